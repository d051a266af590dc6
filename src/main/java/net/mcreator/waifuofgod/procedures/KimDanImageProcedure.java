/*
 * Returns true only when the entity's image_canh_gioi equals exactly 3. A missing key reads as 0
 * and gives false, and so does a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KimDanImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Check = false;
		Check = false;
		if (entity.getPersistentData().getDouble("image_canh_gioi") == 3) {
			Check = true;
		} else {
			Check = false;
		}
		return Check;
	}
}
