/*
 * Gives the model scale for a ThienToaHonDiet entity: its synced DATA_size1 when above 1,
 * otherwise 1, so sizes 0 or 1 render at 1 and size 3 at 3; a null entity yields 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.minecraft.world.entity.Entity;

public class ThienToaHonDietModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double value = 0;
		if ((entity instanceof ThienToaHonDietEntity ? ((ThienToaHonDietEntity) entity).m_20088_().m_135370_(ThienToaHonDietEntity.DATA_size1) : 0) > 1) {
			value = entity instanceof ThienToaHonDietEntity ? ((ThienToaHonDietEntity) entity).m_20088_().m_135370_(ThienToaHonDietEntity.DATA_size1) : 0;
		} else {
			value = 1;
		}
		return value;
	}
}
