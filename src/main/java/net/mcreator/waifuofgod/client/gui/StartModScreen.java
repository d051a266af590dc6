/*
 * A client screen of 429 by 242 pixels that draws a background texture, a translated title, and up
 * to four text blocks produced by the four Start info procedures. The label pass fetches the
 * blocks again each time and splits each one with wrapText into lines of at most 84 characters.
 * The lines stack downward from y 33, 13 pixels apart, with another 13 pixels between blocks.
 * Escape closes the container, and init adds nothing beyond the superclass.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.procedures.Start1InforProcedure;
import net.mcreator.waifuofgod.procedures.Start2InforProcedure;
import net.mcreator.waifuofgod.procedures.Start3InforProcedure;
import net.mcreator.waifuofgod.procedures.Start4InforProcedure;
import net.mcreator.waifuofgod.world.inventory.StartModMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StartModScreen extends AbstractContainerScreen<StartModMenu> {
	private final static HashMap<String, Object> guistate = StartModMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public StartModScreen(StartModMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 429;
		this.f_97727_ = 242;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/start_mod.png");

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
		// Draws the texture whole at 429 by 242, the same values used for both its source region
		// and its texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 (GLFW Escape) closes the container and is consumed; every other key goes to
		// super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * startY is a local variable, so the layout starts again at 33 on each call.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// 配置参数
		int startX = 7;
		int startY = 33;
		int lineSpacing = 13;     // 行间距
		int blockSpacing = 13;     // 段落间距
		// Counted in characters, not pixels, so the drawn width of a full line depends on its
		// glyphs.
		int maxLineLength = 84;    // 最大行宽

		// 获取文本
		String[] texts = {Start1InforProcedure.execute(), Start2InforProcedure.execute(), Start3InforProcedure.execute(), Start4InforProcedure.execute()};

		// 渲染每个文本块
		for (String rawText : texts) {
			// A null or empty block is skipped entirely, so it adds neither lines nor block
			// spacing.
			if (rawText == null || rawText.isEmpty()) continue;

			// 自动分行
			String[] wrappedLines = wrapText(rawText, maxLineLength);

			// 渲染当前文本块
			for (String line : wrappedLines) {
				guiGraphics.m_280056_(this.f_96547_, line, startX, startY, -6684673, false);
				startY += lineSpacing;
			}

			// 添加段落间距
			startY += blockSpacing;
		}
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.start_mod.label_sslcultivate_the_eternal_realm_mo"), 132, 9, -13261, false);
	}

	/**
	 * Splits greedily. Each line takes up to maxLength characters, and if the cut falls inside a
	 * word it moves back to the last space after start; a word with no such space is cut mid-word.
	 * Example: with 100 characters and a space at 80, the cut at 84 moves to 80, the first line is
	 * 0..80, start skips to 81, and the second line is 81..100.
	 */
	private String[] wrapText(String text, int maxLength) {
		if (text == null || text.isEmpty()) return new String[0];
		List<String> lines = new ArrayList<>();
		int start = 0;
		int textLength = text.length();

		while (start < textLength) {
			int end = Math.min(start + maxLength, textLength);

			// 尝试在单词边界分割
			if (end < textLength && text.charAt(end) != ' ') {
				// Searches backwards from end, so it finds the space nearest the cut. Requiring
				// lastSpace > start keeps end beyond start, so each pass advances when maxLength
				// is positive.
				int lastSpace = text.lastIndexOf(' ', end);
				if (lastSpace > start) {
					end = lastSpace;
				}
			}

			lines.add(text.substring(start, end).trim());
			// Only one space at the cut is stepped over. Any further leading spaces are removed by
			// trim on the next line.
			start = (end < textLength && text.charAt(end) == ' ') ? end + 1 : end; // 跳过空格
		}

		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
