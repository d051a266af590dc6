/*
 * Shows a general guide panel with five text buttons and one 16x16 image button, each sending a
 * numbered MoTaChungButtonMessage to the server and running the same handler locally. m_7856_
 * builds and registers the buttons and records them in the guistate map shared with MoTaChungMenu.
 * m_7286_ draws only the background texture, m_280003_ draws no labels, and m_88315_ adds a single
 * hover tooltip over the image button.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaChungButtonMessage;
import net.mcreator.waifuofgod.world.inventory.MoTaChungMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaChungScreen extends AbstractContainerScreen<MoTaChungMenu> {
	/**
	 * Static map from MoTaChungMenu that outlives this screen; each init overwrites the entries
	 * under the "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = MoTaChungMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_introduction_to_cultivation_real;
	Button button_introduction_to_weapon_levels;
	Button button_guide_to_the_skills_of_the_weapo;
	Button button_guide_to_entities;
	Button button_guide_to_the_types_of_worldleve;
	ImageButton imagebutton_right;

	public MoTaChungScreen(MoTaChungMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height start at zero, and m_7286_ passes them to the background blit; the
		// buttons are placed by fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_chung.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip check runs after the base render so it paints over the widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons give x offsets 189..205 and y offsets 99..115, around the image
		// button placed at (188, 98).
		if (mouseX > f_97735_ + 188 && mouseX < f_97735_ + 206 && mouseY > f_97736_ + 98 && mouseY < f_97736_ + 116) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_chung.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 (GLFW Escape) is handled here and returns true; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons form two 180-wide columns. Column x -208 holds indices 0, 3 and 4 on rows -112,
		// -88 and -64, and column x +27 holds indices 1 and 2 on rows -112 and -88. The left
		// column ends at -28, leaving a 55-unit gap.
		this.button_introduction_to_cultivation_real = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_chung.button_introduction_to_cultivation_real"), e -> {
			if (true) {
				// The message carries the button index and the menu's x, y, z, and
				// handleButtonAction runs here with the same arguments, so the index alone
				// separates the buttons.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(0, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 180, 20).m_253136_();
		guistate.put("button:button_introduction_to_cultivation_real", this.button_introduction_to_cultivation_real);
		this.m_142416_(this.button_introduction_to_cultivation_real);
		this.button_introduction_to_weapon_levels = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_chung.button_introduction_to_weapon_levels"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(1, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ - 112, 180, 20).m_253136_();
		guistate.put("button:button_introduction_to_weapon_levels", this.button_introduction_to_weapon_levels);
		this.m_142416_(this.button_introduction_to_weapon_levels);
		this.button_guide_to_the_skills_of_the_weapo = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_chung.button_guide_to_the_skills_of_the_weapo"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(2, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ - 88, 180, 20).m_253136_();
		guistate.put("button:button_guide_to_the_skills_of_the_weapo", this.button_guide_to_the_skills_of_the_weapo);
		this.m_142416_(this.button_guide_to_the_skills_of_the_weapo);
		this.button_guide_to_entities = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_chung.button_guide_to_entities"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(3, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 88, 180, 20).m_253136_();
		guistate.put("button:button_guide_to_entities", this.button_guide_to_entities);
		this.m_142416_(this.button_guide_to_entities);
		this.button_guide_to_the_types_of_worldleve = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_chung.button_guide_to_the_types_of_worldleve"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(4, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 64, 180, 20).m_253136_();
		guistate.put("button:button_guide_to_the_types_of_worldleve", this.button_guide_to_the_types_of_worldleve);
		this.m_142416_(this.button_guide_to_the_types_of_worldleve);
		// Reads a 16x32 atlas of two stacked 16x16 frames, with 16 as the offset to the second
		// frame; index 5 is the highest this screen sends.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 188, this.f_97736_ + 98, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaChungButtonMessage(5, x, y, z));
				MoTaChungButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		guistate.put("button:imagebutton_right", this.imagebutton_right);
		this.m_142416_(this.imagebutton_right);
	}
}
