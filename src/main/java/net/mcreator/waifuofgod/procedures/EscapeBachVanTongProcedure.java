/*
 * Sends a wounded mob running to a nearby open spot once its health falls to or below a fraction
 * of its maximum health, a fraction read from the "escape" value. The spot is searched for once,
 * guarded by the "hurt" flag, and saved as "x_escape", "y_escape" and "z_escape", and every later
 * call steers the mob back toward it.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EscapeBachVanTongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		boolean logic = false;
		// For example, with "escape" set to 0.3 and a maximum health of 100, this triggers at 30
		// health or less. An "escape" of 0 triggers only at 0 health or below.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * entity.getPersistentData().m_128459_("escape"))) {
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			entity.getPersistentData().m_128347_("accept", 0);
			// Setting "hurt" to 1 here stops the search from running again until something else
			// resets the flag.
			if (entity.getPersistentData().m_128459_("hurt") == 0) {
				entity.getPersistentData().m_128347_("hurt", 1);
				// Look for a free two-block-high spot with solid ground near the entity
				for (int index0 = 0; index0 < 30; index0++) {
					// The column is chosen within 10 blocks of the entity on each horizontal axis,
					// with both ends included.
					x3 = (entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					z3 = (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					y3 = -10;
					// Scans upward from 10 blocks below the entity in steps of 0.5 over 40 steps,
					// so the highest offset checked is 9.5 blocks above it.
					for (int index1 = 0; index1 < 40; index1++) {
						if ((world.m_8055_(BlockPos.m_274561_(x3, (entity.m_20186_() + y3), z3))).m_60734_() == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x3, (entity.m_20186_() + y3 + 1), z3))).m_60734_() == Blocks.f_50016_
								&& (world.m_8055_(BlockPos.m_274561_(x3, (entity.m_20186_() + y3 - 1), z3))).m_60815_()) {
							entity.getPersistentData().m_128347_("x_escape", x3);
							entity.getPersistentData().m_128347_("y_escape", (entity.m_20186_() + y3));
							entity.getPersistentData().m_128347_("z_escape", z3);
							// The break ends only the vertical scan, so the outer loop goes on
							// trying columns and the last spot found among the 30 tries is the one
							// kept.
							break;
						}
						y3 = y3 + 0.5;
					}
				}
			}
			entity.m_6858_(false);
			entity.m_20260_(false);
			// When no spot is ever found, the mob is steered to whatever escape coordinates are
			// already stored, at speed 1.6.
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("x_escape"), entity.getPersistentData().m_128459_("y_escape"), entity.getPersistentData().m_128459_("z_escape"), 1.6);
		}
	}
}
