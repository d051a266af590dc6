/*
 * Raises an entity's cultivate_level while TU_LINH_EFFECT is active, but only when the level is
 * strictly between 100001 and 1000000000. The gain scales with three things: the effect amplifier,
 * its tens through base_cap, a level tier in inten, and a dan_the tier in realm_sub. The total is
 * written back to the capability. Every read falls back to a fresh PlayerVariables when the
 * capability is absent, but the write goes through ifPresent, so such an entity is left unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TuLinhEffectKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double base_cap = 0;
		double inten = 0;
		double realm_sub = 0;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 1000000000) {
			// The dan_the tiers are checked from the highest down: at least 9000 gives 2.5, at
			// least 3000 gives 1.75, at least 500 gives 1.25, and anything lower gives 1.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 9000) {
				realm_sub = 2.5;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 3000) {
				realm_sub = 1.75;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 500) {
				realm_sub = 1.25;
			} else {
				realm_sub = 1;
			}
			// integer division: amplifiers below 10 give 0
			base_cap = ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()))
					? _livEnt21.m_21124_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()).m_19564_()
					: 0) / 10;
			// The level tiers use the upper bounds 500000, 1000001, 5000000, 10000001, 50000000,
			// 100000001 and 500000000, giving 2 up to 5. Anything above that is still below
			// 1000000000 by the outer check, so it gets 6 and inten never stays 0. For example, a
			// level of 2000000 falls in the 5000000 tier and gets 2.75.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500000) {
				inten = 2;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000001) {
				inten = 2.25;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 5000000) {
				inten = 2.75;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000001) {
				inten = 3.125;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 50000000) {
				inten = 3.4;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000001) {
				inten = 3.75;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500000000) {
				inten = 5;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 1000000000) {
				inten = 6;
			}
			// Adds amplifier squared over three times the amplifier, times base_cap, inten and
			// realm_sub. For amplifier 20, base_cap 2, inten 2 and realm_sub 1, that is
			// 400/60*2*2*1, about 26.7. Amplifiers below 10 give base_cap 0 and add nothing; with
			// no effect present the term is skipped, so it never becomes 0/0.
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
					+ (base_cap == 0 ? 0 : (Math.pow(
							(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get())) ? _livEnt28
									.m_21124_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()).m_19564_() : 0,
							2))
							/ (((entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()))
									? _livEnt35.m_21124_(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()).m_19564_()
									: 0)
									* 3)
							* base_cap * inten * realm_sub);
			// Each call adds the gain on top of the stored value, so the level keeps growing for
			// as long as calls continue; syncPlayerVariables is then called with the entity.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
