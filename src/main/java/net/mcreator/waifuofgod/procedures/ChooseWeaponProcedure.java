/*
 * Stores in "huyen_am_choose_weapon" a random value from 1 to 4 that differs from the value
 * already stored there.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ChooseWeaponProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rand_choose = 0;
		double couter = 0;
		// Up to 30 draws. If every draw equals the stored value, it stays unchanged. A missing key
		// reads as 0, so the first draw is always accepted.
		while (couter < 30) {
			rand_choose = Mth.nextInt(RandomSource.create(), 1, 4);
			if (rand_choose != entity.getPersistentData().getDouble("huyen_am_choose_weapon")) {
				entity.getPersistentData().putDouble("huyen_am_choose_weapon", rand_choose);
				break;
			}
			couter = couter + 1;
		}
	}
}
