/*
 * Returns true only when the main-hand item is THON_DIA_HOA_KIM_QUYEN and the persistent
 * "spec_3_skill" value is exactly 1; otherwise it returns false, including for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec2ThonDiaHoaKimQuyenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity.getPersistentData().getDouble("spec_3_skill") == 1) {
				gui = true;
			} else {
				gui = false;
			}
		}
		return gui;
	}
}
