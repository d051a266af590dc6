/*
 * Shows a panel with three rank buttons and a yes/no pair of buttons. Each click sends a
 * ChucVuWaifuButtonMessage with an index from 0 to 4 and the menu's coordinates to the server,
 * then runs the same handleButtonAction locally with identical arguments. The yes and no buttons
 * depend on AllowChucVuWaifuProcedure both when clicked and when drawn. Every button is also
 * stored in the menu's static guistate map under a "button:" key. Two text lines come from
 * ChucNangWaifuProcedure and ChucVuCuaWaifuProcedure.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ChucVuWaifuButtonMessage;
import net.mcreator.waifuofgod.procedures.AllowChucVuWaifuProcedure;
import net.mcreator.waifuofgod.procedures.ChucNangWaifuProcedure;
import net.mcreator.waifuofgod.procedures.ChucVuCuaWaifuProcedure;
import net.mcreator.waifuofgod.world.inventory.ChucVuWaifuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChucVuWaifuScreen extends AbstractContainerScreen<ChucVuWaifuMenu> {
	/**
	 * Static map shared with ChucVuWaifuMenu and every screen instance; the keys are fixed, so
	 * each call to m_7856_ replaces the previous entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = ChucVuWaifuMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_daoist_friend_dao_huu;
	Button button_elder_truong_lao;
	Button button_disciple_de_tu;
	Button button_yes;
	Button button_no;

	public ChucVuWaifuScreen(ChucVuWaifuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 203 by 121 serves as both the draw size and the texture size in m_7286_, so the whole
		// texture fills exactly this area.
		this.f_97726_ = 203;
		this.f_97727_ = 121;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/chuc_vu_waifu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first, the superclass draws over it, and m_280072_ draws
		// last on top of everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour so a tint left by earlier drawing does not carry over; blending
		// stays on only for this texture draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's player and returns true, so the superclass
		// never sees that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.label_sect_rank_chuc_vu_trong_tong_mo"), 9, 12, -10066330, false);
		// Both procedure results are recomputed on every label draw, so the text follows the
		// entity's current state without any refresh call.
		guiGraphics.m_280056_(this.f_96547_, ChucNangWaifuProcedure.execute(entity), -176, 124, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ChucVuCuaWaifuProcedure.execute(entity), -176, 144, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is sent to the server and also handled locally; the indices must match what
		// ChucVuWaifuButtonMessage dispatches on. The three rank buttons sit 28 pixels apart (32,
		// 60, 88), and 14 + 175 = 189 keeps them within the 203-wide panel.
		button_daoist_friend_dao_huu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.button_daoist_friend_dao_huu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChucVuWaifuButtonMessage(0, x, y, z));
			ChucVuWaifuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 32, 175, 20).m_253136_();
		guistate.put("button:button_daoist_friend_dao_huu", button_daoist_friend_dao_huu);
		this.m_142416_(button_daoist_friend_dao_huu);
		button_elder_truong_lao = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.button_elder_truong_lao"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChucVuWaifuButtonMessage(1, x, y, z));
			ChucVuWaifuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 60, 175, 20).m_253136_();
		guistate.put("button:button_elder_truong_lao", button_elder_truong_lao);
		this.m_142416_(button_elder_truong_lao);
		button_disciple_de_tu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.button_disciple_de_tu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChucVuWaifuButtonMessage(2, x, y, z));
			ChucVuWaifuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 88, 175, 20).m_253136_();
		guistate.put("button:button_disciple_de_tu", button_disciple_de_tu);
		this.m_142416_(button_disciple_de_tu);
		button_yes = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.button_yes"), e -> {
			// Skipping the draw below does not remove the button from the screen, so this check is
			// what stops a hidden button from sending index 3.
			if (AllowChucVuWaifuProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChucVuWaifuButtonMessage(3, x, y, z));
				ChucVuWaifuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -46, this.f_97736_ + 96, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AllowChucVuWaifuProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		// Index 4 uses the same permission check as yes; it sits at 72, which is 24 pixels above
		// yes at 96.
		button_no = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chuc_vu_waifu.button_no"), e -> {
			if (AllowChucVuWaifuProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChucVuWaifuButtonMessage(4, x, y, z));
				ChucVuWaifuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -46, this.f_97736_ + 72, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AllowChucVuWaifuProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
