/*
 * Runs each tick for a projectile, using its persistent data to pin it to the spot where it was
 * first seen, count a "tick" tag down and discard it once that count reaches -3.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class SourceLinhMachWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		Entity pos = null;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		pos = immediatesourceentity;
		// A missing numeric tag reads as 0, so the first call gives "canh_gioi" the default 17 and
		// "type" the value 1.
		if (pos.getPersistentData().m_128459_("canh_gioi") <= 0) {
			pos.getPersistentData().m_128347_("canh_gioi", 17);
			pos.getPersistentData().m_128347_("type", 1);
		}
		pos.getPersistentData().m_128347_("tick", (pos.getPersistentData().m_128459_("tick") - 1));
		// With no earlier "tick" value the count goes -1, -2, -3, so removal comes on the third
		// call; the discard itself is done only off the client side.
		if (pos.getPersistentData().m_128459_("tick") <= (-3)) {
			pos.getPersistentData().m_128347_("accept_remove", 1);
			if (!pos.m_9236_().m_5776_())
				pos.m_146870_();
		}
		// The "lock" flag makes the first position be stored once; later calls only read it back.
		if ((pos.getPersistentData().m_128459_("lock")) == 0) {
			pos.getPersistentData().m_128347_("x_1", pos.m_20185_());
			pos.getPersistentData().m_128347_("y_1", pos.m_20186_());
			pos.getPersistentData().m_128347_("z_1", pos.m_20189_());
			pos.getPersistentData().m_128347_("lock", 1);
		}
		x_pos = pos.getPersistentData().m_128459_("x_1");
		y_pos = pos.getPersistentData().m_128459_("y_1");
		z_pos = pos.getPersistentData().m_128459_("z_1");
		// Teleports the projectile back to the stored point when it has drifted 0.5 blocks or more
		// from it.
		if ((Math.sqrt(Math.pow(((pos.m_20185_()) - x_pos), 2) + Math.pow(((pos.m_20186_()) - y_pos), 2) + Math.pow(((pos.m_20189_()) - z_pos), 2))) >= 0.5) {
			immediatesourceentity.m_6034_(x_pos, y_pos, z_pos);
		}
	}
}
