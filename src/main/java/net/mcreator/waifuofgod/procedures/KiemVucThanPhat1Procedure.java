/*
 * Runs a two-stage ultimate skill for an entity, tracked by the persistent value start_ultimate.
 * The first call arms it at 17: it sets ultimate1, ultimate2 and ultimate4 to 9 and raises the
 * sword count to at least 20. The next call either charges recovery_linh_thach or, when the
 * payment check does not apply, moves straight to 18. At 18 the same call clears the flags, places
 * the KIEM_VUC_THAN_PHAT block five blocks above the entity and fills its block entity data. It
 * then starts animation 14 on this client and on every connected client.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkDirection;

public class KiemVucThanPhat1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any value other than 17, including a missing key read as 0, only arms the skill. Nothing
		// fires on this call, because the value is 17, not 18.
		if (entity.getPersistentData().getDouble("start_ultimate") != 17) {
			entity.getPersistentData().putDouble("start_ultimate", 17);
			entity.getPersistentData().putDouble("ultimate1", 9);
			entity.getPersistentData().putDouble("ultimate2", 9);
			entity.getPersistentData().putDouble("ultimate4", 9);
			// Keeps the sword count used in the cost and copied to the block at 20 or more; larger
			// values are left as they are.
			if (entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc") < 10 * 2) {
				entity.getPersistentData().putDouble("swords_kiem_phat_than_vuc", 10 * 2);
			}
		} else if (entity.getPersistentData().getDouble("start_ultimate") == 17) {
			// The anonymous checker reads survival mode from the server-side game mode for a
			// server player, or from the client's player list on a client. Any other case yields
			// false, so the cost is only charged for survival players whose cultivate_level is at
			// most 100000000.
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
			}.checkGamemode(entity) && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000) {
				// The cost is 8,000,000 plus 20,000 per sword. With 20 swords that is 8,400,000,
				// so a balance of 9,000,000 leaves 600,000 and moves on to 18. When the balance is
				// short, start_ultimate stays at 17, so a later call retries.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 8000000 + 20000 * entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc")) {
					entity.getPersistentData().putDouble("recovery_linh_thach",
							(entity.getPersistentData().getDouble("recovery_linh_thach") - (8000000 + 20000 * entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc"))));
					entity.getPersistentData().putDouble("start_ultimate", 18);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Don't have enough S-I-E to activate"), false);
				}
			} else {
				// Creative or spectator players, players above the cultivate_level cap, and
				// entities that are not players reach 18 without paying.
				entity.getPersistentData().putDouble("start_ultimate", 18);
			}
		}
		// This is checked after the branches above, so the call that reaches 18 also fires in the
		// same call.
		if (entity.getPersistentData().getDouble("start_ultimate") == 18) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			// Resetting to 0 means the next call starts again by arming at 17.
			entity.getPersistentData().putDouble("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Flag 3 updates neighbours and sends the change to clients. Every step below rebuilds
			// the same position five blocks above the entity from its current coordinates.
			world.setBlock(BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ()), WaifuOfGodModBlocks.KIEM_VUC_THAN_PHAT.get().defaultBlockState(), 3);
			{
				int _value = 2;
				BlockPos _pos = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockState _bs = world.getBlockState(_pos);
				// The value 2 is applied only if the placed block defines an integer property
				// named animation that allows 2; otherwise the state stays as placed.
				if (_bs.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
			// Block entity data is written only on the server, and sendBlockUpdated after each
			// write pushes the change out to clients.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putBoolean("active_3", true);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// uuid_source is five random integers joined as digits, each range inclusive. For
				// example, 80, 12, 20, 30 and 35 give "8012203035", since the pattern prints whole
				// numbers without decimals.
				if (_blockEntity != null)
					_blockEntity.getPersistentData()
							.putString("uuid_source",
									(new java.text.DecimalFormat("##.##").format(
											Mth.nextInt(RandomSource.create(), 67, 100)) + new java.text.DecimalFormat("##.##").format(Mth.nextInt(RandomSource.create(), 7, 30)) + new java.text.DecimalFormat(
													"##.##")
											.format(Mth.nextInt(RandomSource.create(), 15, 40)) + new java.text.DecimalFormat("##.##").format(Mth.nextInt(RandomSource.create(), 24, 50)) + new java.text.DecimalFormat(
													"##.##")
											.format(Mth.nextInt(RandomSource.create(), 30, 40))));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(entity.getX(), entity.getY() + 5, entity.getZ());
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// Copies the entity's sword count, already at least 20, into the block entity.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("swords_kiem_phat_than_vuc", entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc"));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// On the client, animation 14 starts only when the player's animation layer exists and
			// is idle, so a running animation is not cut off.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			// On the server, the same animation is sent for this entity to every open connection.
			// The shared connection list is locked while it is walked, and connections that are
			// still connecting or already closed are skipped.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				java.util.List<net.minecraft.network.Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Iterator<net.minecraft.network.Connection> iterator = connections.iterator(); iterator.hasNext();) {
						net.minecraft.network.Connection connection = iterator.next();
						if (connection.isConnecting() || !connection.isConnected()) {
							continue;
						}
						WaifuOfGodMod.PACKET_HANDLER.sendTo(
								new net.mcreator.waifuofgod.procedures.SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("14"), (entity).getId(), false), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
