/*
 * Each call strips regeneration and instant health, then turns any health gained above the
 * baseline stored in reverse_health_effect into a loss scaled by the reverse-regen amplifier. When
 * health is at or below the baseline, the baseline follows it down, so damage taken lowers the
 * point that later healing is measured against.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReverseRegenKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19605_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19601_);
		// Amplifiers up to 4 are used as they are; higher ones grow at half rate, e.g. amplifier 9
		// gives (9 + 5) / 2 = 7. Without the effect the level is 0.
		if (((((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(
				(WaifuOfGodModMobEffects.REVERSE_REGEN.get())) ? _livEnt0.m_21124_((WaifuOfGodModMobEffects.REVERSE_REGEN.get())).m_19564_()
						: 0)) <= 4))) {
			level = (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((WaifuOfGodModMobEffects.REVERSE_REGEN.get()))
					? _livEnt6.m_21124_((WaifuOfGodModMobEffects.REVERSE_REGEN.get())).m_19564_()
					: 0);
		} else {
			level = (((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_((WaifuOfGodModMobEffects.REVERSE_REGEN.get()))
					? _livEnt14.m_21124_((WaifuOfGodModMobEffects.REVERSE_REGEN.get())).m_19564_()
					: 0) + 5)) / 2;
		}
		// A baseline of 0 turns the check off. Example: baseline 10, health 12 and level 5 set
		// health to 10 - 2 * 5 / 5 = 8, while level 0 only returns it to 10.
		if (entity.getPersistentData().m_128459_("reverse_health_effect") != 0) {
			if ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21223_() : -1) > entity.getPersistentData().m_128459_("reverse_health_effect")) {
				if (entity instanceof LivingEntity _livEnt27)
					_livEnt27.m_21153_((float) ((entity.getPersistentData().m_128459_("reverse_health_effect") - ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21223_() : -1)
							- entity.getPersistentData().m_128459_("reverse_health_effect")) * ((level / 5)))));
			} else {
				entity.getPersistentData().m_128347_("reverse_health_effect", (entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21223_() : -1));
			}
		}
	}
}
