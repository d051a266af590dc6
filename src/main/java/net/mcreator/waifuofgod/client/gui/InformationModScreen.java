/*
 * Shows a 429 by 242 textured screen whose text comes from six procedure calls, word-wrapped and
 * drawn line by line, plus one image button near the lower-right corner. m_280003_ calls the
 * procedures on every frame and breaks each non-empty result with wrapText. It moves down 13
 * pixels per drawn line, so each text starts below however many lines the earlier ones took. The
 * button sends InformationModButtonMessage with id 0 and the menu's position, and also calls
 * handleButtonAction with the screen's player.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.InformationModButtonMessage;
import net.mcreator.waifuofgod.procedures.Text1inforProcedure;
import net.mcreator.waifuofgod.procedures.Text2InforProcedure;
import net.mcreator.waifuofgod.procedures.Text3InforProcedure;
import net.mcreator.waifuofgod.procedures.Text4InforProcedure;
import net.mcreator.waifuofgod.procedures.Text5InforProcedure;
import net.mcreator.waifuofgod.procedures.Text6InforProcedure;
import net.mcreator.waifuofgod.world.inventory.InformationModMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InformationModScreen extends AbstractContainerScreen<InformationModMenu> {
	private final static HashMap<String, Object> guistate = InformationModMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;

	public InformationModScreen(InformationModMenu container, Inventory inventory, Component text) {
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

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/information_mod.png");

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
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Vị trí bắt đầu
		int startX = 7; // Vị trí X bắt đầu
		// startY is a local set back to 9 on every call, so lines do not drift downward from one
		// frame to the next.
		int startY = 9; // Vị trí Y của dòng đầu tiên
		int lineSpacing = 13; // Khoảng cách giữa các dòng
		int maxLineLength = 84; // Số ký tự tối đa mỗi dòng (tùy chỉnh theo GUI)

		// Danh sách văn bản từ các Procedure
		String[] texts = {
				Text1inforProcedure.execute(),
				Text2InforProcedure.execute(),
				Text3InforProcedure.execute(),
				Text4InforProcedure.execute(),
				Text5InforProcedure.execute(),
				Text6InforProcedure.execute()
		};

		// Vẽ từng phần văn bản
		for (String rawText : texts) {
			// Null or empty results are skipped and take no vertical space.
			if (rawText != null && !rawText.isEmpty()) {
				// Ngắt văn bản thành các dòng
				String[] wrappedLines = wrapText(rawText, maxLineLength);

				// Vẽ từng dòng
				for (String line : wrappedLines) {
					guiGraphics.m_280056_(this.f_96547_, line, startX, startY, -6684673, false);
					startY += lineSpacing; // Dịch chuyển xuống dòng tiếp theo
				}
			}
		}
	}

	// Phương thức ngắt dòng
	private String[] wrapText(String text, int maxLineLength) {
		// An empty array for null or empty input lets callers loop over the result without a
		// separate check.
		if (text == null || text.isEmpty()) {
			return new String[0];
		}

		List<String> lines = new ArrayList<>();
		int length = text.length();
		int offset = 0;

		while (offset < length) {
			// With the limit of 84, take a 100-character text whose last space at or before index
			// 84 is at 80. end starts at 84, the character there is not a space, and lastIndexOf
			// gives 80. The first line is characters 0 to 80 and offset moves to 81. Next, end is
			// 100, the text's end, so the rest becomes the second line.
			int end = Math.min(offset + maxLineLength, length);

			// Tránh cắt giữa từ nếu không vừa vặn
			if (end < length && text.charAt(end) != ' ') {
				int lastSpace = text.lastIndexOf(' ', end);
				// lastIndexOf can return a space before offset; such a result is rejected, and the
				// cut stays at end, splitting the word.
				if (lastSpace > offset) {
					end = lastSpace;
				}
			}

			lines.add(text.substring(offset, end).trim());
			// Adding 1 steps past the space the line was cut at, so the next line does not begin
			// with it.
			offset = end + 1;
		}

		return lines.toArray(new String[0]);
	}


	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16-pixel button at 407, 221 ends at 423, 237, which is 6 and 5 pixels inside the 429
		// by 242 image.
		imagebutton_right = new ImageButton(this.f_97735_ + 407, this.f_97736_ + 221, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new InformationModButtonMessage(0, x, y, z));
					InformationModButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
