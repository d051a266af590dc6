package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.minecraft.world.entity.Entity;

public class UltiBaseLilith2EntityVisualScaleProcedure {
	/**
	 * The entity is drawn at its DATA_size when that is above 1 (as UltiBaseLilithEntityVisualScaleProcedure);
	 * an entity without one (HoaDiemThien, HuyenAmTramKich) and anything of 1 or less give 1. A null entity
	 * gives 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Starts at 0 so that any other entity type falls through to the minimum of 1 below.
		double size = 0;
		if (entity instanceof UltiBaseLilith2Entity _datEntI) {
			size = _datEntI.m_20088_().m_135370_(UltiBaseLilith2Entity.DATA_size);
		} else if (entity instanceof LuongXungKich1Entity _datEntL) {
			size = _datEntL.m_20088_().m_135370_(LuongXungKich1Entity.DATA_size);
		}
		// DATA_size 2.5 draws at 2.5, while 0.5 or 0 draws at 1.
		return size > 1 ? size : 1;
	}
}
