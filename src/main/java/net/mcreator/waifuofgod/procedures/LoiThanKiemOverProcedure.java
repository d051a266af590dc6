/*
 * Returns true only when the entity is living and holds LOI_THAN_KIEM in its main hand; null or
 * non-living entities give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LoiThanKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
