/*
 * Draws ThanThienVuKhieuEventMenu as a screen with no background area of its own. Both size fields
 * are zero, and a side image, six text lines and three image buttons are placed by signed offsets
 * from f_97735_/f_97736_. Three of the text lines come from procedure classes that are given the
 * world each time the labels are drawn, so their text follows the world's current state. Two of
 * the buttons send a ThanThienVuKhieuEventButtonMessage with ids 0 and 2 to the server and also
 * pass the same id to its handleButtonAction on the client. A tooltip shows while the mouse is
 * inside the right-hand button's area.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ThanThienVuKhieuEventButtonMessage;
import net.mcreator.waifuofgod.procedures.DifficultThanThienProcedure;
import net.mcreator.waifuofgod.procedures.RequireRealmThanThienProcedure;
import net.mcreator.waifuofgod.procedures.TimeThanThienVuKhieuProcedure;
import net.mcreator.waifuofgod.world.inventory.ThanThienVuKhieuEventMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThanThienVuKhieuEventScreen extends AbstractContainerScreen<ThanThienVuKhieuEventMenu> {
	/**
	 * The buttons are stored in this shared static map under "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = ThanThienVuKhieuEventMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These three fields are null until m_7856_ builds the buttons.
	 */
	ImageButton imagebutton_right;
	ImageButton imagebutton_right1;
	ImageButton imagebutton_left;
	public ThanThienVuKhieuEventScreen(ThanThienVuKhieuEventMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes at zero, the background call in m_7286_ covers a region of zero width
		// and height.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/than_thien_vu_khieu_event.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the tooltip appears only for relative x 193–206 and y 101–115.
		// The button itself spans 192–207, which leaves its outer one-pixel edge without the
		// tooltip; at mouseX = f_97735_ + 192, for example, nothing is shown.
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 207 && mouseY > f_97736_ + 100 && mouseY < f_97736_ + 116)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.than_thien_vu_khieu_event.tooltip_return_guide"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The side image is 107×160, starting at (-208, -96). Its right edge is at -208 + 107 =
		// -101, so the text column at x -93 starts 8 pixels to its right.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/than_thien_vu_khieu.png"), this.f_97735_ + -208, this.f_97736_ + -96, 0, 0, 107, 160, 107, 160);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text lines sit 16 pixels apart at y -96, -80, -64, -48 and -32, with one more line
		// at -20. This line is at the top.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.than_thien_vu_khieu_event.label_empty"), -93, -96, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.than_thien_vu_khieu_event.label_mo_ta"), -93, -32, -1, false);
		// The procedures are called again on every label draw and are not cached, so their strings
		// stay current with the world.
		guiGraphics.m_280056_(this.f_96547_, DifficultThanThienProcedure.execute(world), -93, -80, -1, false);
		guiGraphics.m_280056_(this.f_96547_, RequireRealmThanThienProcedure.execute(world), -93, -64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.than_thien_vu_khieu_event.label_influence_plotting_to_invade_an"), -93, -20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, TimeThanThienVuKhieuProcedure.execute(world), -93, -48, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16×16 button at (192, 100) whose texture is a 16×32 sheet holding two states, 16
		// pixels apart vertically. A click sends id 0 to the server and also runs
		// handleButtonAction locally with the same id and position.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThanThienVuKhieuEventButtonMessage(0, x, y, z));
			ThanThienVuKhieuEventButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any button stored under this key, so a later call to m_7856_ overwrites the
		// earlier instance.
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Same column as the first button, 216 pixels higher, at y -116.
		imagebutton_right1 = new ImageButton(this.f_97735_ + 192, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right1.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_right1", imagebutton_right1);
		this.m_142416_(imagebutton_right1);
		// Shares its x of -208 with the side image's left edge and its row with
		// imagebutton_right1. A click sends id 2 to the server and also handles it locally.
		imagebutton_left = new ImageButton(this.f_97735_ + -208, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThanThienVuKhieuEventButtonMessage(2, x, y, z));
			ThanThienVuKhieuEventButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_left", imagebutton_left);
		this.m_142416_(imagebutton_left);
	}
}
