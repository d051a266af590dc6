/*
 * Client-side container screen built from a GuildEntity1Menu, whose level, position and player it
 * copies. Drawing runs in three passes. The background pass paints a base texture and any portrait
 * images whose procedure checks pass. The label pass writes four procedure-supplied strings and a
 * word-wrapped lore string. The top-level pass adds two hover tooltips. m_7856_ creates five
 * buttons; each click sends a GuildEntity1ButtonMessage with an id from 0 to 4 to the server and
 * runs the same action locally, and each button is also stored in the menu's static guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GuildEntity1ButtonMessage;
import net.mcreator.waifuofgod.procedures.BachHoaKiemCoImageProcedure;
import net.mcreator.waifuofgod.procedures.CanhGioiEntitesProcedure;
import net.mcreator.waifuofgod.procedures.ConditionButtonPhaseProcedure;
import net.mcreator.waifuofgod.procedures.DaiKiemHuyenNuImageProcedure;
import net.mcreator.waifuofgod.procedures.HealthEntitiesProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmThanhNu1ImageProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmThanhNu2ImageProcedure;
import net.mcreator.waifuofgod.procedures.HuyenPhongKiemNuProcedure;
import net.mcreator.waifuofgod.procedures.KiemLoiTienCoImageProcedure;
import net.mcreator.waifuofgod.procedures.LietDiemKiemCoImageProcedure;
import net.mcreator.waifuofgod.procedures.LoiVuTienTuImageProcedure;
import net.mcreator.waifuofgod.procedures.LoreEntitiesProcedure;
import net.mcreator.waifuofgod.procedures.LuyenHuBachVanTongImageProcedure;
import net.mcreator.waifuofgod.procedures.NameEntitesProcedure;
import net.mcreator.waifuofgod.procedures.NuTranLinhChienVe1ImageProcedure;
import net.mcreator.waifuofgod.procedures.NuTranLinhChienVe2ImageProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiThanhNu1ImagaProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiThanhNu2ImageProcedure;
import net.mcreator.waifuofgod.procedures.ThietLoiChienNuImgaeProcedure;
import net.mcreator.waifuofgod.procedures.ToThachThanhNu2ImageProcedure;
import net.mcreator.waifuofgod.procedures.ToThachThanhNuImageProcedure;
import net.mcreator.waifuofgod.procedures.TongMonEntitiesProcedure;
import net.mcreator.waifuofgod.procedures.TuDienHuyenCoProcedure;
import net.mcreator.waifuofgod.procedures.TuLinhYeuCoImageProcedure;
import net.mcreator.waifuofgod.procedures.ULinhHuyenVuImageProcedure;
import net.mcreator.waifuofgod.procedures.VanKiemTieuNuImageProcedure;
import net.mcreator.waifuofgod.procedures.VoHoaMaCoImageProcedure;
import net.mcreator.waifuofgod.world.inventory.GuildEntity1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuildEntity1Screen extends AbstractContainerScreen<GuildEntity1Menu> {
	/**
	 * Static map taken from the menu class, so it is shared by every screen instance; m_7856_ puts
	 * each button in it under a "button:" key, replacing entries from any earlier init.
	 */
	private final static HashMap<String, Object> guistate = GuildEntity1Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged in every button message and passed
	 * to the local handler.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu; every procedure check and label string is computed from it on each
	 * frame.
	 */
	final Player entity;
	Button button_1;
	Button button_2;
	ImageButton imagebutton_left_craft;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_right;
	/**
	 * Copies world, position and player out of the menu once, because the draw and button code
	 * reads these fields rather than the menu.
	 */
	public GuildEntity1Screen(GuildEntity1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields start at 0, and the base texture in the background pass is drawn with
		// these same values as its size; every other element is placed by fixed offsets from
		// f_97735_ and f_97736_, most of them negative.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@SuppressWarnings("null")

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/guild_entity_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The superclass pass comes between m_280273_ and m_280072_; the tooltip checks follow all
		// three, so their text is drawn last, on top.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Tooltip hit box for button_1, which spans x offsets -82 to -68 and y offsets -92 to -72
		// (14 by 20). The strict comparisons accept x offsets -82 to -69 and y offsets -91 to -73.
		// Testing the same procedure as the button means no tooltip appears while the button is
		// hidden.
		if (ConditionButtonPhaseProcedure.execute(entity) && mouseX > f_97735_ - 83 && mouseX < f_97735_ - 68 && mouseY > f_97736_ - 92 && mouseY < f_97736_ - 72)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.guild_entity_1.tooltip_phase"), mouseX, mouseY);
		// Same test for button_2, which is placed at y offset -67; here y offsets -67 to -49 are
		// accepted.
		if (ConditionButtonPhaseProcedure.execute(entity) && mouseX > f_97735_ - 83 && mouseX < f_97735_ - 68 && mouseY > f_97736_ - 68 && mouseY < f_97736_ - 48)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.guild_entity_1.tooltip_phase1"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader color and default blending are set before drawing, so the textures
		// keep their own colors and transparent pixels in the portraits show what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each portrait check stands alone with no else, so if several procedures return true
		// their images are all drawn in this order, later over earlier. Width and height are
		// passed twice because each image is drawn whole from a texture of exactly that size.
		if (HuyenAmThanhNu1ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/huyen_am_thanh_nu.png"), this.f_97735_ - 208, this.f_97736_ - 97, 0, 0, 116, 130, 116, 130);
		if (HuyenAmThanhNu2ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/huyen_am_thanh_nu_phase_2.png"), this.f_97735_ - 208, this.f_97736_ - 97, 0, 0, 112, 130, 112, 130);
		if (NuTranLinhChienVe1ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/nu_tran_linh_chien_ve.png"), this.f_97735_ - 187, this.f_97736_ - 97, 0, 0, 72, 131, 72, 131);
		if (NuTranLinhChienVe2ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/nu_tran_linh_chien_ve_phase2.png"), this.f_97735_ - 180, this.f_97736_ - 102, 0, 0, 56, 130, 56, 130);
		if (LoiVuTienTuImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/lilith_boss.png"), this.f_97735_ - 187, this.f_97736_ - 97, 0, 0, 70, 130, 70, 130);
		if (TuDienHuyenCoProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_thien_ve_tam_xa.png"), this.f_97735_ - 201, this.f_97736_ - 97, 0, 0, 115, 130, 115, 130);
		if (KiemLoiTienCoImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_thien_ve_tam_gan.png"), this.f_97735_ - 208, this.f_97736_ - 97, 0, 0, 121, 130, 121, 130);
		if (ThietLoiChienNuImgaeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_thien_ve_chan_tien_tam_gan_thu.png"), this.f_97735_ - 194, this.f_97736_ - 97, 0, 0, 105, 130, 105, 130);
		if (VanKiemTieuNuImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dao_huu_1.png"), this.f_97735_ - 180, this.f_97736_ - 97, 0, 0, 62, 130, 62, 130);
		if (LietDiemKiemCoImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dao_huu_2.png"), this.f_97735_ - 180, this.f_97736_ - 97, 0, 0, 72, 130, 72, 130);
		if (BachHoaKiemCoImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dao_huu_bay_tam_gan_1.png"), this.f_97735_ - 194, this.f_97736_ - 97, 0, 0, 82, 130, 82, 130);
		if (HuyenPhongKiemNuProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dao_huu_bay_tam_xa_1.png"), this.f_97735_ - 187, this.f_97736_ - 97, 0, 0, 84, 130, 84, 130);
		if (DaiKiemHuyenNuImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dao_huu_3.png"), this.f_97735_ - 194, this.f_97736_ - 97, 0, 0, 82, 130, 82, 130);
		if (TuLinhYeuCoImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/darkness_girl_model.png"), this.f_97735_ - 194, this.f_97736_ - 97, 0, 0, 87, 130, 87, 130);
		if (VoHoaMaCoImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/darkness_girl_tam_gan_nguyen_anh.png"), this.f_97735_ - 187, this.f_97736_ - 97, 0, 0, 75, 130, 75, 130);
		if (ULinhHuyenVuImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/darkness_girl_3_model.png"), this.f_97735_ - 187, this.f_97736_ - 97, 0, 0, 75, 130, 75, 130);
		if (LuyenHuBachVanTongImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/bach_van_tong_-_luyen_hu.png"), this.f_97735_ - 180, this.f_97736_ - 97, 0, 0, 66, 130, 66, 130);
		if (ThienLoiThanhNu1ImagaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/demigod.png"), this.f_97735_ - 208, this.f_97736_ - 97, 0, 0, 130, 128, 130, 128);
		if (ThienLoiThanhNu2ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/demigod_2.png"), this.f_97735_ - 203, this.f_97736_ - 100, 0, 0, 121, 130, 121, 130);
		if (ToThachThanhNuImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/to_thach_thanh_nu.png"), this.f_97735_ - 208, this.f_97736_ - 97, 0, 0, 118, 130, 118, 130);
		if (ToThachThanhNu2ImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/to_thach_thanh_nu_2.png"), this.f_97735_ - 193, this.f_97736_ - 96, 0, 0, 98, 130, 98, 130);

		// Blending is switched off again so the state set above does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on the client player and returns true,
		// so the superclass never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Four procedure strings are written down one column at x offset -208, 15 pixels apart
		// from y 43 to y 88; they are recomputed every frame, so changes show at once.
		guiGraphics.m_280056_(f_96547_, NameEntitesProcedure.execute(entity), -208, 43, -1, false);
		guiGraphics.m_280056_(f_96547_, CanhGioiEntitesProcedure.execute(entity), -208, 58, -1, false);
		guiGraphics.m_280056_(f_96547_, HealthEntitiesProcedure.execute(entity), -208, 73, -1, false);
		guiGraphics.m_280056_(f_96547_, TongMonEntitiesProcedure.execute(entity), -208, 88, -1, false);

		// Lore is wrapped to 60 characters per line and drawn from y -112 downward in 15-pixel
		// steps; five lines, for example, land at -112, -97, -82, -67 and -52. A null or empty
		// lore string gives zero lines, and nothing is drawn.
		String[] ex1Lines = wrapText(LoreEntitiesProcedure.execute(entity), 60);
		int ex1StartY = -112;
		for (String line : ex1Lines) {
			guiGraphics.m_280056_(f_96547_, line, -54, ex1StartY, -1, false);
			ex1StartY += 15;
		}
	}

	// Splits text into lines of at most maxWidth characters, breaking at spaces where possible
	private String[] wrapText(String text, int maxWidth) {
		// Null and empty input return an empty array, which the caller's loop simply skips.
		if (text == null || text.isEmpty())
			return new String[0];
		List<String> lines = new ArrayList<>();
		int length = text.length();

		for (int i = 0; i < length;) {
			// The candidate break sits maxWidth characters ahead, clamped to the text end, so the
			// last piece can be shorter.
			int end = Math.min(i + maxWidth, length);
			// If the break would land inside a word, step back to the last space at or before it;
			// when that space is not past i, the word is longer than maxWidth and is cut hard at
			// maxWidth. With maxWidth 8 and "hello world foo", the first break at index 8 falls on
			// 'r' and moves back to the space at 5, giving "hello".
			if (end < length && text.charAt(end) != ' ') {
				int lastSpace = text.lastIndexOf(' ', end);
				if (lastSpace > i)
					end = lastSpace;
			}
			lines.add(text.substring(i, end).trim());
			// Skipping the space at the break keeps it off the next line. Continuing the example,
			// i goes to 6, the next break moves back to the space at 11 for "world", and the rest
			// gives "foo". With a positive maxWidth, end always exceeds i, so the loop ends.
			i = (end < length && text.charAt(end) == ' ') ? end + 1 : end;
		}

		// Only a single trailing line that trimmed to empty is dropped, such as one from a text of
		// only spaces; empty lines elsewhere are kept.
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty())
			lines.remove(lines.size() - 1);

		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// button_1 is drawn only while ConditionButtonPhaseProcedure is true, and the click
		// handler checks it again, so a hidden button does nothing when clicked. A click sends id
		// 0 to the server and runs the same action on the client at once with the same arguments.
		button_1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.guild_entity_1.button_1"), e -> {
			if (ConditionButtonPhaseProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GuildEntity1ButtonMessage(0, x, y, z));
				GuildEntity1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(f_97735_ - 82, f_97736_ - 92, 14, 20).build(btn -> new Button(btn) {
			// The condition here skips drawing only; the button stays registered as a widget,
			// which is why the click handler repeats the check.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConditionButtonPhaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);

		// Same pattern as button_1 with id 1, placed 25 pixels lower at y offset -67.
		button_2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.guild_entity_1.button_2"), e -> {
			if (ConditionButtonPhaseProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GuildEntity1ButtonMessage(1, x, y, z));
				GuildEntity1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(f_97735_ - 82, f_97736_ - 67, 14, 20).build(btn -> new Button(btn) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ConditionButtonPhaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);

		// Image buttons use a 16 by 32 texture with a 16-pixel vertical offset, so the top half is
		// the normal look and the lower half the hovered one. They have no condition check and
		// send ids 2, 3 and 4.
		imagebutton_left_craft = new ImageButton(f_97735_ - 208, f_97736_ - 112, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GuildEntity1ButtonMessage(2, x, y, z));
					GuildEntity1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);

		imagebutton_right_craft = new ImageButton(f_97735_ - 82, f_97736_ - 112, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GuildEntity1ButtonMessage(3, x, y, z));
					GuildEntity1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);

		// This button sits at +191, +98, the only one placed right of and below the origin.
		imagebutton_right = new ImageButton(f_97735_ + 191, f_97736_ + 98, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GuildEntity1ButtonMessage(4, x, y, z));
					GuildEntity1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
