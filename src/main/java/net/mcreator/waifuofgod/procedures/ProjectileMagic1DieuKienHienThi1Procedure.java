/*
 * Returns true only for a ProjectileMagic1Entity whose synced DATA_type_magic equals 1. Null and
 * any other entity give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.minecraft.world.entity.Entity;

public class ProjectileMagic1DieuKienHienThi1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Any entity that is not a ProjectileMagic1Entity is compared as 0, so it never matches 1.
		if ((entity instanceof ProjectileMagic1Entity _datEntI ? _datEntI.m_20088_().m_135370_(ProjectileMagic1Entity.DATA_type_magic) : 0) == 1) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
