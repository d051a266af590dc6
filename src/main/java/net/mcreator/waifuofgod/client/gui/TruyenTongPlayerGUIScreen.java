/*
 * Client-side yes/no confirmation screen for TruyenTongPlayerGUIMenu: a 199×25 textured strip with
 * one translated label and two buttons. m_7856_ builds the buttons relative to the panel corner
 * and stores them in the menu's static guistate map. Each button sends a
 * TruyenTongPlayerGUIButtonMessage with its own id and the block position copied from the menu: 0
 * for yes, 1 for no. It also runs the same handler locally with the client player.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.TruyenTongPlayerGUIButtonMessage;
import net.mcreator.waifuofgod.world.inventory.TruyenTongPlayerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TruyenTongPlayerGUIScreen extends AbstractContainerScreen<TruyenTongPlayerGUIMenu> {
	/**
	 * Static map shared with the menu class. It is overwritten with the newest buttons each time
	 * m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = TruyenTongPlayerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;

	public TruyenTongPlayerGUIScreen(TruyenTongPlayerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is only 25 pixels high. Both buttons below start at row 28, so they sit just
		// under the background rather than on it.
		this.f_97726_ = 199;
		this.f_97727_ = 25;
	}

	/**
	 * Returning true makes this a pausing screen in single player.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/truyen_tong_player_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size equals the panel size, so the 199×25 PNG is drawn exactly once at the
		// panel's corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key. It closes the container through the player instead of only
		// hiding the screen.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Draws at (12, 8) relative to the panel, without a shadow. Because this method is
		// overridden, the default title and inventory labels are not drawn.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.truyen_tong_player_gui.label_do_you_want_to_activate_the_arra"), 12, 8, -52429, false);
	}

	@Override
	public void m_7856_() {
		// Must run first so that f_97735_ and f_97736_ hold the centred panel corner before the
		// buttons are placed.
		super.m_7856_();
		// Yes is id 0, placed on the right at x offset 120. Each click sends the id to the server
		// and calls the handler on the client.
		button_yes = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.truyen_tong_player_gui.button_yes"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TruyenTongPlayerGUIButtonMessage(0, x, y, z));
			TruyenTongPlayerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 120, this.f_97736_ + 28, 32, 20).m_253136_();
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		// No is id 1, placed on the left at x offset 48. The receiving handler tells the two
		// buttons apart only by this id.
		button_no = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.truyen_tong_player_gui.button_no"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TruyenTongPlayerGUIButtonMessage(1, x, y, z));
			TruyenTongPlayerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 48, this.f_97736_ + 28, 32, 20).m_253136_();
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
