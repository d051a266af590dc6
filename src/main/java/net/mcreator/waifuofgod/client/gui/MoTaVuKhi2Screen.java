/*
 * Builds the client panel for MoTaVuKhi2Menu: five 232-by-20 text buttons stacked on the left, a
 * left-arrow image button, a setting image button, a translated heading and two hover tooltips.
 * Every click takes the same path: it sends a MoTaVuKhi2ButtonMessage with a fixed index (0 to 6)
 * and the menu's x, y, z to the server through WaifuOfGodMod.PACKET_HANDLER, then runs
 * MoTaVuKhi2ButtonMessage.handleButtonAction on the client with the same arguments. Each widget is
 * also stored in the static guistate map shared with MoTaVuKhi2Menu. All positions are offsets
 * from f_97735_ and f_97736_, read when m_7856_ runs.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaVuKhi2ButtonMessage;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhi2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaVuKhi2Screen extends AbstractContainerScreen<MoTaVuKhi2Menu> {
	/**
	 * Same map object as MoTaVuKhi2Menu.guistate, so entries put here are visible through the menu
	 * class as well.
	 */
	private final static HashMap<String, Object> guistate = MoTaVuKhi2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_pham_pham_khi_mundane_weapon;
	Button button_ha_pham_khi_lowgrade_weapon;
	Button button_ssbtrung_pham_khi_ssr_midgrade_w;
	Button button_ssdcao_pham_khi_ssr_highgrade_we;
	Button button_ss6thuong_pham_khi_ssr_superiorg;
	ImageButton imagebutton_left;
	ImageButton imagebutton_setting;

	public MoTaVuKhi2Screen(MoTaVuKhi2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are zeroed here, and m_7286_ passes them as both the drawn size and the
		// texture size, so every widget position below is fixed only by f_97735_ and f_97736_ plus
		// constant offsets.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_vu_khi_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These three calls run before the hover checks, so the custom tooltips below are drawn
		// after everything they draw.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover box over the left-arrow button: strict comparisons on an 18-pixel span, so with
		// f_97735_ = 300 mouseX must be 93 to 109, one pixel past the 16-pixel button on the right
		// and bottom.
		if (mouseX > f_97735_ - 208 && mouseX < f_97735_ - 208 + 18 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 112 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.tooltip_back_level_of_weapon"), mouseX, mouseY);
		// Same 18-pixel test around the setting button at (+188, +98); the two boxes do not
		// overlap, so at most one tooltip shows.
		if (mouseX > f_97735_ + 188 && mouseX < f_97735_ + 188 + 18 && mouseY > f_97736_ + 98 && mouseY < f_97736_ + 98 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white so the texture is drawn with its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending with the default function lets transparent texture pixels show what lies behind
		// them.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Turned off again so later drawing is not blended by this setting.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true here keeps the superclass from also
		// handling the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are passed as given, 37 left of and 112 above the origin used here, level
		// with the top row of image buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.label_sslweapon_levels"), -37, -112, -13312, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 identifies this button; the handler runs both on the server, through the packet,
		// and immediately on the client.
		button_pham_pham_khi_mundane_weapon = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.button_pham_pham_khi_mundane_weapon"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(0, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 92, 232, 20).m_253136_();
		// Keys are "button:" plus the field name; calling m_7856_ again replaces the old entry
		// with the new widget.
		guistate.put("button:button_pham_pham_khi_mundane_weapon", button_pham_pham_khi_mundane_weapon);
		this.m_142416_(button_pham_pham_khi_mundane_weapon);
		button_ha_pham_khi_lowgrade_weapon = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.button_ha_pham_khi_lowgrade_weapon"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(1, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 68, 232, 20).m_253136_();
		guistate.put("button:button_ha_pham_khi_lowgrade_weapon", button_ha_pham_khi_lowgrade_weapon);
		this.m_142416_(button_ha_pham_khi_lowgrade_weapon);
		button_ssbtrung_pham_khi_ssr_midgrade_w = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.button_ssbtrung_pham_khi_ssr_midgrade_w"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(2, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 44, 232, 20).m_253136_();
		guistate.put("button:button_ssbtrung_pham_khi_ssr_midgrade_w", button_ssbtrung_pham_khi_ssr_midgrade_w);
		this.m_142416_(button_ssbtrung_pham_khi_ssr_midgrade_w);
		button_ssdcao_pham_khi_ssr_highgrade_we = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.button_ssdcao_pham_khi_ssr_highgrade_we"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(3, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 20, 232, 20).m_253136_();
		guistate.put("button:button_ssdcao_pham_khi_ssr_highgrade_we", button_ssdcao_pham_khi_ssr_highgrade_we);
		this.m_142416_(button_ssdcao_pham_khi_ssr_highgrade_we);
		button_ss6thuong_pham_khi_ssr_superiorg = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_vu_khi_2.button_ss6thuong_pham_khi_ssr_superiorg"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(4, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ + 4, 232, 20).m_253136_();
		guistate.put("button:button_ss6thuong_pham_khi_ssr_superiorg", button_ss6thuong_pham_khi_ssr_superiorg);
		this.m_142416_(button_ss6thuong_pham_khi_ssr_superiorg);
		// Image is 16 by 32 with a y step of 16, so the top half is the normal look and the bottom
		// half is used when hovered or focused.
		imagebutton_left = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 112, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
			if (true) {
				// Index 5 is the left arrow, sent with the same coordinates as the text buttons.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(5, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		guistate.put("button:imagebutton_left", imagebutton_left);
		this.m_142416_(imagebutton_left);
		// Sits at the opposite corner from the left arrow; index 6 in its message.
		imagebutton_setting = new ImageButton(this.f_97735_ + 188, this.f_97736_ + 98, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaVuKhi2ButtonMessage(6, x, y, z));
				MoTaVuKhi2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
	}
}
