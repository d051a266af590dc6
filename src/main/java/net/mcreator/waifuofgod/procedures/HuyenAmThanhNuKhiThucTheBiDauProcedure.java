/*
 * Runs two independent checks on the entity. If huyen_am_accept_melee is at least 1.5 and the
 * entity is a mob with a target, block_shield is rerolled to a random whole number from 1 to 10,
 * unless it already holds 6, so a roll of 6 sticks. If the entity's synced miss_death value is at
 * least 1, it has a target and tick_normal is 0, TeleHuyenAMProcedure runs.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class HuyenAmThanhNuKhiThucTheBiDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double x2 = 0;
		double z2 = 0;
		if (entity.getPersistentData().m_128459_("huyen_am_accept_melee") >= 1.5) {
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null)) != null) {
				if (!(entity.getPersistentData().m_128459_("block_shield") == 6)) {
					entity.getPersistentData().m_128347_("block_shield", Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
				}
			}
		}
		// Entities that are not HuyenAmThanhNuEntity read as 0 here and skip the teleport.
		if ((entity instanceof HuyenAmThanhNuEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1) {
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null)) != null) {
				if (entity.getPersistentData().m_128459_("tick_normal") == 0) {
					TeleHuyenAMProcedure.execute(world, entity);
				}
			}
		}
	}
}
