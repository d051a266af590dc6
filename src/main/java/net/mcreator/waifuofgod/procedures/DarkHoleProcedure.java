/*
 * Runs a two-step skill activation driven by the "start_ultimate" value in the entity's persistent
 * data. The first call arms it at 7 and sets the three ultimate counters to 4. A later call moves
 * it to 8, charging 3000000 "recovery_linh_thach" from survival players under the cultivate_level
 * limit. In that same call the state-8 branch fires the effect: it resets the state and counters,
 * plays the "dark_hole" sound, places VAN_VAT_QUY_NGUYEN 5 blocks above the entity, flags its
 * block entity, and starts player animation "14" on the client or broadcasts it from the server.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DarkHoleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any value other than 7 arms the skill, including the 0 left after an earlier firing.
		// Because the state is then 7, the state-8 block below is skipped and nothing visible
		// happens on this call.
		if (entity.getPersistentData().getDouble("start_ultimate") != 7) {
			entity.getPersistentData().putDouble("start_ultimate", 7);
			entity.getPersistentData().putDouble("ultimate1", 4);
			entity.getPersistentData().putDouble("ultimate2", 4);
			entity.getPersistentData().putDouble("ultimate4", 4);
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 7) {
			if (new Object() {
				// Returns true only for a survival player. The server reads the ServerPlayer's
				// game mode, while the client looks the player up in its connection's player info.
				// Missing player info and non-player entities both yield false.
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
				// Paying path, for example: a stored 3500000 drops to 500000 and the state becomes
				// 8. With less than 3000000 the server-side player gets a chat message and the
				// state stays 7, so the next call tries to pay again.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 3000000) {
					entity.getPersistentData().putDouble("recovery_linh_thach", (entity.getPersistentData().getDouble("recovery_linh_thach") - 3000000));
					entity.getPersistentData().putDouble("start_ultimate", 8);
				} else if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Don't have enough 3000000 S-I-E to activate"), false);
			} else {
				// Players in other game modes, players above cultivate_level 100000000 and
				// non-player entities reach state 8 without paying.
				entity.getPersistentData().putDouble("start_ultimate", 8);
			}
		}
		// Usually reached in the same call that set state 8. Setting the state back to 0 and
		// clearing the counters makes the next call start over at the arming step.
		if (entity.getPersistentData().getDouble("start_ultimate") == 8) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.resetAttackStrengthTicker();
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server a null player means every nearby client hears the sound, while
					// the client branch plays it only locally. The sound is placed at the same
					// point, 5 blocks up, where the block is set.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_hole")), SoundSource.MASTER, 2, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY() + 5, entity.getZ(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_hole")), SoundSource.MASTER, 2, 1, false);
				}
			}
			// Replaces whatever block is 5 above the entity, on both sides. Flag 3 updates
			// neighbours and sends the change to clients.
			world.setBlock(BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ()), WaifuOfGodModBlocks.VAN_VAT_QUY_NGUYEN.get().defaultBlockState(), 3);
			// Only the server sets "active_2" on the new block entity and resends the block so
			// clients see it. If the block has no block entity, the flag is skipped.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putBoolean("active_2", (true));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			{
				BlockPos _pos = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockState _bs = world.getBlockState(_pos);
				// The property is set to 2 only when the block defines an integer property named
				// "animation" that allows 2; other blocks are left as placed.
				if (_bs.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty _prop && _prop.getPossibleValues().contains(2))
					world.setBlock(_pos, _bs.setValue(_prop, 2), 3);
			}
			// The client starts animation "14" only if the player's animation layer exists and is
			// idle, so an animation already running is not cut off.
			if (world.isClientSide() && (entity instanceof AbstractClientPlayer player)) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
					}
				}
			}
			// The server sends each connected, non-memory connection a packet naming animation
			// "14" and this entity's id. The list's lock is held during the loop so it cannot
			// change mid-iteration.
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
