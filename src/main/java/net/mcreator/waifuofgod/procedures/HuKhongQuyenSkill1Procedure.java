/*
 * Reports whether a player's slot 3, reached through the Supplier stored in f_36096_, holds
 * HU_KHONG_THAN_QUYEN.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HuKhongQuyenSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// If the entity is not a player, or f_36096_ is not a Supplier of a Map, the stack is
		// ItemStack.EMPTY and the check yields false. Key 3 is looked up in the map and its value
		// is cast to Slot.
		if ((((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)).getItem() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN
				.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
