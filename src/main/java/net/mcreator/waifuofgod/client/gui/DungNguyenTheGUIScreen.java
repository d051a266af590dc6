/*
 * Draws a screen with three 90x90 body images across the top, a row of three point icons joined by
 * bar segments under them, and labels and tooltips for each, all placed at fixed offsets from the
 * screen origin f_97735_/f_97736_. On each draw, three Logic procedures decide whether an overlay
 * icon covers each point, and PointDungNguyenTheProcedure supplies a text line. Two of the three
 * image buttons send their index to the server in a packet and run the same handler on the client
 * at once. All three buttons are stored in the menu's shared guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.DungNguyenTheGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.LogicDungNguyenThanTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicDungNguyenThanhTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicDungNguyenTienTheProcedure;
import net.mcreator.waifuofgod.procedures.PointDungNguyenTheProcedure;
import net.mcreator.waifuofgod.world.inventory.DungNguyenTheGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DungNguyenTheGUIScreen extends AbstractContainerScreen<DungNguyenTheGUIMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen shares one map with
	 * the menu; each init overwrites the button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = DungNguyenTheGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are replaced on every init and hold only the latest button instances.
	 */
	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_left_craft;

	public DungNguyenTheGUIScreen(DungNguyenTheGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 0 and are used as the width and height of the background draw in m_7286_,
		// so everything visible is laid out by offsets from f_97735_/f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/dung_nguyen_the_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base draw, then the base tooltip; the custom tooltips below
		// come last so they sit on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so with the body image drawn at origin-176..origin-86 this box
		// accepts x from origin-175 to origin-89 and y from origin-99 to origin-13, slightly
		// inside the 90x90 image; the next two boxes follow the same pattern for the images at -48
		// and +88.
		if (mouseX > f_97735_ - 176 && mouseX < f_97735_ - 88 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_phe_linh_tien_the_500"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ - 44 && mouseX < f_97735_ + 40 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_dan_hoa_thanh_the_3000"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 92 && mouseX < f_97735_ + 176 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_dan_hoa_than_the_9000"), mouseX, mouseY);
		}
		// Each point box is 24 pixels wide around a 16-pixel icon, for example -144..-120 around
		// the icon drawn at -140..-124, so the tooltip also triggers a few pixels outside the
		// icon.
		if (mouseX > f_97735_ - 144 && mouseX < f_97735_ - 120 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_500"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ - 12 && mouseX < f_97735_ + 12 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_3000"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 148 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.tooltip_9000"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The three point icons sit at x offsets -140, -8 and +128 on the same row (y -4).
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		// The six 48-pixel bars overlap to form two runs: -124, -84 and -56 cover -124..-8,
		// joining the first icon to the second, and +8, +44 and +80 cover +8..+128, joining the
		// second to the third.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 124, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 56, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 84, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 8, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 80, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 44, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		// Each overlay uses the same coordinates as a point icon drawn above, so it must be drawn
		// after that icon to cover it; with a false result the plain icon stays visible.
		if (LogicDungNguyenTienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicDungNguyenThanhTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicDungNguyenThanTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		// Texture size equals draw size (90x90), so each body image is drawn whole without scaling
		// or tiling.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dung_nguyen_tien_the.png"), this.f_97735_ - 176, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dung_nguyen_thanh_the.png"), this.f_97735_ - 48, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dung_nguyen_than_the.png"), this.f_97735_ + 88, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it is handled here and consumed by returning true, and
		// every other key goes to the base handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are offsets from the screen origin, so negative values place text left
		// of or above it; colours are packed ints and the final false turns off the drop shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_ssdphe_linh_the_devouring_spiri"), -144, -116, -6749953, false);
		// The procedure is called on every draw, so the line always shows its current string.
		guiGraphics.m_280056_(this.f_96547_, PointDungNguyenTheProcedure.execute(entity), -208, 0, -6749953, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_description_enhances_pill_absor"), -204, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_the_cultivation_and_sharing_met"), -204, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_description"), -208, 40, -6749953, false);
		// The three cost labels sit 16 pixels below the icon row, at x -140, -12 and 124, under
		// the icons at -140, -8 and 128.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_500"), -140, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_3000"), -12, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dung_nguyen_the_gui.label_9000"), 124, 16, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first so the origin fields are set before the buttons are placed relative to
		// them.
		super.m_7856_();
		// The 16x32 texture holds two stacked 16x16 states, and the 16-pixel vertical offset
		// selects the second one; pressing sends index 0 to the server and runs the same action
		// locally with the menu's position.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DungNguyenTheGUIButtonMessage(0, x, y, z));
			DungNguyenTheGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Placed at the same x as imagebutton_right but 216 pixels higher, level with
		// imagebutton_left_craft on the left side at -208.
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		imagebutton_left_craft = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			// This button uses index 2 for both the packet and the local call, so the handler must
			// accept that value.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DungNguyenTheGUIButtonMessage(2, x, y, z));
			DungNguyenTheGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		// The button is stored in guistate before being registered, so the map and the screen
		// refer to the same instance.
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
	}
}
