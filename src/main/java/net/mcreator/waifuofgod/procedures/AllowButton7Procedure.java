/*
 * Returns true only when the item in slot 3 of a player's open menu is one of three mod items
 * (THAN_DE_QUYEN, HON_DON_PHAO, HUYEN_THIEN_KHAI_GIAP_TRUONG), and false otherwise.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AllowButton7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean gui = false;
		// Each of the three tests reads slot 3 again through the menu's Supplier and Map casts. A
		// non-player, or a menu that fails those casts, yields the empty stack, which matches none
		// of the three items, so the result is false.
		if (((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _slots1 && _slots1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() != WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _slots3 && _slots3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() != WaifuOfGodModItems.HON_DON_PHAO.get()
				&& (entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _slots5 && _slots5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() != WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
			gui = false;
		} else {
			gui = true;
		}
		return gui;
	}
}
