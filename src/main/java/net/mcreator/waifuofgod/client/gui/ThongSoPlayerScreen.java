/*
 * Builds a client-side player-stats screen with no background size, six text buttons, one image
 * button and a block of wrapped text. The screen keeps the menu's world, x/y/z and player. Each
 * button both sends a ThongSoPlayerButtonMessage with its own index to the server and runs
 * handleButtonAction locally with the same arguments. The label pass gets its text from
 * TextMeaningProcedure each time it draws and splits it with wrapText. Buttons are also stored in
 * the menu's static guistate map, so that map is shared by every instance of this screen.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ThongSoPlayerButtonMessage;
import net.mcreator.waifuofgod.procedures.TextMeaningProcedure;
import net.mcreator.waifuofgod.world.inventory.ThongSoPlayerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThongSoPlayerScreen extends AbstractContainerScreen<ThongSoPlayerMenu> {
	/**
	 * Same map object as ThongSoPlayerMenu.guistate, so entries put here are visible through the
	 * menu class and are replaced on each init.
	 */
	private final static HashMap<String, Object> guistate = ThongSoPlayerMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_sect;
	Button button_realm;
	Button button_cultivate_level;
	Button button_sie;
	Button button_inner_demon;
	Button button_title;
	ImageButton imagebutton_right;

	public ThongSoPlayerScreen(ThongSoPlayerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are 0, so the background blit covers a 0×0 area and every widget and
		// label position is a fixed offset from the inherited origin fields.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Always returns true, whatever the state of the screen.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/thong_so_player.png");

	/**
	 * Order matters: the first call draws before the inherited pass and the last one after it with
	 * the mouse position, so moving them changes what is drawn on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets tint to opaque white and turns on default blending so the texture's alpha shows,
		// then turns blending off again so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it is consumed here by the player call and true stops
		// the inherited handler from also acting on it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		int startX = -208;
		// The text is fetched and re-wrapped on every label pass, so changes show at once; each
		// line is drawn 15 pixels below the last, starting just under the heading label placed at
		// y -40.
		String[] ex1Lines = wrapText(TextMeaningProcedure.execute(entity), 82);
		int ex1StartY = -24;
		for (String line : ex1Lines) {
			guiGraphics.m_280056_(this.f_96547_, line, startX, ex1StartY, -1, false);
			ex1StartY += 15;
		}

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.thong_so_player.label_meaning"), -208, -40, -52429, false);
	}

	/**
	 * Greedy word wrap: takes up to maxLettersPerLine characters, then backs up to the last space,
	 * e.g. "aaa bbb ccc" with max 5 gives "aaa", "bbb", "ccc". A word longer than the limit has no
	 * space after start, so it is cut hard at the limit. Null or empty text gives an empty array.
	 */
	private String[] wrapText(String text, int maxLettersPerLine) {
		if (text == null || text.isEmpty()) {
			return new String[0];
		}

		List<String> lines = new ArrayList<>();
		int length = text.length();
		int start = 0;
		while (start < length) {
			int end = Math.min(start + maxLettersPerLine, length);

			// Trở về khoảng trắng gần nhất trước khi đạt đến giới hạn
			if (end < length && text.charAt(end) != ' ') {
				int lastSpace = text.lastIndexOf(' ', end);
				// lastSpace must be past start, otherwise end would not move forward and the loop
				// would never finish.
				if (lastSpace > start) {
					end = lastSpace;
				}
			}

			lines.add(text.substring(start, end).trim());
			// Skips exactly one space at the break so the next line does not begin with it.
			start = (end < length && text.charAt(end) == ' ') ? end + 1 : end;
		}

		// Bỏ dòng trống ở cuối nếu có
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
			lines.remove(lines.size() - 1);
		}

		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons form two columns 100 wide (x offsets -208 and -100) and three rows 20 apart (y
		// offsets -112, -92, -72); index 0 to 5 in the message picks the action.
		this.button_sect = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_sect"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(0, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 100, 20).m_253136_();
		guistate.put("button:button_sect", button_sect);
		this.m_142416_(button_sect);
		this.button_realm = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_realm"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(1, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 92, 100, 20).m_253136_();
		guistate.put("button:button_realm", button_realm);
		this.m_142416_(button_realm);
		this.button_cultivate_level = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_cultivate_level"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(2, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 100, this.f_97736_ - 112, 100, 20).m_253136_();
		guistate.put("button:button_cultivate_level", button_cultivate_level);
		this.m_142416_(button_cultivate_level);
		this.button_sie = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_sie"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(3, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 72, 100, 20).m_253136_();
		guistate.put("button:button_sie", button_sie);
		this.m_142416_(button_sie);
		this.button_inner_demon = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_inner_demon"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(4, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 100, this.f_97736_ - 92, 100, 20).m_253136_();
		guistate.put("button:button_inner_demon", button_inner_demon);
		this.m_142416_(button_inner_demon);
		this.button_title = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.thong_so_player.button_title"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(5, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ - 100, this.f_97736_ - 72, 100, 20).m_253136_();
		guistate.put("button:button_title", button_title);
		this.m_142416_(button_title);
		// Image button 16×16 reading a 16×32 texture; the vertical offset of 16 makes the hover
		// state use the lower half. It sends index 6.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 216, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThongSoPlayerButtonMessage(6, x, y, z));
			ThongSoPlayerButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
