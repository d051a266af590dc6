/*
 * Fills a menu page with the eight items listed for this level. It acts only when the entity is a
 * player whose open menu supplies a map of slots. Slots 1 to 8 get one listed item each and slots
 * 9 to 18 are set to an air stack, so nothing from a larger level stays visible. Each write checks
 * the same guard, builds a single-count stack and broadcasts the menu's changes. A non-player or a
 * menu that is not a slot supplier leaves everything as it was, and key 0 is never written.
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

public class ItemLevels8Procedure {
	/**
	 * Null returns immediately; any entity that is not a player passes through without effect
	 * because every block below requires a player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The map returned by the menu is raw, so each key is boxed to Integer and the value is
		// cast to Slot unchecked. Every key from 1 through 18 must map to a Slot, since a missing
		// key would make the set call throw.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// The copy gives the slot its own stack instance, and setting the count to 1 places
			// exactly one of each item.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			// Broadcasting after every single write sends the slot change to the menu's listeners
			// before the next slot is touched.
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(5)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THANH_HON_THON_PHE_HOAN.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(6)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// The item keys run 1 to 8 in block order, so inserting an item means shifting the
			// following keys and the first cleared key together.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(7)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// Key 8 is the last item slot here, three fewer than the level 7 procedure, which is
			// why clearing starts at 9 instead of 12.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LUA_THANH_PHAM.get())).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(8)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		// the remaining slots are cleared
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			// Air makes the stack empty even with a count of 1, so this write removes whatever the
			// slot held, such as an item from the level 7 layout.
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(9)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(10)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(11)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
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
			// The cleared range covers keys 9 to 18, ten slots, each written and broadcast
			// separately in the same way as the item slots.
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
		// The last write is key 18: 8 item slots plus 10 cleared slots gives 18 writes per call,
		// matching the range the level 7 procedure covers.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots) {
			ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
			_setstack.m_41764_(1);
			((Slot) _slots.get(18)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
