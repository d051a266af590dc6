/*
 * Finds entities within 100 blocks of (x, y, z), nearest first, and reacts to each one whose
 * persistent data marks it as clicked by this player (`click_waifu` is 1 and `player` equals the
 * player's UUID string) and which has none of the rest, fixed, sprint or fly flags set. Each such
 * entity is turned to face the player and given fixed-look data. Only a GuardSumEntity goes
 * further. Within 1.5 blocks it pulls the player in front of itself and plays the pat sequence of
 * sound, chat line, particles and player animation. Farther away it says a random one of six
 * stored lines instead. In both cases the player's open container is then closed.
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
import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ActionWaifu2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shared across loop iterations; `yaw` and `pitch` are overwritten before each use, and
		// `rand1` keeps the previous guard's line only if `textt_rand` somehow falls outside 1..6.
		String rand1 = "";
		double pitch = 0;
		double yaw = 0;
		double distance = 0;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the point inflated by 100 on every axis, so it spans 200 blocks per side.
			// Sorting by squared distance makes nearer guards act first when several match in one
			// call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128459_("click_waifu") == 1 && entityiterator.getPersistentData().m_128461_("player").equals(entity.m_20149_())
						&& (!entityiterator.getPersistentData().m_128471_("rest") && !entityiterator.getPersistentData().m_128471_("fixed") && !entityiterator.getPersistentData().m_128471_("sprint")
								&& !entityiterator.getPersistentData().m_128471_("fly"))) {
					// The stored yaw is the player's yaw plus 180, the opposite heading, so the
					// entity is held facing back toward the player. Pitch is held level.
					entityiterator.getPersistentData().m_128347_("fixed_look", 1);
					entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_() + 180);
					entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", 0);
					// 1.625 above the player's feet is used as the eye height to look at.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.625), (entity.m_20189_())));
					distance = Math
							.sqrt(Math.pow(entityiterator.m_20185_() - (entity.m_20185_()), 2) + Math.pow(entityiterator.m_20186_() - (entity.m_20186_()), 2) + Math.pow(entityiterator.m_20189_() - (entity.m_20189_()), 2));
					// Non-guard entities that pass the filter stop here: they only get the look
					// data above.
					if (entityiterator instanceof GuardSumEntity) {
						// Close enough: pull the player in front of the guard and play the pat interaction
						if (distance <= 1.5) {
							// With pitch fixed at pi, cos is -1 and sin is about 0. The target is
							// therefore guard + 0.5 * (-sin(yaw), 0, cos(yaw)), half a block along
							// the guard's facing. For example, a guard at yaw 0 puts the player at
							// (gx, gy, gz + 0.5).
							yaw = entityiterator.m_146908_() * (Math.PI / 180);
							pitch = Math.PI;
							{
								Entity _ent = entity;
								_ent.m_6021_(entityiterator.m_20185_() + (-1 * Math.sin(yaw) * Math.cos(pitch)) * (-0.5),
										entityiterator.m_20186_() + (-1 * Math.sin(pitch)) * (-0.5),
										entityiterator.m_20189_() + (1 * Math.cos(yaw) * Math.cos(pitch)) * (-0.5));
								// A server player also gets the position pushed through its
								// connection, keeping its own yaw and pitch, so the client does
								// not keep its old position.
								if (_ent instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.f_8906_.m_9774_(
											entityiterator.m_20185_() + (-1 * Math.sin(yaw) * Math.cos(pitch)) * (-0.5),
											entityiterator.m_20186_() + (-1 * Math.sin(pitch)) * (-0.5),
											entityiterator.m_20189_() + (1 * Math.cos(yaw) * Math.cos(pitch)) * (-0.5), _ent.m_146908_(),
											_ent.m_146909_());
								}
							}
							// The player now faces the guard, and its current yaw is frozen for 20
							// ticks, the same length set on the guard below.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.625), (entityiterator.m_20189_())));
							entity.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_() + 0);
							entity.getPersistentData().m_128347_("fixed_pitch_tick", 0);
							entity.getPersistentData().m_128347_("fixed_tick", 20);
							entity.getPersistentData().m_128347_("fixed_look", 1);
							entityiterator.getPersistentData().m_128347_("fixed_tick", 20);
							if (entityiterator instanceof GuardSumEntity _datEntSetS)
								_datEntSetS.setAnimation("pad");
							// Particles only spawn from the server side, 2 blocks above the
							// guard's feet.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 6, 0.35, 0.00, 0.35, 0.01);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound is placed at the call's (x, y, z), not at the
									// guard. The server plays it with no excluded player, and a
									// client plays it only locally.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.MASTER, 1, 1,
											false);
								}
							}
							// The chat line goes to every player on the server, unlike the
							// far-range line, which only the interacting player sees.
							if (!world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entityiterator.m_5446_().getString() + ": §r" + ("Ehh")), false);
							// Client side: the animation starts only if the mod's layer exists and
							// is idle, so a running animation is never cut off.
							if ((world.m_5776_()) && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if ((animation != null) && animation.isActive() == false) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "9"))));
								}
							}
							// Tell every remote client to play the same animation on this player
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								// The server's connection list can change on network threads, so
								// it is iterated while holding its lock.
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_()) {
											if (connection.m_129536_()) {
												WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("9"), entity.m_19879_(), false),
														connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}
						if (distance > 1.5) {
							// Far-range talk holds the guard for 15 ticks, shorter than the 20 of
							// the pat sequence.
							entityiterator.getPersistentData().m_128347_("fixed_tick", 15);
							if (entityiterator instanceof GuardSumEntity _datEntSetS)
								_datEntSetS.setAnimation("interact1");
							// Try to pick a line different from the one said last time
							for (int index0 = 0; index0 < 30; index0++) {
								entityiterator.getPersistentData().m_128347_("textt_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
								if (entityiterator.getPersistentData().m_128459_("textt_rand") != entityiterator.getPersistentData().m_128459_("textt_rand_loop")) {
									break;
								}
							}
							// The choice is stored so that the next talk avoids it.
							entityiterator.getPersistentData().m_128347_("textt_rand_loop", entityiterator.getPersistentData().m_128459_("textt_rand"));
							if (entityiterator.getPersistentData().m_128459_("textt_rand") == 1) {
								rand1 = entityiterator.getPersistentData().m_128461_("text1");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 2) {
								rand1 = entityiterator.getPersistentData().m_128461_("text2");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 3) {
								rand1 = entityiterator.getPersistentData().m_128461_("text3");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 4) {
								rand1 = entityiterator.getPersistentData().m_128461_("text4");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 5) {
								rand1 = entityiterator.getPersistentData().m_128461_("text5");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 6) {
								rand1 = entityiterator.getPersistentData().m_128461_("text6");
							}
							// Only the server sends this message, and only to the interacting
							// player.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": §r" + (rand1))), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:" + ("smile"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:" + ("smile"))), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Runs for every matching guard, near or far, after its interaction.
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				}
			}
		}
	}
}
