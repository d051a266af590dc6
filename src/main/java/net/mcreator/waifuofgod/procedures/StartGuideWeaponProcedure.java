/*
 * Puts one LOI_DINH_CHAN_KHIEN into slot 3 of the player's open menu when that slot holds the item
 * form of Blocks.f_50016_, then broadcasts the menu change.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class StartGuideWeaponProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_())) {
			// Requires a player whose menu supplies its slots as a map; for any other entity the
			// test above falls back to an empty stack, and this guard then does nothing.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
