/*
 * Draws and drives the settings panel of a display block at a fixed world position (x, y, z),
 * taken from its menu. Each frame the background and label methods ask static procedures about
 * that block, then show checkbox ticks, one of eight tier icons, a price, a level and two numbers.
 * Seven buttons each send an id from 0 to 6 with the block position to the server through the
 * mod's packet handler. Each button also runs the same action on the client, and all of them are
 * stored in a static map shared with the menu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUIBeTrungBayButtonMessage;
import net.mcreator.waifuofgod.procedures.BeTrungBayHeSoProcedure;
import net.mcreator.waifuofgod.procedures.BeTrungBayRequiredLevelProcedure;
import net.mcreator.waifuofgod.procedures.BeTrungBaySellPriceProcedure;
import net.mcreator.waifuofgod.procedures.BeTrungBaySoMuProcedure;
import net.mcreator.waifuofgod.procedures.LogicBeTrungBayRequireOnProcedure;
import net.mcreator.waifuofgod.procedures.LogicBeTrungBaySellOnProcedure;
import net.mcreator.waifuofgod.procedures.ProtecCaoPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecHaPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecHuyenPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecThanPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecThanhPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecThuongPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecTienPhamProcedure;
import net.mcreator.waifuofgod.procedures.ProtecTrungPhamProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIBeTrungBayMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIBeTrungBayScreen extends AbstractContainerScreen<GUIBeTrungBayMenu> {
	/**
	 * This map is the same static map the menu owns, not a copy, so each button put here stays
	 * reachable from the menu side under its "button:" key after the screen opens.
	 */
	private static final HashMap<String, Object> guistate = GUIBeTrungBayMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu, and every procedure call and button message below
	 * passes these three values.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_setup_item;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	ImageButton imagebutton_air_10;
	ImageButton imagebutton_air_101;

	public GUIBeTrungBayScreen(GUIBeTrungBayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 220 pixels, and the background texture is drawn at exactly this size
		// with matching texture dimensions, so it maps 1:1 without scaling.
		this.f_97726_ = 176;
		this.f_97727_ = 220;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_be_trung_bay.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so transparent pixels
		// in the checkbox and tier icons show the panel underneath; blending is turned off again
		// at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Both checkboxes are drawn empty first; the two checks below draw the ticked texture over
		// the same 10x10 spot only when the matching mode procedure returns true.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ + 8, this.f_97736_ + 6, 0, 0, 10, 10, 10, 10);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ + 8, this.f_97736_ + 54, 0, 0, 10, 10, 10, 10);
		if (LogicBeTrungBaySellOnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ + 8, this.f_97736_ + 6, 0, 0, 10, 10, 10, 10);
		if (LogicBeTrungBayRequireOnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ + 8, this.f_97736_ + 54, 0, 0, 10, 10, 10, 10);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/right_craft.png"), this.f_97735_ + 28, this.f_97736_ + 66, 0, 0, 16, 16, 16, 16);
		// All eight tier checks draw at the same 16x16 spot (49, 115) and none of them returns
		// early, so if several procedures return true the last one in this order covers the
		// others; if none does, the spot stays empty.
		if (ProtecHaPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_ha_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecTrungPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_trung_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecCaoPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_cao_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecThuongPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thuong_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecHuyenPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_huyen_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecTienPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecThanhPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		if (ProtecThanPhamProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_than_cap.png"), this.f_97735_ + 49, this.f_97736_ + 115, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key; it closes the container through the player and
		// returns true so the default key handling does not run as well.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int gx, int gy) {
		// Label coordinates here are relative to the panel's top-left corner, with no offset
		// added. The colour -13421773 is 0xFF333333, an opaque dark grey.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.label_x_3"), 68, 74, -13421773, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.label_item_selling_mode"), 20, 6, -13421773, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.label_item_protection_mode"), 20, 54, -13421773, false);
		// The sell price is shown only while selling mode is on, and the required level only while
		// protection mode is on, matching the two ticked checkboxes.
		if (LogicBeTrungBaySellOnProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, BeTrungBaySellPriceProcedure.execute(world, x, y, z), 8, 42, -13421773, false);
		if (LogicBeTrungBayRequireOnProcedure.execute(world, x, y, z))
			guiGraphics.m_280056_(this.f_96547_, BeTrungBayRequiredLevelProcedure.execute(world, x, y, z), 8, 90, -13421773, false);
		// These two values are drawn every frame with no mode check, at (40, 26) and (136, 26)
		// beside the two pairs of small buttons.
		guiGraphics.m_280056_(this.f_96547_, BeTrungBayHeSoProcedure.execute(world, x, y, z), 40, 26, -13421773, false);
		guiGraphics.m_280056_(this.f_96547_, BeTrungBaySoMuProcedure.execute(world, x, y, z), 136, 26, -13421773, false);
	}

	@Override
	public void m_7856_() {
		// The parent setup must run first because it works out the panel origin that every button
		// position below is offset from.
		super.m_7856_();
		// Each click sends the id to the server and also calls the same handler directly with the
		// same id, so the action runs on both sides. Ids 0 to 6 are assigned in order here and
		// must match what the handler expects for each one.
		button_setup_item = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.button_setup_item"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(0, x, y, z));
			GUIBeTrungBayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 72, this.f_97736_ + 114, 64, 20).m_253136_();
		// Storing the button in the shared map and then adding it as a widget are separate steps;
		// only the widget call makes it drawn and clickable.
		guistate.put("button:button_setup_item", button_setup_item);
		this.m_142416_(button_setup_item);
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.button_empty"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(1, x, y, z));
			GUIBeTrungBayButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 18, 12, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.button_empty1"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(2, x, y, z));
			GUIBeTrungBayButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 24, this.f_97736_ + 18, 12, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.button_empty2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(3, x, y, z));
			GUIBeTrungBayButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 18, 12, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_be_trung_bay.button_empty3"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(4, x, y, z));
			GUIBeTrungBayButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 120, this.f_97736_ + 18, 12, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// The two image buttons sit exactly over the two checkbox spots (8, 6) and (8, 54), so
		// clicking a checkbox sends id 5 or 6. The arguments give a 10x10 button that reads from a
		// 10x20 texture, with the hovered image 10 pixels lower.
		imagebutton_air_10 = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 6, 10, 10, 0, 0, 10,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_10.png"), 10, 20, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(5, x, y, z));
					GUIBeTrungBayButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_air_10", imagebutton_air_10);
		this.m_142416_(imagebutton_air_10);
		imagebutton_air_101 = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 54, 10, 10, 0, 0, 10,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_101.png"), 10, 20, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIBeTrungBayButtonMessage(6, x, y, z));
					GUIBeTrungBayButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_air_101", imagebutton_air_101);
		this.m_142416_(imagebutton_air_101);
	}
}
