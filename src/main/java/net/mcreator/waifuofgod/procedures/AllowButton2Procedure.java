/*
 * Enables a button only when slot 3 of the player's current container menu holds
 * THON_DIA_HOA_KIM_QUYEN. A null entity, a non-player, or a menu without a Supplier-of-Map slot
 * view gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AllowButton2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow_button = false;
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// This single item is also in every other AllowButton list, so those return true
			// whenever this does.
			allow_button = true;
		} else {
			allow_button = false;
		}
		return allow_button;
	}
}
