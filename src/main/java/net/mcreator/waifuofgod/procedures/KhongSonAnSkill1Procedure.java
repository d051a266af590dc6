/*
 * Returns true when the player's f_36096_ supplies a slot map whose entry under key 3 holds
 * KHONG_SON_AN. Non-players, or a field that is not a Supplier of a Map, give false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class KhongSonAnSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// The map must hold a Slot under key 3, because a missing entry would be cast and
		// dereferenced as null.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slts && _slts.get() instanceof Map _slmap ? ((Slot) _slmap.get(3)).getItem() : ItemStack.EMPTY)
				.getItem() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
