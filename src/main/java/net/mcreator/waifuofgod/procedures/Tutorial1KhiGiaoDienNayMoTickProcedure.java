/*
 * Lays out a fixed set of items in the inventory of the block entity at (x, y, z) when that block
 * entity's persistent data holds 1 or 2 under "tutorial2". Both values lead to the same writes.
 * Slots 12 through 26 are each given a one-item stack of a chosen kind, and slots below 12 are
 * never touched. Slot 24 serves as the marker. The layout is written only while slot 24 does not
 * hold the EXNETHERITE_BOOBS_ARMOR_CHESTPLATE item, and the layout itself puts that item there. So
 * after one complete pass, later calls change nothing. No state is kept between calls; everything
 * is read from and written to the world.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class Tutorial1KhiGiaoDienNayMoTickProcedure {
	/**
	 * The coordinates are turned into a BlockPos again for every lookup and write. The method has
	 * no result; its only effect is on the item handler of the block entity at that position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Holds the slot index for the fill loops. It is a double, so each use casts it to int.
		double slot1 = 0;
		// This helper returns -1 when there is no block entity at the position, so neither branch
		// runs. If the "tutorial2" key is absent, the double read from the CompoundTag is 0, which
		// also matches neither 1 nor 2.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tutorial2") == 1) {
			// This guard makes the method run once per layout. Slot 24 receives the guard item
			// below, so every later call finds it there and skips all writes. That keeps any items
			// the player has moved in slots 12–26 from being reset each call.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// Starts from ItemStack.f_41583_, so a missing block entity or item handler
					// capability yields that default. The slot's stack is copied before its item
					// is compared, so reading never changes the handler's own stack.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get())) {
				{
					// Each write fetches the block entity again. The write is skipped with no
					// error if the block entity is gone or its handler is not an
					// IItemHandlerModifiable.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// The slot and stack are held in final locals because the lambda passed to
						// ifPresent can only capture effectively final variables.
						final int _slotid = 22;
						final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						// Every stack placed by this method has a count of exactly 1.
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 23;
						final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Writing the guard item into slot 24 is what makes the check above fail on
					// the next call. If this write is skipped because the handler cannot be
					// modified, the whole layout is attempted again each time.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 24;
						final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 25;
						final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 26;
						final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// Fill slots 12..19: the first four with spirit stones, the rest with the filler item
				slot1 = 11;
				// slot1 is incremented before it is used, so the eight passes cover slots 12 to
				// 19. For example, index0 = 0 gives 12, index0 = 3 gives 15 (the last spirit
				// stone), index0 = 4 gives 16 (the first Items.f_42417_ stack), and index0 = 7
				// gives 19.
				for (int index0 = 0; index0 < 8; index0++) {
					slot1 = slot1 + 1;
					if (slot1 == 12 || slot1 == 13 || slot1 == 14 || slot1 == 15) {
						{
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							if (_ent != null) {
								// The cast is exact because slot1 only ever holds whole numbers
								// from 12 to 19.
								final int _slotid = (int) slot1;
								final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()).m_41777_();
								_setstack.m_41764_(1);
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
										_modHandlerEnt.setStackInSlot(_slotid, _setstack);
								});
							}
						}
					} else {
						{
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							if (_ent != null) {
								final int _slotid = (int) slot1;
								final ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
								_setstack.m_41764_(1);
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
										_modHandlerEnt.setStackInSlot(_slotid, _setstack);
								});
							}
						}
					}
				}
				{
					// Slots 20 and 21 are written after the loop. Together with the loop and the
					// five writes above, this gives every slot from 12 through 26 exactly one
					// assignment.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 20;
						final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						final int _slotid = 21;
						final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LUA_HA_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tutorial2") == 2 && !(new Object() {
			// This is the same reader as in the first branch. It returns a copy of the stack in
			// slot 24, or the default stack when there is no block entity or no handler.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get())) {
			{
				// From here on the writes match the first branch slot for slot. Any change to the
				// layout has to be made in both branches to keep the values 1 and 2 giving
				// identical results.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 22;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 23;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					// As in the first branch, the guard item goes into slot 24, so later calls
					// with "tutorial2" equal to 2 leave the inventory alone.
					final int _slotid = 24;
					final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 25;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 26;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// Fill slots 12..19: the first four with spirit stones, the rest with the filler item
			slot1 = 11;
			// This loop uses the same slot mapping as the first branch. slot1 is reset to 11 and
			// incremented before each write, giving slots 12–15 the LINH_THACH_HA_PHAM item and
			// slots 16–19 the Items.f_42417_ item.
			for (int index1 = 0; index1 < 8; index1++) {
				slot1 = slot1 + 1;
				if (slot1 == 12 || slot1 == 13 || slot1 == 14 || slot1 == 15) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							final int _slotid = (int) slot1;
							final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()).m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				} else {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							// The cast from double is exact here as well. The int copy is final so
							// the lambda below can capture it.
							final int _slotid = (int) slot1;
							final ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			}
			{
				// Slot 20 gets the NETHERITE_BOOBS_ARMOR_CHESTPLATE item, which is a different
				// item from the guard item in slot 24. Only slot 24 is checked by the guard.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 20;
					final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				// The final write puts LUA_HA_PHAM into slot 21. After it, this branch has
				// assigned all fifteen slots from 12 to 26, the same as the first branch.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					final int _slotid = 21;
					final ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LUA_HA_PHAM.get()).m_41777_();
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
		}
	}
}
