/*
 * Handles one interaction between the acting entity and each nearby mob that it has clicked. It
 * searches a box around the given point and visits matches nearest first. Matching uses only the
 * mob's persistent data flags, and the procedure writes keys such as fixed_look, fixed_tick and
 * the *_rand_loop memories, which stay on the entities between calls. For a GirlModelEntity within
 * 1.5 blocks, the player is moved in front of the mob and a hug or pad reaction plays on both; the
 * player's pose is also pushed to clients by packet. Farther away, the mob plays one of three
 * gestures and says one of its six synced text lines.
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
import net.mcreator.waifuofgod.entity.GirlModelEntity;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; everything carried between calls lives in the entities' persistent
 * data.
 */
public class ActionWaifu1Procedure {
	/**
	 * Does nothing when entity is null. The x, y, z point is both the centre of the search and the
	 * position of every sound, and world may be either side, so later steps check which side they
	 * run on.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// rand1 is only filled by the far branch's text pick.
		String rand1 = "";
		double pitch = 0;
		double yaw = 0;
		double distance = 0;
		Vec3 _center = new Vec3(x, y, z);
		// A zero-size box at the centre is inflated by 100 in every direction, spanning 200 blocks
		// per axis. Sorting by squared distance puts the nearest entity first, so when several
		// close mobs match, the last one processed decides the player's final position and look.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator instanceof Mob)) {
				// A mob qualifies only if click_waifu is exactly 1, its stored player string
				// equals the acting entity's string id, and none of rest, fixed, fly or sprint is
				// set. Absent keys read as 0, false or an empty string, so a mob that was never
				// clicked fails the first test.
				if ((entityiterator.getPersistentData().m_128459_("click_waifu") == 1 && ((entityiterator.getPersistentData().m_128461_("player")).equals(entity.m_20149_()))) && (((entityiterator.getPersistentData().m_128471_("rest") == false && entityiterator.getPersistentData().m_128471_("fixed") == false)
						&& entityiterator.getPersistentData().m_128471_("fly") == false)
						&& entityiterator.getPersistentData().m_128471_("sprint") == false)) {
					entityiterator.getPersistentData().m_128347_("fixed_look", 1);
					// The mob's locked yaw is the player's yaw turned 180 degrees, e.g. player yaw
					// 30 gives 210, with pitch locked level at 0.
					entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_() + 180);
					entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", 0);
					// Aims the mob's eyes at a point 1.625 above the player's feet.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.625, entity.m_20189_()));
					// Straight 3D distance between feet positions, so height difference counts;
					// offsets of 1, 0 and 1 give about 1.41, which is still close.
					distance = Math.sqrt(Math.pow(entityiterator.m_20185_() - entity.m_20185_(), 2) + Math.pow(entityiterator.m_20186_() - entity.m_20186_(), 2) + Math.pow(entityiterator.m_20189_() - entity.m_20189_(), 2));
					if (entityiterator instanceof GirlModelEntity) {
						// Exactly 1.5 lands here, and the later check uses a strict greater-than,
						// so exactly one of the two branches runs per mob.
						if (distance <= 1.5) {
							yaw = entityiterator.m_146908_() * (Math.PI / 180);
							pitch = Math.PI;
							{
								Entity _ent = entity;
								// With pitch = π, cos(pitch) = -1 and sin(pitch) is about 0, so
								// the target is mob x - 0.65·sin(yaw), the mob's y, and mob z +
								// 0.65·cos(yaw). That places the player 0.65 blocks ahead of the
								// mob along its facing; for a mob yaw of 90°, the target is mob x
								// - 0.65 at the mob's z.
								_ent.m_6021_(entityiterator.m_20185_() + -1 * Math.sin(yaw) * Math.cos(pitch) * -0.65, entityiterator.m_20186_() + 0 + -1 * Math.sin(pitch) * -0.65, entityiterator.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * -0.65);
								// A server player's connection is also sent the same position with
								// its current yaw and pitch, so the client sees the move.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + -1 * Math.sin(yaw) * Math.cos(pitch) * -0.65, entityiterator.m_20186_() + 0 + -1 * Math.sin(pitch) * -0.65, entityiterator.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * -0.65, _ent.m_146908_(),
											_ent.m_146909_());
							}
							// After the move the player turns to the mob's eye point, and that new
							// yaw is what gets stored, with level pitch.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.625, entityiterator.m_20189_()));
							entity.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_() + 0);
							entity.getPersistentData().m_128347_("fixed_pitch_tick", 0);
							entity.getPersistentData().m_128347_("fixed_look", 1);
							// Mob and player get the same fixed_tick of 25 in this branch.
							entityiterator.getPersistentData().m_128347_("fixed_tick", 25);
							entity.getPersistentData().m_128347_("fixed_tick", 25);
							// Reroll up to 30 times so the previous choice is not repeated
							for (int index0 = 0; index0 < 30; index0++) {
								// Draws 1 or 2, both bounds inclusive. If all 30 draws equal the
								// stored value, the loop ends on that same value, so a repeat is
								// possible but very unlikely.
								entityiterator.getPersistentData().m_128347_("interact_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
								if (entityiterator.getPersistentData().m_128459_("interact_rand") != entityiterator.getPersistentData().m_128459_("interact_rand_loop")) {
									break;
								}
							}
							// The final draw becomes the memory for the next call. On a first call
							// the memory is absent and reads 0, so the first draw breaks the loop
							// at once.
							entityiterator.getPersistentData().m_128347_("interact_rand_loop", entityiterator.getPersistentData().m_128459_("interact_rand"));
							if (entityiterator.getPersistentData().m_128459_("interact_rand_loop") == 2) {
								if (entityiterator instanceof GirlModelEntity) {
									((GirlModelEntity) entityiterator).setAnimation("hug");
								}
								// Six particles two blocks above the mob's feet, spread 0.35 on x
								// and z, none on y, speed 0.01; they appear only when running on
								// the server.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 6, 0.35, 0, 0.35, 0.01);
								// On the server the sound is broadcast with no excluded player. On
								// the client it plays locally with no distance delay.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:gasp")), SoundSource.MASTER, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:gasp")), SoundSource.MASTER, 1, 1, false);
									}
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": \u00A7r" + ("Oh!"))), false);
								// On the client, animation 51 starts on the player's own layer
								// only if nothing is already active there, so a running animation
								// is not cut off.
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation")));
									if (animation != null && !animation.isActive())
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "51"))));
								}
								// On the server the same animation id goes to each connection
								// passing both state checks. It carries the player's entity id so
								// each receiving client can tell whose model to animate, and
								// iteration holds the list's lock.
								if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										Iterator<Connection> iterator = connections.iterator();
										while (iterator.hasNext()) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_())
												WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("51"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand_loop") == 1) {
								// Choice 1 mirrors choice 2 with the pad animation, a different
								// sound, a different chat line and player animation 9; particles
								// come after the sound here, which changes nothing visible.
								if (entityiterator instanceof GirlModelEntity) {
									((GirlModelEntity) entityiterator).setAnimation("pad");
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.MASTER, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.MASTER, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 6, 0.35, 0, 0.35, 0.01);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": \u00A7r" + ("^-^"))), false);
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation")));
									if (animation != null && !animation.isActive())
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "9"))));
								}
								if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										Iterator<Connection> iterator = connections.iterator();
										while (iterator.hasNext()) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_())
												WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("9"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						// Far branch: only the mob's fixed_tick is set, to 15, and the player is
						// neither moved nor turned.
						if (distance > 1.5) {
							entityiterator.getPersistentData().m_128347_("fixed_tick", 15);
							for (int index1 = 0; index1 < 30; index1++) {
								// Draws 1 to 3 inclusive and rerolls against the previous gesture
								// in the same way as the close branch.
								entityiterator.getPersistentData().m_128347_("interact_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
								if (entityiterator.getPersistentData().m_128459_("interact_rand") != entityiterator.getPersistentData().m_128459_("interact_rand_loop")) {
									break;
								}
							}
							entityiterator.getPersistentData().m_128347_("interact_rand_loop", entityiterator.getPersistentData().m_128459_("interact_rand"));
							// The value here is always 1, 2 or 3, so one gesture plays for the
							// GirlModelEntity.
							if (entityiterator.getPersistentData().m_128459_("interact_rand_loop") == 1) {
								if (entityiterator instanceof GirlModelEntity) {
									((GirlModelEntity) entityiterator).setAnimation("interact1");
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand_loop") == 2) {
								if (entityiterator instanceof GirlModelEntity) {
									((GirlModelEntity) entityiterator).setAnimation("interact2");
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand_loop") == 3) {
								if (entityiterator instanceof GirlModelEntity) {
									((GirlModelEntity) entityiterator).setAnimation("interact3");
								}
							}
							// The smile sound is played at the passed point rather than at the
							// mob, using the same server and client split as the close reactions.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile")), SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile")), SoundSource.MASTER, 1, 1, false);
								}
							}
							for (int index2 = 0; index2 < 30; index2++) {
								// textt_rand keeps its own 1-to-6 memory, apart from the gesture
								// memory, so the gesture and the spoken line vary independently.
								entityiterator.getPersistentData().m_128347_("textt_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
								if (entityiterator.getPersistentData().m_128459_("textt_rand") != entityiterator.getPersistentData().m_128459_("textt_rand_loop")) {
									break;
								}
							}
							entityiterator.getPersistentData().m_128347_("textt_rand_loop", entityiterator.getPersistentData().m_128459_("textt_rand"));
							// Each value reads one of the mob's six synced text fields.
							if (entityiterator.getPersistentData().m_128459_("textt_rand") == 1) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text1) : "");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 2) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text2) : "");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 3) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text3) : "");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 4) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text4) : "");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 5) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text5) : "");
							} else if (entityiterator.getPersistentData().m_128459_("textt_rand") == 6) {
								rand1 = (entityiterator instanceof GirlModelEntity _datEntS ? _datEntS.m_20088_().m_135370_(GirlModelEntity.DATA_text6) : "");
							}
							// Sent only on the server, in the same name-prefixed format as the
							// close reactions.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": \u00A7r" + rand1)), false);
						}
						// Runs after either branch for each matching GirlModelEntity and closes
						// any container the player has open, on whichever side this call runs.
						if (entity instanceof Player _player) {
							_player.m_6915_();
						}
					}
				}
			}
		}
	}
}
