/*
 * Reads a stage number stored under "tutorial2" in the persistent data of the block entity at (x,
 * y, z) and, for stages 1 to 11, lays out that block entity's item-handler slots. Slots 23, 24 and
 * 25 get a sliding run of three items and slots 12 to 16 get ingredient stacks. Each stage first
 * checks slot 24 and writes its layout only when slot 24 does not already hold that stage's item,
 * so repeated calls in one stage do not rewrite it. Stages 1 to 6 name their items directly, while
 * stages 7 to 11 are built from offsets of num2, five danduoc_ locals and a shared count num1.
 * When m_5776_ returns false, every call ends by storing num2 + 5 under "max_num" and passing the
 * position and its unchanged state to m_7260_.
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
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only the static execute entry point and keeps no state of its own; all state lives in the
 * block entity at the given coordinates.
 */
public class TutorialThanhDinh1Procedure {
	/**
	 * The coordinates are doubles and are turned into a block position with BlockPos.m_274561_ on
	 * every lookup, so each read and write below targets the same block. Nothing is returned; the
	 * effect is the slot contents and the "max_num" value written to that block entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The five danduoc_ stacks start as the ItemStack.f_41583_ default and are only replaced
		// inside the stage 7 to 11 branch, which is the only place they are read.
		ItemStack danduoc_5 = ItemStack.f_41583_;
		ItemStack danduoc_1 = ItemStack.f_41583_;
		ItemStack danduoc_2 = ItemStack.f_41583_;
		ItemStack danduoc_3 = ItemStack.f_41583_;
		ItemStack danduoc_4 = ItemStack.f_41583_;
		ItemStack last_item = ItemStack.f_41583_;
		// num1 becomes the stack count for slots 13 to 15 in stages 7 to 11, and num2 becomes the
		// offset those stages are measured from; both stay 0 until set further down.
		double num1 = 0;
		double num2 = 0;
		double num = 0;
		// Doubles are compared with ==, so only the exact values 1 to 11 select a stage; a stored
		// 2.5, 0 or 12 matches no branch and leaves every slot unchanged.
		double num_tutorial = 0;
		// The anonymous object exists only to carry getValue, which returns the double that
		// m_128459_ reads for the tag from the block entity's persistent data.
		num_tutorial = (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// With no block entity at the position the result is -1, which matches none of the
				// stage tests, so the method then only reaches the final "max_num" step, where the
				// null check skips the write.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tutorial2"));
		// Stages 1 to 6 are an if/else chain on the stored value, so at most one of them runs per
		// call, and none of them runs when the value lies in 7 to 11.
		if (num_tutorial == 1) {
			// The anonymous getItemStack reads slot 24 through the item-handler capability; the
			// stage item it is compared with is the one this branch writes into slot 24, so a
			// second call in stage 1 finds the match and skips the whole layout.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// An AtomicReference is used because the lambda passed to ifPresent cannot
					// assign a local variable directly; it starts at ItemStack.f_41583_, which is
					// what comes back when there is no block entity or no item-handler capability.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					// The comparison further on is between what m_41720_ returns for this stack
					// and the mod item, and != compares the two by reference rather than with
					// equals.
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.THANH_HON_THON_PHE_HOAN.get()) {
				{
					// Every slot write fetches the block entity again by position instead of
					// reusing one lookup; if there is none at that position, this write is skipped
					// and the next block tries on its own.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						// Slot 23 holds the previous item of the run; in stage 1 there is none, so
						// it gets Blocks.f_50016_, the same stack stage 11 puts in slot 25 at the
						// far end.
						int _slotid = 23;
						// The stack is built from Blocks.f_50016_, passed through m_41777_, and
						// given the 1 passed to m_41764_ below before being captured by the
						// lambda.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// setStackInSlot is only declared on IItemHandlerModifiable, so a
							// handler that implements only the read interface gets no write and no
							// error is raised.
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slot 24 receives the stage's own item; it must match the item tested above,
					// otherwise the guard would never hold and every call would rewrite the whole
					// layout.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						// THANH_HON_THON_PHE_HOAN is the current item for stage 1 and becomes slot
						// 23 in stage 2.
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THANH_HON_THON_PHE_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slot 25 holds the next item of the run, and it is the item that stage 2 both
					// tests for and writes into slot 24, for example THIEN_LONG_CHAN_KHONG_CON
					// here and in stage 2's slot 24.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 12 to 16 hold the ingredient stacks; each stage sets only the slots it
					// lists, so a slot that a stage does not name keeps whatever it held before.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						// Stage 1 puts 32 LINH_THACH_THANH_PHAM in slot 12; later stages use 64,
						// 32, 32, 64 and 64 for the same slot and item.
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slot 13 in stage 1 gets a single HA_PHAM_HAP_LINH_NHAN, and slots 14 to 16
					// are not touched by this stage.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HA_PHAM_HAP_LINH_NHAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}else if (num_tutorial == 2) {
			// The stage 2 guard tests for THIEN_LONG_CHAN_KHONG_CON, which is the item stage 1
			// placed in slot 25 and which this branch now moves into slot 24.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
				{
					// Slot 23 repeats stage 1's slot-24 item, so the run shifts one place:
					// THANH_HON_THON_PHE_HOAN, THIEN_LONG_CHAN_KHONG_CON, CHIEN_KY_THANH_PHAM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THANH_HON_THON_PHE_HOAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// CHIEN_KY_THANH_PHAM in slot 25 is the item stage 3 tests for in slot 24.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Stage 2 fills all five ingredient slots from 12 to 16, with counts 64, 44,
					// 44, 44 and 3.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 13 to 15 use vanilla blocks named by their field names,
					// Blocks.f_50074_, Blocks.f_50080_ and Blocks.f_50450_, 44 of each.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(Blocks.f_50074_).m_41777_();
						_setstack.m_41764_(44);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
						_setstack.m_41764_(44);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(Blocks.f_50450_).m_41777_();
						_setstack.m_41764_(44);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slot 16 gets 3 of Items.f_42398_; stage 6 puts a single stack of the same
					// item into slot 14.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = new ItemStack(Items.f_42398_).m_41777_();
						_setstack.m_41764_(3);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}else if (num_tutorial == 3) {
			// Stage 3 tests slot 24 for CHIEN_KY_THANH_PHAM, the item stage 2 left in slot 25.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.CHIEN_KY_THANH_PHAM.get()) {
				{
					// The run for stage 3 is THIEN_LONG_CHAN_KHONG_CON, CHIEN_KY_THANH_PHAM,
					// NHAN_TRU_VAT_THANH_PHAM in slots 23, 24 and 25.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Stage 3 sets only slots 12 and 13 among the ingredients, so any stacks stage
					// 2 left in slots 14 to 16 stay in place.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slot 13 gets a single CHIEN_KY_HA_PHAM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}else if (num_tutorial == 4) {
			// Stage 4 tests slot 24 for NHAN_TRU_VAT_THANH_PHAM, the item stage 3 left in slot 25.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get()) {
				{
					// The run for stage 4 is CHIEN_KY_THANH_PHAM, NHAN_TRU_VAT_THANH_PHAM,
					// HOA_HAN_SONG_CUC_KIEM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CHIEN_KY_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// HOA_HAN_SONG_CUC_KIEM in slot 25 is the item stage 5 tests for.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(32);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// As in stage 3, only slots 12 and 13 are set, here with 32
					// LINH_THACH_THANH_PHAM and one NHAN_TRU_VAT_HA_PHAM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HA_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}else if (num_tutorial == 5) {
			// Stage 5 tests slot 24 for HOA_HAN_SONG_CUC_KIEM, the item stage 4 left in slot 25.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
				{
					// The run for stage 5 is NHAN_TRU_VAT_THANH_PHAM, HOA_HAN_SONG_CUC_KIEM,
					// THIEN_LINH_QUANG_CUC_KIEM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// THIEN_LINH_QUANG_CUC_KIEM in slot 25 is tested for by stage 6 and is also
					// the last_item used as slot 23 in stage 7.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 12 to 14 all get LINH_THACH_THANH_PHAM, 64 + 64 + 12 = 140 in total,
					// split over three slots.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(12);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 15 and 16 each get a single item, HOA_LINH_KIEM and HAN_LINH_KIEM.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}else if (num_tutorial == 6) {
			// Stage 6 tests slot 24 for THIEN_LINH_QUANG_CUC_KIEM, the item stage 5 left in slot
			// 25.
			if ((new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
				{
					// The run for stage 6 is HOA_HAN_SONG_CUC_KIEM, THIEN_LINH_QUANG_CUC_KIEM,
					// THANH_PHAM_KIM_CANG_DAN.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 23;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 24;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// THANH_PHAM_KIM_CANG_DAN in slot 25 is the same item later held by danduoc_1,
					// which stage 7 tests for in slot 24, so the run carries on into the second
					// block.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 25;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THANH_PHAM_KIM_CANG_DAN.get()).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 12 and 13 get LINH_THACH_THANH_PHAM, 64 + 52 = 116 in total.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 12;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 13;
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
						_setstack.m_41764_(52);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					// Slots 14 to 16 get one Items.f_42398_, 64 Blocks.f_50074_ and 64
					// Blocks.f_152504_.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 14;
						ItemStack _setstack = new ItemStack(Items.f_42398_).m_41777_();
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 15;
						ItemStack _setstack = new ItemStack(Blocks.f_50074_).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (_ent != null) {
						int _slotid = 16;
						ItemStack _setstack = new ItemStack(Blocks.f_152504_).m_41777_();
						_setstack.m_41764_(64);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
			}
		}
		// num2 = 6 is the last directly named stage; the block below handles num2 + 1 to num2 + 5,
		// that is stages 7 to 11. This assignment runs after the if/else chain, so it does not
		// affect stages 1 to 6.
		num2 = 6;
		// last_item must equal stage 6's slot-24 item so that stage 7 can put it in slot 23 and
		// keep the run continuous.
		last_item = new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get());
		// The range test is inclusive at both ends, so with num2 = 6 it accepts 7, 8, 9, 10 and
		// 11; stored values 1 to 6 fail it, so stages 1 to 6 never also run this block.
		if (num_tutorial >= num2 + 1 && num_tutorial <= num2 + 5) {
			// danduoc_1 to danduoc_5 form the five-item run for stages 7 to 11: stage num2 + k
			// puts danduoc_k in slot 24, danduoc_(k-1) in slot 23 and danduoc_(k+1) in slot 25.
			danduoc_1 = new ItemStack(WaifuOfGodModItems.THANH_PHAM_KIM_CANG_DAN.get());
			danduoc_2 = new ItemStack(WaifuOfGodModItems.THANH_PHAM_HOI_NGUYEN_DAN.get());
			danduoc_3 = new ItemStack(WaifuOfGodModItems.THANH_PHAM_TU_LINH_DAN.get());
			danduoc_4 = new ItemStack(WaifuOfGodModItems.THANH_PHAM_THIEN_PHE_DAN.get());
			danduoc_5 = new ItemStack(WaifuOfGodModItems.THANH_PHAM_HU_CANH_DAN.get());
			{
				// These writes to slots 12 and 16 come before the per-stage guard, so they happen
				// on every call in stages 7 to 11, even when slot 24 already holds that stage's
				// item.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 12;
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41777_();
					_setstack.m_41764_(10);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
					});
				}
			}
			{
				// Slot 16 gets 19 of Items.f_42588_ for all five of these stages.
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					int _slotid = 16;
					ItemStack _setstack = new ItemStack(Items.f_42588_).m_41777_();
					_setstack.m_41764_(19);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// num1 = 13 is the shared count for slots 13 to 15 in every stage from 7 to 11; it is
			// cast to int when used, giving 13.
			num1 = 13;
			// With num2 = 6 this branch is stored value 7; the nested else-if tests pick exactly
			// one of 7 to 11.
			if (num_tutorial == num2 + 1) {
				// Stage 7 tests slot 24 against danduoc_1 by comparing the m_41720_ results of
				// both stacks, since danduoc_1 is a stack rather than a registry item.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != danduoc_1.m_41720_()) {
					{
						// Slot 23 receives last_item, the stage 6 item; the write passes it
						// through m_41777_ and sets its count with m_41764_(1).
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = last_item.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							// The danduoc_ stacks are passed through m_41777_ and given their
							// count on the result, in the same way as the directly built stacks in
							// stages 1 to 6.
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Stage 7's slots 13 to 15 take Blocks.f_50113_, Blocks.f_50117_ and
						// Blocks.f_50114_, each with num1 = 13.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50113_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50117_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50114_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 2) {
				// Stage 8 (num2 + 2) tests slot 24 against danduoc_2, the item stage 7 placed in
				// slot 25.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != danduoc_2.m_41720_()) {
					{
						// The run for stage 8 is danduoc_1, danduoc_2, danduoc_3 in slots 23, 24
						// and 25.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_1.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Slot 14 in stage 8 uses Items.f_42696_ rather than a block; all three
						// slots still receive num1 = 13.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50121_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Items.f_42696_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50112_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 3) {
				// Stage 9 (num2 + 3) tests slot 24 against danduoc_3.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != danduoc_3.m_41720_()) {
					{
						// The run for stage 9 is danduoc_2, danduoc_3, danduoc_4.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_2.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50071_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50355_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50118_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 4) {
				// Stage 10 (num2 + 4) tests slot 24 against danduoc_4, and its run is danduoc_3,
				// danduoc_4, danduoc_5.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != danduoc_4.m_41720_()) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_3.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							// danduoc_5 in slot 25 is the item stage 11 tests for in slot 24.
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50111_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50685_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Blocks.f_50357_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			} else if (num_tutorial == num2 + 5) {
				// Stage 11 (num2 + 5) is the last one; it tests slot 24 against danduoc_5.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 24)).m_41720_() != danduoc_5.m_41720_()) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 23;
							ItemStack _setstack = danduoc_4.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 24;
							ItemStack _setstack = danduoc_5.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// No danduoc_6 exists, so slot 25 gets Blocks.f_50016_, the same stack
						// stage 1 used for slot 23 at the start of the run.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 25;
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						// Stage 11's slots 13 to 15 take Blocks.f_50070_, Blocks.f_50358_ and
						// Items.f_220224_, 13 each.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 13;
							ItemStack _setstack = new ItemStack(Blocks.f_50070_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 14;
							ItemStack _setstack = new ItemStack(Blocks.f_50358_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 15;
							ItemStack _setstack = new ItemStack(Items.f_220224_).m_41777_();
							_setstack.m_41764_((int) (num1));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			}
		}
		// This step sits outside every stage branch, so it runs on every call where m_5776_
		// returns false, whatever the stored stage is, including -1.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// The block entity and state are read once more here; the state is only used as both
			// the old and the new state in the m_7260_ call below.
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			// "max_num" receives num2 + 5 = 11, the highest stage this method handles, written as
			// a double by m_128347_; with no block entity the write is skipped, but m_7260_ below
			// is still called.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("max_num", num2 + 5);
			// m_7260_ is only reached when the world is a Level; it receives the position, the
			// unchanged state twice, and the flag value 3.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
