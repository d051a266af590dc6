/*
 * Runs a two-call activation for an ultimate ability stored in the entity's persistent data. The
 * first call arms it by setting "start_ultimate" to 11 and three "ultimate" counters to 6. A later
 * call with the marker at 11 moves it to 12, charging 5000000 from "recovery_linh_thach" only for
 * survival players at or below the cultivate_level cap. Once the marker is 12, in that same call,
 * the counters and marker reset to 0 and the ULTI_DEMIGOD block is placed 15 blocks above the
 * entity with "magic" set and its "animation" property at 2. Animation "14" is then started
 * locally on the client or sent from the server to every remote client.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.network.NetworkDirection;

public class RainOfThundersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any marker value other than 11, including 0 on first use or after a reset, arms the
		// ability; this call then skips the block at the 12 check, because the marker is now 11.
		if (!(entity.getPersistentData().getDouble("start_ultimate") == 11)) {
			entity.getPersistentData().putDouble("start_ultimate", 11);
			entity.getPersistentData().putDouble("ultimate1", 6);
			entity.getPersistentData().putDouble("ultimate2", 6);
			entity.getPersistentData().putDouble("ultimate4", 6);
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 11) {
			// Survival check: on the server it reads the player's game mode directly, and on the
			// client it looks the player up in the connection's player info, giving false when
			// there is no entry. Non-players always get false, so they take the free branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
				// Example: with 7000000 stored, 2000000 remains and the marker becomes 12; with
				// 4999999, nothing is deducted, the marker stays 11, and the next call tries the
				// charge again.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 5000000) {
					entity.getPersistentData().putDouble("recovery_linh_thach", (entity.getPersistentData().getDouble("recovery_linh_thach") - 5000000));
					entity.getPersistentData().putDouble("start_ultimate", 12);
				} else if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Don't have enough 5000000 S-I-E to activate"), false);
			} else {
				entity.getPersistentData().putDouble("start_ultimate", 12);
			}
		}
		// Checked after the branch above, so a successful charge or the free path fires in the
		// same call rather than on the next one.
		if (entity.getPersistentData().getDouble("start_ultimate") == 12) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			// Resetting the marker to 0 means the following call re-arms instead of firing again.
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Flag 3 makes the placement notify neighbours and send the change to clients.
			world.setBlock(BlockPos.containing(entity.getX(), (entity.getY() + 15), entity.getZ()), WaifuOfGodModBlocks.ULTI_DEMIGOD.get().defaultBlockState(), 3);
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), (entity.getY() + 15), entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// A block entity exists only if the placed block defines one; sendBlockUpdated
				// then pushes the new data to clients.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putBoolean("magic", true);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			{
				final int _value = 2;
				final BlockPos _pos = BlockPos.containing(entity.getX(), (entity.getY() + 15), entity.getZ());
				BlockState _bs = world.getBlockState(_pos);
				Property<?> _prop = _bs.getBlock().getStateDefinition().getProperty("animation");
				// The state changes only if the block has an integer "animation" property that
				// allows 2; otherwise it is left as placed.
				if (_prop instanceof IntegerProperty _intProp && _intProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_intProp, _value), 3);
			}
			{
				Entity _entity = entity;
				// On the client, animation "14" starts on the player's layer only when nothing is
				// already playing there.
				if (world.isClientSide() && _entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
					}
				}
			}
			// On the server, the animation message with this entity's id goes to each remote,
			// still-connected connection; in-memory connections are skipped, and the list is
			// locked while it is iterated.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.isMemoryConnection() && connection.isConnected())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("14"), entity.getId(), false), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
