/*
 * Returns true only for a living entity holding HAN_LINH_KIEM in its main hand; a null or
 * non-living entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HanLinhKiemOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tf = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			tf = true;
		} else {
			tf = false;
		}
		return tf;
	}
}
