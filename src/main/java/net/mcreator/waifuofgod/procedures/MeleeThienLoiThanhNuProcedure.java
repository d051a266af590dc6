/*
 * Drives one step of a boss's attack cycle from numeric counters in the entity's persistent data.
 * Counters that have reached set windows start a special, ultimate or plain melee phase: each
 * start rolls random values, stores marker values such as 7 and 20, and may raise the entity's
 * health. The last checks then call the attack procedures whose trigger counters are set, so a
 * phase chosen here runs in this same call. All state goes through the persistent data, and other
 * procedures must advance these counters between calls for the windows to be reached again.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MeleeThienLoiThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Once re_super_ulti reaches 2, it and the super-ultimate acceptance counter go back to 0,
		// so the super-ultimate build-up starts over.
		if (entity.getPersistentData().m_128459_("re_super_ulti") >= 2) {
			entity.getPersistentData().m_128347_("re_super_ulti", 0);
			entity.getPersistentData().m_128347_("demigod_accept_super_ulti_attack", 0);
		}
		// The window is 5 to 6. Setting the counter to 20 moves it past the window, so this branch
		// fires once until the counter is brought back into range.
		if (entity.getPersistentData().m_128459_("demigod_can_spec_attack") >= 5 && entity.getPersistentData().m_128459_("demigod_can_spec_attack") <= 6) {
			entity.getPersistentData().m_128347_("demigod_can_spec_attack", 20);
			// A melee value of 7 is outside the 1 to 5 range checked at the end, so the plain
			// melee procedure does not run during a special attack.
			entity.getPersistentData().m_128347_("demigod_melee_attack", 7);
			// A random whole number from 1 to 3. Any value above 0 makes the check near the end
			// call LoiHoangSpecAttackProcedure in this same call.
			entity.getPersistentData().m_128347_("demigod_spec_attack_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			// A value of 7 is outside the 2 to 3 window below, which keeps the random melee branch
			// from also starting.
			entity.getPersistentData().m_128347_("demigod_accept_melee", 7);
			entity.getPersistentData().m_128347_("demigod_melee_attack_bat_kha_chien_bai", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			// New health is the current health times (1 + roll / 2). With 100 health, a roll of 1
			// gives 150 and a roll of 2 gives 200.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1)
						* (entity.getPersistentData().m_128459_("demigod_melee_attack_bat_kha_chien_bai") / 2d)));
		}
		if (entity.getPersistentData().m_128459_("demigod_can_spec") >= 3 && entity.getPersistentData().m_128459_("demigod_can_spec") <= 4) {
			// A ready special combined with an ultimate counter below 2 plays the special. With
			// the ultimate counter at 2 to 3, the ultimate plays instead, and that path does not
			// heal.
			if (entity.getPersistentData().m_128459_("demigod_can_ulti") < 2) {
				entity.getPersistentData().m_128347_("demigod_can_spec", 20);
				entity.getPersistentData().m_128347_("demigod_melee_attack", 7);
				entity.getPersistentData().m_128347_("demigod_spec_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				entity.getPersistentData().m_128347_("demigod_accept_melee", 7);
				entity.getPersistentData().m_128347_("demigod_melee_attack_bat_kha_chien_bai", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1)
							* (entity.getPersistentData().m_128459_("demigod_melee_attack_bat_kha_chien_bai") / 2d)));
			} else if (entity.getPersistentData().m_128459_("demigod_can_ulti") >= 2 && entity.getPersistentData().m_128459_("demigod_can_ulti") <= 3) {
				entity.getPersistentData().m_128347_("demigod_can_spec", 20);
				entity.getPersistentData().m_128347_("demigod_can_ulti", 20);
				entity.getPersistentData().m_128347_("demigod_melee_attack", 7);
				// Setting this to 1 makes the last check of the method call UltiLoiHoangProcedure.
				entity.getPersistentData().m_128347_("demigod_ulti_attack", 1);
				entity.getPersistentData().m_128347_("demigod_accept_melee", 7);
				entity.getPersistentData().m_128347_("demigod_melee_attack_bat_kha_chien_bai", 1);
			}
		}
		// Accept values just above 1 up to 3 allow a random melee.
		if (entity.getPersistentData().m_128459_("demigod_accept_melee") > 1 && entity.getPersistentData().m_128459_("demigod_accept_melee") <= 3) {
			// A melee is started only when no special, special attack or ultimate is pending and
			// no melee is already running (melee counter at 0).
			if (!(entity.getPersistentData().m_128459_("demigod_can_spec") >= 3) && !(entity.getPersistentData().m_128459_("demigod_can_spec_attack") >= 5)
					&& !(entity.getPersistentData().m_128459_("demigod_can_ulti") >= 3) && entity.getPersistentData().m_128459_("demigod_melee_attack") == 0) {
				// The roll of 1 to 5 always falls in the range checked just below, so the chosen
				// melee plays immediately.
				entity.getPersistentData().m_128347_("demigod_melee_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
				entity.getPersistentData().m_128347_("demigod_melee_attack_bat_kha_chien_bai", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
				// Divides by 3 here. With 90 health, rolls of 1, 2 and 3 give 120, 150 and 180.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1)
							* (entity.getPersistentData().m_128459_("demigod_melee_attack_bat_kha_chien_bai") / 3d)));
			}
		}
		// The dispatch checks below are independent, so several attack procedures can run in one
		// call.
		if (entity.getPersistentData().m_128459_("demigod_melee_attack") > 0 && entity.getPersistentData().m_128459_("demigod_melee_attack") <= 5) {
			LoiHoangAttackMeleeProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("demigod_spec_attack_attack") > 0) {
			LoiHoangSpecAttackProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("demigod_spec_attack") > 0) {
			LoiHoangSpecialProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("demigod_super_ulti_attack") >= 1) {
			SuperUltiThanhNuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("demigod_ulti_attack") >= 1) {
			UltiLoiHoangProcedure.execute(world, x, y, z, entity);
		}
	}
}
