/*
 * Lets a player lock a sword-spell target by casting a ray from eye height along their look
 * direction and taking the first eligible mob on it. A gate decides whether the cast may proceed
 * and signals this through the persistent "start_normal" flag. The look vector and the hit point
 * go into the player-variables capability, each write followed by a sync. The hit sets Magic_GUI
 * to 75, stores the target size and starts player animation "10" on the client and, from the
 * server, on every connected client.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class VanKiemQuyTongProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance in blocks along the look ray, stepped by 0.25 up to 40.
		double i = 0;
		// Survival players at cultivate_level 100000000 or below must hold the resource. Anyone
		// else skips the cost, including non-players, for whom the check returns false.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				// The server reads the real game mode. The client can only look it up in the
				// connection's player list, so a missing entry counts as not survival.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
				} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
			// The 23000 balance is only checked here, not subtracted.
			if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 23000) {
				entity.getPersistentData().putDouble("start_normal", 1);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Don't have enough 23000 S-I-E to activate"), false);
			}
		} else {
			entity.getPersistentData().putDouble("start_normal", 1);
		}
		// The flag is cleared as soon as it is read, so each call performs at most one scan.
		if (entity.getPersistentData().getDouble("start_normal") == 1) {
			entity.getPersistentData().putDouble("start_normal", 0);
			{
				// Yaw and pitch are stored in radians because the direction terms below feed them
				// to Math.sin and Math.cos.
				double _setval = (Math.toRadians(entity.getYRot()));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (Math.toRadians(entity.getXRot()));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pitch_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// These three terms form a unit look vector. For yaw 90° and pitch 0°: x =
				// -sin(90°)·cos(0°) = -1, y = -sin(0°) = 0, z = cos(90°)·cos(0°) = 0, pointing
				// along -X.
				double _setval = (-1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math
						.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (-1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math
						.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Step along the look direction until the first eligible mob is found
			while (i <= 40) {
				// The ray starts 1.625 above the feet. With x_ball_magic = -1 and i = 2, the
				// sample sits 2 blocks along -X from the player.
				Vec3 _center = new Vec3((entity.getX() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_ball_magic * i),
						(entity.getY() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_ball_magic * i),
						(entity.getZ() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_ball_magic * i));
				// A zero-size box inflated by 0.5 gives a 1×1×1 cube around the sample point. Its
				// contents are visited nearest first.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// Entities tagged type 1 or waifu 1 are skipped, so the mod's own projectiles,
					// which get type 1 on spawn, are never targeted.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1) {
						{
							// The stored point is one block back along the ray (i - 1), just in
							// front of the hit. For a hit at i = 0.25 it lies behind the player.
							double _setval = (entity.getX() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_ball_magic * (i - 1));
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.x_look_ball_magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getY() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_ball_magic * (i - 1));
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.y_look_ball_magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getZ() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_ball_magic * (i - 1));
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.z_look_ball_magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The value 75 marks a found target and also serves as the stop signal
							// checked after each sample.
							double _setval = 75;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Magic_GUI = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The target size is the larger of hitbox width and height. For example, a
						// 0.6-wide, 1.95-tall mob gives 1.95.
						if (entityiterator.getBbHeight() <= entityiterator.getBbWidth()) {
							entity.getPersistentData().putDouble("size_van_kiem", entityiterator.getBbWidth());
						} else {
							entity.getPersistentData().putDouble("size_van_kiem", entityiterator.getBbHeight());
						}
						// The client only starts the animation if the layer exists and is idle, so
						// a running animation is not restarted.
						if (world.isClientSide()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null && !animation.isActive()) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
								}
							}
						}
						if (!world.isClientSide() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								// The server connection list is locked while iterating it.
								// Connections still handshaking or already closed are skipped.
								List<Connection> _chcon = _level.getServer().getConnection().getConnections();
								synchronized (_chcon) {
									Iterator<Connection> _iter = _chcon.iterator();
									while (_iter.hasNext()) {
										Connection pc = _iter.next();
										if (!pc.isConnecting() && pc.isConnected()) {
											WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("10"), entity.getId(), false), pc,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				}
				// The inner loop does not break, so every eligible mob in the same cube overwrites
				// the stored values. The search stops here, after the whole sample has been
				// processed.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 75) {
					break;
				}
				i = (i + 0.25);
			}
		}
	}
}
