/*
 * Draws a panel of zero size, so every element is placed by signed offsets from f_97735_ and
 * f_97736_ rather than inside a frame. There are three 90-pixel body images, a track of three
 * 16-pixel markers joined by bar segments, and hover tooltips over each image and marker. A marker
 * is covered by event_resume while LogicCuongChienTienTheProcedure,
 * LogicCuongChienThanhTheProcedure or LogicCuongChienTheProcedure returns true for the entity.
 * Labels include a value from PointCuongChienTheProcedure. Three image buttons send a
 * CuongChienTheGUIButtonMessage with index 0, 1 or 2 to the server and then run handleButtonAction
 * locally with the same arguments.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.CuongChienTheGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.LogicCuongChienThanhTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicCuongChienTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicCuongChienTienTheProcedure;
import net.mcreator.waifuofgod.procedures.PointCuongChienTheProcedure;
import net.mcreator.waifuofgod.world.inventory.CuongChienTheGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CuongChienTheGUIScreen extends AbstractContainerScreen<CuongChienTheGUIMenu> {
	/**
	 * Static map shared with CuongChienTheGUIMenu; the fixed keys mean that each call to m_7856_
	 * overwrites the earlier button entries.
	 */
	private final static HashMap<String, Object> guistate = CuongChienTheGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_left_craft;

	public CuongChienTheGUIScreen(CuongChienTheGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, so the background texture at f_97735_, f_97736_ covers no area, and
		// the offsets below such as -176 or 192 are measured from a single point.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Returns true without any condition.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/cuong_chien_the_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover tests use strict comparisons, so this region covers offsets -175 to -89 across
		// and -99 to -13 down, slightly inside the 90-pixel body image drawn at -176, -100. The
		// six regions never overlap, so at most one tooltip appears per frame.
		if (mouseX > this.f_97735_ + -176 && mouseX < this.f_97735_ + -88 && mouseY > this.f_97736_ + -100 && mouseY < this.f_97736_ + -12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_phe_linh_tien_the_500"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + -44 && mouseX < this.f_97735_ + 40 && mouseY > this.f_97736_ + -100 && mouseY < this.f_97736_ + -12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_dan_hoa_thanh_the_3000"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + -100 && mouseY < this.f_97736_ + -12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_dan_hoa_than_the_9000"), mouseX, mouseY);
		// Marker tooltips cover a 24-pixel square around each 16-pixel marker. For example, the
		// marker at -140..-124 gets the region -144..-120, which extends 4 pixels on each side.
		if (mouseX > this.f_97735_ + -144 && mouseX < this.f_97735_ + -120 && mouseY > this.f_97736_ + -8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_500"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + -12 && mouseX < this.f_97735_ + 12 && mouseY > this.f_97736_ + -8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_3000"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 148 && mouseY > this.f_97736_ + -8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.tooltip_9000"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Markers sit at -140, -8 and 128. The first marker ends at -124, where the first bar
		// starts. The bars at -124, -84 and -56, each 48 wide, overlap to fill -124 to -8. The
		// bars at 8, 44 and 80 fill 8 to 128 and end exactly at the third marker.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + -140, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + -8, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + 128, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -124, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -56, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -84, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 8, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 80, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 44, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);
		// Drawn after the plain marker at the same spot so it covers it. The procedure runs on
		// every frame, so the marker changes as soon as its result changes.
		if (LogicCuongChienTienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + -140, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		if (LogicCuongChienThanhTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + -8, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		if (LogicCuongChienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 128, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);
		// The bodies are spaced 136 pixels apart (-176, -48, 88), which lines each one up above
		// its marker column (-140, -8, 128).
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_cuong_chien_tien_the.png"), this.f_97735_ + -176, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_cuong_chien_thanh_the.png"), this.f_97735_ + -48, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_cuong_chien_than_the.png"), this.f_97735_ + 88, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so the superclass never sees
		// it; other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_ssdphe_linh_the_devouring_spiri"), -120, -116, -3407872, false);
		// The point text is recomputed on each draw and placed at -208, left of the first marker
		// and on its row.
		guiGraphics.m_280056_(this.f_96547_, PointCuongChienTheProcedure.execute(entity), -208, 0, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_description_enhances_pill_absor"), -204, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_the_cultivation_and_sharing_met"), -204, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_description"), -208, 40, -3407872, false);
		// The three amount labels sit at 16 below the origin, just under the markers at -4 + 16 =
		// 12, and inside the marker tooltip regions.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_500"), -140, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_3000"), -12, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.cuong_chien_the_gui.label_9000"), 124, 16, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Takes 16 by 16 at the given offsets from a 16 by 32 atlas; the frame 16 pixels lower is
		// used in the hovered state. Index 0 must match what CuongChienTheGUIButtonMessage
		// dispatches on.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new CuongChienTheGUIButtonMessage(0, x, y, z));
			CuongChienTheGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Index 1, at the top right (192, -116), mirrors the left button at -208 on the same row.
		this.imagebutton_right_craft = new ImageButton(this.f_97735_ + 192, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new CuongChienTheGUIButtonMessage(1, x, y, z));
			CuongChienTheGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		// Index 2, at the top left; -208 lines up with the point text and description labels in
		// the same column.
		this.imagebutton_left_craft = new ImageButton(this.f_97735_ + -208, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new CuongChienTheGUIButtonMessage(2, x, y, z));
			CuongChienTheGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
	}
}
