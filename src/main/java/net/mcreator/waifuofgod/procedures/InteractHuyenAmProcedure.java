/*
 * Handles a player's interaction with a HuyenAmThanhNuEntity that is linked to them. It scans
 * entities within 100 blocks of the player and keeps those whose persistent data marks them as
 * clicked by this player and whose synced player-UUID field matches. Matches count only while the
 * player is not flagged rest, fixed, fly or sprint. Each match is locked in place facing the
 * player through fixed_* data keys, and then distance picks a branch. Within 1.5 blocks the player
 * is moved in front of her for a hug sequence with sounds, particles, a chat line and a player
 * animation; farther away she plays a random interact animation and says a random stored line, and
 * in both cases the player's open container is closed.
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
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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

public class InteractHuyenAmProcedure {
	/**
	 * Runs on either logical side, so the isClientSide checks below choose between a server
	 * broadcast and local client playback; x, y and z are used only as the position of the gasp
	 * and sigh sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// rand1 holds the chat line picked in the far branch; pitch, yaw and distance are
		// recomputed for each matching entity.
		String rand1 = "";
		double pitch = 0;
		double yaw = 0;
		double distance = 0;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Inflating by 100 gives a 200-block cube centred on the player, and sorting by
			// squared distance handles nearer entities first; the outer loop has no break, so
			// every match in range is processed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// click_waifu == 1 and a "player" string equal to this player's UUID tie the
				// entity to the player, and the synced DATA_uuid_player must also equal it, a
				// field only a HuyenAmThanhNuEntity supplies here.
				if (entityiterator.getPersistentData().m_128459_("click_waifu") == 1
						&& entityiterator.getPersistentData().m_128461_("player").equals(entity.m_20149_())
						&& ((entityiterator instanceof HuyenAmThanhNuEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_uuid_player) : "")
								.equals((entity.m_20149_())) && !(entity.getPersistentData().m_128471_("rest")) && !(entity.getPersistentData().m_128471_("fixed"))
								&& !(entity.getPersistentData().m_128471_("fly")) && !(entity.getPersistentData().m_128471_("sprint")))) {
					entityiterator.getPersistentData().m_128347_("fixed_time", 1);
					entityiterator.getPersistentData().m_128347_("fixed_look", 1);
					// Her held yaw is the player's yaw plus 180, so she faces back toward the
					// player: a player at yaw 90 gives 270, and her pitch is held level.
					entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_() + 180);
					entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", 0);
					// Turns her eyes toward a point 1.625 above the player's feet.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.625), (entity.m_20189_())));
					// Straight-line distance between the two feet positions decides between the
					// hug branch and the talk branch.
					distance = (Math.sqrt(((entityiterator.m_20185_()) - (entity.m_20185_())) * ((entityiterator.m_20185_()) - (entity.m_20185_()))
							+ ((entityiterator.m_20186_()) - (entity.m_20186_())) * ((entityiterator.m_20186_()) - (entity.m_20186_()))
							+ ((entityiterator.m_20189_()) - (entity.m_20189_())) * ((entityiterator.m_20189_()) - (entity.m_20189_()))));
					if (entityiterator instanceof HuyenAmThanhNuEntity) {
						if ((distance) <= 1.5) {
							// With pitch at π, cos(pitch) is -1 and sin(pitch) is about 0, so the
							// target reduces to x − 0.65·sin(yaw), the same y, and z +
							// 0.65·cos(yaw), which is 0.65 blocks along her facing direction; at
							// yaw 0 the player lands 0.65 blocks toward +z of her.
							yaw = Math.toRadians(entityiterator.m_146908_());
							pitch = Math.PI;
							{
								Entity _ent = entity;
								_ent.m_6021_((entityiterator.m_20185_() + (-1) * Math.sin(yaw) * Math.cos(pitch) * (-0.65)),
										(entityiterator.m_20186_() + 0 + (-1) * Math.sin(pitch) * (-0.65)),
										(entityiterator.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * (-0.65)));
								// A ServerPlayer also gets the new position through its network
								// connection, keeping its own yaw and pitch, so the client is
								// moved as well.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (-1) * Math.sin(yaw) * Math.cos(pitch) * (-0.65)),
											(entityiterator.m_20186_() + 0 + (-1) * Math.sin(pitch) * (-0.65)),
											(entityiterator.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * (-0.65)), _ent.m_146908_(), _ent.m_146909_());
							}
							// After the move the player is turned to look at her head height, and
							// the resulting yaw is stored so the player's fixed look keeps that
							// direction.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.625), (entityiterator.m_20189_())));
							entity.getPersistentData().m_128347_("fixed_yaw_tick", entity.m_146908_());
							entity.getPersistentData().m_128347_("fixed_pitch_tick", 0);
							entity.getPersistentData().m_128347_("fixed_look", 1);
							// Both get a fixed_tick of 25, longer than the 15 the far branch gives
							// her.
							entityiterator.getPersistentData().m_128347_("fixed_tick", 25);
							entity.getPersistentData().m_128347_("fixed_tick", 25);
							if (entityiterator instanceof HuyenAmThanhNuEntity) {
								((HuyenAmThanhNuEntity) entityiterator).setAnimation("hug1");
							}
							// Particles are spawned only from a ServerLevel, which sends them out
							// to clients.
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123750_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 2.125), (entityiterator.m_20189_()), 6, 0.35, 0, 0.35, 0.01);
							}
							// On the server playSound with a null player is heard by nearby
							// clients; on the client the sound plays only locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:gasp")),
											SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:gasp")), SoundSource.MASTER, 1, 1, false);
								}
							}
							// The chat line is sent only on the server side, so the player sees it
							// once.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": §r" + "Oh!")), false);
							// On the client, animation 51 starts on the player's mod animation
							// layer only if that layer exists and is not already playing
							// something.
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("waifu_of_god", "player_animation"));
									if (animation != null) {
										if (!animation.isActive()) {
											animation.setAnimation((new KeyframeAnimationPlayer((PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "51"))))));
										}
									}
								}
							}
							// On the server the same animation id goes with the player's entity id
							// to every connected, non-memory connection; the list is locked while
							// iterating because the network code shares it.
							if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									Iterator<Connection> iterator = connections.iterator();
									while (iterator.hasNext()) {
										Connection connection = iterator.next();
										if (!connection.m_129537_() && connection.m_129536_())
											WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("51"), entity.m_19879_(), false),
													connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
							// Two queued tasks carry the scene on after delays of 15 and 30: first
							// a sigh sound plus particles, then particles again. They read her
							// position when they run, so the particles follow her if she has
							// moved.
							WaifuOfGodMod.queueServerWork(15, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sigh_female")), SoundSource.MASTER, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sigh_female")), SoundSource.MASTER, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123750_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 2.125), (entityiterator.m_20189_()), 6, 0.35, 0, 0.35, 0.01);
								}
							});
							WaifuOfGodMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123750_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 2.125), (entityiterator.m_20189_()), 6, 0.35, 0, 0.35, 0.01);
								}
							});
						}
						if ((distance) > 1.5) {
							entityiterator.getPersistentData().m_128347_("fixed_tick", 15);
							// Draws 1–5, both ends inclusive, up to 30 times until the result
							// differs from the previous pick stored in interact_rand_loop. For
							// example, with a previous pick of 3, the draws 3 then 1 stop at 1 and
							// play interact1.
							for (int index0 = 0; index0 < 30; index0++) {
								entityiterator.getPersistentData().m_128347_("interact_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
								if (entityiterator.getPersistentData().m_128459_("interact_rand") != entityiterator.getPersistentData().m_128459_("interact_rand_loop")) {
									break;
								}
							}
							entityiterator.getPersistentData().m_128347_("interact_rand_loop", entityiterator.getPersistentData().m_128459_("interact_rand"));
							// Picks 1–4 map to interact1, interact2, interact4 and interact5; a
							// pick of 5 falls to the else and plays interact6.
							if (entityiterator.getPersistentData().m_128459_("interact_rand") == 2) {
								if (entityiterator instanceof HuyenAmThanhNuEntity) {
									((HuyenAmThanhNuEntity) entityiterator).setAnimation("interact2");
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand") == 1) {
								if (entityiterator instanceof HuyenAmThanhNuEntity) {
									((HuyenAmThanhNuEntity) entityiterator).setAnimation("interact1");
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand") == 3) {
								if (entityiterator instanceof HuyenAmThanhNuEntity) {
									((HuyenAmThanhNuEntity) entityiterator).setAnimation("interact4");
								}
							} else if (entityiterator.getPersistentData().m_128459_("interact_rand") == 4) {
								if (entityiterator instanceof HuyenAmThanhNuEntity) {
									((HuyenAmThanhNuEntity) entityiterator).setAnimation("interact5");
								}
							} else {
								if (entityiterator instanceof HuyenAmThanhNuEntity) {
									((HuyenAmThanhNuEntity) entityiterator).setAnimation("interact6");
								}
							}
							// The same no-repeat draw over 1–6 selects which of her stored
							// text1–text6 strings she says; a key that was never set reads as an
							// empty string.
							for (int index1 = 0; index1 < 30; index1++) {
								entityiterator.getPersistentData().m_128347_("textt_rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
								if (entityiterator.getPersistentData().m_128459_("textt_rand") != entityiterator.getPersistentData().m_128459_("textt_rand_loop")) {
									break;
								}
							}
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
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + ": §r" + rand1)), false);
							// The smile sound plays at her head height in the NEUTRAL category,
							// unlike the hug sounds, which play at x, y, z in MASTER.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.625, entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.625, entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
						// Closes the player's open container after either branch, once for each
						// matching entity.
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				}
			}
		}
	}
}
