/*
 * Turns the amplifier of HU_CANH_EFFECT into a gain of the player capability value
 * dung_nguyen_the. Any nonzero amplifier is first copied into the persistent double
 * "hu_canh_effect". The gain happens only when cultivate_level exceeds 100 and front_SIE minus
 * recovery_linh_thach is at least a tenth of ultra_max_SIE. When it happens, front_SIE is reset to
 * 0 and the amplifier divided by a tiered divisor is added.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HuCanhEffectKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double hu_ao_level = 0;
		// The amplifier reads as 0 when the entity is not living or lacks the effect; 0 is never
		// stored, so the key keeps its last value once the effect drops.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
				? _livEnt2.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
				: 0) != 0)) {
			entity.getPersistentData().m_128347_("hu_canh_effect",
					(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
							? _livEnt4.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
							: 0));
		}
		// Example threshold: with ultra_max_SIE 500, front_SIE minus recovery_linh_thach must
		// reach 50.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100 && entity.getPersistentData().m_128459_("front_SIE")
				- entity.getPersistentData().m_128459_("recovery_linh_thach") >= ((entity.getPersistentData().m_128459_("ultra_max_SIE")) / 10)) {
			// Zeroing front_SIE means the next gain needs front_SIE to refill past the threshold
			// again.
			entity.getPersistentData().m_128347_("front_SIE", 0);
			// Tiers are checked from highest down, so the first match wins; higher amplifiers get
			// smaller divisors. Example: amplifier 45 fails >70, >60 and >50 but passes >40,
			// giving 5.5, so 45/5.5 ≈ 8.18 is added. The divisor is never 0, with 11 as the
			// fallback.
			if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt20.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 70) {
				hu_ao_level = 1;
			} else if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt19.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 60) {
				hu_ao_level = 2;
			} else if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt18.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 50) {
				hu_ao_level = 3.5;
			} else if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt17.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 40) {
				hu_ao_level = 5.5;
			} else if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt16.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 30) {
				hu_ao_level = 8;
			} else if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt15.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 20) {
				hu_ao_level = 9;
			} else if ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
					? _livEnt14.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
					: 0) > 10) {
				hu_ao_level = 10;
			} else {
				hu_ao_level = 11;
			}
			{
				// The base value comes from a fresh PlayerVariables when the capability is absent,
				// but ifPresent then writes nothing, so such entities are unchanged.
				final double _setval = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).dung_nguyen_the
						+ ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())
								? _livEnt12.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_()
								: 0) / hu_ao_level);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dung_nguyen_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
