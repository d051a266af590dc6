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

// The trade screen's "buy": when the player's balance (YourPopertyProcedure) covers the price shown
// (SellPriceProcedure), the price is taken from the balance and the item the stand shows (its slot 0, drawn by
// BeTrungBayTileRenderer) goes to the player.
public class BuyItemBeTrungBayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Only the server changes the balance and the slot.
		if (entity == null || world.m_5776_())
			return;
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_ent == null)
			return;
		double price = BeTrungBaySellPriceProcedure.price(world, x, y, z);
		double balance = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).your_balance;
		// A copy is taken, so the stack handed over is unaffected when the slot is cleared.
		ItemStack item = _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0).m_41777_()).orElse(ItemStack.f_41583_);
		// An empty slot or a short balance ends with no change. A price equal to the balance is
		// accepted and leaves 0.
		if (item.m_41619_() || balance < price)
			return;
		// The balance is lowered and synced before the item is handed over.
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.your_balance = balance - price;
			capability.syncPlayerVariables(entity);
		});
		_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			if (capability instanceof IItemHandlerModifiable _modHandler)
				_modHandler.setStackInSlot(0, ItemStack.f_41583_);
		});
		// Whatever does not fit the inventory is dropped at the player.
		if (entity instanceof Player _player)
			ItemHandlerHelper.giveItemToPlayer(_player, item);
	}
}
