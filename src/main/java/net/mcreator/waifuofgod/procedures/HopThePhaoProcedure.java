/*
 * Runs a multi-step state machine for weapon swapping. It is keyed on the player's synced
 * can_creative capability value and switches the game mode while a HON_DON_PHAO item is held.
 * Holding THAN_DE_QUYEN in the main hand and THAN_DE_KIEM in the off hand starts a chain. Survival
 * players go through states 1 and 2, then 3 or 7, and creative players go through 4 and 5, then 6
 * or back to 0. Each state block is a separate if that re-reads the capability, so one call can
 * run several steps in a row, such as 1 then 2, or 2 then 3 then 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class HopThePhaoProcedure {
	/**
	 * States 2 and 5 only move on during a later call, once the off hand or the stored
	 * hop_the_de_than_tick value has changed; a null entity is ignored.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// In idle state 0, a player loses one HON_DON_PHAO per call, taken from the inventory or
		// the crafting slots; the limit of 1 keeps it from clearing a whole stack.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 0.0 && entity instanceof Player _player) {
			final ItemStack _stktodel = new ItemStack((ItemLike) WaifuOfGodModItems.HON_DON_PHAO.get());
			_player.getInventory().clearOrCountMatchingItems(p -> _stktodel.getItem() == p.getItem(), 1, _player.f_36095_.getCraftSlots());
		}
		// The pair must sit in exactly this hand order. States 3 and 6 give them back swapped
		// (THAN_DE_KIEM in the main hand, THAN_DE_QUYEN in the off hand), so the restored layout
		// does not start the chain again on the next call.
		if(( entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THAN_DE_QUYEN.get() && ( entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			// The game-mode check works on both sides: the server reads the player's game mode
			// directly, the client looks up the player's entry in its connection's player list,
			// and any other entity gives false.
			if(new Object(){
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null && Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Survival players enter state 1.
					double _setval = 1.0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.can_creative = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This check is independent of the one above, so a player in adventure or spectator
			// mode matches neither and the state stays as it was.
			if(new Object(){
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null && Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Creative players take the separate 4-5-6 chain, and no block in that chain
					// switches the game mode to survival.
					double _setval = 4.0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.can_creative = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// State 1 puts a single HON_DON_PHAO in the main hand and empties the off hand,
		// overwriting whatever was held. It then writes 3 to hop_the_de_than_tick and moves to
		// state 2 in this same call.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 1.0) {
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.HON_DON_PHAO.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			entity.getPersistentData().putDouble("hop_the_de_than_tick", 3);
			{
				double _setval = 2.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.can_creative = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// State 2 waits for the player to move the HON_DON_PHAO into the off hand. Until then, a
		// server player is put into creative on each call; just after state 1 the off hand is
		// empty, so this switch happens at once.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 2.0) {
			if(!(( entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.CREATIVE);
			}
			// An off-hand HON_DON_PHAO leads to state 3, which the block below then handles in
			// this same call.
			if(( entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
				{
					double _setval = 3.0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.can_creative = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Otherwise state 2 ends through state 7 once the stored value is 0.5 or lower.
				// This method itself only ever writes 3 to it, so state 2 holds for as long as the
				// value stays above 0.5.
				if (entity.getPersistentData().getDouble("hop_the_de_than_tick") <= 0.5) {
					{
						double _setval = 7.0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.can_creative = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// State 3 gives the weapon pair back in swapped hands and returns a server player to
		// survival before resetting to 0. The HON_DON_PHAO in the off hand is overwritten, so it
		// is not returned.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 3.0) {
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.THAN_DE_KIEM.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.THAN_DE_QUYEN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SURVIVAL);
			{
				double _setval = 0.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.can_creative = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// State 7 is the timeout path. It only restores survival and sets no hand items, so the
		// player keeps whatever is held, including the main-hand HON_DON_PHAO.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 7.0) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SURVIVAL);
			{
				double _setval = 0.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.can_creative = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// State 4 mirrors state 1 for creative players but moves on to state 5.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 4.0) {
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.HON_DON_PHAO.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			entity.getPersistentData().putDouble("hop_the_de_than_tick", 3);
			{
				double _setval = 5.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.can_creative = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// State 5 mirrors state 2: the creative switch repeats for a player who is already
		// creative, and its timeout goes straight to 0 instead of through state 7.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 5.0) {
			if(!(( entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.CREATIVE);
			}
			if(( entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
				{
					double _setval = 6.0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.can_creative = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getPersistentData().getDouble("hop_the_de_than_tick") <= 0.5) {
					{
						double _setval = 0.0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.can_creative = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// State 6 mirrors state 3 but leaves the game mode unchanged, so the player stays in
		// creative.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).can_creative == 6.0) {
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.THAN_DE_KIEM.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (entity instanceof LivingEntity _entity) {
				final ItemStack _setstack = new ItemStack((ItemLike) WaifuOfGodModItems.THAN_DE_QUYEN.get()).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			{
				double _setval = 0.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.can_creative = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
