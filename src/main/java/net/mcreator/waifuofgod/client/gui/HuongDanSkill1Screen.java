/*
 * Draws a skill guide screen for the player carried by a HuongDanSkill1Menu. Each frame it shows a
 * background and frame texture, then skill icons chosen by boolean procedures that inspect that
 * player, and four text blocks from the EX1, EX2, Ex3 and Ex4 procedures, the last two
 * word-wrapped. Ten buttons each send a HuongDanSkill1ButtonMessage with an id from 0 to 9 and the
 * container's x, y, z to the server, and run the same action locally. Seven of them are painted,
 * and act on a click, only while their AllowButton procedure returns true. All positions are
 * offsets from f_97735_ and f_97736_, so moving one element means checking the neighbours laid out
 * beside it.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.HuongDanSkill1ButtonMessage;
import net.mcreator.waifuofgod.procedures.AllowButton1Procedure;
import net.mcreator.waifuofgod.procedures.AllowButton2Procedure;
import net.mcreator.waifuofgod.procedures.AllowButton3Procedure;
import net.mcreator.waifuofgod.procedures.AllowButton456Procedure;
import net.mcreator.waifuofgod.procedures.AllowButton7Procedure;
import net.mcreator.waifuofgod.procedures.DeThanKhienSkill1Procedure;
import net.mcreator.waifuofgod.procedures.DeThanKiemSkill1Procedure;
import net.mcreator.waifuofgod.procedures.EX1SkillProcedure;
import net.mcreator.waifuofgod.procedures.EX2SkillProcedure;
import net.mcreator.waifuofgod.procedures.Ex3SkillProcedure;
import net.mcreator.waifuofgod.procedures.Ex4SkillProcedure;
import net.mcreator.waifuofgod.procedures.HanLinhKiemSkillProcedure;
import net.mcreator.waifuofgod.procedures.HanTinhThuongSkill1Procedure;
import net.mcreator.waifuofgod.procedures.HaoThienBuaSkill1Procedure;
import net.mcreator.waifuofgod.procedures.HoaLinhKiemSkillProcedure;
import net.mcreator.waifuofgod.procedures.HonDonPhaoSkill1Procedure;
import net.mcreator.waifuofgod.procedures.HuyenThienKhaiGiapTruongSkill1Procedure;
import net.mcreator.waifuofgod.procedures.LoiDinhChanKhienSkill1Procedure;
import net.mcreator.waifuofgod.procedures.LoiThanKiemSkill1Procedure;
import net.mcreator.waifuofgod.procedures.LoiThanThuongSkill1Procedure;
import net.mcreator.waifuofgod.procedures.NgocLanTruongSkill1Procedure;
import net.mcreator.waifuofgod.procedures.PhiLongThuongSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ThaiCoTranLinhChungSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ThienLinhQuangCucKiemSkillProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiBaSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ThienLongChanSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ThoHoangKiemSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ThonDiaHoaSkill1Procedure;
import net.mcreator.waifuofgod.procedures.TienHuyetKiemSkill1Procedure;
import net.mcreator.waifuofgod.procedures.TrongHaiLiemSkill1Procedure;
import net.mcreator.waifuofgod.procedures.UMinhKiemSkill1Procedure;
import net.mcreator.waifuofgod.world.inventory.HuongDanSkill1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HuongDanSkill1Screen extends AbstractContainerScreen<HuongDanSkill1Menu> {
	/**
	 * This holds the same map object as HuongDanSkill1Menu.guistate, and it is static, so every
	 * screen instance writes into it. Each m_7856_ call overwrites the same "button:" keys with
	 * the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = HuongDanSkill1Menu.guistate;
	private final Level world;
	/**
	 * These coordinates come from the container and are only forwarded, unchanged, in every button
	 * message and local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Left package-visible because the nested button classes read screen.entity when deciding
	 * whether to paint. Every procedure call in this screen is given this player.
	 */
	final Player entity;
	/**
	 * These seven widgets are created in m_7856_ from subclasses that skip painting while their
	 * AllowButton procedure is false.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	/**
	 * These three image buttons have no procedure gate: they are always painted and always send
	 * their message when clicked.
	 */
	ImageButton imagebutton_right;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_left_craft;

	/**
	 * Copies the world, position and player out of the container, so the container must already
	 * hold them when the screen is built.
	 */
	public HuongDanSkill1Screen(HuongDanSkill1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Together with the next line, this zeroes the two fields that the first m_280163_ call in
		// m_7286_ uses as its size arguments. As set here, that background draw gets 0 for all
		// four of them.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Returns true on every call, with no dependence on screen or player state.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Drawn first in m_7286_, so every icon drawn after it lands on top of it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/huong_dan_skill_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws first and the call after super draws last, so whatever super
		// paints sits between them. Swapping the order changes what covers what.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to 1,1,1,1 and blending is enabled before any texture is drawn, so
		// icons with transparent pixels blend over the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The frame sits 8 to the left of and 112 above the origin, drawn at 18 by 18.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/frame.png"), this.f_97735_ - 8, this.f_97736_ - 112, 0, 0, 18, 18, 18, 18);

		// Every condition is re-evaluated on each call, so an icon appears or disappears on the
		// first frame after its procedure's result changes. When several procedures are true at
		// once, icons at the same offset are drawn in this order, and later ones cover earlier
		// ones.
		if (HanTinhThuongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/han_tinh_thuong.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		// ThonDiaHoa fills six slots: specials at (-188,-72) and (-188,-52), and ultimates at
		// (+140,-72), (+140,-52), (+184,-72) and (+184,-52). The rows are 20 apart, matching the
		// 20-pixel icon size, so the two rows touch without overlapping.
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_spec1.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_spec2.png"), this.f_97735_ - 188, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_ulti_4.png"), this.f_97735_ + 184, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_ulti3.png"), this.f_97735_ + 184, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_ulti2.png"), this.f_97735_ + 140, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThonDiaHoaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thon_dia_hoa_kim_quyen_ulti1.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (HaoThienBuaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hao_thien_bua_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (HaoThienBuaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hao_thien_bua_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (NgocLanTruongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ngon_lan_truong.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (PhiLongThuongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/phi_long_thuong_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (PhiLongThuongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/phi_long_thuong_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThaiCoTranLinhChungSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thai_co_tran_linh_chung_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThaiCoTranLinhChungSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thai_co_tran_linh_chung_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLoiBaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_loi_ba_vuong_quyen_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLoiBaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_loi_ba_vuong_quyen_ulti1.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLoiBaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_loi_ba_vuong_quyen_ulti2.png"), this.f_97735_ + 140, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThienLoiBaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_loi_ba_vuong_quyen_ulti3.png"), this.f_97735_ + 184, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLoiBaSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_loi_ba_vuong_quyen_ulti4.png"), this.f_97735_ + 184, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThienLongChanSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_long_chan_khong_con_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLongChanSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_long_chan_khong_con_ulti1.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLongChanSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_long_chan_khong_con_ulti2.png"), this.f_97735_ + 140, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThienLongChanSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_long_chan_khong_con_ulti3.png"), this.f_97735_ + 184, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLongChanSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_long_chan_khong_con_ulti4.png"), this.f_97735_ + 184, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThoHoangKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tho_hoang_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThoHoangKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tho_hoang_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (TienHuyetKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tien_huyet_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (TienHuyetKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tien_huyet_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (TrongHaiLiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/trong_hai_liem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (TrongHaiLiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/trong_hai_liem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (LoiDinhChanKhienSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_dinh_chan_khien.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		// Icons from here are 32 or 36 pixels. A 32-pixel special at -188 ends at -156,
		// button_empty6 covers -152 to -136, and the second special starts at -136. A 36-pixel
		// ultimate at +140 reaches +176, which overlaps button_empty2's area starting at +168.
		if (HuyenThienKhaiGiapTruongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/huyen_thien_khai_giap_truong_spec1.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (HuyenThienKhaiGiapTruongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/huyen_thien_khai_giap_truong_spec2.png"), this.f_97735_ - 136, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (HuyenThienKhaiGiapTruongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/huyen_thien_khai_giap_truong_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 36, 36, 36, 36);
		if (LoiThanKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_than_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (LoiThanKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_than_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 36, 36, 36, 36);
		if (LoiThanThuongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_than_thuong_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (LoiThanThuongSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/loi_than_thuong_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 36, 36, 36, 36);
		if (DeThanKhienSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/de_than_khien_spec1.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (DeThanKhienSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/de_than_khien_spec2.png"), this.f_97735_ - 136, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (DeThanKhienSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/de_than_khien_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 36, 36, 36, 36);
		if (DeThanKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/de_than_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (UMinhKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/u_minh_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (UMinhKiemSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/u_minh_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 36, 36, 36, 36);
		if (HonDonPhaoSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hon_don_phao_spec1.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (HonDonPhaoSkill1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hon_don_phao_spec2.png"), this.f_97735_ - 136, this.f_97736_ - 72, 0, 0, 32, 32, 32, 32);
		if (ThienLinhQuangCucKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_linh_quang_cuc_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLinhQuangCucKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_linh_quang_cuc_kiem_ulti1.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLinhQuangCucKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_linh_quang_cuc_kiem_ulti2.png"), this.f_97735_ + 140, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (ThienLinhQuangCucKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_linh_quang_cuc_kiem_ulti3.png"), this.f_97735_ + 184, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (ThienLinhQuangCucKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_linh_quang_cuc_kiem_ulti4.png"), this.f_97735_ + 184, this.f_97736_ - 52, 0, 0, 20, 20, 20, 20);
		if (HanLinhKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/han_linh_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (HanLinhKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/han_linh_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (HoaLinhKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hoa_linh_kiem_spec.png"), this.f_97735_ - 188, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		if (HoaLinhKiemSkillProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hoa_linh_kiem_ulti.png"), this.f_97735_ + 140, this.f_97736_ - 72, 0, 0, 20, 20, 20, 20);
		// Pairs with the enableBlend call above, so drawing done after this method is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's f_91074_ and returns true, so super never
		// sees that key. Every other key falls through to super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int gx, int gy) {
		// Every text line uses this x. Lines step down by 15, so the unwrapped lines at -22 and -7
		// and the first wrapped line at 8 keep the same spacing.
		int startX = -200;

		// ==== ĐOẠN MẶC ĐỊNH (KHÔNG WRAP) ====
		guiGraphics.m_280056_(this.f_96547_, EX1SkillProcedure.execute(entity), startX, -22, -1, false);
		// The EX1 and EX2 strings are drawn on one line each, whatever their length. Only Ex3 and
		// Ex4 go through wrapText.
		guiGraphics.m_280056_(this.f_96547_, EX2SkillProcedure.execute(entity), startX, -7, -1, false);
		// ==== ĐOẠN WRAP DÒNG ====
		String[] ex1Lines = wrapText(Ex3SkillProcedure.execute(entity), 80);
		// The first wrapped line starts at 8, one 15 step below EX2's line at -7.
		int ex1StartY = 8;
		// The loop leaves ex1StartY just below its last line. Three lines draw at 8, 23 and 38,
		// and it ends at 53.
		for (String line : ex1Lines) {
			guiGraphics.m_280056_(this.f_96547_, line, startX, ex1StartY, -1, false);
			ex1StartY += 15;
		}
		String[] ex2Lines = wrapText(Ex4SkillProcedure.execute(entity), 80);
		// Ex4 continues where Ex3 stopped. After three Ex3 lines it starts at 53. If Ex3 is null
		// or empty, wrapText returns no lines and Ex4 starts at 8.
		int ex2StartY = ex1StartY + 0;
		for (String line : ex2Lines) {
			guiGraphics.m_280056_(this.f_96547_, line, startX, ex2StartY, -1, false);
			ex2StartY += 15;
		}

		// Both labels are translation keys drawn at fixed offsets in the same colour. The ultimate
		// label at 164 is 368 to the right of the special label at -204.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.label_special"), -204, -87, -13261, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.label_ultimate"), 164, -87, -13261, false);
	}

	// Hàm hỗ trợ cắt chuỗi thành mảng dòng theo độ dài tối đa
	private String[] wrapText(String text, int maxWidth) {
		// A null or empty string returns a zero-length array, so the caller's loop draws nothing
		// and its y counter stays unchanged.
		if (text == null || text.isEmpty())
			return new String[0];
		// maxWidth counts characters, not rendered pixel width, so a line of wide glyphs can still
		// run further across the screen than one of narrow glyphs.
		List<String> lines = new java.util.ArrayList<>();
		int start = 0;
		int length = text.length();
		while (start < length) {
			// The candidate break is maxWidth characters on, clamped to the end of the text so the
			// last chunk takes whatever remains.
			int end = Math.min(start + maxWidth, length);
			// Nếu chưa chạm tới cuối chuỗi, tìm ngược khoảng trắng gần nhất để tránh cắt đôi
			// chữ
			if (end < length && text.charAt(end) != ' ') {
				// charAt(end) is not a space here, so any match lies before end, and the break
				// falls on the last space inside the window.
				int lastSpace = text.lastIndexOf(' ', end);
				// If there is no space after start, the word is cut hard at maxWidth. A
				// 100-character word with maxWidth 80 gives a line of 80 characters, then one of
				// 20.
				if (lastSpace > start) {
					end = lastSpace;
				}
			}
			// Trimming removes spaces left at either edge of a chunk, including runs of spaces
			// around the break.
			lines.add(text.substring(start, end).trim());
			// Only the single space at a break is skipped. Trace "aaa bbb ccc" with maxWidth 5:
			// end 5 holds 'b', the last space is at 3, "aaa" is added, start becomes 4; then end 9
			// moves back to the space at 7, "bbb" is added; then "ccc" finishes.
			start = (end < length && text.charAt(end) == ' ') ? end + 1 : end;
		}
		// Xóa dòng rỗng thừa ở cuối danh sách
		if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
			// Only one trailing empty line is dropped. Text of only spaces, such as "   ", trims
			// to "" and leaves an empty array.
			lines.remove(lines.size() - 1);
		}
		return lines.toArray(new String[0]);
	}

	@Override
	public void m_7856_() {
		// Super runs first so that the values f_97735_ and f_97736_ used in the offsets below are
		// the ones super.m_7856_ leaves.
		super.m_7856_();
		// At (-204,-72), 16 wide, this button ends exactly at -188, where the special icon column
		// starts.
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty"), e -> {
			// The click re-checks the same procedure that controls painting, so a click on an
			// unpainted button sends nothing.
			if (AllowButton1Procedure.execute(entity)) {
				// Each click sends the message to the server and then runs handleButtonAction
				// locally with the same id and coordinates, so both sides act on the same press.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(0, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 204, this.f_97736_ - 72, 16, 20).build(builder -> new AllowButton1Button(this, builder));
		// Stored under "button:" plus the field name in the shared map, replacing any widget
		// stored by an earlier m_7856_ call.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Sits one 20-pixel row below button_empty, at (-204,-52), beside the second special slot.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty1"), e -> {
			if (AllowButton2Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(1, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 204, this.f_97736_ - 52, 16, 20).build(builder -> new AllowButton2Button(this, builder));
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// At +168, 16 wide, this button ends at +184, next to the ultimate icons at that column.
		// It is gated by the same procedure as ids 3 and 4.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty2"), e -> {
			if (AllowButton456Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(2, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ - 52, 16, 20).build(builder -> new AllowButton456Button(this, builder));
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// At (+168,-72), it is the upper partner of button_empty2.
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty3"), e -> {
			if (AllowButton456Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(3, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ - 72, 16, 20).build(builder -> new AllowButton456Button(this, builder));
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// At +124, 16 wide, this button ends at +140, the first ultimate column.
		button_empty4 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty4"), e -> {
			if (AllowButton456Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(4, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 124, this.f_97736_ - 52, 16, 20).build(builder -> new AllowButton456Button(this, builder));
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		// Id 5 is gated by AllowButton3Procedure and built with AllowButton3Button, so painting
		// and clicks follow the same check.
		button_empty5 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty5"), e -> {
			if (AllowButton3Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(5, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 124, this.f_97736_ - 72, 16, 20).build(builder -> new AllowButton3Button(this, builder));
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// Id 6 sits between the two 32-pixel special icons, at -152 to -136.
		button_empty6 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.huong_dan_skill_1.button_empty6"), e -> {
			if (AllowButton7Procedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(6, x, y, z));
				HuongDanSkill1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 152, this.f_97736_ - 72, 16, 20).build(builder -> new AllowButton7Button(this, builder));
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		// The texture is declared as 16 by 32. The 16 given before the texture is the vertical
		// offset ImageButton uses to select a second 16-pixel frame. The button sends id 7 with no
		// procedure check.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 117, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(7, x, y, z));
			HuongDanSkill1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Sends id 8 and is always painted.
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 44, this.f_97736_ - 112, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(8, x, y, z));
			HuongDanSkill1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		// Sends id 9 and is always painted.
		imagebutton_left_craft = new ImageButton(this.f_97735_ - 56, this.f_97736_ - 112, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new HuongDanSkill1ButtonMessage(9, x, y, z));
			HuongDanSkill1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
	}

	/**
	 * Skips painting entirely while AllowButton1Procedure is false for the screen's player. The
	 * check runs each frame, so visibility follows the player's state.
	 */
	static class AllowButton1Button extends Button {
		final HuongDanSkill1Screen screen;

		AllowButton1Button(HuongDanSkill1Screen screen, final Button.Builder builder) {
			super(builder);
			this.screen = screen;
		}

		@Override
		public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
			// The procedure is evaluated on every paint, so it is called at least once per frame
			// for as long as the screen is open.
			if (AllowButton1Procedure.execute(this.screen.entity)) {
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		}
	}

	/**
	 * Same pattern as AllowButton1Button, gated by AllowButton2Procedure, for button_empty1.
	 */
	static class AllowButton2Button extends Button {
		final HuongDanSkill1Screen screen;

		AllowButton2Button(HuongDanSkill1Screen screen, final Button.Builder builder) {
			super(builder);
			this.screen = screen;
		}

		@Override
		public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
			if (AllowButton2Procedure.execute(this.screen.entity)) {
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		}
	}

	static class AllowButton456Button extends Button {
		final HuongDanSkill1Screen screen;

		AllowButton456Button(HuongDanSkill1Screen screen, final Button.Builder builder) {
			super(builder);
			this.screen = screen;
		}

		@Override
		public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
			// Shared by button_empty2, button_empty3 and button_empty4, so these three buttons are
			// always painted together or hidden together on every frame.
			if (AllowButton456Procedure.execute(this.screen.entity)) {
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		}
	}

	/**
	 * Used only by button_empty5. Painting follows AllowButton3Procedure, the same check its click
	 * lambda uses.
	 */
	static class AllowButton3Button extends Button {
		final HuongDanSkill1Screen screen;

		AllowButton3Button(HuongDanSkill1Screen screen, final Button.Builder builder) {
			super(builder);
			this.screen = screen;
		}

		@Override
		public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
			if (AllowButton3Procedure.execute(this.screen.entity)) {
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		}
	}

	/**
	 * Used only by button_empty6. Painting follows AllowButton7Procedure, the same check its click
	 * lambda uses.
	 */
	static class AllowButton7Button extends Button {
		final HuongDanSkill1Screen screen;

		AllowButton7Button(HuongDanSkill1Screen screen, final Button.Builder builder) {
			super(builder);
			this.screen = screen;
		}

		@Override
		public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
			if (AllowButton7Procedure.execute(this.screen.entity)) {
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		}
	}
}
