/*
 * Dispatches a skill-key press by the item in the entity's main hand, and each matching branch
 * calls one or two item procedures. The sweep procedures also get the position. The key state
 * lives in the entity's persistent double "sweep_button": this press raises it from 0 to 2, and
 * the matching release procedure lowers it to 1.5. Some items match several branches, so the order
 * of the if blocks below decides which procedure runs first.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SweepKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double distance_target = 0;
		double radi_y = 0;
		double radi_x = 0;
		String rad_1 = "";
		// An empty hand (the item of air) with a cultivate_level from 10000 to 1000000000
		// inclusive runs a plain attack. An entity without the capability falls back to fresh
		// default PlayerVariables on each of the two reads.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 10000 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000 && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == Blocks.f_50016_.m_5456_())) {
			AttackMobProcedure.execute(world, entity);
		}
		// Each check reads the main hand again, so if an earlier procedure changes the held item,
		// later checks see the new one. Each sweep branch sets sweep_button only when it is
		// exactly 0, so a 1.5 left by a release, or any other nonzero value, is kept.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("sweep_button") == 0) {
				entity.getPersistentData().m_128347_("sweep_button", 2);
			}
			GodSwordSweepProcedure.execute(world, x, y, z, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.LOI_THAN_KIEM.get() || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			if (entity.getPersistentData().m_128459_("sweep_button") == 0) {
				entity.getPersistentData().m_128347_("sweep_button", 2);
			}
			LightSwordSweepProcedure.execute(world, x, y, z, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("sweep_button") == 0) {
				entity.getPersistentData().m_128347_("sweep_button", 2);
			}
			DarkSwordSweepProcedure.execute(world, x, y, z, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			if (entity.getPersistentData().m_128459_("sweep_button") == 0) {
				entity.getPersistentData().m_128347_("sweep_button", 2);
			}
			EarthStaffSweepProcedure.execute(world, x, y, z, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			ThienLoiBaVuongQuyenTargetProcedure.execute(world, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			ThienLongChanKhongConTargetProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			ThienLinhQuangCucKiemPressProcedure.execute(world, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			ThonDiaHoaKimQuyenTargetProcedure.execute(world, entity);
		}
		// THAN_DE_KIEM already ran its sweep above; this second branch runs GodSwordProcedure
		// after it in the same call.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			GodSwordProcedure.execute(world, entity);
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			UMinhThanKiemProcedure.execute(world, entity);
		}
		// In the same way, LOI_THAN_KIEM and LOI_THAN_THUONG each run LightSwordSweepProcedure
		// first and then their own target procedure here.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			ThunderSwordTargetProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			ThunderLanceTargetProcedure.execute(world, entity);
		}
	}
}
