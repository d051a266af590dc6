package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

// The display stand's "setup item": puts the item in the owner's main hand on the empty stand, in the slot the stand
// shows (slot 0, drawn by BeTrungBayTileRenderer) and sells or gives away from (BuyItemBeTrungBayProcedure,
// ClaimItemBeTrungBayProcedure).
public class SetupItemBeTrungBayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This runs only on the server, and only for living entities, which have a main hand.
		if (!(entity instanceof LivingEntity _livEnt) || world.m_5776_())
			return;
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// The whole main-hand stack moves, count included.
		ItemStack held = _livEnt.m_21205_().m_41777_();
		if (_ent == null || held.m_41619_())
			return;
		_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			// If slot 0 is occupied or the handler cannot be set directly, both the stand and the
			// hand stay as they were.
			if (capability instanceof IItemHandlerModifiable _modHandler && _modHandler.getStackInSlot(0).m_41619_()) {
				_modHandler.setStackInSlot(0, held);
				// The hand is emptied only after the stand has taken the item.
				_livEnt.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			}
		});
	}
}
