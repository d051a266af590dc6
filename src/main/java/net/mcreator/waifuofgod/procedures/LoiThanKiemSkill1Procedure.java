/*
 * Returns true when the Map taken from the player's f_36096_ Supplier has a Slot under key 3
 * holding LOI_THAN_KIEM. A null entity, a non-player, or a value that is not a Supplier giving a
 * Map all give false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LoiThanKiemSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Key 3 is cast straight to Slot and its item read, so the map must hold a Slot under that
		// key.
		if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current ? _current.get() : null) instanceof Map<?, ?> _slots ? ((Slot) _slots.get(3)).getItem() : ItemStack.EMPTY)
				.getItem() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
