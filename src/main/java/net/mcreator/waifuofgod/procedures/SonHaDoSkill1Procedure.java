/*
 * Returns true when slot 3 of the map supplied by the player's f_36096_ holds the SON_HA_DO item.
 * A null entity, a non-player, or an f_36096_ that is not a Supplier of a Map all give false, the
 * last two because an empty stack is tested instead.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SonHaDoSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		if ((entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof Supplier _slots110 && _slots110.get() instanceof Map _slt110
				? ((Slot) _slt110.get((3))).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SON_HA_DO.get()) {
			check = true;
		} else {
			check = false;
		}
		return (check);
	}
}
