/*
 * Tells whether a player's f_36096_ field, when it is a Supplier of a Map, holds the
 * THIEN_LONG_CHAN_KHONG_CON item in the Slot stored under key 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ThienLongChanSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Non-players and other values of that field fall back to an empty stack, whose item never
		// matches, so the result is false.
		logic = ((((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _mCArrSup
				&& _mCArrSup.get() instanceof Map _mCArrMap ? ((Slot) _mCArrMap.get(3)).getItem()
						: ItemStack.EMPTY)
						.getItem() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get())));
		return logic;
	}
}
