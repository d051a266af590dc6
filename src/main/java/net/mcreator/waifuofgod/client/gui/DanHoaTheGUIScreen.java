/*
 * Client screen for the DanHoaThe menu. It draws three side-by-side panels around the screen
 * origin, each with a body picture, a row of point markers and hover tooltips, plus a points
 * string and description labels. The constructor copies the position and player from the menu.
 * Rendering runs the background layer, then the superclass pass, then the hit-box tooltip checks.
 * Each frame the background layer asks three LogicDanHoa procedures about the player to decide
 * which marker overlays to show. Both buttons created in init send a numbered message to the
 * server, run the same handler locally, and are stored in the map shared with the menu class.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.DanHoaTheGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.LogicDanHoaThanTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicDanHoaThanhTheProcedure;
import net.mcreator.waifuofgod.procedures.LogicDanHoaTienTheProcedure;
import net.mcreator.waifuofgod.procedures.PointDanHoaTheProcedure;
import net.mcreator.waifuofgod.world.inventory.DanHoaTheGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DanHoaTheGUIScreen extends AbstractContainerScreen<DanHoaTheGUIMenu> {
	/**
	 * The map is the static one owned by DanHoaTheGUIMenu, so the menu and every screen of this
	 * type see the same entries, and each init overwrites the button entries by key.
	 */
	private final static HashMap<String, Object> guistate = DanHoaTheGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent with each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;

	public DanHoaTheGUIScreen(DanHoaTheGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, and the main texture blit below uses them as its drawn width and
		// height. Every other element is placed by fixed signed offsets from f_97735_ and
		// f_97736_, so the layout spreads left and up of that point.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/dan_hoa_the_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the first call draws underneath the superclass pass, and the tooltip
		// checks come last so tooltips sit above everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict box tests over the three 90-pixel body pictures at offsets -176, -48 and 88. For
		// example, the first box accepts mouseX from f_97735_-175 to -89 and mouseY from
		// f_97736_-99 to -13. None of the six boxes overlap, so at most one tooltip shows per
		// frame.
		if (mouseX > f_97735_ - 176 && mouseX < f_97735_ - 88 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_phe_linh_tien_the_500"), mouseX, mouseY);
		if (mouseX > f_97735_ - 44 && mouseX < f_97735_ + 40 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_dan_hoa_thanh_the_3000"), mouseX, mouseY);
		if (mouseX > f_97735_ + 92 && mouseX < f_97735_ + 176 && mouseY > f_97736_ - 100 && mouseY < f_97736_ - 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_dan_hoa_than_the_9000"), mouseX, mouseY);
		// These smaller boxes, 23 pixels wide inside, surround the 16-pixel point_center markers
		// at -140, -8 and 128. For example, -144..-120 encloses -140..-124 with a small margin.
		if (mouseX > f_97735_ - 144 && mouseX < f_97735_ - 120 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_500"), mouseX, mouseY);
		if (mouseX > f_97735_ - 12 && mouseX < f_97735_ + 12 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_3000"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 148 && mouseY > f_97736_ - 8 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.tooltip_9000"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled so the PNG alpha shows, and it is switched off again at the end of
		// this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Three point_center markers, then six 48-pixel point_1 bars between them. Some bars
		// overlap: the bar at -124 ends at -76 while the one at -84 starts earlier, so drawing
		// order decides which sits on top.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + -140, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + -8, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_center.png"), this.f_97735_ + 128, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -124, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -56, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + -84, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 8, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 80, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/point_1.png"), this.f_97735_ + 44, this.f_97736_ + -4, 0, 0, 48, 16, 48, 16);

		// Each procedure is asked about the player every frame. When it returns true, event_resume
		// is drawn over the matching point_center marker at the same offset and size, hiding it
		// where opaque.
		if (LogicDanHoaTienTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + -140, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		if (LogicDanHoaThanhTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + -8, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		if (LogicDanHoaThanTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 128, this.f_97736_ + -4, 0, 0, 16, 16, 16, 16);

		// Body pictures span y offsets -100 to -10 (-100 + 90), so they stay clear of the marker
		// row that starts at -4.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dan_hoa_tien_the.png"), this.f_97735_ + -176, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dan_hoa_thanh_the.png"), this.f_97735_ + -48, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/body_dan_hoa_than_the.png"), this.f_97735_ + 88, this.f_97736_ + -100, 0, 0, 90, 90, 90, 90);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on the client player and is consumed with
		// true, so the superclass never sees it. Other keys fall through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the same origin as the background offsets, hence the
		// negative values. One packed colour int is used for headings and points text, another for
		// description and cost lines.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_ssdphe_linh_the_devouring_spiri"), -128, -116, -13312, false);
		// The points text is recomputed from the player on every frame, so it updates without
		// reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, PointDanHoaTheProcedure.execute(entity), -208, 0, -13312, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_description_enhances_pill_absor"), -204, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_the_cultivation_and_sharing_met"), -204, 68, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_description"), -208, 40, -13312, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_x15_2"), -140, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_3000"), -12, 16, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dan_hoa_the_gui.label_9000"), 124, 16, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments: position, 16x16 size, texture origin 0,0, a 16-pixel vertical
		// step for the hovered state, and a 16x32 atlas holding the two stacked states.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			// The click goes to the server with id 0 and the menu position, and the same action
			// also runs immediately on the client's player.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DanHoaTheGUIButtonMessage(0, x, y, z));
			DanHoaTheGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Placed at offset 192,-116 at the top of the layout; it uses id 1 in both the message and
		// the local call.
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 192, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DanHoaTheGUIButtonMessage(1, x, y, z));
			DanHoaTheGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
	}
}
