/*
 * Sets the projectile's "ground" flag, which the flying-tick procedure reads for trail and
 * lifetime.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class BangXuyenVanTuongKhiVatBanDamVaoKhoiProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.getPersistentData().m_128379_("ground", true);
	}
}
