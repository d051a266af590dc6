/*
 * Builds a client screen for choosing shouts. It has no backdrop texture, so everything is placed
 * around one anchor point. The init method lays out seven image buttons: settings, reset, and a
 * row of five shout cards. Each button sends its index and the menu's x, y, z to the server, then
 * runs the same handler locally. The render method draws hover tooltips over those button areas.
 * The label method writes the text returned by the shout procedures for the viewing player. The
 * buttons are also stored in the menu's shared guistate map under "button:" keys.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ShoutTabButtonMessage;
import net.mcreator.waifuofgod.procedures.CountShoutsProcedure;
import net.mcreator.waifuofgod.procedures.EffectiveRadius3Procedure;
import net.mcreator.waifuofgod.procedures.MoTaShoutsProcedure;
import net.mcreator.waifuofgod.procedures.RequireShoutsProcedure;
import net.mcreator.waifuofgod.world.inventory.ShoutTabMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShoutTabScreen extends AbstractContainerScreen<ShoutTabMenu> {
	/**
	 * This points at the static map owned by ShoutTabMenu, so every screen instance writes into
	 * the same map, and each init replaces the entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = ShoutTabMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_setting;
	ImageButton imagebutton_reset;
	ImageButton imagebutton_long_quyen_huy_thien;
	ImageButton imagebutton_hoa_vu_luu_tinh;
	ImageButton imagebutton_am_ba_chan_kinh;
	ImageButton imagebutton_thien_toa_hon_diet;
	ImageButton imagebutton_hu_am_so_cau;

	public ShoutTabScreen(ShoutTabMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and player are copied from the menu once, so the button handlers and
		// label procedures always act on the values the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height are both zero, so every offset below is measured from a single anchor
		// point (f_97735_, f_97736_), and negative offsets place widgets left of or above it.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the widgets, then the hover tooltip pass. The custom
		// tooltips below are drawn last so they sit on top of everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover tests use strict bounds. For example, mouseX = anchor + 200 and mouseY =
		// anchor + 110 pass all four tests, but anchor + 193 exactly fails the first one.
		if (mouseX > this.f_97735_ + 193 && mouseX < this.f_97735_ + 211 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 168 && mouseX < this.f_97735_ + 186 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_reset_currently_used_spells"), mouseX, mouseY);
		// The five shout cards form a row of 64-wide areas starting at -207, with a 70-pixel pitch
		// (-207, -137, -67, +3, +73), each spanning y from -112 to -2 above the anchor.
		if (mouseX > this.f_97735_ - 207 && mouseX < this.f_97735_ - 143 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_scream_out_the_dragons_destruc"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 137 && mouseX < this.f_97735_ - 73 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_screams_out_a_powerful_stream_of"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 67 && mouseX < this.f_97735_ - 3 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_scream_out_a_blast_of_energy_tha"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_shouts_out_a_powerful_stream_of"), mouseX, mouseY);
		// This last area runs to +138, so it is one pixel wider than the other four.
		if (mouseX > this.f_97735_ + 73 && mouseX < this.f_97735_ + 138 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.shout_tab.tooltip_ss2hu_am_so_cau"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Only render state is set and reset here, and no texture is drawn, so the screen shows no
		// panel behind its buttons.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the client player and returns true so the key
		// is not handled further. Every other key falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The lines sit at x -207, the left edge of the first shout card, and step down 16 pixels
		// each (8, 24, 40). Each procedure is evaluated with the player on every frame.
		guiGraphics.m_280056_(this.f_96547_, RequireShoutsProcedure.execute(entity), -207, 8, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, CountShoutsProcedure.execute(entity), -207, 24, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MoTaShoutsProcedure.execute(entity), -207, 40, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EffectiveRadius3Procedure.execute(entity), -207, 8, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton arguments give a 16x16 button whose texture is a 16x32 atlas: the normal
		// frame at v 0 and the hover frame 16 pixels below it.
		this.imagebutton_setting = new ImageButton(this.f_97735_ + 193, this.f_97736_ + 100, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
					// The packet goes to the server first, then the same handler runs on the
					// client with the same index, so both sides apply button 0's action.
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(0, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is "button:" plus the field name, which is how other code reading guistate finds
		// this widget.
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
		// The reset button is 20x20 with a 20x40 atlas, so its hover frame starts at v 20.
		this.imagebutton_reset = new ImageButton(this.f_97735_ + 168, this.f_97736_ + 100, 20, 20, 0, 0, 20,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_reset.png"), 20, 40, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(1, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_reset", imagebutton_reset);
		this.m_142416_(imagebutton_reset);
		// Shout cards are 64x112 with a 64x224 atlas, holding two stacked 112-high frames. Indices
		// 2 to 6 follow creation order, not left-to-right position: index 4 sits at +3 and index 5
		// at -67.
		this.imagebutton_long_quyen_huy_thien = new ImageButton(this.f_97735_ - 207, this.f_97736_ - 112, 64, 112, 0, 0, 112,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_long_quyen_huy_thien.png"), 64, 224, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(2, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_long_quyen_huy_thien", imagebutton_long_quyen_huy_thien);
		this.m_142416_(imagebutton_long_quyen_huy_thien);
		this.imagebutton_hoa_vu_luu_tinh = new ImageButton(this.f_97735_ - 137, this.f_97736_ - 112, 64, 112, 0, 0, 112,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_hoa_vu_luu_tinh.png"), 64, 224, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(3, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_hoa_vu_luu_tinh", imagebutton_hoa_vu_luu_tinh);
		this.m_142416_(imagebutton_hoa_vu_luu_tinh);
		this.imagebutton_am_ba_chan_kinh = new ImageButton(this.f_97735_ + 3, this.f_97736_ - 112, 64, 112, 0, 0, 112,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_am_ba_chan_kinh.png"), 64, 224, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(4, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_am_ba_chan_kinh", imagebutton_am_ba_chan_kinh);
		this.m_142416_(imagebutton_am_ba_chan_kinh);
		this.imagebutton_thien_toa_hon_diet = new ImageButton(this.f_97735_ - 67, this.f_97736_ - 112, 64, 112, 0, 0, 112,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_thien_toa_hon_diet.png"), 64, 224, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(5, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_thien_toa_hon_diet", imagebutton_thien_toa_hon_diet);
		this.m_142416_(imagebutton_thien_toa_hon_diet);
		this.imagebutton_hu_am_so_cau = new ImageButton(this.f_97735_ + 73, this.f_97736_ - 112, 64, 112, 0, 0, 112,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_hu_am_so_cau.png"), 64, 224, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShoutTabButtonMessage(6, x, y, z));
					ShoutTabButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_hu_am_so_cau", imagebutton_hu_am_so_cau);
		this.m_142416_(imagebutton_hu_am_so_cau);
	}
}
