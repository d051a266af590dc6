/*
 * Runs the same random enchanting step as the level-5 variant, but with a ceiling of 9. When the
 * block entity's persistent value "ha_dinh_gui" equals 1, each matching viewer's roll chooses
 * Enchantments.f_44987_ or Enchantments.f_44984_. The stack in handler slot 9 is then written into
 * slot 10, and the chosen enchantment on the menu's slot 10 stack is stripped and reapplied at
 * level 9. Any other flag value takes one item out of slot 10 instead. Gates read the player's
 * menu slot map, while slot writes go through the block entity's item handler capability.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.world.inventory.PhamDinhGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class HaDinh4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Holds the roll for the current player; it is overwritten on each matching player, and
		// only the results 1 and 2 lead to any work.
		double num = 0;
		// A missing block entity yields -1, so the flag test fails and the else branch runs, which
		// also does nothing without a block entity.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "ha_dinh_gui") == 1) {
			// The player list is copied before iterating. The roll happens once per player who has
			// a PhamDinhGUIMenu of this block open, so several viewers can trigger several attempts.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player _plr && _plr.f_36096_ instanceof PhamDinhGUIMenu _menu && BlockPos.m_274561_(x, y, z).equals(new BlockPos(_menu.x, _menu.y, _menu.z))) {
					// randomly pick which enchantment to apply to the result slot
					num = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					// Branch 1 handles Enchantments.f_44987_, and branch 2 repeats every step with
					// Enchantments.f_44984_.
					if (num == 1) {
						// Proceeds only when the chosen enchantment on the menu's slot 9 stack is
						// below level 9 and handler slot 10 holds the item of Blocks.f_50016_. For
						// example, a level 8 item passes (8 < 9) and a level 9 item does not. If
						// the container is not a Supplier returning a Map, ItemStack.f_41583_ is
						// tested instead.
						if (((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_)
								.getEnchantmentLevel(Enchantments.f_44987_) < 9) && new Object() {
									// Gives ItemStack.f_41583_ when there is no block entity or no
									// item-handler capability; otherwise it returns the stack in
									// the slot after m_41777_.
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 10).m_41720_() == Blocks.f_50016_.m_5456_()) {
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									int _sltid = 10;
									// The slot 9 stack goes through m_41777_ twice and then
									// m_41764_(1) before it is stored in slot 10.
									ItemStack _setstack = new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y, z), 9).m_41777_();
									_setstack.m_41764_(1);
									// If the handler is not IItemHandlerModifiable, slot 10 is not
									// written, yet the enchanting steps below still act on the
									// menu's slot 10 stack.
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_sltid, _setstack);
									});
								}
							}
							// The enchantment map is taken from the player's menu slot 10, not
							// from the handler that was written above.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							// Strips any existing entry for the chosen enchantment and writes the
							// remaining map back with m_44865_, so the level check that follows
							// sees the stack after removal.
							if (_enchantments.containsKey(Enchantments.f_44987_)) {
								_enchantments.remove(Enchantments.f_44987_);
								EnchantmentHelper.m_44865_(_enchantments, entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							}
							// A level below 9 leads to m_41663_ adding the enchantment at level 9;
							// the other entries written back above stay as they are.
							if ((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_)
									.getEnchantmentLevel(Enchantments.f_44987_) < 9) {
								(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44987_,
										9);
							}
						}
					} else if (num == 2) {
						// The same two gates as branch 1, using Enchantments.f_44984_ with the
						// ceiling of 9.
						if (((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_)
								.getEnchantmentLevel(Enchantments.f_44984_) < 9) && new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 10).m_41720_() == Blocks.f_50016_.m_5456_()) {
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									int _sltid = 10;
									ItemStack _setstack = new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(world, BlockPos.m_274561_(x, y, z), 9).m_41777_();
									_setstack.m_41764_(1);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_sltid, _setstack);
									});
								}
							}
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							if (_enchantments.containsKey(Enchantments.f_44984_)) {
								_enchantments.remove(Enchantments.f_44984_);
								EnchantmentHelper.m_44865_(_enchantments, entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							}
							if ((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_)
									.getEnchantmentLevel(Enchantments.f_44984_) < 9) {
								(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44984_,
										9);
							}
						}
					}
				}
			}
		} else {
			// GUI flag not set: take one item out of the result slot
			{
				// Does nothing when there is no block entity here or when its handler is not
				// IItemHandlerModifiable.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _sltid = 10;
					int _amount = 1;
					{
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
								// Slot 10 is copied, m_41774_ is applied with _amount, and the
								// copy replaces the slot's contents, all within one capability
								// callback.
								ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
								_stk.m_41774_(_amount);
								_modHandlerEnt.setStackInSlot(_sltid, _stk);
							}
						});
					}
				}
			}
		}
	}
}
