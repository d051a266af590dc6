/*
 * Reports whether the entity's persistent-data number "guide_entity" equals exactly 17; a null
 * entity and every other value give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class UMinhNuDeWaifuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 17) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
