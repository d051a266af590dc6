/*
 * Returns true only when the entity's persistent "guide_entity" value equals 13; a null entity or
 * missing key gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class VoHoaMaCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 13) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
