/*
 * Returns false when the stack holds one of twelve listed items and true for every other item. The
 * twelve are six BOOBS_ARMOR chestplates, the item form of Blocks.f_50075_, three GOD tools and
 * the two KIEM items.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class PhamDinh5Procedure {
	public static boolean execute(ItemStack itemstack) {
		boolean set = false;
		// Items are compared by object identity. Each get() looks up the registered item, so the
		// check only works after item registration has run.
		if (itemstack.m_41720_() != WaifuOfGodModItems.CHAIN_BOOBS_ARMOR_CHESTPLATE.get() && itemstack.m_41720_() != WaifuOfGodModItems.IRON_BOOBS_ARMOR_CHESTPLATE.get()
				&& itemstack.m_41720_() != WaifuOfGodModItems.GOLD_BOOBS_ARMOR_CHESTPLATE.get() && itemstack.m_41720_() != WaifuOfGodModItems.DIAMOND_BOOBS_ARMOR_CHESTPLATE.get()
				&& itemstack.m_41720_() != WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get() && itemstack.m_41720_() != WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get()
				&& itemstack.m_41720_() != Blocks.f_50075_.m_5456_() && itemstack.m_41720_() != WaifuOfGodModItems.GOD_PICKAXE.get() && itemstack.m_41720_() != WaifuOfGodModItems.GOD_SHOVEL.get()
				&& itemstack.m_41720_() != WaifuOfGodModItems.GOD_AXE.get()
				&& itemstack.m_41720_() != WaifuOfGodModItems.NGUYET_ANH_KIEM.get() && itemstack.m_41720_() != WaifuOfGodModItems.PHONG_LINH_KIEM.get()) {
			set = true;
		} else {
			set = false;
		}
		return set;
	}
}
