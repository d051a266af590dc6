/*
 * Writes a second fixed layout into the map reached through the player's f_36096_: key 1 gets a
 * chestplate, keys 2 and 4 get items from WaifuOfGodModItems, key 3 gets a block from
 * WaifuOfGodModBlocks, and keys 5 to 18 get Blocks.f_50016_ stacks. Each key has its own block
 * that checks the pattern, builds a fresh stack, passes it to m_5852_ on the Slot under that key
 * and calls m_38946_ on f_36096_. ItemLevels1Procedure writes the same keys 1 to 18, so whichever
 * of the two runs last sets their contents.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Stateless; execute is its only member and works only on the player passed to it.
 */
public class ItemLevels2Procedure {
	public static void execute(Entity entity) {
		// Returns on null before touching any slot; other non-Player entities fall through but
		// match none of the blocks.
		if (entity == null)
			return;
		{
			// The pattern is re-evaluated in every block, so _current.get() is called once per key
			// and each write uses the map returned at that moment. If key 1 is absent, the null
			// from get reaches m_5852_ and throws NullPointerException, which also prevents keys 2
			// to 18 from being written.
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// Building a new ItemStack per key keeps each slot's stack a separate object, and
				// m_41777_ is applied before storing.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				// m_41764_ gets 1 for every key, including the f_50016_ stacks from key 5 onward.
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				// Runs once per written key, fourteen times after f_50016_ writes and four after
				// item writes, eighteen in all per call.
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// Only key 3 takes its stack from WaifuOfGodModBlocks; ItemStack is built from the
				// value returned by get() here as well.
				ItemStack _setstack = new ItemStack(WaifuOfGodModBlocks.O_THIET_DINH.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LUA_HA_PHAM.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// From key 5 on, this layout writes f_50016_ stacks, where ItemLevels1Procedure
				// still places chestplates and helmets at keys 5 to 7.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(9)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(10)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(11)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(12)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(13)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(14)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(15)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(16)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(17)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			// Last key written; nothing above 18 is changed.
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(18)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
	}
}
