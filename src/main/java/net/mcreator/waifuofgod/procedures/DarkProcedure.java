/*
 * Runs the same two-step activation as the dark hole skill, keyed on "start_ultimate" values 3 and
 * 4. The first call arms state 3 with the ultimate counters at 2. The next call moves to 4,
 * charging 2500000 "recovery_linh_thach" only from survival players within the cultivate_level
 * limit. State 4 then places HOA_DIEM_THIEN 5 blocks above the entity, sets its "animation"
 * property, marks its block entity "active_3", and plays or broadcasts player animation "14". This
 * skill plays no sound.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkDirection;

public class DarkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every value except 3 re-arms, so a state left by another skill or by a finished cast (0)
		// just arms this one. The state-4 block then does not run on this call.
		if (entity.getPersistentData().getDouble("start_ultimate") != 3) {
			entity.getPersistentData().putDouble("start_ultimate", 3);
			entity.getPersistentData().putDouble("ultimate1", 2);
			entity.getPersistentData().putDouble("ultimate2", 2);
			entity.getPersistentData().putDouble("ultimate4", 2);
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 3) {
			if (new Object() {
				// True only for survival players. ServerPlayer uses its game mode, a client player
				// uses the client's player-info entry (false if absent), and any other entity gets
				// false.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (ent.level().isClientSide() && ent instanceof Player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(((Player) ent).getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(((Player) ent).getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
				// Example: 2600000 stored becomes 100000 and the state goes to 4. With 2400000 the
				// server shows the shortfall message and the state stays at 3 for a retry on the
				// next call.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 2500000) {
					entity.getPersistentData().putDouble("recovery_linh_thach", (entity.getPersistentData().getDouble("recovery_linh_thach") - 2500000));
					entity.getPersistentData().putDouble("start_ultimate", 4);
				} else if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Don't have enough 2500000 S-I-E to activate"), false);
			} else {
				// Non-survival players, players with cultivate_level above 100000000, and
				// non-player entities skip the cost.
				entity.getPersistentData().putDouble("start_ultimate", 4);
			}
		}
		// Consuming state 4 and zeroing the counters means each firing needs a fresh arm-then-fire
		// pair of calls.
		if (entity.getPersistentData().getDouble("start_ultimate") == 4) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.resetAttackStrengthTicker();
			// Overwrites the block 5 above the entity on both client and server, with flag 3 to
			// update neighbours and clients.
			world.setBlock(BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ()), WaifuOfGodModBlocks.HOA_DIEM_THIEN.get().defaultBlockState(), 3);
			{
				BlockPos _pos = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockState _bs = world.getBlockState(_pos);
				// Here the animation property is set before the block entity is flagged, the
				// reverse order of the dark hole skill. The value 2 is applied only if the block
				// has an integer "animation" property accepting it.
				if (_bs.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty _prop && _prop.getPossibleValues().contains(2))
					world.setBlock(_pos, _bs.setValue(_prop, 2), 3);
			}
			// Server only: the block entity, if the placed block has one, gets "active_3", and the
			// block is re-sent so clients receive the change.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putBoolean("active_3", (true));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Client side: the player's "player_animation" layer plays "14" unless the layer is
			// missing or already active.
			if (world.isClientSide() && (entity instanceof AbstractClientPlayer player)) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
					}
				}
			}
			// Server side, for players only: every remote, still-connected client receives the
			// animation packet for this entity id while the connection list stays locked.
			if (!world.isClientSide() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl_)) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("14"), entity.getId(), false), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
