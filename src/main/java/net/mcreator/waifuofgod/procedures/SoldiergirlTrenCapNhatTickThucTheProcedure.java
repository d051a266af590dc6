/*
 * While persistent "333" is 0, which includes when it is absent, stores a random 1 or 2 (both
 * inclusive), so it is chosen once and then kept.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SoldiergirlTrenCapNhatTickThucTheProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("333") == 0.0) {
			entity.getPersistentData().m_128347_("333", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
		}
	}
}
