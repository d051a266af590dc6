/*
 * Runs a random enchanting step for a block that holds an item handler, using a level ceiling of
 * 5. When the block entity's persistent value "ha_dinh_gui" equals 1, each player whose open
 * PhamDinhGUIMenu belongs to this block gets one roll that picks Enchantments.f_44987_ or
 * Enchantments.f_44984_. The stack from handler slot 9 is then written into slot 10, and the
 * chosen enchantment on that result is stripped and set to level 5. Any other flag value takes one
 * item out of slot 10 instead. Player-side reads go through the open menu's slot map, while writes
 * go through the block entity's item handler.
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

public class HaDinh3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Stored as a double, but it only receives the roll's integer result, and only the values
		// 1 and 2 lead to any work.
		double num = 0;
		// The anonymous helper returns -1 when no block entity exists. That fails the == 1 test
		// and sends control to the else branch, where the same missing entity means nothing is
		// changed.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "ha_dinh_gui") == 1) {
			// Iterates over a copy of the player list, and each matching player gets a separate
			// roll, so two viewers of this block produce two attempts in one call.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Only players whose open container is a PhamDinhGUIMenu of this block are handled.
				// Every other player is skipped.
				if (entityiterator instanceof Player _plr && _plr.f_36096_ instanceof PhamDinhGUIMenu _menu && BlockPos.m_274561_(x, y, z).equals(new BlockPos(_menu.x, _menu.y, _menu.z))) {
					// randomly pick which enchantment to apply to the result slot
					num = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					// Branch 1 works with Enchantments.f_44987_; branch 2 below repeats the same
					// sequence with Enchantments.f_44984_.
					if (num == 1) {
						// Both gates must hold. First, the stack in the player's menu slot 9 must
						// carry the chosen enchantment below level 5: for example, level 4 passes
						// (4 < 5) and level 5 is left alone. Second, handler slot 10 must hold the
						// item of Blocks.f_50016_. If the player's container is not a Supplier
						// returning a Map, ItemStack.f_41583_ is checked in place of slot 9.
						if (((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_)
								.getEnchantmentLevel(Enchantments.f_44987_) < 5) && new Object() {
									// Returns ItemStack.f_41583_ when there is no block entity or
									// no item-handler capability; otherwise it returns the stack
									// in the given slot after m_41777_.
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
									// Slot 9's stack is read through the handler and passed
									// through m_41777_ twice, then m_41764_(1) is applied to it
									// before it is written to slot 10.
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
									// The write happens only when the handler is
									// IItemHandlerModifiable. A handler without that interface
									// leaves slot 10 unchanged, but the enchanting steps below
									// still run against whatever the menu's slot 10 shows.
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_sltid, _setstack);
									});
								}
							}
							// From here on, the result is read back through the player's menu slot
							// 10, not through the handler that was just written.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							// Any existing entry for the chosen enchantment is removed, and the
							// remaining map is written back with m_44865_, before the level check.
							// The check is therefore made on the stack after removal.
							if (_enchantments.containsKey(Enchantments.f_44987_)) {
								_enchantments.remove(Enchantments.f_44987_);
								EnchantmentHelper.m_44865_(_enchantments, entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_);
							}
							// When the level read now is below 5, m_41663_ adds the enchantment at
							// level 5; entries written back just above are not touched here.
							if ((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_)
									.getEnchantmentLevel(Enchantments.f_44987_) < 5) {
								(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44987_,
										5);
							}
						}
					} else if (num == 2) {
						// Same two gates as branch 1, this time with Enchantments.f_44984_ and the
						// same ceiling of 5.
						if (((entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(9)).m_7993_() : ItemStack.f_41583_)
								.getEnchantmentLevel(Enchantments.f_44984_) < 5) && new Object() {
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
									.getEnchantmentLevel(Enchantments.f_44984_) < 5) {
								(entityiterator instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(10)).m_7993_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44984_,
										5);
							}
						}
					}
				}
			}
		} else {
			// GUI flag not set: take one item out of the result slot
			{
				// Nothing changes when no block entity exists at the position or when its handler
				// is not IItemHandlerModifiable.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _sltid = 10;
					int _amount = 1;
					{
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
								// The read, the m_41774_ change and the write all happen inside
								// one capability callback: slot 10 is replaced with the changed
								// copy rather than being edited in place.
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
