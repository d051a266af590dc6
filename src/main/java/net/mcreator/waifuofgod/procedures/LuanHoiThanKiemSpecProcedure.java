/*
 * Reports whether the entity holds LUAN_HOI_THAN_KIEM in its main hand. Null and non-living
 * entities give false, because they are checked against an empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LuanHoiThanKiemSpecProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity instanceof LivingEntity _plrCldCheck1 ? _plrCldCheck1.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
