/*
 * Gives the projectile's render scale: its synced size when above 1, otherwise 1, so sizes 0 and 1
 * and non-projectile entities all draw at 1; a null entity yields 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.DiaTamChanToaProjectileEntity;
import net.minecraft.world.entity.Entity;

public class DiaTamChanToaProjectileEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((((entity instanceof DiaTamChanToaProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0)) > 1)) {
			scale = (entity instanceof DiaTamChanToaProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0);
		} else {
			scale = 1;
		}
		return scale;
	}
}
