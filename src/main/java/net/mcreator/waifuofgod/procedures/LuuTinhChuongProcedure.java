/*
 * Starts a six-projectile spell for an entity, usually a player. It first decides whether the cast
 * is free or costs 50000 of the stored "recovery_linh_thach" value, and records success in the
 * "start_normal" persistent flag. A successful cast plays animation "10" on the client and
 * broadcasts it from the server, then saves the view direction into the player-variables
 * capability. It spawns the projectiles on a ring and gives every idle nearby BallsMagicEntity
 * that direction. Forty ticks later a sound plays and Magic_GUI drops from 200 to 4.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.BallsMagicEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LuuTinhChuongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These three start at 0 so the ring loop below begins at angle 0; rx1 and ry1 are
		// overwritten on every pass.
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Only survival players up to the cultivation threshold pay the activation cost
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// On the server the game mode comes from the player's own game-mode holder; on
					// a client it is looked up in the connection's player list, and a missing
					// entry counts as not survival.
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) || (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1e8) {
			entity.getPersistentData().m_128347_("start_normal", (1));
		} else {
			// The stored amount must be at least 50000, and exactly that much is subtracted; for
			// example 60000 leaves 10000.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 5e4) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 5e4));
				entity.getPersistentData().m_128347_("start_normal", (1));
			} else {
				// The refusal message is sent only from the logical server, so a cast run on both
				// sides produces one chat line.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Don't have enough 50000 S-I-E to activate"), (false));
			}
		}
		// "start_normal" hands the outcome of the cost check to this block, and it is reset at
		// once so that a later call must pass the check again.
		if (entity.getPersistentData().m_128459_("start_normal") == 1) {
			entity.getPersistentData().m_128347_("start_normal", (0));
			{
				double _setval = 200;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.distance_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The animation starts only if the layer exists and nothing is already playing on
				// it, so repeated casts do not restart a running animation.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						// Only connections that pass both state checks receive the animation
						// message for this entity's id.
						if (!connection.m_129537_() && connection.m_129536_())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The sound position is read when the delayed task runs, 40 ticks later, so it follows
			// the entity if it has moved. Magic_GUI is then lowered from 200 to 4.
			WaifuOfGodMod.queueServerWork(40, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					double _setval = 4;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
			{
				// Yaw and pitch are stored in radians before x, y and z are computed, because
				// those three read them back from the capability.
				double _setval = Math.toRadians((entity.m_146908_()));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.toRadians((entity.m_146909_()));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pitch_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the look vector (-sin yaw·cos pitch, -sin pitch, cos yaw·cos pitch). For
				// example, yaw 0 and pitch 0 give (0, 0, 1), and yaw 90° gives x = -1.
				double _setval = -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Spawn six projectiles on a ring around the view direction
			while (phi2 <= 5.235987755982989) {
				// The phi2 angles run 0, π/3, …, 5π/3 in steps of π/3, and (rx1, ry1) is a point
				// of radius 1.25 in the ring's own plane.
				rx1 = 1.25 * Math.cos(phi2);
				ry1 = 1.25 * Math.sin(phi2);
				if (world instanceof ServerLevel _level) {
					// Multiplying by cos π (= -1) makes the ring centre one unit opposite the
					// horizontal view, at height y+1.25-sin(pitch). For yaw 0, pitch 0 and phi2 0,
					// the spawn point is (x+1.25, y+1.25, z-1). Spawning happens only on a
					// ServerLevel.
					Entity entityToSpawn = WaifuOfGodModEntities.LUU_TINH_CHUONG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.cos(Math.PI) + rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) - ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic),
							entity.m_20186_() + 1.25 + -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic) + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic),
							entity.m_20189_() + Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.cos(Math.PI) + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Each spawned entity gets a random yaw between 0 and 360.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				phi2 = phi2 + 1.0471975511965976;
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_());
				// The search box reaches 5 blocks around the same centre height used for the ring.
				// Sorting by distance does not change the result, because every match below is
				// handled.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof BallsMagicEntity) {
						// Only balls whose "live" value is 0 are armed: they get live = 4 and a
						// copy of the caster's direction. Balls that are already armed keep their
						// old direction.
						if (entityiterator.getPersistentData().m_128459_("live") == 0) {
							entityiterator.getPersistentData().m_128347_("live", (4));
							entityiterator.getPersistentData().m_128347_("x_ball_magic", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_ball_magic);
							entityiterator.getPersistentData().m_128347_("y_ball_magic", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_ball_magic);
							entityiterator.getPersistentData().m_128347_("z_ball_magic", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_ball_magic);
						}
					}
				}
			}
		}
	}
}
