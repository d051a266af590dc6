/*
 * Runs when the entity is hurt and may roll a random shield result. The roll happens only when
 * "accept_melee" is at least 1.5, the entity is a Mob with a target, and "block_shield" is not
 * already in 6–8 or 11–12. A roll of 11 or 12 either cancels a plain melee attack in progress,
 * resetting attack state and starting "shield_tick", or clears the roll if the synced miss-death
 * counter is between 1 and 1000. Separately, a targeting entity with that counter in range and
 * "attack_tick" at 0 calls TeleHuyenAMProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class LacThienPhuongDiemKhiThucTheBiDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("accept_melee") >= 1.5 && (((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) != null
				&& !((entity.getPersistentData().m_128459_("block_shield") >= 6) && (entity.getPersistentData().m_128459_("block_shield") <= 8))
				&& !((entity.getPersistentData().m_128459_("block_shield") >= 11) && (entity.getPersistentData().m_128459_("block_shield") <= 12)))) {
			// The roll is inclusive from 1 to 16, so 11 or 12 comes up 2 times in 16. A roll of
			// 6–8 or 11–12 also blocks the next roll until something resets it.
			entity.getPersistentData().m_128347_("block_shield", Mth.m_216271_(RandomSource.m_216327_(), 1, 16));
			if (entity.getPersistentData().m_128459_("block_shield") >= 11 && entity.getPersistentData().m_128459_("block_shield") <= 12) {
				// The cancel needs a melee attack in progress and no special attack. Otherwise the
				// else branch may clear the roll instead.
				if (entity.getPersistentData().m_128459_("melee_attack") > 0 && entity.getPersistentData().m_128459_("spec_attack") == 0) {
					entity.getPersistentData().m_128347_("melee_attack", 0);
					entity.getPersistentData().m_128347_("no_dmg", 0);
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).setAnimation("empty");
					}
					entity.getPersistentData().m_128347_("attack_tick", 0);
					entity.getPersistentData().m_128347_("shield_tick", 1);
				} else {
					// For an entity that is not a HuyenAmThanhNuEntity the counter reads 0, which
					// fails this range.
					if (((entity instanceof HuyenAmThanhNuEntity) ? (((HuyenAmThanhNuEntity) entity).m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death)) : 0) >= 1
							&& ((entity instanceof HuyenAmThanhNuEntity) ? (((HuyenAmThanhNuEntity) entity).m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death)) : 0) <= 1000) {
						entity.getPersistentData().m_128347_("block_shield", 0);
					}
				}
			}
		}
		// This runs on every hurt, whether or not the shield roll happened above.
		if (((entity instanceof HuyenAmThanhNuEntity) ? (((HuyenAmThanhNuEntity) entity).m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death)) : 0) >= 1
				&& ((entity instanceof HuyenAmThanhNuEntity) ? (((HuyenAmThanhNuEntity) entity).m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death)) : 0) <= 1000
				&& ((((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) != null) && (entity.getPersistentData().m_128459_("attack_tick") == 0))) {
			TeleHuyenAMProcedure.execute(world, entity);
		}
	}
}
