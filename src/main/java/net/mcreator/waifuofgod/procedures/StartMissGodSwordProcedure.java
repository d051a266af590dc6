/*
 * Raises the entity's "miss" counter in persistent data by one per call, and sets it back to 0
 * when it reaches 20.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class StartMissGodSwordProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("miss", (entity.getPersistentData().m_128459_("miss") + 1));
		if (entity.getPersistentData().m_128459_("miss") == 20) {
			entity.getPersistentData().m_128347_("miss", 0);
		}
	}
}
