/*
 * Rerolls "allow_shield" when a mob has a target and "accept_melee" is at least 1.5.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ToThachThanhNuKhiThucTheBiDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("accept_melee") >= 1.5) {
			if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
				if (!(entity.getPersistentData().getDouble("allow_shield") == 6)) {
					// Mth.nextInt picks uniformly from 1 to 10 inclusive. Because a value of 6 is
					// never rerolled, it stays once drawn.
					entity.getPersistentData().putDouble("allow_shield", Mth.nextInt(RandomSource.create(), 1, 10));
				}
			}
		}
	}
}
