/*
 * Fills a fixed layout of slots in a map reached through the player's f_36096_ field: keys 1 to 5
 * get chestplates from WaifuOfGodModItems, keys 6 and 7 get two helmets, and keys 8 to 18 get
 * stacks built from Blocks.f_50016_. Each key has its own block that repeats the same pattern
 * check, builds a fresh stack, passes it to m_5852_ on the Slot stored under that key, then calls
 * m_38946_ on f_36096_. Key 0 and keys above 18 are never touched.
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

/**
 * Has no fields, so the only state involved is the f_36096_ object of the player passed in.
 */
public class ItemLevels1Procedure {
	public static void execute(Entity entity) {
		// A null entity returns before any slot is read. A non-null entity that is not a Player
		// passes here but fails every pattern match below, so nothing changes.
		if (entity == null)
			return;
		{
			// All three tests must hold: the entity is a Player, its f_36096_ implements Supplier,
			// and get() returns a Map. The Map is raw, so get(1) looks up the boxed Integer 1. A
			// missing key yields null and m_5852_ then throws NullPointerException. A value that
			// is not a Slot throws ClassCastException. Either exception skips every later key.
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// A new stack is built in every block, so no two slots share one ItemStack object;
				// the result of m_41777_ is what gets stored.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHAIN_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				// Every stack in this method gets m_41764_(1), armour and f_50016_ stacks alike.
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				// Called after each single write, so one execute call reaches m_38946_ eighteen
				// times, in key order 1 to 18.
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.IRON_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.GOLD_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DIAMOND_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// Keys 6 and 7 switch from chestplates to helmet items; the pattern is otherwise
				// unchanged.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EAR_OF_ELF_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EAR_OF_DARK_ELF_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// From key 8 through key 18, each block stores a stack of Blocks.f_50016_,
				// replacing whatever those eleven slots held.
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
			if (entity instanceof Player player && player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(18)).m_5852_(_setstack);
				player.f_36096_.m_38946_();
			}
		}
	}
}
