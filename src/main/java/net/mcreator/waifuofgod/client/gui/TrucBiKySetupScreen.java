/*
 * Client-side container screen for TrucBiKySetupMenu: a 176×57 textured panel with one text box
 * and one button. The constructor copies the block position and the player out of the menu.
 * m_7856_ then builds the widgets relative to the panel's top-left corner and stores them in the
 * menu's static guistate map under "text:setup_bi_ky" and "button:button_set", so anything holding
 * that map can reach the current widgets. Clicking the button sends a TrucBiKySetupButtonMessage
 * with id 0 and the stored x, y, z to the server, and also runs the same handler on the client.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.TrucBiKySetupButtonMessage;
import net.mcreator.waifuofgod.world.inventory.TrucBiKySetupMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrucBiKySetupScreen extends AbstractContainerScreen<TrucBiKySetupMenu> {
	/**
	 * One map shared by every instance of this screen and by the menu class. Each m_7856_ call
	 * overwrites the entries with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = TrucBiKySetupMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Added with m_7787_ rather than m_142416_, so the base render pass does not draw it. m_88315_
	 * draws it by hand.
	 */
	EditBox setup_bi_ky;
	Button button_set;

	public TrucBiKySetupScreen(TrucBiKySetupMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit uses it as the texture size too, so the whole
		// PNG is drawn 1:1.
		this.f_97726_ = 176;
		this.f_97727_ = 57;
	}

	/**
	 * Returning true makes this a pausing screen, so single-player time stops while it is open.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/truc_bi_ky_setup.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The text box has to be drawn here, after super, or it would never appear.
		this.setup_bi_ky.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing and turns on alpha blending, so transparent
		// pixels in the PNG show the world behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. It closes the container through the player, so the
		// server side is closed as well.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box has focus, it gets every key and the result is returned directly. Letters
		// typed there never reach the base container handling, which could otherwise close the
		// screen.
		if (setup_bi_ky.m_93696_())
			return setup_bi_ky.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks the text box every container tick.
		setup_bi_ky.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Resizing re-runs m_7856_, which creates a fresh, empty EditBox. The text is read before
		// super and written back into the new box afterwards.
		String setup_bi_kyValue = setup_bi_ky.m_94155_();
		super.m_6574_(minecraft, width, height);
		setup_bi_ky.m_94144_(setup_bi_kyValue);
	}

	/**
	 * Left empty so neither the title nor the inventory label is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// super runs first because it computes f_97735_ and f_97736_, which every widget position
		// below is offset from.
		super.m_7856_();
		setup_bi_ky = new EditBox(this.f_96547_, this.f_97735_ + 13, this.f_97736_ + 9, 150, 18, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_setup.setup_bi_ky"));
		// Raises the input limit to 32767 characters.
		setup_bi_ky.m_94199_(32767);
		guistate.put("text:setup_bi_ky", setup_bi_ky);
		this.m_7787_(setup_bi_ky);
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.truc_bi_ky_setup.button_set"), e -> {
			// The server message carries the action to the server. The direct call repeats it on
			// the client with the client player, so the action runs on both sides.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TrucBiKySetupButtonMessage(0, x, y, z));
			TrucBiKySetupButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 68, this.f_97736_ + 32, 40, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
	}
}
