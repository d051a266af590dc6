/*
 * Draws a centered, backgroundless panel for the player with three tiers, each shown as a body
 * image and a point marker, and sends button clicks to the server. Each frame the marker and body
 * textures are drawn first, then the container render, then hover tooltips, then labels. The
 * labels include a points string from PointPheLinhTheProcedure. A resume overlay replaces a tier's
 * marker only while that tier's Logic procedure returns true for the player. Each of the three
 * image buttons sends a PheLinhTheGUIButtonMessage with its own id to the server and also runs the
 * same action locally.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.PheLinhTheGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.LogicPheLinhThanTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicPheLinhThanhTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicPheLinhTienTheProcedure;
import net.mcreator.waifuofgod.procedures.PointPheLinhTheProcedure;
import net.mcreator.waifuofgod.world.inventory.PheLinhTheGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PheLinhTheGUIScreen extends AbstractContainerScreen<PheLinhTheGUIMenu> {
	/**
	 * Static map taken from the menu, so button entries written here are reachable through
	 * PheLinhTheGUIMenu.guistate while the screen exists.
	 */
	private static final HashMap<String, Object> guistate = PheLinhTheGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is only forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_left_craft;
	public PheLinhTheGUIScreen(PheLinhTheGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height zero, the base screen's left and top positions come out at the
		// window center, so every offset in this class is measured from the center, e.g. a 480x270
		// window gives 240,135.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Returning true makes the screen count as a pause screen in singleplayer.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/phe_linh_the_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons, so the edge pixels are excluded. This first box
		// spans center-176 to center-88 horizontally and center-100 to center-12 vertically, lying
		// over the first 90x90 body image.
		if (mouseX > this.f_97735_ - 176 && mouseX < this.f_97735_ - 88 && mouseY > this.f_97736_ - 100 && mouseY < this.f_97736_ - 12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_phe_linh_tien_the_500"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 44 && mouseX < this.f_97735_ + 40 && mouseY > this.f_97736_ - 100 && mouseY < this.f_97736_ - 12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_dan_hoa_thanh_the_3000"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ - 100 && mouseY < this.f_97736_ - 12)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_dan_hoa_than_the_9000"), mouseX, mouseY);
		// These three 24x24 boxes surround the 16x16 tier markers drawn at center-140, center-8
		// and center+128, each box extending a few pixels past its marker.
		if (mouseX > this.f_97735_ - 144 && mouseX < this.f_97735_ - 120 && mouseY > this.f_97736_ - 8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_500"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 12 && mouseX < this.f_97735_ + 12 && mouseY > this.f_97736_ - 8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_3000"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 148 && mouseY > this.f_97736_ - 8 && mouseY < this.f_97736_ + 16)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.tooltip_9000"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Uses the zero-size screen dimensions as both the draw size and the texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The three 16x16 tier markers, one per tier, at x offsets -140, -8 and +128 on the row
		// starting at center-4.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		// 48x16 connector bars placed between the markers; the six x offsets overlap so they form
		// a continuous track from center-124 to center+128.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 124, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 56, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ - 84, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 8, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 80, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 44, this.f_97736_ - 4, 0, 0, 48, 16, 48, 16);
		// Each resume icon is drawn after the markers at the same position, so it covers that
		// marker whenever the matching procedure returns true. The checks run on every frame.
		if (LogicPheLinhTienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 140, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicPheLinhThanhTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ - 8, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		if (LogicPheLinhThanTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 128, this.f_97736_ - 4, 0, 0, 16, 16, 16, 16);
		// Tier body images, 90x90 each, starting 100 pixels above center. The tooltip boxes in the
		// render method are aligned with these images.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_phe_linh_tien_the.png"), this.f_97735_ - 176, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_phe_linh_thanh_the_.png"), this.f_97735_ - 48, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_phe_linh_than_the.png"), this.f_97735_ + 88, this.f_97736_ - 100, 0, 0, 90, 90, 90, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Closing through the player closes the open
		// container, and returning true stops the base class from handling the key again.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_ssdphe_linh_the_devouring_spiri"), -128, -116, -39169, false);
		// The points text is fetched from PointPheLinhTheProcedure on every label pass, so a
		// change shows up on the next frame without reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, PointPheLinhTheProcedure.execute(entity), -208, 0, -39169, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_description_enhances_pill_absor"), -204, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_the_cultivation_and_sharing_met"), -204, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_description"), -208, 40, -39169, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_500"), -140, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_3000"), -12, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.phe_linh_the_gui.label_9000"), 124, 16, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16x32 atlas holds two 16x16 states; the vertical step of 16 selects the lower half
		// while the button is hovered. This button sends id 0.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			if (true) {
				// The message goes to the server, and handleButtonAction is also called directly
				// with the same id and position, so the action runs on the client side too.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PheLinhTheGUIButtonMessage(0, x, y, z));
				PheLinhTheGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// init runs again on every resize, so the fresh button replaces the previous entry under
		// the same key.
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Top-right button, 116 pixels above center, sending id 1.
		this.imagebutton_right_craft = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PheLinhTheGUIButtonMessage(1, x, y, z));
				PheLinhTheGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		// Top-left button, mirrored to center-208, sending id 2.
		this.imagebutton_left_craft = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PheLinhTheGUIButtonMessage(2, x, y, z));
				PheLinhTheGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
	}
}
