/*
 * Checks whether slot 3 of the player's open container menu holds THAN_DE_QUYEN.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class DeThanKhienSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// The menu must be a Supplier that yields a Map keyed by slot index; non-players and any
		// other menu fall back to the empty stack, giving false.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN
				.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
