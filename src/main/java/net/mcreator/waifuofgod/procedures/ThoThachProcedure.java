/*
 * Starts a ground shock under a stored rock position, sized by the entity's display name read as a
 * number. Names that fail to parse count as 0. Any size below 1, including 0 and negatives, falls
 * back to RungChan2Procedure with size 1. Otherwise RungChan1Procedure gets the parsed size. Both
 * are aimed one block below "y_rock".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThoThachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double select_block = 0;
		if (new Object() {
			// The name is trimmed, so " 3 " parses as 3.0. Any parse exception is swallowed and 0
			// is returned.
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((entity.getDisplayName().getString())) < 1) {
			RungChan2Procedure.execute(world, 1, entity.getPersistentData().getDouble("x_rock"), (entity.getPersistentData().getDouble("y_rock") - 1), entity.getPersistentData().getDouble("z_rock"));
		} else {
			RungChan1Procedure.execute(world,
					new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getDisplayName().getString())),
					entity.getPersistentData().getDouble("x_rock"), (entity.getPersistentData().getDouble("y_rock") - 1), entity.getPersistentData().getDouble("z_rock"));
		}
	}
}
