/*
 * On the end phase of every player tick, this code checks whether the player's f_36096_ is a
 * MoTaVuKhiMenu or a MoTaVuKhi2Menu. It then writes a fixed set of stacks into numbered slots of
 * that object, chosen by the number m_128459_ returns for the persistent-data key item_levels. The
 * tick handler and the public one-argument overload both lead into the private execute, which
 * holds all the logic. The first menu type handles values 1 through 5 and writes slot keys 1 to 9;
 * the second handles 6 through 10 and writes keys 1 to 8. The class keeps no state of its own, so
 * each call works only from what it reads off the entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhi2Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GUI1Procedure {
	/**
	 * Receives every player tick event and does nothing beyond the phase filter before handing the
	 * player to execute.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick event is posted once in the start phase and once in the end phase of each
		// tick. This test limits the lookups and slot writes to one pass per tick, after the
		// player's own tick work.
		if (event.phase == TickEvent.Phase.END) {
			// The event is forwarded along with its player, so this path and the public overload
			// reach the same private method.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that hold an entity but no event; it runs exactly the same checks
	 * and writes as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Resolves the player's f_36096_, picks a branch by its type, then picks a level by the
	 * item_levels value, and writes one stack per numbered slot key. The value is fetched again at
	 * each level test, and the slot map is fetched again inside every block.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any lookup, so both entry points tolerate being given
		// null.
		if (entity == null)
			return;
		// For an entity that is not a Player, the ternary yields null, and null instanceof
		// MoTaVuKhiMenu is false. The else-if below fails the same way, so non-players fall
		// through without any cast or write.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof MoTaVuKhiMenu) {
			// Level 1 fills keys 1 to 9: five chestplates in keys 1 to 5, two helmets in keys 6
			// and 7, and Blocks.f_50016_ stacks in keys 8 and 9. The comparison is exact, so a
			// value that equals none of the tested literals, such as 0, leaves every slot
			// untouched.
			if (entity.getPersistentData().m_128459_("item_levels") == 1) {
				// Each block checks again that f_36096_ implements Supplier and that its get()
				// returns a Map. If either check fails, that block is skipped silently and the
				// next block runs the same test. The Map is raw, so get(1) looks up the autoboxed
				// Integer key 1.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// The stack is built from the registry object's get() result, then m_41777_ is
					// taken of it and 1 is passed to m_41764_ before it goes to the slot.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHAIN_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					// m_38946_ runs after each single slot write rather than once per level. For
					// example, a level-1 pass makes nine m_38946_ calls, one for each of keys 1 to
					// 9.
					_plr.f_36096_.m_38946_();
				}
				// The cast to Slot needs the map value under each key to be a Slot, otherwise a
				// ClassCastException is thrown. An absent key makes get return null, and calling
				// m_5852_ on it then throws NullPointerException, so the map must hold keys 1
				// through 9 for this menu type.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.IRON_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				// Keys 3, 4 and 5 follow the same pattern with the GOLD, DIAMOND and NETHERITE
				// chestplate constants; only the constant and the key change between blocks.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.GOLD_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DIAMOND_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				// Keys 6 and 7 take the two _HELMET constants, the only helmets written at any
				// level.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EAR_OF_ELF_HELMET.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EAR_OF_DARK_ELF_HELMET.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Keys 8 and 9 get stacks made from Blocks.f_50016_ instead of a mod item.
					// They go through the same m_41777_ and m_41764_(1) steps as the item stacks.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(9)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 2 puts EXNETHERITE_BOOBS_ARMOR_CHESTPLATE in key 1, LINH_THACH_HA_PHAM in key
			// 2, and Blocks.f_50016_ stacks in keys 3 through 9, so all nine keys are still
			// written. The level tests are separate ifs, not else-ifs, so the value is read again
			// here even when level 1 matched. While the value stays the same during the call, at
			// most one level block runs.
			if (entity.getPersistentData().m_128459_("item_levels") == 2) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Keys 3 to 9, seven in all, get identical Blocks.f_50016_ stacks; the blocks
					// differ only in the key passed to get.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(9)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 3 writes GOD_SHOVEL, GOD_AXE and GOD_PICKAXE to keys 1 to 3, two further mod
			// items to keys 4 and 5, and Blocks.f_50016_ stacks to keys 6 through 9.
			if (entity.getPersistentData().m_128459_("item_levels") == 3) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.GOD_SHOVEL.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.GOD_AXE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.GOD_PICKAXE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Key 4 takes LINH_HAP_HOAN and key 5 takes LINH_THACH_TRUNG_PHAM, the last
					// two mod items of this level.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_HAP_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Four Blocks.f_50016_ blocks follow, for keys 6, 7, 8 and 9, so level 3 also
					// writes the full nine keys of this menu type.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(9)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 4 is the only level in the MoTaVuKhiMenu branch that places a mod item in all
			// nine keys; it writes no Blocks.f_50016_ stack at all.
			if (entity.getPersistentData().m_128459_("item_levels") == 4) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.PHONG_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGUYET_ANH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Keys 3 to 6 receive the four _CHESTPLATE constants of this level, in the
					// order HAC, LOI, HUYEN, THAN.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_BINH_GIAP_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_BINH_GIAP_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_BINH_GIAP_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_BINH_GIAP_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Key 7 takes HAP_KHI_HOAN and key 8 takes LINH_THACH_CAO_PHAM, so the mod
					// items carry on past the keys where other levels switch to Blocks.f_50016_.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAP_KHI_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				// Key 9 is the highest key this branch writes; at level 4 it receives
				// THUAN_DI_LIEN_HOAN.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THUAN_DI_LIEN_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(9)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 5 writes five mod items to keys 1 to 5 and Blocks.f_50016_ stacks to keys 6 to
			// 9. It is the last level of this branch, so values 6 and above do nothing while a
			// MoTaVuKhiMenu is open.
			if (entity.getPersistentData().m_128459_("item_levels") == 5) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// THIEN_LOI_KICH goes to key 1, NGU_LOI_PHAP to key 2 and AM_DUONG_SONG_DAO to
					// key 3.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_KICH.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGU_LOI_PHAP.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.AM_DUONG_SONG_DAO.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_HAP_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Keys 6 through 9 here repeat the tail of level 3: one Blocks.f_50016_ stack
					// per key, each followed by its own m_38946_ call.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(9)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof MoTaVuKhi2Menu) {
			// The else-if means this branch is tried only when f_36096_ is not a MoTaVuKhiMenu. It
			// handles values 6 through 10 and writes keys 1 to 8 only, so key 9 is never written
			// for this menu type, and neither branch writes key 0. Level 6 puts six mod items in
			// keys 1 to 6 and Blocks.f_50016_ stacks in keys 7 and 8.
			if (entity.getPersistentData().m_128459_("item_levels") == 6) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// CANNON_RAIL_GUN goes to key 3. This branch uses the same Supplier-and-Map
					// guard as the first, so writes happen here only if a MoTaVuKhi2Menu also
					// implements Supplier with a Map result.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CANNON_RAIL_GUN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_MA_HAP_LINH_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// HAN_TINH_THUONG in key 6 is the last mod item of level 6; keys 7 and 8 then
					// get Blocks.f_50016_ stacks.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					// Key 8 is the last key written for level 6. Any higher keys in the map get no
					// write from this branch.
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 7 has the same shape as level 6: six mod items in keys 1 to 6, then
			// Blocks.f_50016_ stacks in keys 7 and 8.
			if (entity.getPersistentData().m_128459_("item_levels") == 7) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAO_THIEN_BUA.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TRONG_LUC_HAI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THO_HOANG_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Key 6 takes VAN_LINH_HAP_CANH_HOAN, the final mod item of level 7.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 8 writes only three mod items, in keys 1 to 3, and fills keys 4 through 8 with
			// five Blocks.f_50016_ stacks. Trace with a MoTaVuKhi2Menu open and item_levels at 8:
			// the first branch is skipped, the tests for 6 and 7 fail, this block writes keys 1 to
			// 8 with eight m_38946_ calls, and the tests for 9 and 10 fail.
			if (entity.getPersistentData().m_128459_("item_levels") == 8) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// CUU_THIEN_HON_HAP_HOAN in key 3 ends the mod items for level 8; every later
					// key at this level gets Blocks.f_50016_.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CUU_THIEN_HON_HAP_HOAN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 9 writes six mod items to keys 1 to 6, starting with THAN_DE_GIAP_CHESTPLATE,
			// then Blocks.f_50016_ stacks to keys 7 and 8.
			if (entity.getPersistentData().m_128459_("item_levels") == 9) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_GIAP_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// Key 5 takes HUYEN_THIEN_KHAI_GIAP_TRUONG and key 6 takes U_MINH_THAN_KIEM.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.U_MINH_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
			// Level 10 is the highest value either branch tests. A value above 10, or a value from
			// 6 to 10 while a MoTaVuKhiMenu is open, leaves the slots alone. This level writes
			// three mod items to keys 1 to 3 and Blocks.f_50016_ stacks to keys 4 to 8.
			if (entity.getPersistentData().m_128459_("item_levels") == 10) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_DON_PHAO.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(1)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(2)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					// LINH_THACH_HON_NGUYEN_PHAM in key 3 is the last mod item written anywhere in
					// this branch.
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HON_NGUYEN_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(3)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(4)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(5)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(7)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
				// This is the final write of the method. On the next end-phase tick, the whole
				// lookup and every matching write run again, so the same stacks are written each
				// tick for as long as the menu type and the item_levels value stay the same.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot)_slots.get(8)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		}
	}
}
