package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

// The claim screen's "claim item" (sent while AcceptRequireLevelProcedure holds): the item the stand shows (its slot 0)
// goes to the player, and while its protection is on the required level is deducted from the player's cultivation
// level, as the screen warns ("cultivation level will be deducted").
public class ClaimItemBeTrungBayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Server only. The level requirement is checked first, so a player below it gets nothing.
		if (entity == null || world.m_5776_() || !AcceptRequireLevelProcedure.execute(world, x, y, z, entity))
			return;
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_ent == null)
			return;
		// A copy is taken, so the stack handed over is unaffected when the slot is cleared.
		ItemStack item = _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0).m_41777_()).orElse(ItemStack.f_41583_);
		if (item.m_41619_())
			return;
		// For example, cultivation level 500 with a required 300 leaves 200. Without protection,
		// the level stays.
		if (AcceptRequireLevel2Procedure.execute(world, x, y, z, entity)) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
					- _ent.getPersistentData().m_128459_("require_level");
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The slot is emptied before the player receives the copy.
		_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			if (capability instanceof IItemHandlerModifiable _modHandler)
				_modHandler.setStackInSlot(0, ItemStack.f_41583_);
		});
		if (entity instanceof Player _player)
			ItemHandlerHelper.giveItemToPlayer(_player, item);
	}
}
