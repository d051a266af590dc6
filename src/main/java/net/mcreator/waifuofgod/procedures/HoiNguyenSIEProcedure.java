/*
 * Computes hoi_nguyen_point from the HOI_NGUYEN_EFFECT amplifier, cultivate_level and dan_the and
 * stores it in persistent data. The cultivate_level band supplies a divisor level_2, two exponents
 * and a threshold level_effect. The amplifier is raised to count1 below the threshold and to
 * count2 at or above it. The result is then multiplied by cultivate_level / level_2 and by the
 * dan_the multiplier level_3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HoiNguyenSIEProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level_3 = 0;
		double count2 = 0;
		double level = 0;
		double limit = 0;
		double point2 = 0;
		double count1 = 0;
		double dan_thanh_the = 0;
		double canh_gioi_player = 0;
		double level_effect = 0;
		double leve = 0;
		double level_1 = 0;
		double level_2 = 0;
		leve = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get()) ? _livEnt.getEffect(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get()).getAmplifier() : 0;
		dan_thanh_the = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the;
		canh_gioi_player = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		// The same thresholds and multipliers as in the recovery procedure: 3, 2, 1.35 or 1.
		if (dan_thanh_the >= 9000) {
			level_3 = 3;
		} else if (dan_thanh_the >= 3000) {
			level_3 = 2;
		} else if (dan_thanh_the >= 500) {
			level_3 = 1.35;
		} else {
			level_3 = 1;
		}
		// At cultivate_level 100 or below nothing is assigned, level_2 stays 0 and the point is
		// stored as 0.
		if (canh_gioi_player > 100000001) {
			level_effect = 71;
			level_2 = 2e8;
			count1 = 2.1;
			count2 = 2.5;
		} else if (canh_gioi_player > 1000001) {
			if (canh_gioi_player > 10000001) {
				level_effect = 66;
				level_2 = 2e7;
				count1 = 1.8;
				count2 = 2.1;
			} else if (canh_gioi_player > 1000001) {
				level_effect = 61;
				level_2 = 3e6;
				count1 = 1.5;
				count2 = 1.8;
			}
		} else if (canh_gioi_player > 1001) {
			if (canh_gioi_player > 100001) {
				level_effect = 54;
				level_2 = 500000;
				count1 = 1.3;
				count2 = 1.55;
			} else if (canh_gioi_player > 10001) {
				level_effect = 46;
				level_2 = 60000;
				count1 = 1.1;
				count2 = 1.35;
			} else if (canh_gioi_player > 1001) {
				level_effect = 41;
				level_2 = 7000;
				count1 = 0.95;
				count2 = 1.125;
			}
		} else if (canh_gioi_player > 900) {
			level_effect = 31;
			level_2 = 5500;
			count1 = 0.75;
			count2 = 0.9;
		} else if (canh_gioi_player > 700) {
			level_effect = 21;
			level_2 = 5000;
			count1 = 0.75;
			count2 = 0.9;
		} else if (canh_gioi_player > 500) {
			level_effect = 11;
			level_2 = 4500;
			count1 = 0.75;
			count2 = 0.9;
		} else if (canh_gioi_player > 300) {
			level_effect = 1;
			level_2 = 3000;
			count1 = 0.75;
			count2 = 0.9;
		} else if (canh_gioi_player > 100) {
			level_effect = 1;
			level_2 = 1000;
			count1 = 0.75;
			count2 = 0.9;
		}
		// Worked case: cultivate_level 350 selects level_effect 1, level_2 3000 and exponents 0.75
		// and 0.9. Amplifier 2 is not below 1, so 2^0.9 ≈ 1.866; times 350 / 3000 ≈ 0.2177, times
		// 1.35 for dan_the 600, gives about 0.294.
		if (leve < level_effect) {
			level_1 = Math.pow(leve, count1);
		} else {
			level_1 = Math.pow(leve, count2);
		}
		entity.getPersistentData().putDouble("hoi_nguyen_point", level_2 == 0 ? 0 : level_1 * (canh_gioi_player / level_2) * level_3);
		// A point at or above ultra_max_SIE is dropped to 0. A missing tag reads as 0 and the
		// point is never negative, so an entity without ultra_max_SIE always ends with 0.
		if (entity.getPersistentData().getDouble("hoi_nguyen_point") >= entity.getPersistentData().getDouble("ultra_max_SIE")) {
			entity.getPersistentData().putDouble("hoi_nguyen_point", 0);
		}
	}
}
