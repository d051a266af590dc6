/*
 * Handles a right-click press. It marks the press in persistent data, resets the nhat_quyen combo
 * state, and dispatches on the main-hand and off-hand items to the matching ability procedure.
 * Scroll-tagged items only set right_click_accept, and spirit-stone-tagged items go to
 * RightClickLinhThachProcedure when tu_luyen_ticks_accept is positive. Items in the thanh_pham or
 * than_pham tags, or any main-hand item with VO_THUONG_THAN_QUYEN in the off hand, go through two
 * item chains. RightKhiThaPhimProcedure sets both press flags back to false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RightKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		double level_effect1 = 0;
		ItemStack main_hand = ItemStack.f_41583_;
		ItemStack off_hand = ItemStack.f_41583_;
		main_hand = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
		off_hand = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_);
		// The nhat_quyen tick, phase and sum are reset on every press, before any item check, so
		// each press starts that sequence from zero.
		entity.getPersistentData().m_128379_("right_press", true);
		entity.getPersistentData().m_128347_("tick_nhat_quyen", 0);
		entity.getPersistentData().m_128347_("phase_nhat_quyen", 0);
		entity.getPersistentData().m_128379_("sum_nhat_quyen", false);
		if (main_hand.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:scroll_right_click")))) {
			entity.getPersistentData().m_128379_("right_click_accept", true);
		} else if (main_hand.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:linh_thach")))) {
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
				RightClickLinhThachProcedure.execute(entity);
			}
		}
		// The !(> 0) form also passes when item_gecko was never set, since a missing key reads as
		// 0. With the off-hand item present, the shield procedure therefore runs for any main-hand
		// item unless item_gecko is positive.
		if ((main_hand.m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get() || !(entity.getPersistentData().m_128459_("item_gecko") > 0)) && off_hand.m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()) {
			DeThanKhienKhiDuocNhapChuotPhaiProcedure.execute(world, x, y, z, entity);
		} else {
			if (main_hand.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:thanh_pham"))) || main_hand.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:than_pham"))) || off_hand.m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()) {
				// When the off-hand item is present, this branch is reached only if the main hand
				// is not VO_THUONG_THAN_KIEM, so it effectively needs the sword alone.
				// de_than_kiem_spec moves to 1 only from 0, and any other value is left untouched.
				if (main_hand.m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get() && off_hand.m_41720_() != WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()) {
					if (entity.getPersistentData().m_128459_("de_than_kiem_spec") == 0) {
						entity.getPersistentData().m_128347_("de_than_kiem_spec", 1);
					}
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
					AbilityUseGuardKhiNhanPhimProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get() || main_hand.m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
					AbilityThunderTargetProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.SINH_MENH_THAN_TRUONG.get()) {
					EarthStaffKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.LUAN_HOI_THAN_KIEM.get()) {
					LuanHoiThanKiemKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.HON_DON_CHI_TON_PHAO.get()) {
					HopTheDeThanKhiKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.NHAN_QUA_KHOI.get()) {
					NhanQuaKhoiKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()) {
					HuKhongThanQuyen2ChuotPhaiProcedure.execute(world, entity);
				}
				// This chain is checked on its own rather than as part of the chain above, so one
				// procedure from each chain can run on the same press.
				if (main_hand.m_41720_() == WaifuOfGodModItems.SON_HA_DO.get()) {
					SonHaDoKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
					HoaHanSongCucKiemKhiDuocNhapChuotPhaiProcedure.execute(entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
					ThienLinhQuangCucKiemKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				} else if (main_hand.m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
					ThienLongChanKhongConKhiDuocNhapChuotPhaiProcedure.execute(world, entity);
				}
			}
		}
	}
}
