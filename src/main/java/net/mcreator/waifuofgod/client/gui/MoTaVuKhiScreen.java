/*
 * Builds the client panel for MoTaVuKhiMenu with the same layout as MoTaVuKhi2Screen, except that
 * the arrow image button points right and sits at the top-right (+188, -112) and the heading uses
 * a different colour. Each click sends a MoTaVuKhiButtonMessage with a fixed index (0 to 6) and
 * the menu's x, y, z to the server, then calls MoTaVuKhiButtonMessage.handleButtonAction locally
 * with the same values. Widgets are also stored in the static guistate map owned by MoTaVuKhiMenu,
 * and all positions come from f_97735_ and f_97736_ when m_7856_ runs.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaVuKhiButtonMessage;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaVuKhiScreen extends AbstractContainerScreen<MoTaVuKhiMenu> {
	/**
	 * Shared with MoTaVuKhiMenu.guistate; it is a different map from the one MoTaVuKhi2Screen
	 * writes to.
	 */
	private final static HashMap<String, Object> guistate = MoTaVuKhiMenu.guistate;
	private final Level world;
	/**
	 * Taken from the container and forwarded unchanged with each button index.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_pham_pham_khi_mundane_weapon;
	Button button_ha_pham_khi_lowgrade_weapon;
	Button button_ssbtrung_pham_khi_ssr_midgrade_w;
	Button button_ssdcao_pham_khi_ssr_highgrade_we;
	Button button_ss6thuong_pham_khi_ssr_superiorg;
	ImageButton imagebutton_right;
	ImageButton imagebutton_setting;

	public MoTaVuKhiScreen(MoTaVuKhiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zeroed, and m_7286_ uses them as both the drawn and the texture size, so only f_97735_
		// and f_97736_ place the widgets.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_vu_khi.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Run first so the two hover tooltips below are drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover box for the right arrow at (+188, -112); with f_97736_ = 150, mouseY must be 39 to
		// 55, covering the 16-pixel button plus one pixel past it.
		if (mouseX > f_97735_ + 188 && mouseX < f_97735_ + 188 + 18 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 112 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.tooltip_next_level_of_weapon"), mouseX, mouseY);
		// Same column as the arrow box, but 210 pixels lower, so the two tooltips never show at
		// once.
		if (mouseX > f_97735_ + 188 && mouseX < f_97735_ + 188 + 18 && mouseY > f_97736_ + 98 && mouseY < f_97736_ + 98 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint, so the background texture keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Default blending respects the texture's alpha channel.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Disabled afterwards so drawing done after this call is not blended by it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW Escape key code; returning true stops the superclass from handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets (-37, -112) are used as given, on the same row as the arrow and left of it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.label_sslweapon_levels"), -37, -112, -52429, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0; every text button sends its index to the server and runs the same handler on
		// the client right away.
		button_pham_pham_khi_mundane_weapon = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.button_pham_pham_khi_mundane_weapon"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(0, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 92, 232, 20).m_253136_();
		// Stored under "button:" plus the field name; running m_7856_ again overwrites these keys
		// with the new widgets.
		guistate.put("button:button_pham_pham_khi_mundane_weapon", button_pham_pham_khi_mundane_weapon);
		this.m_142416_(button_pham_pham_khi_mundane_weapon);
		button_ha_pham_khi_lowgrade_weapon = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.button_ha_pham_khi_lowgrade_weapon"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(1, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 68, 232, 20).m_253136_();
		guistate.put("button:button_ha_pham_khi_lowgrade_weapon", button_ha_pham_khi_lowgrade_weapon);
		this.m_142416_(button_ha_pham_khi_lowgrade_weapon);
		button_ssbtrung_pham_khi_ssr_midgrade_w = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.button_ssbtrung_pham_khi_ssr_midgrade_w"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(2, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 44, 232, 20).m_253136_();
		guistate.put("button:button_ssbtrung_pham_khi_ssr_midgrade_w", button_ssbtrung_pham_khi_ssr_midgrade_w);
		this.m_142416_(button_ssbtrung_pham_khi_ssr_midgrade_w);
		button_ssdcao_pham_khi_ssr_highgrade_we = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.button_ssdcao_pham_khi_ssr_highgrade_we"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(3, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 20, 232, 20).m_253136_();
		guistate.put("button:button_ssdcao_pham_khi_ssr_highgrade_we", button_ssdcao_pham_khi_ssr_highgrade_we);
		this.m_142416_(button_ssdcao_pham_khi_ssr_highgrade_we);
		button_ss6thuong_pham_khi_ssr_superiorg = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi.button_ss6thuong_pham_khi_ssr_superiorg"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(4, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ + 4, 232, 20).m_253136_();
		guistate.put("button:button_ss6thuong_pham_khi_ssr_superiorg", button_ss6thuong_pham_khi_ssr_superiorg);
		this.m_142416_(button_ss6thuong_pham_khi_ssr_superiorg);
		// 16-by-16 button using a 16-by-32 image; the y step of 16 selects the lower half when
		// hovered or focused.
		imagebutton_right = new ImageButton(this.f_97735_ + 188, this.f_97736_ - 112, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			if (true) {
				// Index 5 here is the right arrow, where MoTaVuKhi2Screen uses 5 for its left
				// arrow.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(5, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Same place and index 6 as the setting button in MoTaVuKhi2Screen, sent through
		// MoTaVuKhiButtonMessage instead.
		imagebutton_setting = new ImageButton(this.f_97735_ + 188, this.f_97736_ + 98, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhiButtonMessage(6, x, y, z));
				MoTaVuKhiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
	}
}
