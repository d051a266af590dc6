/*
 * Rerolls the entity's "block_shield" value to a random whole number from 1 to 8 while it is a Mob
 * with a target.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LilithKhiThucTheBiDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Once a roll lands on 6, or if the value is above 8, rerolling stops; entities that are
		// not Mobs never pass.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)) != null && entity.getPersistentData().getDouble("block_shield") != 6 && entity.getPersistentData().getDouble("block_shield") <= 8) {
			entity.getPersistentData().putDouble("block_shield", Mth.nextInt(RandomSource.create(), 1, 8));
		}
	}
}
