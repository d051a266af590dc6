/*
 * Runs one activation of a guard ability for an entity and keeps all of its progress in that
 * entity's persistent data. A unit vector built from the entity's rotation is marched forward in
 * 0.125 steps to find a target mob or, in the ulti stage, a block that is not Blocks.f_50016_.
 * When something is hit, the guard bound to this owner gets an animation, and the target points
 * are written back as x_poi_target and x_dark_god values (with their y and z partners), while
 * control_dark_god and ulti_dark_god record the outcome. When wife_dark_god is true, the owner is
 * teleported to its guard instead. Separately, the first call on an entity (point_sum_dark_god 0)
 * spawns the guard and binds it by writing the owner's m_20149_() string into
 * GuardSumEntity.DATA_uuid_source, which every later guard search compares against.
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
import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class AbilityUseGuardKhiNhanPhimProcedure {
	/**
	 * Returns at once for a null entity. world supplies every entity query, particle, sound and
	 * spawn, while the first-use ray test below uses entity.m_9236_() instead.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance_between = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// Unit look vector from yaw and pitch
		entity.getPersistentData().m_128347_("distance_dark_god_target", 1);
		entity.getPersistentData().m_128347_("yaw_target", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_target", Math.toRadians(entity.m_146909_()));
		// For yaw 0 and pitch 0 the vector is (0, 0, 1); yaw 90 degrees with pitch 0 gives (-1, 0,
		// about 0); pitch -90 degrees gives (0, 1, 0), straight up. Its length is 1 for any
		// angles, so multiplying it by distance_dark_god_target gives a point that many blocks
		// along the view.
		entity.getPersistentData().m_128347_("x_target", -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_target")) * Math.cos(entity.getPersistentData().m_128459_("pitch_target")));
		entity.getPersistentData().m_128347_("y_target", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_target")));
		entity.getPersistentData().m_128347_("z_target", Math.cos(entity.getPersistentData().m_128459_("yaw_target")) * Math.cos(entity.getPersistentData().m_128459_("pitch_target")));
		// wife_dark_god false selects the targeting modes below; true selects teleporting the
		// owner to its guard.
		if (entity.getPersistentData().m_128471_("wife_dark_god") == false) {
			// The targeting march runs only before the ulti stage and while control_dark_god is
			// unset. A hit sets control_dark_god, so later calls skip this march until the
			// first-use block below sets it back to false.
			if ((entity.getPersistentData().m_128459_("ulti_dark_god") == 0) && (!entity.getPersistentData().m_128471_("control_dark_god"))) {
				entity.getPersistentData().m_128347_("distance_dark_god_target", 1);
				// Step along the look direction until a mob is hit
				while (entity.getPersistentData().m_128459_("distance_dark_god_target") <= 120) {
					{
						// Probe point: the entity's position raised by 1.625, plus the unit vector
						// times the current distance. With distance 10 and vector (0, 0, 1) from
						// (0, 64, 0), the probe is (0, 65.625, 10).
						Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
								(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
						// Collects entities that meet the zero-size box at the probe grown by 0.5
						// on each side, ordered nearest first by squared distance to the probe.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mob instances count, and not those whose persistent type or
							// waifu value is 1. The loop does not stop at the first match, so when
							// several qualify, the stored position is that of the last one in the
							// list, which is the farthest from the probe.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								entity.getPersistentData().m_128347_("dark_target", 1);
								entity.getPersistentData().m_128347_("x_poi_target", entityiterator.m_20185_());
								entity.getPersistentData().m_128347_("y_poi_target", entityiterator.m_20186_());
								entity.getPersistentData().m_128347_("z_poi_target", entityiterator.m_20189_());
							}
						}
					}
					// A hit ends the march: the owner's guard is pointed at the target,
					// control_dark_god is set and the loop breaks. Without a hit, the distance
					// grows by 0.125 and the next probe is tried.
					if (entity.getPersistentData().m_128459_("dark_target") == 1) {
						// Targets 10 or more blocks away leave the guard where it is, so its own
						// position becomes the x_dark_god point and it plays animation 4. Closer
						// targets make the mob's position the x_dark_god point and the guard plays
						// 5.
						if (entity.getPersistentData().m_128459_("distance_dark_god_target") >= 10) {
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// Searches 150 around the owner for guards whose DATA_uuid_source
								// equals the owner's m_20149_() string and whose sum_dark_god is
								// 1, which is the binding written by the first-use block.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof GuardSumEntity
											&& ((entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
													&& (entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1))) {
										entity.getPersistentData().m_128347_("x_dark_god", entityiterator.m_20185_());
										entity.getPersistentData().m_128347_("y_dark_god", entityiterator.m_20186_());
										entity.getPersistentData().m_128347_("z_dark_god", entityiterator.m_20189_());
										if (entityiterator instanceof GuardSumEntity _entity)
											_entity.setAnimation("4");
									}
								}
							}
						} else {
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof GuardSumEntity
											&& ((entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
													&& (entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1))) {
										{
											entity.getPersistentData().m_128347_("x_dark_god", entity.getPersistentData().m_128459_("x_poi_target"));
											entity.getPersistentData().m_128347_("y_dark_god", entity.getPersistentData().m_128459_("y_poi_target"));
											entity.getPersistentData().m_128347_("z_dark_god", entity.getPersistentData().m_128459_("z_poi_target"));
										}
										if (entityiterator instanceof GuardSumEntity _entity)
											_entity.setAnimation("5");
									}
								}
							}
						}
						// Setting control_dark_god here is what keeps this branch from running
						// again on the next call.
						entity.getPersistentData().m_128379_("control_dark_god", true);
						break;
					} else {
						// From 1 up to 120 in 0.125 steps, the march makes at most 953 probes,
						// each one a full entity query, all within this single call.
						entity.getPersistentData().m_128347_("distance_dark_god_target", (entity.getPersistentData().m_128459_("distance_dark_god_target") + 0.125));
					}
				}
			}
			// The ulti stage uses a shorter reach of 80, so at most 633 probes. It starts from the
			// distance of 1 set at the top.
			if (entity.getPersistentData().m_128459_("ulti_dark_god") == 1) {
				// Step along the look direction until a mob or a solid block is hit
				while (entity.getPersistentData().m_128459_("distance_dark_god_target") <= 80) {
					{
						Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
								(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Uses the same mob filter as above, but each qualifying mob triggers
							// the hit effects directly. Several mobs in one probe therefore repeat
							// the particles, animation and packets once per mob.
							if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1)) {
								{
									entity.getPersistentData().m_128347_("dark_target", 2);
									// Emits 30 PARTICLEGOD particles at the mob's position raised
									// by half of its m_20206_() value, with spread 1 on each axis
									// and speed 0.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)),
												entityiterator.m_20189_(), 30, 1, 1, 1, 0);
									// On a client player, animation 10 starts on the waifu_of_god
									// player_animation layer only if that layer exists and is not
									// active. The server branch below sends the same animation
									// name over the network.
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("waifu_of_god", "player_animation"));
										if (animation != null) {
											if (!animation.isActive())
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
										}
									}
								}
								// On the server, each connection that passes both the m_129537_
								// and m_129536_ checks receives an animation message carrying 10,
								// the owner's m_19879_() id and false.
								if (!world.m_5776_() && entity instanceof Player) {
									if (world instanceof ServerLevel _server) {
										{
											List<Connection> _cons = _server.m_7654_().m_129919_().m_184193_();
											// The connection list is walked inside a synchronized
											// block on the list itself, so it is not read while
											// another holder of the same lock changes it.
											synchronized (_cons) {
												Iterator<Connection> _it = _cons.iterator();
												while (_it.hasNext()) {
													Connection _con = _it.next();
													if (!_con.m_129537_() && _con.m_129536_()) {
														WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false), _con,
																NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
								{
									// start_ulti_dark_god and dark_god_sword are only written here
									// for other code to read; this method never reads them.
									boolean _setval = true;
									entity.getPersistentData().m_128379_("start_ulti_dark_god", _setval);
								}
								entity.getPersistentData().m_128347_("dark_god_sword", 1);
							}
						}
					}
					// A block hit counts only while dark_target is 0 and the block at the probe
					// position is not Blocks.f_50016_. It then triggers the same effects as a mob
					// hit, with the particles placed at the probe point instead.
					if ((entity.getPersistentData().m_128459_("dark_target") == 0)
							&& !((world.m_8055_(BlockPos.m_274561_(
									(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
									(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
									(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))))))
									.m_60734_() == Blocks.f_50016_)) {
						{
							entity.getPersistentData().m_128347_("dark_target", 2);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(),
										(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
										(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))), 30, 1, 1, 1, 0);
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null) {
									if (!animation.isActive())
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
								}
							}
						}
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _server) {
								{
									List<Connection> _cons = _server.m_7654_().m_129919_().m_184193_();
									synchronized (_cons) {
										Iterator<Connection> _it = _cons.iterator();
										while (_it.hasNext()) {
											Connection _con = _it.next();
											if (!_con.m_129537_() && _con.m_129536_()) {
												WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false), _con,
														NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}
						{
							boolean _setval = true;
							entity.getPersistentData().m_128379_("start_ulti_dark_god", _setval);
						}
						entity.getPersistentData().m_128347_("dark_god_sword", 1);
					}
					// dark_target 2 means this probe hit something. The distance then decides
					// which form the attack takes, and the loop ends either way.
					if (entity.getPersistentData().m_128459_("dark_target") == 2) {
						// At 20 or more blocks, HAC_AM_TRAN_NGUC_TRU spawns 25 above the probe
						// point. For example, distance 30 along (0, 0, 1) from (0, 64, 0) gives
						// (0, 90.625, 30). The guard then plays 7 and ulti_dark_god becomes 2.
						if (entity.getPersistentData().m_128459_("distance_dark_god_target") >= 20) {
							{
								entity.getPersistentData().m_128347_("x_poi_target", (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
								entity.getPersistentData().m_128347_("y_poi_target",
										(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))) + 25);
								entity.getPersistentData().m_128347_("z_poi_target", (entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
							}
							if (world instanceof ServerLevel _level) {
								// Spawns at the BlockPos made from the stored point, then passes
								// the level random's m_188501_() times 360 to m_146922_. A null
								// spawn result skips that call.
								Entity entityToSpawn = WaifuOfGodModEntities.HAC_AM_TRAN_NGUC_TRU.get().m_262496_(_level,
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null)
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof GuardSumEntity
											&& ((entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
													&& ((entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1)
															&& entityiterator instanceof GuardSumEntity _entity))) {
										_entity.setAnimation("7");
									}
								}
							}
							// Stage values 2 (far hit) and 3 (near hit) match neither 0 nor 1, so
							// neither march runs on later calls until the first-use block resets
							// ulti_dark_god to 0.
							entity.getPersistentData().m_128347_("ulti_dark_god", 2);
							break;
						} else {
							{
								entity.getPersistentData().m_128347_("x_poi_target", (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
								// Below 20 blocks, the spawn sits 0.5 above the probe point, and
								// that same point becomes the x_dark_god point. The guard then
								// plays 8 and ulti_dark_god becomes 3.
								entity.getPersistentData().m_128347_("y_poi_target",
										((entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))) + 0.5));
								entity.getPersistentData().m_128347_("z_poi_target", (entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target") * entity.getPersistentData().m_128459_("distance_dark_god_target"))));
							}
							{
								entity.getPersistentData().m_128347_("x_dark_god", entity.getPersistentData().m_128459_("x_poi_target"));
								entity.getPersistentData().m_128347_("y_dark_god", entity.getPersistentData().m_128459_("y_poi_target"));
								entity.getPersistentData().m_128347_("z_dark_god", entity.getPersistentData().m_128459_("z_poi_target"));
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.HAC_AM_TRAN_NGUC_TRU.get().m_262496_(_level,
										BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null)
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof GuardSumEntity
											&& ((entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
													&& ((entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1) && entityiterator instanceof GuardSumEntity _entity))) {
										_entity.setAnimation("8");
									}
								}
							}
							entity.getPersistentData().m_128347_("ulti_dark_god", 3);
							break;
						}
					} else {
						// No hit on this probe, so the distance advances by 0.125. Once it passes
						// 80, the loop ends with no effects and ulti_dark_god stays 1.
						entity.getPersistentData().m_128347_("distance_dark_god_target", (entity.getPersistentData().m_128459_("distance_dark_god_target") + 0.125));
					}
				}
			}
		} else {
			{
				// Teleport mode handles every bound guard within 150 in turn. With several guards,
				// the owner ends at the last one in the list, which is the farthest.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof GuardSumEntity && ((entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
							&& (entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1))) {
						// Teleport the owner to the summoned guard
						{
							Entity _ent = entity;
							_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							// A ServerPlayer also has the new position sent through its f_8906_
							// object, keeping its current m_146908_() and m_146909_() values.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Plays the enderman teleport sound at the guard, through the server call
						// with a null first argument or the local client call, depending on the
						// side.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Two particle bursts one block above the guard: 30 FIRE_1 particles, then
						// 10 PARTICLEGOD particles.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 30, 0.25, 0.25, 0.25, 0.02);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 10, 0.25, 0.25, 0.25, 0.01);
						// Passes the held item and 60 to the player's m_36335_().m_41524_. A
						// Player is always a LivingEntity, so the held-item branch is the one
						// taken, not the ItemStack.f_41583_ fallback.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
					}
				}
			}
		}
		// First use: summon the guard in front of the entity and bind it to the owner
		if (entity.getPersistentData().m_128459_("point_sum_dark_god") == 0) {
			// Setting point_sum_dark_god to 1 first makes this block run once per entity; nothing
			// in this method sets it back to 0.
			entity.getPersistentData().m_128347_("point_sum_dark_god", 1);
			{
				// x and z come from the block hit by a ray of length 3 from m_20299_(1f) along
				// m_20252_(1f), using outline shapes and ignoring fluids. The hit block's integer
				// x is stored, and its z below.
				entity.getPersistentData().m_128347_("x_poi_target",
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_()));
			}
			{
				// y is the entity's own y rather than the hit block's, so the spawn keeps the
				// owner's height.
				entity.getPersistentData().m_128347_("y_poi_target", entity.m_20186_());
			}
			{
				entity.getPersistentData().m_128347_("z_poi_target",
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_()));
			}
			// Two sounds play at the spawn point, each through the server call or the local client
			// call depending on the side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:magic_spell_reverse_3")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:magic_spell_reverse_3")), SoundSource.MASTER, 2, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ehh_female")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The guard has to exist before the search below, because that search is what binds it
			// to this owner.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.U_MINH_NU_DE.get().m_262496_(_level,
						BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_poi_target"), entity.getPersistentData().m_128459_("y_poi_target"), entity.getPersistentData().m_128459_("z_poi_target")), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			{
				// Binds every GuardSumEntity with sum_dark_god 0 inside a box grown by 6 around
				// the spawn point. sum_dark_god becomes 1 and DATA_uuid_source becomes the owner's
				// m_20149_() string, which all the guard searches above compare against.
				final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof GuardSumEntity && (entityiterator.getPersistentData().m_128459_("sum_dark_god") == 0)) {
						{
							entityiterator.getPersistentData().m_128347_("sum_dark_god", 1);
							if (entityiterator instanceof GuardSumEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(GuardSumEntity.DATA_uuid_source, (entity.m_20149_()));
						}
					}
				}
			}
			// The chat message is sent only from the copy of the player whose level fails
			// m_5776_(), so it is not also sent by the other side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("§dU Minh Nữ Đế has come."), false);
			}
			// Resets the stage to ulti_dark_god 0 and control_dark_god false, so the next call can
			// run the targeting march.
			entity.getPersistentData().m_128347_("ulti_dark_god", 0);
			{
				boolean _setval = false;
				entity.getPersistentData().m_128379_("control_dark_god", _setval);
			}
			// Plays summon animation 14 on the client player, and sends it from the server, in the
			// same way as animation 10 above.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive())
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _server) {
					{
						List<Connection> _cons = _server.m_7654_().m_129919_().m_184193_();
						synchronized (_cons) {
							Iterator<Connection> _it = _cons.iterator();
							while (_it.hasNext()) {
								Connection _con = _it.next();
								if (!_con.m_129537_() && _con.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false), _con,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
