/*
 * Shows an introduction panel built from six text lines supplied by static procedures,
 * word-wrapped and stacked from the panel's top-left corner. A title is drawn above the panel, and
 * one button sends id 0 with the menu's position to the server while also running the same action
 * on the client.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUIStartModButtonMessage;
import net.mcreator.waifuofgod.procedures.Start1InforProcedure;
import net.mcreator.waifuofgod.procedures.Start2InforProcedure;
import net.mcreator.waifuofgod.procedures.Start3InforProcedure;
import net.mcreator.waifuofgod.procedures.Start4InforProcedure;
import net.mcreator.waifuofgod.procedures.Start5InforProcedure;
import net.mcreator.waifuofgod.procedures.Start6InforProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIStartModMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIStartModScreen extends AbstractContainerScreen<GUIStartModMenu> {
	private static final HashMap<String, Object> guistate = GUIStartModMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_dont_show_it_again;

	public GUIStartModScreen(GUIStartModMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 429 by 242 pixels, the size the background texture is drawn at.
		this.f_97726_ = 429;
		this.f_97727_ = 242;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_start_mod.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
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
	protected void m_280003_(GuiGraphics guiGraphics, int gx, int gy) {
		// Lines start at (7, 7) and move down 13 pixels each. A blockSpacing of 0 leaves no extra
		// gap between the six text blocks. Wrapping counts characters, not pixel width.
		int startX = 7;
		int startY = 7;
		int lineSpacing = 13;
		int blockSpacing = 0;
		int maxLineLength = 84;

		// The six procedures are called again on every frame the labels are drawn.
		String[] texts = {Start1InforProcedure.execute(), Start2InforProcedure.execute(), Start3InforProcedure.execute(), Start4InforProcedure.execute(), Start5InforProcedure.execute(), Start6InforProcedure.execute()};

		for (String rawText : texts) {
			if (rawText != null && !rawText.isEmpty()) {
				String[] wrappedLines = wrapText(rawText, maxLineLength);
				for (String line : wrappedLines) {
					// The colour -6684673 is 0xFF99FFFF, an opaque light cyan.
					guiGraphics.m_280056_(this.f_96547_, line, startX, startY, -6684673, false);
					startY += lineSpacing;
				}
				startY += blockSpacing;
			}
		}

		// A y of -12 puts the title 12 pixels above the panel's top edge. The colour -13261 is
		// 0xFFFFCC33.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.start_mod.label_sslcultivate_the_eternal_realm_mo"), 129, -12, -13261, false);
	}

	/**
	 * Cuts the text into lines of at most maxLineLength characters, breaking at the last space
	 * before the limit. For example, "aaaa bbbb cccc" with a limit of 6 gives "aaaa", "bbbb" and
	 * "cccc". A word longer than the limit is cut at the limit, so "abcdefghij" with a limit of 4
	 * gives "abcd", "efgh" and "ij". Null or empty input gives an empty array.
	 */
	private String[] wrapText(String text, int maxLineLength) {
		if (text == null || text.isEmpty())
			return new String[0];
		List<String> lines = new ArrayList<>();
		int length = text.length();
		for (int start = 0; start < length;) {
			int end = Math.min(start + maxLineLength, length);

			// A break is moved back only when the cut would split a word and a space exists after
			// start. If the cut already falls on a space, that space is skipped by the step below.
			if (end < length && text.charAt(end) != ' ') {
				int lastSpace = text.lastIndexOf(' ', end);
				if (lastSpace > start) {
					end = lastSpace;
				}
			}
			lines.add(text.substring(start, end).trim());
			// skip the separating space only; a word cut mid-way continues on the next line
			start = (end > start && end < length && text.charAt(end) != ' ') ? end : end + 1;
		}
		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sends id 0 to the server and runs the same handler locally. The button is placed at y +
		// 245, just below the 242-pixel-high panel.
		button_dont_show_it_again = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_start_mod.button_dont_show_it_again"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIStartModButtonMessage(0, x, y, z));
			GUIStartModButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 157, this.f_97736_ + 245, 124, 20).m_253136_();
		guistate.put("button:button_dont_show_it_again", button_dont_show_it_again);
		this.m_142416_(button_dont_show_it_again);
	}
}
