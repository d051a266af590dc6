/*
 * Draws a realm-description panel with five realm buttons and two 16x16 image buttons. Each frame,
 * m_7286_ draws the background. It also draws a 16x16 marker beside each realm row whose procedure
 * is true for entity, plus a 144x144 picture chosen by the image procedures. m_280003_ prints the
 * level texts and a word-wrapped description, and m_88315_ lays hover tooltips on top. m_7856_
 * builds the buttons and records them in the guistate map shared with MoTaCanhGioiMenu. Each click
 * sends a numbered MoTaCanhGioiButtonMessage to the server and also runs its handler locally.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaCanhGioiButtonMessage;
import net.mcreator.waifuofgod.procedures.KhaiLinhImageProcedure;
import net.mcreator.waifuofgod.procedures.KhaiLinhProcedure;
import net.mcreator.waifuofgod.procedures.KimDanImageProcedure;
import net.mcreator.waifuofgod.procedures.KimDanProcedure;
import net.mcreator.waifuofgod.procedures.LuyenKhiImageProcedure;
import net.mcreator.waifuofgod.procedures.LuyenKhiProcedure;
import net.mcreator.waifuofgod.procedures.MaxSIEProcedure;
import net.mcreator.waifuofgod.procedures.NguyenAnhImageProcedure;
import net.mcreator.waifuofgod.procedures.NguyenAnhProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.TextCanhGioi1Procedure;
import net.mcreator.waifuofgod.procedures.TrucCoImageProcedure;
import net.mcreator.waifuofgod.procedures.TrucCoProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaCanhGioiScreen extends AbstractContainerScreen<MoTaCanhGioiMenu> {
	/**
	 * Static map owned by MoTaCanhGioiMenu, so it outlives this screen; each init in m_7856_
	 * replaces the entries under the "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = MoTaCanhGioiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and forwarded unchanged in every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_qi_refining_luyen_khi;
	Button button_foundation_building_truc_co;
	Button button_core_formation_kim_dan;
	Button button_nascent_soul_nguyen_anh;
	Button button_spiritual_awakening_ss8khai_linh;
	ImageButton imagebutton_right;
	ImageButton imagebutton_setting;

	public MoTaCanhGioiScreen(MoTaCanhGioiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, and m_7286_ passes them as the width and height of the background
		// blit; every other element is placed by fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_canh_gioi.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip checks come after the base render so they paint over everything drawn before
		// them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// With strict comparisons this box accepts x offsets 193..209 and y offsets -115..-99,
		// around the image button placed at (192, -116).
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 210 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 98) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_next_level_of_cultivation"), mouseX, mouseY);
		}
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 100 && mouseY < f_97736_ + 118) {
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		}
		// Each realm tooltip is tested only when the same procedure that draws that row's marker
		// in m_7286_ is true, and its box sits over that marker at x -208.
		if (LuyenKhiProcedure.execute(entity)) {
			if (mouseX > f_97735_ + -208 && mouseX < f_97735_ + -190 && mouseY > f_97736_ + -72 && mouseY < f_97736_ + -54) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_your_current_cultivation_realm"), mouseX, mouseY);
			}
		}
		if (TrucCoProcedure.execute(entity)) {
			if (mouseX > f_97735_ + -208 && mouseX < f_97735_ + -190 && mouseY > f_97736_ + -48 && mouseY < f_97736_ + -30) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_your_current_cultivation_realm1"), mouseX, mouseY);
			}
		}
		if (KimDanProcedure.execute(entity)) {
			if (mouseX > f_97735_ + -208 && mouseX < f_97735_ + -190 && mouseY > f_97736_ + -24 && mouseY < f_97736_ + -6) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_your_current_cultivation_realm2"), mouseX, mouseY);
			}
		}
		if (NguyenAnhProcedure.execute(entity)) {
			if (mouseX > f_97735_ + -208 && mouseX < f_97735_ + -190 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 18) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_your_current_cultivation_realm3"), mouseX, mouseY);
			}
		}
		if (KhaiLinhProcedure.execute(entity)) {
			// This box is narrower than the others: x offsets -207..-194 and y -95..-81, around
			// the marker at (-208, -96).
			if (mouseX > f_97735_ + -208 && mouseX < f_97735_ + -193 && mouseY > f_97736_ + -96 && mouseY < f_97736_ + -80) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.tooltip_your_current_cultivation_realm5"), mouseX, mouseY);
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset and blending enabled before any blit so texture alpha shows; blending is
		// disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Markers sit at x -208, left of the buttons starting at -188, on each button's row: -96
		// KhaiLinh, -72 LuyenKhi, -48 TrucCo, -24 KimDan, 0 NguyenAnh. Each true check draws its
		// own marker, so several can show at once.
		if (LuyenKhiProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -72, 0, 0, 16, 16, 16, 16);
		}
		if (TrucCoProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -48, 0, 0, 16, 16, 16, 16);
		}
		if (KimDanProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -24, 0, 0, 16, 16, 16, 16);
		}
		if (NguyenAnhProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		}
		// All pictures share the area at (62, -96), right of the buttons that end at -188 + 245 =
		// 57. When several image procedures are true, later ones cover earlier ones, and KhaiLinh
		// is drawn last.
		if (LuyenKhiImageProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/luyen_khi.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144, 144, 144);
		}
		if (TrucCoImageProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/truc_co.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144, 144, 144);
		}
		if (KimDanImageProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kim_dan.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144, 144, 144);
		}
		if (NguyenAnhImageProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/nguyen_anh.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144, 144, 144);
		}
		if (KhaiLinhProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ + -208, this.f_97736_ + -96, 0, 0, 16, 16, 16, 16);
		}
		if (KhaiLinhImageProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khai_linh.png"), this.f_97735_ + 62, this.f_97736_ + -96, 0, 0, 144, 144, 144, 144);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 (GLFW Escape) is handled here and true is returned so the base handler never
		// sees it; other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.label_preimmortal_stages"), -109, -112, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, RequireLevelProcedure.execute(entity), -208, 24, -1, false);
		guiGraphics.m_280056_(this.f_96547_, MaxSIEProcedure.execute(entity), -208, 40, -1, false);
		{
			// The description wraps at 90 characters, not pixels, and each line steps 15 down, so
			// three lines land at y 56, 71 and 86, below the texts at 24 and 40.
			String[] ex1Lines = wrapText(TextCanhGioi1Procedure.execute(entity), 90);
			int ex1StartY = 56;
			for (String line : ex1Lines) {
				guiGraphics.m_280056_(this.f_96547_, line, -208, ex1StartY, -1, false);
				ex1StartY += 15;
			}
		}
	}

	/**
	 * Returns chunks of at most maxWidth characters, broken at spaces so words stay whole; null or
	 * empty input gives an empty array, so nothing is drawn.
	 */
	private String[] wrapText(String input, int maxWidth) {
		if (input == null || input.isEmpty())
			return new String[0];
		List<String> lines = new ArrayList<>();
		int len = input.length();
		for (int i = 0; i < len;) {
			int end = Math.min(i + maxWidth, len);
			// A cut on a space or at the end stays. Otherwise it moves back to the last space, but
			// only if that space lies after i, so a word longer than maxWidth is cut hard.
			if (end < len && input.charAt(end) != ' ') {
				int lastSpace = input.lastIndexOf(' ', end);
				if (lastSpace > i)
					end = lastSpace;
			}
			lines.add(input.substring(i, end).trim());
			// Skipping end + 1 drops the space the line broke on. For example, with the cut at 90
			// and the last space at 85, the line is 0..84 and the next starts at 86.
			i = end + 1;
		}
		// A final chunk of only spaces trims to empty and is dropped; empty chunks earlier in the
		// list are kept.
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty())
			lines.remove(lines.size() - 1);
		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each click sends the message to the server and calls handleButtonAction locally with the
		// same arguments. The first argument, 0 here and 1 to 6 for the later buttons, is all that
		// tells the buttons apart.
		this.button_qi_refining_luyen_khi = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.button_qi_refining_luyen_khi"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(0, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 72, 245, 20).m_253136_();
		guistate.put("button:button_qi_refining_luyen_khi", this.button_qi_refining_luyen_khi);
		this.m_142416_(this.button_qi_refining_luyen_khi);
		this.button_foundation_building_truc_co = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.button_foundation_building_truc_co"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(1, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 48, 245, 20).m_253136_();
		guistate.put("button:button_foundation_building_truc_co", this.button_foundation_building_truc_co);
		this.m_142416_(this.button_foundation_building_truc_co);
		this.button_core_formation_kim_dan = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.button_core_formation_kim_dan"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(2, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 24, 245, 20).m_253136_();
		guistate.put("button:button_core_formation_kim_dan", this.button_core_formation_kim_dan);
		this.m_142416_(this.button_core_formation_kim_dan);
		this.button_nascent_soul_nguyen_anh = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.button_nascent_soul_nguyen_anh"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(3, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ + 0, 245, 20).m_253136_();
		guistate.put("button:button_nascent_soul_nguyen_anh", this.button_nascent_soul_nguyen_anh);
		this.m_142416_(this.button_nascent_soul_nguyen_anh);
		this.button_spiritual_awakening_ss8khai_linh = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi.button_spiritual_awakening_ss8khai_linh"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(4, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 96, 245, 20).m_253136_();
		guistate.put("button:button_spiritual_awakening_ss8khai_linh", this.button_spiritual_awakening_ss8khai_linh);
		this.m_142416_(this.button_spiritual_awakening_ss8khai_linh);
		// Each image button reads a 16x32 atlas of two stacked 16x16 frames, and the 16 before the
		// texture is the offset to the second frame. Index 5 is at (192, -116) and index 6 at
		// (192, 100), matching the two tooltip boxes in m_88315_.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(5, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		guistate.put("button:imagebutton_right", this.imagebutton_right);
		this.m_142416_(this.imagebutton_right);
		this.imagebutton_setting = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioiButtonMessage(6, x, y, z));
				MoTaCanhGioiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		guistate.put("button:imagebutton_setting", this.imagebutton_setting);
		this.m_142416_(this.imagebutton_setting);
	}
}
