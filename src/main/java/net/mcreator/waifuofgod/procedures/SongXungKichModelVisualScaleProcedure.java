package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.minecraft.world.entity.Entity;

public class SongXungKichModelVisualScaleProcedure {
	/**
	 * The shock wave is drawn at its DATA_size (which SongXungKichTrenCapNhatTickThucTheProcedure grows each
	 * tick), never below 1. A null entity gives 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// A size at or below 1, including 0 before the wave grows, draws at 1. A size of 4 draws
		// at 4.
		if ((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_size) : 0) > 1) {
			scale = entity instanceof SongXungKichEntity _datEntD ? _datEntD.m_20088_().m_135370_(SongXungKichEntity.DATA_size) : 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
