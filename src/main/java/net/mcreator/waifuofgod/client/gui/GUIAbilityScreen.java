/*
 * Shows an ability overview for a GUIAbilityMenu whose own background size is zero. It places
 * everything at fixed offsets from f_97735_ and f_97736_. The background pass draws three 86 by 86
 * pictures at x offsets -180, -40 and +92. init lays clickable image buttons exactly over them and
 * adds a small right-arrow button. The render pass shows a tooltip for whichever picture the
 * pointer is over, and labels are printed above the pictures. Each button sends a
 * GUIAbilityButtonMessage with ids 0 to 3 to the server and runs handleButtonAction locally with
 * the same id and coordinates.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUIAbilityButtonMessage;
import net.mcreator.waifuofgod.world.inventory.GUIAbilityMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIAbilityScreen extends AbstractContainerScreen<GUIAbilityMenu> {
	private final static HashMap<String, Object> guistate = GUIAbilityMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_player_0;
	ImageButton imagebutton_player_01;
	ImageButton imagebutton_player_02;

	public GUIAbilityScreen(GUIAbilityMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both size fields 0, the texture draw at the start of m_7286_ covers an empty
		// region; only the three fixed-size pictures and the buttons appear.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_ability.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltips are drawn after m_280072_, so they appear on top. The three hover boxes span x
		// -180 to -92, -40 to 44 and 92 to 176 (all exclusive), so they never overlap and at most
		// one tooltip shows per frame. For example, a pointer at f_97735_ + 100 and f_97736_ + 0
		// shows only the esoteric art tooltip.
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ - 40 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.tooltip_esoteric_art"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 40 && mouseX < this.f_97735_ + 44 && mouseY > this.f_97736_ - 40 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.tooltip_special_constitution"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 180 && mouseX < this.f_97735_ - 92 && mouseY > this.f_97736_ - 40 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.tooltip_passive_ability"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is built on every frame. The pictures span x -180 to -94, -40 to
		// 46 and 92 to 178, and y -40 to 46, matching the image buttons made in init.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/player_2.png"), this.f_97735_ - 180, this.f_97736_ - 40, 0, 0, 86, 86, 86, 86);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/player_3.png"), this.f_97735_ - 40, this.f_97736_ - 40, 0, 0, 86, 86, 86, 86);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/player_4.png"), this.f_97735_ + 92, this.f_97736_ - 40, 0, 0, 86, 86, 86, 86);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels sit at y -56, 16 pixels above the pictures' top edge, each near the left side of
		// its picture; the colours are passed as signed ints.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.label_ss6kha_nang_dac_biet_special_ab"), -36, -56, -13312, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.label_passive_abilities"), -176, -56, -13369549, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_ability.label_esoteric_art"), 104, -56, -205, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 16 button sits at +192, +100, beside the lower right of the pictures. Its 16
		// by 32 atlas holds two frames stacked 16 pixels apart, and the constructor switches
		// between them.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
					// Id 0 belongs to the arrow button; the player picture buttons use 1, 2 and 3
					// from left to right.
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIAbilityButtonMessage(0, x, y, z));
					GUIAbilityButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_right", this.imagebutton_right);
		this.m_142416_(this.imagebutton_right);
		// Each picture button uses an 86 by 172 atlas, so its two frames are 86 pixels apart
		// vertically. Its position equals the matching picture drawn in m_7286_.
		this.imagebutton_player_0 = new ImageButton(this.f_97735_ - 180, this.f_97736_ - 40, 86, 86, 0, 0, 86,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_player_0.png"), 86, 172, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIAbilityButtonMessage(1, x, y, z));
					GUIAbilityButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		// Like the other entries, this is overwritten on every init and is shared with
		// GUIAbilityMenu through the static map.
		guistate.put("button:imagebutton_player_0", this.imagebutton_player_0);
		this.m_142416_(this.imagebutton_player_0);
		this.imagebutton_player_01 = new ImageButton(this.f_97735_ - 40, this.f_97736_ - 40, 86, 86, 0, 0, 86,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_player_01.png"), 86, 172, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIAbilityButtonMessage(2, x, y, z));
					GUIAbilityButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_player_01", this.imagebutton_player_01);
		this.m_142416_(this.imagebutton_player_01);
		this.imagebutton_player_02 = new ImageButton(this.f_97735_ + 92, this.f_97736_ - 40, 86, 86, 0, 0, 86,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_player_02.png"), 86, 172, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIAbilityButtonMessage(3, x, y, z));
					GUIAbilityButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_player_02", this.imagebutton_player_02);
		this.m_142416_(this.imagebutton_player_02);
	}
}
