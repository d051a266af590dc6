/*
 * Returns true when a player's open container menu is a Supplier giving a Map of slots and slot
 * key 3 holds the TINH_HA_KIEM item.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TinhHaKiemSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Any other entity or menu shape falls back to the empty stack, so the item check gives
		// false.
		if ((entity instanceof Player _plrCldCheckSlot6 && _plrCldCheckSlot6.f_36096_ instanceof Supplier _split4 && _split4.get() instanceof Map _getSlot4 ? ((Slot) _getSlot4.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.TINH_HA_KIEM.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
