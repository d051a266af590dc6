/*
 * Fills a menu page with the eleven items listed for this level. It acts only when the entity is a
 * player whose open menu supplies a map of slots. Slots 1 to 11 each get one listed item and slots
 * 12 to 18 are set to an air stack, so whatever those keys held before is replaced. Every write
 * repeats the same guard, builds a single-count stack and broadcasts the menu's changes. Key 0 and
 * any key above 18 are never touched, and a non-player or a menu that is not a slot supplier
 * leaves everything unchanged.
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

public class ItemLevels7Procedure {
	/**
	 * Callers can pass any entity: null returns at once, and a non-player fails every guard below,
	 * so the method does nothing for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The guard matches the player, the player's open menu as a Supplier and the supplied
		// value as a Map. The map is raw, so each lookup uses a boxed Integer key and casts the
		// result to Slot without a check. The menu must hold a Slot under every key from 1 to 18,
		// or the set call throws on the missing one.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// A fresh stack is built from the registered item and copied, so the slot receives its
			// own stack object; its count is then forced to 1.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HAO_THIEN_BUA.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			// Broadcasting after each write pushes the menu's pending slot changes to its
			// listeners, so each slot update goes out as soon as it is made.
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TRONG_LUC_HAI.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// The blocks differ only in item and key, so the order of the blocks decides which
			// item lands in which slot; moving one changes the page layout.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THO_HOANG_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(5)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(6)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(7)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(8)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(9)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// Key 11 is the last item slot at this level; the level 8 procedure has only eight
			// items and starts clearing from key 9.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(10)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LUA_TIEN_PHAM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(11)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		// the remaining slots are cleared
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// An air stack counts as empty whatever its count, so the count of 1 does not put an
			// item here; it only overwrites any item a larger level left in this slot.
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(12)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(13)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(14)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(15)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(16)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(17)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// Key 18 is the highest written: 11 item slots plus 7 cleared slots gives 18 writes
			// per call, each followed by its own broadcast.
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(18)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
