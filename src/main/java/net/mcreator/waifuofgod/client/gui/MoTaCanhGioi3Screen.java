/*
 * Builds a container screen that describes two cultivation realms. It takes the world, position
 * and player from its menu, draws per-player icons and a portrait chosen by procedure checks, and
 * shows hover tooltips and wrapped description text. Its four buttons each send a
 * MoTaCanhGioi3ButtonMessage with index 0 to 3 to the server and also run handleButtonAction
 * locally with the same arguments. Buttons are stored in the guistate map that this screen shares
 * with its menu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaCanhGioi3ButtonMessage;
import net.mcreator.waifuofgod.procedures.HonNguyenThanDeImageProcedure;
import net.mcreator.waifuofgod.procedures.HonNguyenThanDeLevelProcedure;
import net.mcreator.waifuofgod.procedures.MaxSIEProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.TextCanhGioi5Procedure;
import net.mcreator.waifuofgod.procedures.ThanImageProcedure;
import net.mcreator.waifuofgod.procedures.ThanProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaCanhGioi3Screen extends AbstractContainerScreen<MoTaCanhGioi3Menu> {
	/**
	 * This refers to the menu's static map, so entries put here are visible through
	 * MoTaCanhGioi3Menu.guistate and persist across screen instances.
	 */
	private final static HashMap<String, Object> guistate = MoTaCanhGioi3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_god_emperor_than_de;
	Button button_primordial_god_emperor_hon_nguy;
	ImageButton imagebutton_left;
	ImageButton imagebutton_setting;

	/**
	 * World, block position and player are copied from the container so that the button handlers
	 * and procedures can use them without going back to the menu.
	 */
	public MoTaCanhGioi3Screen(MoTaCanhGioi3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_canh_gioi_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltips are drawn after the three calls above, so they sit on top of that drawing. Each
		// hit box is an open 17-pixel range matching a 16-pixel widget: for the left button at
		// offset -208, mouseX must be -207 to -191 past f_97735_.
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.tooltip_back_level_of_cultivation"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 210 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		// The same ThanProcedure check gates both this tooltip and the icon drawn at this row, so
		// the tooltip only appears where the icon appears.
		if (ThanProcedure.execute(entity) && mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 96 && mouseY < this.f_97736_ - 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.tooltip_your_current_cultivation_realm1"), mouseX, mouseY);
		if (HonNguyenThanDeLevelProcedure.execute(entity) && mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 72 && mouseY < this.f_97736_ - 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.tooltip_your_current_cultivation_realm2"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so textures with
		// transparency composite correctly. Blending is switched off again at the end so later
		// drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The rows at y offsets -96 and -72 line up with the two text buttons created at the same
		// offsets.
		if (ThanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -96, 0, 0, 16, 16, 16, 16);
		if (HonNguyenThanDeLevelProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -72, 0, 0, 16, 16, 16, 16);
		if (ThanImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/than.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144,
					144, 144);
		// Both portraits use the same 144 by 144 area. If both checks pass, this one is drawn over
		// the first.
		if (HonNguyenThanDeImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hon_nguyen_than_de.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0,
					144, 144, 144, 144);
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
		// The x offset -208 puts the text under the left column of icons. The requirement line is
		// at 24 and the maximum at 40, and wrapped description lines start at 56 with a 15-pixel
		// step.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.label_sslgodly_stages"), -100, -112, -13261, false);
		guiGraphics.m_280056_(this.f_96547_, MaxSIEProcedure.execute(entity), -208, 40, -1, false);
		guiGraphics.m_280056_(this.f_96547_, RequireLevelProcedure.execute(entity), -208, 24, -1, false);

		String ex1 = TextCanhGioi5Procedure.execute(entity);
		String[] ex1Lines = wrapText(ex1, 90);
		int ex1StartY = 56;
		for (String line : ex1Lines) {
			guiGraphics.m_280056_(this.f_96547_, line, -208, ex1StartY, -1, false);
			ex1StartY += 15;
		}
	}

	// Helper method to wrap text based on character count
	private String[] wrapText(String text, int maxCharsPerLine) {
		if (text == null || text.isEmpty()) {
			return new String[0];
		}

		List<String> lines = new ArrayList<>();
		int textLength = text.length();
		int startIndex = 0;

		while (startIndex < textLength) {
			int endIndex = Math.min(startIndex + maxCharsPerLine, textLength);

			// Check if we're in the middle of a word, and move to the last space if possible
			if (endIndex < textLength && text.charAt(endIndex) != ' ') {
				int lastSpace = text.lastIndexOf(' ', endIndex);
				// The cut only moves if a space lies after startIndex. Otherwise a word longer
				// than the limit is split at exactly maxCharsPerLine characters.
				if (lastSpace > startIndex) {
					endIndex = lastSpace;
				}
			}

			// Add the line (trim to remove leading/trailing spaces)
			String line = text.substring(startIndex, endIndex).trim();
			lines.add(line);

			// Move to the next segment, skipping the space
			startIndex = endIndex + 1;
		}

		// Remove empty last line if present
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
			lines.remove(lines.size() - 1);
		}

		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each handler sends the message to the server and then calls handleButtonAction on the
		// client with the same index and position. Indices 0 to 3 identify the four buttons, so
		// changing one index means matching it in the message class.
		button_god_emperor_than_de = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.button_god_emperor_than_de"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi3ButtonMessage(0, x, y, z));
			MoTaCanhGioi3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -188, this.f_97736_ + -96, 245, 20).m_253136_();
		guistate.put("button:button_god_emperor_than_de", button_god_emperor_than_de);
		this.m_142416_(button_god_emperor_than_de);
		button_primordial_god_emperor_hon_nguy = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_3.button_primordial_god_emperor_hon_nguy"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi3ButtonMessage(1, x, y, z));
					MoTaCanhGioi3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ + -188, this.f_97736_ + -72, 245, 20).m_253136_();
		guistate.put("button:button_primordial_god_emperor_hon_nguy", button_primordial_god_emperor_hon_nguy);
		this.m_142416_(button_primordial_god_emperor_hon_nguy);
		// The atlas is 16 by 32 and holds two 16-pixel frames stacked vertically. The 16 before
		// the texture is the vertical offset to the second frame.
		imagebutton_left = new ImageButton(this.f_97735_ + -208, this.f_97736_ + -116, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi3ButtonMessage(2, x, y, z));
					MoTaCanhGioi3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_left", imagebutton_left);
		this.m_142416_(imagebutton_left);
		// This sits at offset +192, +100, which is the area checked for the
		// return-to-previous-panel tooltip.
		imagebutton_setting = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi3ButtonMessage(3, x, y, z));
					MoTaCanhGioi3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
	}
}
