/*
 * Returns true when DATA_state reads 0, the phase AIStepLacThienProcedure returns to after a
 * landing. A non-LacThienPhuongDiemEntity also reads 0 here and so gives true, while a null entity
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.world.entity.Entity;

public class AIStepGroundLacThienProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 0) {
			return true;
		} else {
			return false;
		}
	}
}
