/*
 * When run for a player whose open menu exposes its slots as a map, makes sure slot 0 holds the
 * energy item, putting in a single one when it does not.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SettingModKhiGiaoDienNayDuocMoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For non-players or menus without that slot map the check reads an empty stack, which is
		// not the energy item, so the inner guard decides whether anything happens.
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() != WaifuOfGodModItems.ITEM_ENERGY.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slts) {
				// Whatever sat in slot 0 is replaced by a fresh one-item stack, and the menu then
				// pushes the change out.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.ITEM_ENERGY.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slts.get(0)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
