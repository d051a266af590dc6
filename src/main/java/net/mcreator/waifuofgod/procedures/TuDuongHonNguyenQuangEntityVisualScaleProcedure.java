/*
 * Returns scale 0 while DATA_layer is below the number parsed from the display name, and 1
 * otherwise; an unparseable name parses as 0. For example, layer 5 with name "12" gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.world.entity.Entity;

public class TuDuongHonNguyenQuangEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_layer) : 0) < (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(entity.getDisplayName().getString()))) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
