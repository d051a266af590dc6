/*
 * Turns the stack in slot 1 of the block entity at x, y, z into player balance. If that stack
 * matches the tag waifu_of_god:linh_thach, the entity's your_balance grows by the stack's
 * "cul_level" number times m_41613_(), and the player variables are synced. Slot 1 is then
 * overwritten. The balance update always comes before the slot write.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DepositToBalanceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack slot1 = ItemStack.f_41583_;
		// The anonymous helper returns ItemStack.f_41583_ when there is no block entity or no item
		// handler, and otherwise the m_41777_ result of the handler's stack in the given slot.
		// Slot index 1 is used here, not 0.
		if (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 1).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:linh_thach")))) {
			// The same slot is read again so the balance step uses the stack that passed the tag
			// test.
			slot1 = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 1);
			{
				// For example, a "cul_level" of 3 and an m_41613_() of 5 add 15 to your_balance.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).your_balance + (slot1.m_41784_().m_128459_("cul_level")) * (slot1).m_41613_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.your_balance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With no block entity the slot step is skipped. The write itself only happens when
			// the handler is an IItemHandlerModifiable.
			if (world.m_7702_(BlockPos.m_274561_(x, y, z)) != null) {
				int _slotid = 1;
				// Whatever was in slot 1 is replaced by a new stack of Blocks.f_50016_, with its
				// count set through m_41764_(64).
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(64);
				world.m_7702_(BlockPos.m_274561_(x, y, z)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable ihm)
						ihm.setStackInSlot(_slotid, _setstack);
				});
			}
		}
	}
}
