/*
 * Fills fixed item slots of the block entity at x, y, z for a numbered tutorial stage, then
 * records the highest stage number. execute reads the stage from the "tutorial2" entry of that
 * block entity's persistent data and picks one of fourteen stages. Each stage first tests slot 24
 * and then writes its items through the Forge item handler capability. Slots 23, 24 and 25 always
 * get the previous, current and next stage's marker items, so the item a stage puts in slot 25 is
 * the one the following stage tests in slot 24. Stages 1 to 9 are listed by hand, and stages 10 to
 * 14 share two slot writes and a table of five local stacks. Finally, when m_5776_() is false, it
 * stores 14 under "max_num" and calls m_7260_ on the world.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Has no fields and only the static execute method, so nothing carries over between calls: all
 * progress lives in the block entity's slots and persistent data.
 */
public class TutorialTienDinh1Procedure {
	/**
	 * Uses slot indices 12 to 16 and 23 to 25 of the block entity's item handler. The coordinates
	 * are turned into a block position again for every lookup and write. If no block entity exists
	 * there, every read falls back to its default and every write is skipped, but the final
	 * m_7260_ call still runs when world is a Level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The five stacks are the slot 24 markers of stages 10 to 14, in order. They start as
		// ItemStack.f_41583_ and get real items only inside the 10 to 14 range, which is the only
		// place they are read.
		ItemStack danduoc_5 = ItemStack.f_41583_;
		ItemStack danduoc_1 = ItemStack.f_41583_;
		ItemStack danduoc_2 = ItemStack.f_41583_;
		ItemStack danduoc_3 = ItemStack.f_41583_;
		ItemStack danduoc_4 = ItemStack.f_41583_;
		ItemStack item_1 = ItemStack.f_41583_;
		// Count for slots 13 to 15 in stages 10 to 14. It is set to 11 just before those branches
		// and is a double, so each use casts it with (int).
		double num1 = 0;
		// Offset of the table-driven stages, set to 9 further down, so that num2 + 1 to num2 + 5
		// covers stages 10 to 14.
		double num2 = 0;
		double num = 0;
		// The stage is compared with == against whole numbers, so 0, negative values, values above
		// 14 or a value such as 2.5 match none of the stage branches 1 to 9.
		double num_tutorial = 0;
		// The inline helper reads the tag as a double from the block entity's persistent data. It
		// returns -1 when no block entity exists at the position, and -1 matches no stage, so in
		// that case only the final m_7260_ call can have any effect.
		num_tutorial = (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tutorial2"));
		// Each stage fills the tutorial slots only while slot 24 doesn't hold that stage's item yet
		if (num_tutorial == 1) {
			// Slot 24 is read through a helper that returns a copy of the slot's stack, and only
			// its item is compared, by reference with ==, so the count doesn't matter. Example:
			// the stage is 1 and slot 24 holds 5 VAN_LINH_HAP_CANH_HOAN, so the items match and no
			// slot is touched. If the player then takes that stack out, the next call finds a
			// different item and rewrites slots 12, 13 and 23 to 25, replacing whatever they held.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// The AtomicReference holds the result because the lambda passed to ifPresent
					// can't assign a local variable. When there is no block entity or no item
					// handler capability, the lambda never runs and the initial ItemStack.f_41583_
					// is returned, which fails the comparison and so lets the writes go ahead.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// Copying the slot stack gives the caller its own instance, so nothing
							// done with the result can change the handler's contents.
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get())) {
				{
					// Each write looks up the block entity again and goes on only if it exists;
					// nothing is cached between the writes of one stage.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// At stage 1, slot 23 gets Blocks.f_50016_, the same block slot 25 gets at
						// stage 14. These are the two ends of the chain of markers kept in slots
						// 23 to 25.
						int _slotid = 23;
						// A new stack is built, copied and given a count before it is handed to
						// the handler, so no two slots or writes share one instance.
						ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
						_setstack.m_41764_(1);
						// setStackInSlot is only reached when the handler is an
						// IItemHandlerModifiable. A handler that isn't is passed over with no
						// error, and the slot keeps its old contents.
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Putting the stage's own marker into slot 24 is what makes later calls at
						// the same stage fail the test above and skip the whole branch, until slot
						// 24's item changes again.
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// PHI_LONG_THUONG in slot 25 is the marker that stage 2 tests in slot 24.
						int _slotid = 25;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// setStackInSlot replaces the slot outright rather than adding to it, so
						// slot 12 ends with exactly 32 whatever it held before.
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Stage 1 writes slots 12 and 13 besides the chain. Slots 14 to 16 are not
						// written at this stage and keep whatever they held.
						int _slotid = 13;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HA_PHAM_HAP_LINH_NHAN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 2) {
			// Stage 2 tests slot 24 against PHI_LONG_THUONG. Example: right after stage 1 ran,
			// slot 24 holds VAN_LINH_HAP_CANH_HOAN, which differs, so the writes below move the
			// chain on: slot 23 becomes VAN_LINH_HAP_CANH_HOAN, 24 becomes PHI_LONG_THUONG and 25
			// becomes CHIEN_KY_TIEN_PHAM.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						// Slot 23 gets the previous stage's marker, the same item stage 1 put in
						// slot 24.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// CHIEN_KY_TIEN_PHAM here is the marker that stage 3 tests in slot 24.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.CHIEN_KY_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slots 12 and 13 both get LINH_THACH_TIEN_PHAM, 64 and 8, so this stage
					// places 72 of that item across two slots.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(8);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slots 14 and 15 get 24 each of two Blocks constants. Slot 14's block comes
					// back in slot 13 at stage 9, and slot 15's in slot 15 at stage 7, with other
					// counts.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
						_setstack.m_41764_(24);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = (new ItemStack(Blocks.f_50450_)).m_41777_();
						_setstack.m_41764_(24);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Among stages 1 to 9, only stage 2 writes slot 16. Otherwise that slot is
					// next written by the shared block for stages 10 to 14.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = (new ItemStack(Items.f_42398_)).m_41777_();
						_setstack.m_41764_(2);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 3) {
			// Stage 3 tests slot 24 against CHIEN_KY_TIEN_PHAM, the item stage 2 put in slot 25.
			// Besides the chain it writes only slots 12 and 13, so slots 14 to 16 keep what stage
			// 2 or the player left there.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.CHIEN_KY_TIEN_PHAM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						// PHI_LONG_THUONG goes back into slot 23 as the previous marker; it was
						// slot 24's marker at stage 2.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.CHIEN_KY_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// NHAN_TRU_VAT_TIEN_PHAM becomes the marker stage 4 tests.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// A single CHIEN_KY_HA_PHAM replaces slot 13, where stage 2 had left 8
					// LINH_THACH_TIEN_PHAM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 4) {
			// Stage 4 tests slot 24 against NHAN_TRU_VAT_TIEN_PHAM. Like stages 1 and 3, it writes
			// only slots 12 and 13 besides the chain.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.NHAN_TRU_VAT_TIEN_PHAM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.CHIEN_KY_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// TIEN_HUYET_KIEM is the marker stage 5 tests in slot 24.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slot 13 gets one NHAN_TRU_VAT_HA_PHAM, following the same pattern as stage
					// 3's single CHIEN_KY_HA_PHAM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HA_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 5) {
			// Stage 5 tests slot 24 against TIEN_HUYET_KIEM. It writes slots 12 to 15 besides the
			// chain, leaving slot 16 untouched.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// THAI_CO_TRAN_LINH_CHUNG is the marker stage 6 tests.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						// Slot 12 gets 44 here, against 32 or 64 in the other hand-listed stages.
						// Because the slot is replaced, a larger amount already there is lost.
						_setstack.m_41764_(44);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Slot 13 gets 52 of a Blocks constant, and slots 14 and 15 get 12 and 24
						// of two Items constants.
						ItemStack _setstack = (new ItemStack(Blocks.f_50451_)).m_41777_();
						_setstack.m_41764_(52);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = (new ItemStack(Items.f_42679_)).m_41777_();
						_setstack.m_41764_(12);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = (new ItemStack(Items.f_42592_)).m_41777_();
						_setstack.m_41764_(24);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 6) {
			// Stage 6 tests slot 24 against THAI_CO_TRAN_LINH_CHUNG and writes slots 12 to 15
			// besides the chain.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// HOA_LINH_KIEM becomes the marker stage 7 tests.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// With 64 in slot 12 and 40 in slot 13, this stage places 104
						// LINH_THACH_TIEN_PHAM in all.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(40);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						// Slots 14 and 15 both get 64 of the same Blocks constant, 128 in all
						// across the two slots.
						ItemStack _setstack = (new ItemStack(Blocks.f_50074_)).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = (new ItemStack(Blocks.f_50074_)).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 7) {
			// Stage 7 tests slot 24 against HOA_LINH_KIEM and writes slots 12 to 15 besides the
			// chain.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// HAN_LINH_KIEM becomes the marker stage 8 tests.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Slot 13 gets 16 on top of slot 12's 64, so 80 LINH_THACH_TIEN_PHAM in
						// all. Stage 8 uses the same pair of counts.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(16);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						// Four LONG_VU_PHUONG_HOANG in slot 14. Slot 15 then gets 64 of the Blocks
						// constant that stage 2 put there with a count of 24.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LONG_VU_PHUONG_HOANG.get())).m_41777_();
						_setstack.m_41764_(4);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = (new ItemStack(Blocks.f_50450_)).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 8) {
			// Stage 8 tests slot 24 against HAN_LINH_KIEM and writes slots 12 to 15 besides the
			// chain.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// PHAN_THIEN_KHIEN becomes the marker stage 9 tests. It is also the item
						// later kept in item_1 for stage 10's slot 23.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHAN_THIEN_KHIEN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(16);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						// Four VAY_BANG_BICH_HAP in slot 14, and 64 of a Blocks constant in slot
						// 15 below.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.VAY_BANG_BICH_HAP.get())).m_41777_();
						_setstack.m_41764_(4);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = (new ItemStack(Blocks.f_50568_)).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		} else if (num_tutorial == 9) {
			// Stage 9 is the last hand-listed stage. It tests slot 24 against PHAN_THIEN_KHIEN and
			// writes slots 12 to 14 besides the chain.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.PHAN_THIEN_KHIEN.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.PHAN_THIEN_KHIEN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// TIEN_PHAM_KIM_CANG_DAN is the same item later held in danduoc_1, so this
						// slot links the hand-listed stages to the table-driven ones: stage 10
						// tests it in slot 24.
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.TIEN_PHAM_KIM_CANG_DAN.get())).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Slots 13 and 14 get 56 and 24 of two Blocks constants. Slot 13's block
						// is the same one stage 2 put in slot 14.
						ItemStack _setstack = (new ItemStack(Blocks.f_50080_)).m_41777_();
						_setstack.m_41764_(56);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = (new ItemStack(Blocks.f_50268_)).m_41777_();
						_setstack.m_41764_(24);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
							if (itemHandler instanceof IItemHandlerModifiable capability) {
								capability.setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
			}
		}
		// Besides setting the stage range, num2 + 5 = 14 is the value stored under max_num at the
		// end.
		num2 = 9;
		// item_1 is assigned on every call, whatever the stage, but it is read only in stage 10's
		// branch, where it fills slot 23 as the previous marker.
		item_1 = new ItemStack(WaifuOfGodModItems.PHAN_THIEN_KHIEN.get());
		// The bounds are inclusive: 10 and 14 both enter, 9 and 15 don't. A fractional value
		// between them, such as 12.5, also enters.
		if (num_tutorial >= num2 + 1 && num_tutorial <= num2 + 5) {
			// Stage n of this range uses danduoc_(n-10), danduoc_(n-9) and danduoc_(n-8) for slots
			// 23, 24 and 25, where the range allows. Example: stage 12 writes danduoc_2, danduoc_3
			// and danduoc_4.
			danduoc_1 = new ItemStack(WaifuOfGodModItems.TIEN_PHAM_KIM_CANG_DAN.get());
			danduoc_2 = new ItemStack(WaifuOfGodModItems.TIEN_PHAM_HOI_NGUYEN_DAN.get());
			danduoc_3 = new ItemStack(WaifuOfGodModItems.TIEN_PHAM_TU_LINH_DAN.get());
			danduoc_4 = new ItemStack(WaifuOfGodModItems.TIEN_PHAM_THIEN_PHE_DAN.get());
			danduoc_5 = new ItemStack(WaifuOfGodModItems.TIEN_PHAM_HU_CANH_DAN.get());
			// Slots 12 and 16 are shared by stages 10 to 14. They are set to 10 and 16 items only
			// while slot 24 doesn't hold the current stage's item yet, like every other write.
			if (!(new Object() {
				// The conditional after this helper picks the current stage's marker to compare
				// with slot 24: 10 gives danduoc_1, 11 danduoc_2, 12 danduoc_3, 13 danduoc_4, and
				// any other value in range, meaning 14 or a fraction such as 12.5, gives
				// danduoc_5. A fraction can therefore pass this check and write slots 12 and 16
				// while matching none of the stage branches below.
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == (num_tutorial == num2 + 1 ? danduoc_1
					: num_tutorial == num2 + 2 ? danduoc_2 : num_tutorial == num2 + 3 ? danduoc_3 : num_tutorial == num2 + 4 ? danduoc_4 : danduoc_5).m_41720_())) {
			{
				// This shared block must run before the per-stage branch below. That branch writes
				// the stage's marker into slot 24, so if it ran first, this test would always find
				// a match and skip slots 12 and 16.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 12;
					ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())).m_41777_();
					// All of stages 10 to 14 set slot 12 to 10 LINH_THACH_TIEN_PHAM, fewer than
					// any of stages 1 to 9 put there.
					_setstack.m_41764_(10);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
						if (itemHandler instanceof IItemHandlerModifiable capability) {
							capability.setStackInSlot(_slotid, _setstack);
						}
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 16;
					// Slot 16 gets 16 of an Items constant. Besides stage 2, this is the only
					// write to slot 16.
					ItemStack _setstack = (new ItemStack(Items.f_42588_)).m_41777_();
					_setstack.m_41764_(16);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
						if (itemHandler instanceof IItemHandlerModifiable capability) {
							capability.setStackInSlot(_slotid, _setstack);
						}
					});
				}
			}
			}
			// It is set to 11 here only, so every table-driven stage puts 11 of each of its three
			// items into slots 13 to 15.
			num1 = 11;
			// Stage 10: slot 23 gets item_1, the stage 9 marker, slot 24 gets danduoc_1 and slot
			// 25 gets danduoc_2. Then slots 13 to 15 get 11 each of three Blocks constants.
			if (num_tutorial == num2 + 1) {
				// The shared block above writes only slots 12 and 16, so this test still sees slot
				// 24 as it was at the start of the call and gives the same answer as the shared
				// test.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_1.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							// Copying before the count is set keeps item_1 itself unchanged and
							// gives the slot its own instance.
							ItemStack _setstack = item_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							// The copy matters here because danduoc_1 is written to slot 24 now
							// and the same local is copied into slot 23 at stage 11. Neither slot
							// ends up holding the local's instance.
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = (new ItemStack(Blocks.f_50113_)).m_41777_();
							// The (int) cast turns the double 11 into the count 11. A non-whole
							// value would be cut toward zero.
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = (new ItemStack(Blocks.f_50117_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = (new ItemStack(Blocks.f_50114_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 2) {
				// Stage 11 (num2 + 2): the chain is danduoc_1, danduoc_2 and danduoc_3. Slot 14
				// gets an Items constant rather than a Blocks one, still 11 of it.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_2.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							// The previous marker for stage 11 is danduoc_1, the item stage 10 put
							// in slot 24.
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// danduoc_3 becomes the marker that stage 12 tests in slot 24.
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = (new ItemStack(Blocks.f_50121_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = (new ItemStack(Items.f_42696_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = (new ItemStack(Blocks.f_50112_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 3) {
				// Stage 12 (num2 + 3): the chain is danduoc_2, danduoc_3 and danduoc_4, then 11
				// each of three Blocks constants in slots 13 to 15.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_3.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// danduoc_4 becomes the marker that stage 13 tests.
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = (new ItemStack(Blocks.f_50071_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = (new ItemStack(Blocks.f_50355_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = (new ItemStack(Blocks.f_50118_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 4) {
				// Stage 13 (num2 + 4): the chain is danduoc_3, danduoc_4 and danduoc_5, then 11
				// each of three Blocks constants in slots 13 to 15.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_4.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// danduoc_5 becomes the marker that stage 14 tests. It is also where
							// the conditional in the shared test falls by default.
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = (new ItemStack(Blocks.f_50111_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = (new ItemStack(Blocks.f_50685_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = (new ItemStack(Blocks.f_50357_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 5) {
				// Stage 14 (num2 + 5) is the last stage. Slot 23 gets danduoc_4 and slot 24 gets
				// danduoc_5, and slot 25 has no next marker to receive.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_5.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// Slot 25 gets Blocks.f_50016_, the same block that stage 1 put into
							// slot 23, closing the chain at this end.
							ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = (new ItemStack(Blocks.f_50070_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = (new ItemStack(Blocks.f_50358_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							// Slot 15 gets 11 of an Items constant, while slots 13 and 14 got
							// Blocks constants.
							ItemStack _setstack = (new ItemStack(Items.f_220224_)).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable capability) {
									capability.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			}
		}
		// Runs only when world.m_5776_() is false. It then runs on every call, whatever the stage
		// and even when no slot was written.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			// The current state is read once and passed as both the old and the new state to
			// m_7260_, so the block itself is not replaced.
			BlockState _bs = world.m_8055_(_bp);
			// Stores num2 + 5 = 14 under "max_num". Without a block entity the store is skipped,
			// but the m_7260_ call below still runs.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("max_num", num2 + 5);
			// m_7260_ is a Level method, so a LevelAccessor that is not a Level gets no such call.
			// The last argument is the flag value 3.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
