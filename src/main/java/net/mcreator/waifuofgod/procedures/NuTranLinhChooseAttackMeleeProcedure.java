/*
 * Starts this entity's melee moves from persistent counters and then dispatches whichever attack
 * is pending. A tran_linh_can_spec_attack value of 4 or 5 starts a special attack with a 10 or 20
 * percent heal. Otherwise, an accept_melee window above 1 and up to 3, with no move chosen yet,
 * rolls one of four melee moves with a heal of 5 to 15 percent. The chosen move numbers go to the
 * melee procedures on every tick they stay set.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class NuTranLinhChooseAttackMeleeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Setting can_spec_attack to 20 moves it out of the 4 to 5 window, so the special attack
		// fires once per entry. Setting accept_melee to 7 also keeps the melee branch below from
		// running this tick.
		if (entity.getPersistentData().m_128459_("tran_linh_can_spec_attack") >= 4 && entity.getPersistentData().m_128459_("tran_linh_can_spec_attack") <= 5) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tran_linh_can_spec_attack", 20);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tran_linh_accept_melee", 7);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tran_linh_spec_attack_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("no_dmg", 1);
			}
			// Heals by 10 or 20 percent of max health. With a max of 200 and a roll of 2, health
			// rises by 40, and setHealth caps the result at max health.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21153_((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1)
						+ (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) * 0.1 * Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
		}
		if (entity.getPersistentData().m_128459_("tran_linh_accept_melee") > 1 && entity.getPersistentData().m_128459_("tran_linh_accept_melee") <= 3) {
			// Melee is skipped while a special-attack value of 6 or more is pending, and a move is
			// rolled only when none is active.
			if (!(entity.getPersistentData().m_128459_("tran_linh_can_spec_attack") >= 6)) {
				if (entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 0) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("tran_linh_melee_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("no_dmg", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					}
					// Heals by 5, 10 or 15 percent of max health, matching the no_dmg roll range
					// but drawn separately.
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity
								.m_21153_((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1)
										+ (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) * 0.05 * Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
				}
			}
		}
		// Any value outside 1 to 4 dispatches no melee attack.
		if (entity.getPersistentData().m_128459_("tran_linh_melee_attack") >= 1 && entity.getPersistentData().m_128459_("tran_linh_melee_attack") <= 4)
			AttackMeleeNuTranLinhProcedure.execute(world, x, y, z, entity);
		if (entity.getPersistentData().m_128459_("tran_linh_spec_attack_attack") > 0)
			AttackMeleeSpecTranLinhProcedure.execute(world, entity);
	}
}
