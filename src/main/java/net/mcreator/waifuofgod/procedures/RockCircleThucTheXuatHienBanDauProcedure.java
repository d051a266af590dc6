/*
 * Initialises a rock circle: marks it type 1, gives it an accept_magic budget of 3, starts
 * animation "1" and stores its position under x, y and z, which the circle's tick procedure
 * teleports it back to every tick.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.RockCircleEntity;
import net.minecraft.world.entity.Entity;

public class RockCircleThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("accept_magic", 3);
		if (entity instanceof RockCircleEntity _datEntSetAnim)
			_datEntSetAnim.setAnimation("1");
		entity.getPersistentData().m_128347_("x", (entity.m_20185_()));
		entity.getPersistentData().m_128347_("y", (entity.m_20186_()));
		entity.getPersistentData().m_128347_("z", (entity.m_20189_()));
	}
}
