package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicReference;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

// The Thuong cauldron's tutorial page, each time the tutorial is shown.
public class TutorialThuongDinh1Procedure {
	/**
	 * Gives the empty stack when there is no block entity or no item handler on it.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
		return _retval.get();
	}

	/**
	 * Writes only through a modifiable handler. With any other handler, or none, the slot is left
	 * as it was.
	 */
	private static void setItemStack(LevelAccessor world, BlockPos pos, int slotid, ItemStack stack) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandler)
					_modHandler.setStackInSlot(slotid, stack);
			});
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The tutorial page of the Thuong (upper-grade) cauldron, as TutorialHuyenDinh1Procedure shows the Huyen one: the
		// step in the block entity's "tutorial2" picks one of the upper-grade products (the ones ItemLevels5Procedure
		// lists), shown as a window of previous / current / next item in slots 23, 24 and 25, with the upper-grade
		// spirit stone it takes in slot 14. A step is written once, while slot 24 does not yet hold its item.
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		Item[] steps = {WaifuOfGodModItems.THIEN_LOI_KICH.get(), WaifuOfGodModItems.NGU_LOI_PHAP.get(), WaifuOfGodModItems.AM_DUONG_SONG_DAO.get(), WaifuOfGodModItems.HON_HAP_HOAN.get()};
		BlockEntity blockEntity = world.m_7702_(pos);
		// -1 when there is no block entity, which fails the step >= 1 check below.
		double num_tutorial = blockEntity != null ? blockEntity.getPersistentData().m_128459_("tutorial2") : -1;
		int step = (int) num_tutorial;
		// step == num_tutorial rejects fractional steps such as 1.5. Skipping when slot 24 already
		// holds the step's item keeps the slots from being rewritten on every call.
		if (step == num_tutorial && step >= 1 && step <= steps.length && getItemStack(world, pos, 24).m_41720_() != steps[step - 1]) {
			// Step 1 has no previous product, so slot 23 is emptied.
			setItemStack(world, pos, 23, step > 1 ? new ItemStack(steps[step - 2]) : ItemStack.f_41583_);
			setItemStack(world, pos, 24, new ItemStack(steps[step - 1]));
			// The last step, 4, has no next product, so slot 25 is emptied.
			setItemStack(world, pos, 25, step < steps.length ? new ItemStack(steps[step]) : ItemStack.f_41583_);
			ItemStack stone = new ItemStack(WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get());
			// The stone count equals the step: step 3 shows 3 upper-grade stones.
			stone.m_41764_(step);
			setItemStack(world, pos, 14, stone);
		}
		// The last step number, for the page buttons.
		if (!world.m_5776_() && blockEntity != null) {
			BlockState _bs = world.m_8055_(pos);
			// max_num is the length of the steps list, 4. It has to change if products are added
			// or removed.
			blockEntity.getPersistentData().m_128347_("max_num", steps.length);
			// A block update with the unchanged state, so the new value is passed on without
			// altering the block.
			if (world instanceof Level _level)
				_level.m_7260_(pos, _bs, _bs, 3);
		}
	}
}
