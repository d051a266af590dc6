/*
 * Returns true only when the entity is a living entity holding the KHONG_SON_AN item in its main
 * hand. A null or non-living entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class KhongSonAnOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
