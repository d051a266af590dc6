/*
 * Removes up to 64 items from each of slots 1 through 45 of the player's open menu, syncing the
 * menu after each slot.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class ClearSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		slot = 0;
		for (int index0 = 0; index0 < 45; index0++) {
			// Incremented before use, so slot 0 is never touched and the last slot is 45.
			slot = slot + 1;
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get((int) slot)).m_6201_(64);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
