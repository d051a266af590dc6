/*
 * Fills the item slots of the block entity at (x, y, z) with the materials for one numbered
 * tutorial step. The step is read from the double stored under "tutorial2" in that block entity's
 * persistent data. Steps 1 to 7 each have their own hand-written branch, and steps 8 to 12 share
 * one branch built from five pill stacks and an offset of 7. In every step, slot 23 shows the
 * previous step's item, slot 24 the current step's item and slot 25 the next step's item, while
 * slots 12 to 16 receive counted ingredients. Finally, on the server side, it always records
 * "max_num" as 12 in the same persistent data and sends a block update.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Stateless holder for a single static procedure; every value it needs comes from the world and
 * the block entity at the given position, so calls share no state beyond that block entity's
 * inventory and persistent data.
 */
public class TutorialHuyenDinh1Procedure {
	/**
	 * Expects the coordinates of a block whose block entity exposes an item handler with at least
	 * 26 slots, since slots 12 to 16 and 23 to 25 are read or written. If there is no block entity
	 * there, every read yields an empty or -1 value and every write is skipped, but the final
	 * block update is still sent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The five pill stacks and last_item stay empty unless the step lies in 8..12; only that
		// shared branch assigns and reads them.
		ItemStack danduoc_5 = ItemStack.f_41583_;
		ItemStack danduoc_1 = ItemStack.f_41583_;
		ItemStack danduoc_2 = ItemStack.f_41583_;
		ItemStack danduoc_3 = ItemStack.f_41583_;
		ItemStack danduoc_4 = ItemStack.f_41583_;
		ItemStack last_item = ItemStack.f_41583_;
		// num1 becomes the per-slot ingredient count for steps 8 to 12, num is the step offset for
		// that shared branch, and num_tutorial holds the step read from persistent data.
		double num1 = 0;
		double num = 0;
		double num_tutorial = 0;
		// Reads the step as a double with getDouble on the block entity's persistent data, so a
		// missing "tutorial2" key reads as 0 and a missing block entity returns -1. Neither value
		// matches any branch, so nothing is placed for them.
		num_tutorial = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				// BlockPos.containing floors each coordinate, so x = 10.7 and x = 10.0 both
				// address block column 10; every lookup in this method uses the same conversion
				// and therefore the same block.
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tutorial2");
		// Steps are compared with exact double equality, so a stored 1.0 selects this branch while
		// 1.5 selects none and falls through to the shared check and the max_num write.
		if (num_tutorial == 1) {
			// Refill guard: it only fills the slots when slot 24 does not already hold this step's
			// own item. A second call in the same step therefore leaves any changes the player
			// made to the other slots untouched. Only the Item is compared, so the count in slot
			// 24 is ignored.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// An AtomicReference is used because the capability lambda cannot assign a
					// local variable. It starts as the empty stack, so a missing block entity or
					// item handler makes the guard see "not the expected item".
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.THIEN_MA_HAP_LINH_HOAN.get())) {
				{
					// Each write looks the block entity up again instead of reusing one reference.
					// Every write block repeats the same null check, so none of them throws when
					// the block entity is gone.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Slot 23 holds the previous step's item; step 1 has none, so an air stack
						// is placed, which is an empty stack.
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						// Each slot is forced to an explicit count after copying, so the stack's
						// default count has no effect on what the slot shows.
						_setstack.m_41764_(1);
						// The write happens only when the handler implements
						// IItemHandlerModifiable. With a read-only handler the lambda does
						// nothing, and no error is raised.
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Slot 24 gets the step's own item, which is exactly what the guard
						// checks. Once this write succeeds, later calls for step 1 skip the whole
						// refill.
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_MA_HAP_LINH_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Slot 25 previews the next step. The item placed here is the one step 2
						// expects in slot 24, which links the steps into a chain.
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Slot 12 is the currency slot in every step; step 1 places 32 of
						// LINH_THACH_HUYEN_PHAM there.
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						// setCount is given the literal 32 here; the counts differ per step, for
						// example 30 in step 2 and 64 in step 7.
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Step 1 has one extra ingredient, a single HA_PHAM_HAP_LINH_NHAN in slot
						// 13; slots 14 to 16 are left as they are.
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HA_PHAM_HAP_LINH_NHAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 2) {
			// Step 2 repeats the same guard, but now checks slot 24 against HAN_TINH_THUONG, the
			// item step 1 placed in slot 25.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// The previous step's current item, THIEN_MA_HAP_LINH_HOAN, moves into
						// slot 23, so the three preview slots shift one place along the chain.
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_MA_HAP_LINH_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// CHIEN_KY_HUYEN_PHAM previews step 3 and is what step 3's guard expects
						// in slot 24.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						// Step 2 gives 30 currency items instead of the 32 of step 1.
						_setstack.m_41764_(30);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Step 2 uses four ingredient slots, 13 to 16, filled with vanilla blocks
						// and items in counts 12, 12, 2 and 2.
						ItemStack _setstack = new ItemStack(Blocks.f_50568_).m_41777_();
						_setstack.m_41764_(12);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Blocks.f_50075_).m_41777_();
						_setstack.m_41764_(12);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						// Slots 15 and 16 take vanilla item stacks rather than block stacks; both
						// get a count of 2.
						ItemStack _setstack = new ItemStack(Items.f_42686_).m_41777_();
						_setstack.m_41764_(2);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = new ItemStack(Items.f_42398_).m_41777_();
						_setstack.m_41764_(2);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 3) {
			// Step 3 only refills when slot 24 does not yet hold CHIEN_KY_HUYEN_PHAM.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						// HAN_TINH_THUONG, step 2's current item, becomes step 3's previous-step
						// preview.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// NHAN_TRU_VAT_HUYEN_PHAM previews step 4 and is what step 4's guard looks
						// for.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Step 3's only extra ingredient is one CHIEN_KY_HA_PHAM in slot 13.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 4) {
			// Step 4 is guarded on NHAN_TRU_VAT_HUYEN_PHAM in slot 24.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// HAC_VIEM_HOAN previews step 5.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_VIEM_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Step 4 needs one NHAN_TRU_VAT_HA_PHAM in slot 13 besides 32 currency
						// items.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HA_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 5) {
			// Step 5 is guarded on HAC_VIEM_HOAN in slot 24.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.HAC_VIEM_HOAN.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_VIEM_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// NGOC_LAN_QUANG_TRUONG previews step 6.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						// Step 5 gives 50 currency items.
						_setstack.m_41764_(50);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Slots 13, 14 and 15 take vanilla blocks in counts 20, 20 and 4.
						ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
						_setstack.m_41764_(20);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Blocks.f_50330_).m_41777_();
						_setstack.m_41764_(20);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(Blocks.f_50273_).m_41777_();
						_setstack.m_41764_(4);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 6) {
			// Step 6 is guarded on NGOC_LAN_QUANG_TRUONG in slot 24.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_VIEM_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// KHONG_VU_GIAP_SET previews step 7. It is also the value later given to
						// last_item, so step 8 shows it as its previous item.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_SET.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						// Step 6 gives 20 currency items.
						_setstack.m_41764_(20);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						// Step 6's ingredients are a vanilla item and two vanilla blocks in counts
						// 2, 1 and 12. The block in slot 14 is the same one used in step 5's slot
						// 15, and slot 15 uses the same block as step 2's slot 14.
						ItemStack _setstack = new ItemStack(Items.f_42398_).m_41777_();
						_setstack.m_41764_(2);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Blocks.f_50273_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(Blocks.f_50075_).m_41777_();
						_setstack.m_41764_(12);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		} else if (num_tutorial == 7) {
			// Step 7 is guarded on KHONG_VU_GIAP_SET in slot 24.
			if (!(new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == WaifuOfGodModItems.KHONG_VU_GIAP_SET.get())) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_SET.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						// Slot 25 receives HUYEN_PHAM_KIM_CANG_DAN, the same item later assigned
						// to danduoc_1. This joins the hand-written steps to the first step of the
						// shared pill branch.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_KIM_CANG_DAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						// Step 7 fills slot 12 with 64 currency items and also puts 10 more of the
						// same item into slot 13, for 74 in total across the two slots.
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
						_setstack.m_41764_(10);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Blocks.f_50075_).m_41777_();
						// Slots 14, 15 and 16 each get 54 of a different vanilla block.
						_setstack.m_41764_(54);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(Blocks.f_50207_).m_41777_();
						_setstack.m_41764_(54);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = new ItemStack(Blocks.f_50268_).m_41777_();
						_setstack.m_41764_(54);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}
		// steps num + 1 .. num + 5 walk through the five pills in order
		num = 7;
		// last_item is step 7's current item, so step 8 can show it in slot 23 just as the earlier
		// steps show their predecessor.
		last_item = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_SET.get());
		// Inclusive range 8..12, computed as 7 + 1 to 7 + 5. For a stored 10 the range test passes
		// and the 7 + 3 branch below is taken. For 13 or more, nothing in this block runs.
		if (num_tutorial >= num + 1 && num_tutorial <= num + 5) {
			// The five pills in chain order: danduoc_k is step 7 + k's current item, danduoc_(k-1)
			// its previous item, and danduoc_(k+1) its next item.
			danduoc_1 = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_KIM_CANG_DAN.get());
			danduoc_2 = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_HOI_NGUYEN_DAN.get());
			danduoc_3 = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_TU_LINH_DAN.get());
			danduoc_4 = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_THIEN_PHE_DAN.get());
			danduoc_5 = new ItemStack(WaifuOfGodModItems.HUYEN_PHAM_HU_CANH_DAN.get());
			{
				// The slot 12 and slot 16 writes run before any guard, so in steps 8 to 12 every
				// call resets them, even when slot 24 already holds the expected pill.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 12;
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
					// Every pill step gives the same 10 currency items in slot 12.
					_setstack.m_41764_(10);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 16;
					// Slot 16 always gets 13 of one vanilla item across all five pill steps.
					ItemStack _setstack = new ItemStack(Items.f_42588_).m_41777_();
					_setstack.m_41764_(13);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
							_modHandlerEnt.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// 9 is the count used for slots 13, 14 and 15 in every pill step; the (int) casts
			// below turn the double 9.0 into 9.
			num1 = 9;
			// Step 8 is guarded on danduoc_1 in slot 24, the same item step 7 placed in slot 25.
			if (num_tutorial == num + 1) {
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_1.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							// last_item is copied before its count is set, so the local stack is
							// never changed through the slot write.
							ItemStack _setstack = last_item.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							// Copying danduoc_1 keeps the local pill stack separate from the stack
							// placed in the slot; the guard of a later call reads the slot, not
							// the local.
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50113_).m_41777_();
							// The count is (int) 9.0 = 9 for each of the three vanilla blocks in
							// slots 13 to 15.
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50117_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50114_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num + 2) {
				// Step 9 is guarded on danduoc_2, which step 8 placed in slot 25.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_2.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							// The preview slots shift by one pill: slot 23 = danduoc_1, slot 24 =
							// danduoc_2, slot 25 = danduoc_3.
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							// Step 9's ingredients are two vanilla blocks and one vanilla item, 9
							// each.
							ItemStack _setstack = new ItemStack(Blocks.f_50121_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Items.f_42696_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50112_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num + 3) {
				// Step 10 is guarded on danduoc_3; the shift gives danduoc_2, danduoc_3 and
				// danduoc_4 in slots 23 to 25.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_3.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							// Step 10 fills slots 13 to 15 with three vanilla blocks, 9 each.
							ItemStack _setstack = new ItemStack(Blocks.f_50071_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50355_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50118_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num + 4) {
				// Step 11 is guarded on danduoc_4; slots 23 to 25 receive danduoc_3, danduoc_4 and
				// danduoc_5.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_4.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							// Step 11's three vanilla blocks also get 9 each.
							ItemStack _setstack = new ItemStack(Blocks.f_50111_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50685_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50357_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num + 5) {
				// Step 12 is the last pill step and is guarded on danduoc_5.
				if (!(new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> _retval.set(handler.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24).m_41720_() == danduoc_5.m_41720_())) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// No pill follows danduoc_5, so slot 25 gets an air stack and shows as
							// empty, mirroring how step 1 empties slot 23.
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50070_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50358_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							// The last ingredient of step 12 is a vanilla item stack of 9 in slot
							// 15.
							ItemStack _setstack = new ItemStack(Items.f_220224_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								if (handler instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			}
		}
		// The persistent-data write and the block update only run on the server side. On a client
		// the slot writes above may still run, but max_num is not stored.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			// max_num is always 7 + 5 = 12, written on every server call whatever the step,
			// including steps that match no branch. It is skipped only when no block entity
			// exists.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("max_num", (num + 5));
			// sendBlockUpdated is passed the same state as both old and new with flag 3. The block
			// is unchanged, so the call only notifies listeners and clients so they pick up the
			// new slot contents and persistent data.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
