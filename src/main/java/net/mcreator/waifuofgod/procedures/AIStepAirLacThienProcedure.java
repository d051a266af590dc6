/*
 * Returns true only when the entity is a LacThienPhuongDiemEntity whose DATA_state is 1, the phase
 * AIStepLacThienProcedure switches to once its counter reaches the threshold. A null entity or any
 * other entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.world.entity.Entity;

public class AIStepAirLacThienProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
