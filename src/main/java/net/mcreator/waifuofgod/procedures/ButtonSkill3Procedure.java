/*
 * Sets 'skill_tutorial' to 3 in the entity's persistent data; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ButtonSkill3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("skill_tutorial", 3);
	}
}
