/*
 * Returns true when slot 3 of the player's open container holds HOA_LINH_KIEM. It reads the slot
 * through the menu's Supplier of a slot Map.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HoaLinhKiemSkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Falls back to the empty stack, and so false, when the entity is not a player or its open
		// menu does not give a Map of slots.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
