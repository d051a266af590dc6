/*
 * Tells whether the stack in slot 3 of a player's open menu is the THIEN_LOI_BA_VUONG_QUYEN item.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ThienLoiBaSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean thienloiBa = false;
		// item in slot 3 of the player's open menu, or empty if there is none
		thienloiBa = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get();
		// Non-players, and menus that are not a Supplier of a Map, compare the empty stack and so
		// return false.
		if (thienloiBa == true) {
			return true;
		} else {
			return false;
		}
	}
}
