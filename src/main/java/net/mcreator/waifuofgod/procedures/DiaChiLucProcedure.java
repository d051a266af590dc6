/*
 * Aims a forward attack ray from the entity's eye line and records the first mob it reaches. A
 * survival caster whose cultivate_level is at most 100000000 needs recovery_linh_thach of at least
 * 45000 in persistent data. Every other caster starts without that check. The persistent flag
 * start_normal carries the decision from the gate to the ray step. The caster's look direction is
 * stored in the player-variables capability, then sampled outward until a mob is found; a hit
 * stores the target position, sets Magic_GUI to 160 and plays animation "10".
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

public class DiaChiLucProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance from the eye point along the look vector; the loop below advances it in
		// quarter-block steps.
		double i = 0;
		// The survival test works on both sides: a server player reads its own game mode, while on
		// the client the player is looked up by profile id in the client connection, and a null
		// entry yields false.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
			// Below 45000 nothing starts; the message is sent only when the level is not client
			// side, so a call run on both sides reports it once.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 45000) {
				entity.getPersistentData().m_128347_("start_normal", 1);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Don't have enough " + 45000 + " S-I-E to activate")), false);
			}
		} else {
			entity.getPersistentData().m_128347_("start_normal", 1);
		}
		if (entity.getPersistentData().m_128459_("start_normal") == 1) {
			// Cleared right away so the flag cannot stay set and trigger a later call.
			entity.getPersistentData().m_128347_("start_normal", 0);
			{
				// Angles are stored in radians because Math.sin and Math.cos take radians; they
				// must be written first, since the three direction components below read them back
				// from the capability.
				double _setval = Math.toRadians(entity.m_146908_());
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.toRadians(entity.m_146909_());
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pitch_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Unit look vector from the stored angles: x = -sin(yaw)cos(pitch), y =
				// -sin(pitch), z = cos(yaw)cos(pitch). Example: yaw 90°, pitch 0° gives (-1, 0,
				// ~0); yaw 0°, pitch 90° gives (0, -1, ~0).
				double _setval = -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic)
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic);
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
				double _setval = Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_ball_magic)
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_ball_magic);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_ball_magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Samples 161 points from 0 to 40 blocks in 0.25 steps; 0.25 is exact in binary, so 40
			// itself is reached. Each point is offset 1.625 above the entity's base position.
			for (; i <= 40; i += 0.25) {
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_ball_magic * i),
							(entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_ball_magic * i),
							(entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_ball_magic * i));
					// Entities meeting a box grown by 0.5 on each side of the sample point come
					// back sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Mobs marked with persistent type 1 are skipped, the marker the
						// projectile in this package sets on itself. Every other mob in the same
						// box overwrites the stored target, so with several, the farthest of them
						// is kept.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
							{
								double _setval = entityiterator.m_20185_();
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.x_look_ball_magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The stored target height is the mob's base plus 1.75.
								double _setval = entityiterator.m_20186_() + 1.75;
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.y_look_ball_magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entityiterator.m_20189_();
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.z_look_ball_magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// 160 marks a hit; the check after the inner loop reads it to end
								// the ray.
								double _setval = 160;
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Magic_GUI = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
								// Only starts animation "10" when the layer is idle, so a running
								// animation is not restarted.
								if (animation != null && !animation.isActive()) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
								}
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								// On the server, animation "10" and the caster's entity id go to
								// each connection passing the two state checks, iterated while
								// holding the connection list's lock.
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									Iterator<Connection> iterator = connections.iterator();
									while (iterator.hasNext()) {
										Connection connection = iterator.next();
										if (!connection.m_129537_() && connection.m_129536_())
											WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false),
													connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
				// Checked after every sample point, so the ray ends at the first point with a hit;
				// if Magic_GUI already held 160 before this call, it ends after the first point
				// whether or not a mob was found.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 160) {
					break;
				}
			}
		}
	}
}
