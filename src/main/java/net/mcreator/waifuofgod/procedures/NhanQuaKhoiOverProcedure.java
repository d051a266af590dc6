/*
 * Returns true only when the entity's main-hand item is NHAN_QUA_KHOI. A null entity gives false,
 * and so does a non-living one, which is treated as holding an empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NhanQuaKhoiOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.NHAN_QUA_KHOI.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
