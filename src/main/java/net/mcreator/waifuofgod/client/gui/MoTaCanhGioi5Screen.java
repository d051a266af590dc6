/*
 * Shows a centred panel for two cultivation realms, drawing marker icons, realm artwork, hover
 * tooltips and several lines of text chosen by procedures that take the viewing player. Every
 * position is an offset from f_97735_ and f_97736_, so the icons, the tooltip areas and the
 * buttons share rows at -116, -96 and -72. Each of the five buttons sends a
 * MoTaCanhGioi5ButtonMessage with its own id (0 to 4) and the container's x, y, z to the server,
 * then runs handleButtonAction locally with the same values. Buttons are also stored in the menu's
 * shared static guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaCanhGioi5ButtonMessage;
import net.mcreator.waifuofgod.procedures.DaiThanhImageProcedure;
import net.mcreator.waifuofgod.procedures.DaiThanhProcedure;
import net.mcreator.waifuofgod.procedures.MaxSIEProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.TextCanhGioi4Procedure;
import net.mcreator.waifuofgod.procedures.ThanhImageProcedure;
import net.mcreator.waifuofgod.procedures.ThanhProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi5Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaCanhGioi5Screen extends AbstractContainerScreen<MoTaCanhGioi5Menu> {
	/**
	 * This is the same static map object held by MoTaCanhGioi5Menu, so entries put here under
	 * "button:" plus the field name can be read through the menu.
	 */
	private final static HashMap<String, Object> guistate = MoTaCanhGioi5Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_immortal_emperor_tien_de;
	Button button_great_saint_realm_dai_thanh;
	ImageButton imagebutton_right;
	ImageButton imagebutton_left;
	ImageButton imagebutton_setting;

	public MoTaCanhGioi5Screen(MoTaCanhGioi5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These zeros are also the region and texture sizes passed to the background blit in
		// m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_canh_gioi_5.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are exclusive, so the right-arrow tooltip shows for x from f_97735_ + 193 to +
		// 209, around the 16-pixel image button placed at + 192 in m_7856_.
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 210 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.tooltip_next_level_of_cultivation"), mouseX, mouseY);
		if (mouseX > f_97735_ - 208 && mouseX < f_97735_ - 190 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.tooltip_back_level_of_cultivation"), mouseX, mouseY);
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 100 && mouseY < f_97736_ + 118)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		// The row tooltips use the same procedure checks as the marker icons in m_7286_, so a
		// tooltip appears only where its marker is drawn.
		if (ThanhProcedure.execute(entity) && mouseX > f_97735_ - 208 && mouseX < f_97735_ - 190 && mouseY > f_97736_ - 96 && mouseY < f_97736_ - 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.tooltip_your_current_cultivation_realm2"), mouseX, mouseY);
		if (DaiThanhProcedure.execute(entity) && mouseX > f_97735_ - 208 && mouseX < f_97735_ - 190 && mouseY > f_97736_ - 72 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.tooltip_your_current_cultivation_realm3"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Markers sit at x - 208, left of the wide realm buttons that start at - 188 on the same
		// rows (-96 and -72).
		if (ThanhProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 96, 0, 0, 16, 16, 16, 16);
		if (DaiThanhProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 72, 0, 0, 16, 16, 16, 16);
		// Both artworks share one position and size; if both procedures return true, dai_thanh.png
		// is drawn second and covers thanh.png.
		if (ThanhImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thanh.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		if (DaiThanhImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dai_thanh.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled here after calling m_6915_ on the player and is not passed to super;
		// every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.label_immortal_stages"), -100, -112, -16711936, false);
		// RequireLevel text sits at y 24 and MaxSIE at y 40, above the wrapped block that starts
		// at y 56.
		guiGraphics.m_280056_(this.f_96547_, MaxSIEProcedure.execute(entity), -208, 40, -1, false);
		guiGraphics.m_280056_(this.f_96547_, RequireLevelProcedure.execute(entity), -208, 24, -1, false);
		// Use the existing TextCanhGioi4Procedure to get the detailed text
		String ex1Text = TextCanhGioi4Procedure.execute(entity);
		// The limit of 90 counts characters, not rendered pixel width.
		String[] ex1Lines = wrapText(ex1Text, 90);
		// Each wrapped line moves down 15, so a text split into three lines lands at y 56, 71 and
		// 86.
		int ex1StartY = 56;
		for (String line : ex1Lines) {
			guiGraphics.m_280056_(this.f_96547_, line, -208, ex1StartY, -1, false);
			ex1StartY += 15;
		}
	}

	/**
	 * Splits text into chunks of at most maxWidth characters, moving each break back to the last
	 * space when it would fall inside a word. Example with "aaa bbb ccc" and maxWidth 5: the first
	 * cut at 5 hits 'b', the last space at 3 gives "aaa"; then the cut at 9 moves to 7 for "bbb";
	 * then "ccc" reaches the end. Null or empty input gives an empty array.
	 */
	private String[] wrapText(String text, int maxWidth) {
		if (text == null || text.isEmpty()) {
			return new String[0];
		}

		List<String> lines = new ArrayList<>();
		int length = text.length();

		for (int i = 0; i < length; i++) {
			int end = Math.min(i + maxWidth, length);
			// lastIndexOf searches backward from end, and the break is kept only when that space
			// lies after i, so a single word with no space in range is cut at the full width.
			if (end < length && text.charAt(end) != ' ') {
				int lastSpace = text.lastIndexOf(' ', end);
				if (lastSpace > i) {
					end = lastSpace;
				}
			}
			// Trimming removes the spaces around a break; a chunk made only of spaces becomes an
			// empty line.
			String line = text.substring(i, end).trim();
			lines.add(line);
			// With the loop's i++, the next chunk starts one character after end, which skips the
			// space the break landed on.
			i = end;
		}

		// Only a trailing empty line is dropped; empty lines in the middle stay in the result.
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
			lines.remove(lines.size() - 1);
		}

		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are rebuilt on every m_7856_ call from the current f_97735_ and f_97736_, and
		// each one replaces its earlier entry in guistate.
		button_immortal_emperor_tien_de = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.button_immortal_emperor_tien_de"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi5ButtonMessage(0, x, y, z));
			// The server message and the local handleButtonAction call receive the same id and
			// coordinates, so the action runs on both sides.
			MoTaCanhGioi5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 96, 245, 20).m_253136_();
		guistate.put("button:button_immortal_emperor_tien_de", button_immortal_emperor_tien_de);
		this.m_142416_(button_immortal_emperor_tien_de);
		button_great_saint_realm_dai_thanh = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_5.button_great_saint_realm_dai_thanh"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi5ButtonMessage(1, x, y, z));
			MoTaCanhGioi5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 72, 245, 20).m_253136_();
		guistate.put("button:button_great_saint_realm_dai_thanh", button_great_saint_realm_dai_thanh);
		this.m_142416_(button_great_saint_realm_dai_thanh);
		// The arrow and setting buttons are 16 by 16 images taken from a 16 by 32 texture, with 16
		// as the step into its lower half.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi5ButtonMessage(2, x, y, z));
			MoTaCanhGioi5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		imagebutton_left = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi5ButtonMessage(3, x, y, z));
			MoTaCanhGioi5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_left", imagebutton_left);
		this.m_142416_(imagebutton_left);
		imagebutton_setting = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi5ButtonMessage(4, x, y, z));
			MoTaCanhGioi5ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
	}
}
