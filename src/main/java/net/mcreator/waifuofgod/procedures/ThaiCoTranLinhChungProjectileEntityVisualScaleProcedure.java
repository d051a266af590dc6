/*
 * Gives the projectile's render scale as its DATA_size when that is above 1, and 1 otherwise. A
 * size of 3 gives 3, while 0, 1 or a non-projectile entity give 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.minecraft.world.entity.Entity;

public class ThaiCoTranLinhChungProjectileEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The same value is read again on the next line, so the check and the result agree.
		if ((entity instanceof ThaiCoTranLinhChungProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_size) : 0) > 1) {
			return (entity instanceof ThaiCoTranLinhChungProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_size) : 0);
		} else {
			return 1;
		}
	}
}
