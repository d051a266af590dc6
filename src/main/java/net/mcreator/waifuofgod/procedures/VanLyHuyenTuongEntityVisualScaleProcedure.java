/*
 * Gives a render scale. It is the VoCucPhapTuongLoanKichEntity synced "size1" value when that is
 * above 1, and otherwise 1, so 3 gives 3 and 0.5 gives 1. A null entity gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.minecraft.world.entity.Entity;

public class VanLyHuyenTuongEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_size1) : 0) > 1) {
			scale = (entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_size1) : 0);
		} else {
			scale = 1;
		}
		return scale;
	}
}
