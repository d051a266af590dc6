/*
 * Puts one LUA_THUONG_PHAM stack into slot 21 of the item handler of the block entity at the given
 * coordinates, replacing whatever the slot held. It then always hands off to
 * TutorialThuongDinh1Procedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class TutorialThuongDinhProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			BlockEntity _bs = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_bs != null) {
				int _setslot = (21);
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LUA_THUONG_PHAM.get())).m_41777_();
				_setstack.m_41764_(1);
				_bs.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					// A handler that is not IItemHandlerModifiable, or a missing block entity,
					// leaves the slot as it was, and the hand-off below still runs.
					if (capability instanceof IItemHandlerModifiable _modHandler)
						_modHandler.setStackInSlot(_setslot, _setstack);
				});
			}
		}
		TutorialThuongDinh1Procedure.execute(world, x, y, z);
	}
}
