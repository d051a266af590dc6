/*
 * Shows a 100 by 95 textured container screen holding three stacked buttons labelled by
 * translation keys, with no text labels. Each click sends a GUIVanGioiChiMonButtonMessage carrying
 * the button's id (0, 1 or 2) and the x, y, z copied from the menu. It also calls
 * handleButtonAction directly with the screen's player. The buttons are added as widgets and
 * recorded in the menu's static guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUIVanGioiChiMonButtonMessage;
import net.mcreator.waifuofgod.world.inventory.GUIVanGioiChiMonMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIVanGioiChiMonScreen extends AbstractContainerScreen<GUIVanGioiChiMonMenu> {
	/**
	 * Static and owned by the menu class, so every instance shares it; each m_7856_ call
	 * overwrites the "button:" entries with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = GUIVanGioiChiMonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_overworld;
	Button button_the_nether;
	Button button_the_end;

	public GUIVanGioiChiMonScreen(GUIVanGioiChiMonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 100;
		this.f_97727_ = 95;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_van_gioi_chi_mon.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later draws paint over earlier ones, so m_280273_ goes first, underneath, and m_280072_
		// runs last to stay on top of what the superclass draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size and texture size are both 100 by 95, so the whole image is drawn unscaled
		// with its top-left at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is handled before the superclass: m_6915_ runs on f_96541_.f_91074_, and
		// returning true keeps that key from reaching super.m_7933_.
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
		button_overworld = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_van_gioi_chi_mon.button_overworld"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIVanGioiChiMonButtonMessage(0, x, y, z));
			// The id passed here and in the message is the only value that tells the three buttons
			// apart.
			GUIVanGioiChiMonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 12, this.f_97736_ + 7, 75, 20).m_253136_();
		guistate.put("button:button_overworld", button_overworld);
		this.m_142416_(button_overworld);
		button_the_nether = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_van_gioi_chi_mon.button_the_nether"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIVanGioiChiMonButtonMessage(1, x, y, z));
			GUIVanGioiChiMonButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 12, this.f_97736_ + 35, 75, 20).m_253136_();
		guistate.put("button:button_the_nether", button_the_nether);
		this.m_142416_(button_the_nether);
		button_the_end = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_van_gioi_chi_mon.button_the_end"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIVanGioiChiMonButtonMessage(2, x, y, z));
			GUIVanGioiChiMonButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 12, this.f_97736_ + 63, 75, 20).m_253136_();
		guistate.put("button:button_the_end", button_the_end);
		this.m_142416_(button_the_end);
	}
}
