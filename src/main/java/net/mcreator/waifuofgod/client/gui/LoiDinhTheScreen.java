/*
 * Draws a full-screen panel centred on the screen for this menu: three body images, a track of
 * three checkpoint icons joined by bar segments, hover tooltips, labels and three image buttons.
 * Image width and height are zero, so the inherited left and top positions land on the screen
 * centre, and every offset below is measured from that point. On every frame the three Logic
 * procedures are asked about the player to decide which checkpoint icons get an overlay, and the
 * Point procedure supplies one line of text. Each button sends its index and the menu's position
 * to the server and also runs the same handler on the client.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.LoiDinhTheButtonMessage;
import net.mcreator.waifuofgod.procedures.LogicLoiDinhThanTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicLoiDinhThanhTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicLoiDinhTienTheProcedure;
import net.mcreator.waifuofgod.procedures.PointLoiDinhTheProcedure;
import net.mcreator.waifuofgod.world.inventory.LoiDinhTheMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LoiDinhTheScreen extends AbstractContainerScreen<LoiDinhTheMenu> {
	/**
	 * Static map taken from the menu, so all screens share it; each button is stored in it under a
	 * "button:" key so code holding the map can reach the widgets.
	 */
	private final static HashMap<String, Object> guistate = LoiDinhTheMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_left_craft;

	public LoiDinhTheScreen(LoiDinhTheMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero-sized image, the container base computes leftPos as (width - 0) / 2; a 480
		// by 270 window therefore gives leftPos 240 and topPos 135, the screen centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Returning true makes the game treat this screen as a pause screen.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/loi_dinh_the.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background dims first, then super draws the container contents, then
		// the slot tooltip, and the custom tooltips come last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons; with leftPos 240 the first box spans x 65 to 151,
		// matching the 90-pixel body image drawn at -176, -100 in the background pass.
		if (mouseX > f_97735_ - 176 && mouseX < f_97735_ - 88 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_phe_linh_tien_the_500"), mouseX, mouseY);
		if (mouseX > f_97735_ - 44 && mouseX < f_97735_ + 40 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_dan_hoa_thanh_the_3000"), mouseX, mouseY);
		if (mouseX > f_97735_ + 92 && mouseX < f_97735_ + 176 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_dan_hoa_than_the_9000"), mouseX, mouseY);
		// These three smaller boxes extend 4 pixels beyond each 16-pixel checkpoint icon: the icon
		// at -140 to -124 gets the box -144 to -120.
		if (mouseX > f_97735_ - 144 && mouseX < f_97735_ - 120 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_500"), mouseX, mouseY);
		if (mouseX > f_97735_ - 12 && mouseX < f_97735_ + 12 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_3000"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 148 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.tooltip_9000"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled, so the textures'
		// alpha channels blend with whatever is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Three checkpoint icons sit at centre offsets -140, -8 and +128, all on the same row as
		// the bars.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);

		// Six 48-pixel bar segments fill the gaps between the checkpoints; some overlap, for
		// example -84 to -36 and -56 to -8.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 124, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 56, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 84, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 8, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 80, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 44, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);

		// Each overlay is drawn at exactly its checkpoint's coordinates, covering that icon only
		// while the matching procedure returns true for the player; the check runs again on every
		// frame.
		if (LogicLoiDinhTienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicLoiDinhThanhTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicLoiDinhThanTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_loi_dinh_tien_the.png"), this.f_97735_ - 176, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_loi_dinh_thanh_the.png"), this.f_97735_ - 48, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_loi_dinh_than_the.png"), this.f_97735_ + 88, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);

		// Blending is switched off again so later rendering is not affected by the state set
		// above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key; it closes the container through the player rather
		// than through the default screen handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos, so negative values fall left of and
		// above the centre; colours are packed ARGB ints, negative because the alpha byte is FF.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_ssdphe_linh_the_devouring_spiri"), -128, -116, -13369345, false);
		// The procedure's string is drawn as raw text, not a translation key, and is recomputed
		// every frame.
		guiGraphics.m_280056_(this.f_96547_, PointLoiDinhTheProcedure.execute(entity), -208, 0, -13369345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_description_enhances_pill_absor"), -204, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_the_cultivation_and_sharing_met"), -204, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_description"), -208, 40, -13369345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_12_8"), -140, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_3000"), -12, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.loi_dinh_the.label_9000"), 124, 16, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments give position, size 16 by 16, texture origin 0,0, a hover offset of 16 and
		// a 16 by 32 atlas, so the hovered look is the lower half of the texture.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			// The server is told about index 0 and the same handler runs locally at once, so
			// client-side effects do not wait for the round trip.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new LoiDinhTheButtonMessage(0, x, y, z));
			LoiDinhTheButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Same pattern with index 1; this button sits above the centre, in line with the heading
		// label.
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new LoiDinhTheButtonMessage(1, x, y, z));
			LoiDinhTheButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		// Index 2 sits on the left at -208, mirroring the craft button on the right at +192.
		imagebutton_left_craft = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new LoiDinhTheButtonMessage(2, x, y, z));
			LoiDinhTheButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
	}
}
