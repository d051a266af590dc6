/*
 * Adds S-I-E to recovery_linh_thach for entities above cultivate_level 100, scaled by the
 * HOI_NGUYEN_EFFECT amplifier. Each call adds amplifier^4.75 × count2 / cultivate_level × level_3.
 * Here count2 comes from a cultivate_level band and level_3 from dan_the thresholds. Nothing is
 * added once recovery_linh_thach has reached max_linh_thach.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HoiNguyenEffectKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double count1 = 0;
		double limit = 0;
		double count2 = 0;
		double canh_gioi_player = 0;
		double leve = 0;
		double level_3 = 0;
		// The dan_the multiplier is 3 from 9000 up, 2 from 3000, 1.35 from 500 and 1 below that.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 9000) {
			level_3 = 3;
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 3000) {
			level_3 = 2;
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 500) {
			level_3 = 1.35;
		} else {
			level_3 = 1;
		}
		canh_gioi_player = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		if (canh_gioi_player > 100) {
			if (canh_gioi_player <= 200) {
				count2 = 0.0005;
			} else if (canh_gioi_player <= 300) {
				count2 = 0.0001;
			} else if (canh_gioi_player <= 400) {
				count2 = 0.000025;
			} else if (canh_gioi_player <= 500) {
				count2 = 0.00005;
			} else if (canh_gioi_player <= 600) {
				count2 = 0.000075;
			} else if (canh_gioi_player <= 700) {
				count2 = 0.0001;
			} else if (canh_gioi_player <= 800) {
				count2 = 0.000125;
			} else if (canh_gioi_player <= 900) {
				count2 = 0.00015;
			} else if (canh_gioi_player <= 1001) {
				count2 = 0.00015;
			} else if (canh_gioi_player <= 10001) {
				count2 = 0.0003;
			} else if (canh_gioi_player <= 100001) {
				count2 = 0.025;
			} else if (canh_gioi_player <= 1000001) {
				count2 = 2;
			} else if (canh_gioi_player <= 10000001) {
				count2 = 100;
			} else if (canh_gioi_player <= 100000001) {
				count2 = 8000;
			} else if (canh_gioi_player < 1000000001) {
				count2 = 400000;
			}
			// The check comes before the addition, so the last addition can carry the value past
			// max_linh_thach. Worked case: cultivate_level 150 (count2 0.0005), amplifier 2 and
			// level_3 1 give 26.91 / 300000, about 0.0000897 per call; amplifier 0 adds nothing.
			if (entity.getPersistentData().getDouble("recovery_linh_thach") < entity.getPersistentData().getDouble("max_linh_thach")) {
				entity.getPersistentData().putDouble("recovery_linh_thach",
						entity.getPersistentData().getDouble("recovery_linh_thach")
								+ Math.pow((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get()) ? _livEnt.getEffect(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get()).getAmplifier() : 0), 4.75)
										/ (canh_gioi_player / count2) * level_3);
			}
		}
	}
}
