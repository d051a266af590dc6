/*
 * Runs one ability activation. When the entity's persistent "item_gecko" value is positive, it
 * compares the item in the stack from m_21205_ (and, for one pair, also the stack from m_21206_)
 * against a series of mod items, and runs the skill procedure for each match. Otherwise it runs
 * NormalMagicKeyProcedure and then ShoutsMagicKeyProcedure. The checks are separate ifs rather
 * than else-ifs, so every one of them is evaluated on each call. The matched procedures receive
 * the same world, entity and, where they take them, coordinates.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AbilityUseMagicKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any persistent data is read, so no procedure runs.
		if (entity == null)
			return;
		// A value of 0 or below selects the else branch, for example 0 there and 1 here.
		if (entity.getPersistentData().m_128459_("item_gecko") > 0) {
			// Both stacks must match: THAN_DE_QUYEN from m_21206_ and THAN_DE_KIEM from m_21205_.
			// Either one alone triggers nothing here. Non-living entities are compared using
			// f_41583_ instead.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
				UltiGodGearProcedure.execute(world, entity);
			}
			// From this check onward, only the stack from m_21205_ is compared.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
				ActiveThaiCoChungProcedure.execute(entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
				ThienLongChanKhongProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
				ThonDiaHoaKimQuyenUltiProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
				ThienLinhQuangCucUltiProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				ThienLoiBaVuongProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
				// This call and a few others below also pass the x, y and z coordinates they were
				// given. The rest take only world and entity, or only entity.
				UltiDarkSpellProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
				SpecThunderSwordProcedure.execute(world, entity);
			}
			// Unlike the other branches, this one calls no procedure and only stores a flag.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
				{
					// The flag stays at 1 until AbilityUseMagicKhiThaPhimProcedure writes 0 to
					// "thunder_lance_tick_ulti".
					double _setval = 1;
					entity.getPersistentData().m_128347_("thunder_lance_tick_ulti", _setval);
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
				EarthGodSpellProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
				Spec2ThoHoangKiemProcedure.execute(entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
				Spec2TrongLucHaiProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
				UltiTienHuyetKiemProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
				ActiveHaoThienBuaProcedure.execute(entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
				ActivePhiLongThuongProcedure.execute(entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
				UltiHanLinhKiemProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
				UltiHoaLinhKiemProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
				HoaHanSongCucKiemUltiProcedure.execute(world, entity);
			}
		} else {
			// Both fallbacks always run together, in this order, whenever "item_gecko" is not
			// positive.
			NormalMagicKeyProcedure.execute(world, x, y, z, entity);
			ShoutsMagicKeyProcedure.execute(world, x, y, z, entity);
		}
	}
}
