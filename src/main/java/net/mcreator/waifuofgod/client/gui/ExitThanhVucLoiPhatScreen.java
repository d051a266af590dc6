/*
 * Shows a small confirmation screen for an ExitThanhVucLoiPhatMenu, taking the world, block
 * position and player from the menu when it is built. Each frame it draws a 151 by 29 background
 * texture and one translated label, and init adds two buttons below that area. Pressing a button
 * sends an ExitThanhVucLoiPhatButtonMessage with id 0 or 1 and the stored x, y, z to the server.
 * It also runs handleButtonAction on this client with the same arguments, and records the button
 * in the menu's shared guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ExitThanhVucLoiPhatButtonMessage;
import net.mcreator.waifuofgod.world.inventory.ExitThanhVucLoiPhatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExitThanhVucLoiPhatScreen extends AbstractContainerScreen<ExitThanhVucLoiPhatMenu> {
	/**
	 * This is the menu's own static map, not a copy, so entries put here are seen through
	 * ExitThanhVucLoiPhatMenu.guistate and shared by every screen instance.
	 */
	private final static HashMap<String, Object> guistate = ExitThanhVucLoiPhatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;

	public ExitThanhVucLoiPhatScreen(ExitThanhVucLoiPhatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve as both the draw size and the texture size in m_7286_, so the 151
		// by 29 image is drawn once, unscaled.
		this.f_97726_ = 151;
		this.f_97727_ = 29;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/exit_thanh_vuc_loi_phat.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region starts at texture coordinate 0,0 and equals the full texture size, so no
		// sub-rectangle is cut out.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and reports the key as handled; every
		// other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label sits 18 pixels right and 10 down inside the panel; the colour is passed as a
		// signed int.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.exit_thanh_vuc_loi_phat.label_do_you_want_to_take_on_the_chall"), 18, 10, -10040065, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 is used both in the server packet and in the local handleButtonAction call, so both
		// sides receive the same id and coordinates.
		this.button_yes = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.exit_thanh_vuc_loi_phat.button_yes"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ExitThanhVucLoiPhatButtonMessage(0, x, y, z));
			ExitThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 30, 30, 20).m_253136_();
		// Each init call replaces this map entry with the newly built button.
		guistate.put("button:button_yes", this.button_yes);
		this.m_142416_(this.button_yes);
		this.button_no = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.exit_thanh_vuc_loi_phat.button_no"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ExitThanhVucLoiPhatButtonMessage(1, x, y, z));
			ExitThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 113, this.f_97736_ + 30, 30, 20).m_253136_();
		guistate.put("button:button_no", this.button_no);
		this.m_142416_(this.button_no);
	}
}
