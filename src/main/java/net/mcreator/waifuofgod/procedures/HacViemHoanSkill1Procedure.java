/*
 * Returns true only when the player's open menu supplies a slot map whose slot 3 holds the weapon
 * item. A non-player, or any other menu, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HacViemHoanSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts
				? ((Slot) _slts.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAC_VIEM_HOAN.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
