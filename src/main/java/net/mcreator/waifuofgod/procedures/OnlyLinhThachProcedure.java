/*
 * Returns false for stacks in the waifu_of_god:linh_thach item tag and true for every other stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class OnlyLinhThachProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean logic = false;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:linh_thach")))) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
