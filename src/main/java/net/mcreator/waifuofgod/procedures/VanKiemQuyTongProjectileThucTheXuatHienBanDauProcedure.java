/*
 * Tags a newly spawned entity with fixed persistent values and a random texture index. The type
 * value 1 keeps it out of the sword-spell target search.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class VanKiemQuyTongProjectileThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 16);
		// Mth.nextInt includes both bounds, so the texture index is 1 to 5.
		entity.getPersistentData().putDouble("tex", Mth.nextInt(RandomSource.create(), 1, 5));
		entity.getPersistentData().putDouble("accept_magic", 3);
	}
}
