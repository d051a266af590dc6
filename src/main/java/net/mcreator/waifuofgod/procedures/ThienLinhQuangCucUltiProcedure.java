/*
 * Runs one of four variants of a skill, chosen by the caster's skill_thanh_khi capability value;
 * values other than 0 to 3 do nothing. Every variant uses the same gate. Survival players at or
 * below cultivate level 100000000 pay recovery_linh_thach, anyone else casts free, and no variant
 * fires while thien_linh_quang_cuc_ulti is nonzero. Variants 0 and 2 step along the look direction
 * to find a Mob and refund the charge on a miss: 0 spawns a ThienQuangTinhTran 80 blocks above the
 * target and hands it the target UUID, while 2 flags the hit mobs directly. Variant 1 spawns a
 * ThienSuGiangLam at the caster, and variant 3 hands off to Mini4ThienLinhQuangCucKiemProcedure.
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
import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.mcreator.waifuofgod.entity.ThienSuGiangLamEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * Stateless holder for the static entry point; all state lives in the caster's capability and in
 * persistent NBT on the caster and on the entities it touches.
 */
public class ThienLinhQuangCucUltiProcedure {
	/**
	 * The skill_thanh_khi branches below never change that value themselves, so at most one of the
	 * four blocks runs per call. The caller must pass a world and entity on the same logical side,
	 * because the client and server paths are split on world.m_5776_().
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ray distance in blocks from the eye point, advanced in 0.125 steps; shared by the ray
		// variants, and only one of them runs per call.
		double find_entiter = 0;
		// Amount actually deducted in this call, so a miss can refund exactly that; it stays 0 on
		// the free path, making the refund a no-op there.
		double cost = 0;
		// Variant 0: a long-range ray (up to 70 blocks) that calls down a ThienQuangTinhTran above
		// the first valid mob.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 0) {
			// Sentinel value: can_use only becomes 1 on the free path or after a successful
			// charge, so an unaffordable cast leaves it at 8 and the skill does not fire.
			entity.getPersistentData().m_128347_("can_use", 8);
			if (new Object() {
				// Server side reads the ServerPlayer's game mode; client side looks the player up
				// in the client connection's player info and treats a missing entry as not
				// survival.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Non-player entities are never survival, so they fall through to the free
					// path.
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// The charge is taken before a target is known and given back below when the ray
				// finds nothing.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 200000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 200000));
					// Recorded so the miss branch further down can return exactly this amount.
					cost = 200000;
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					// The message is sent only from the logical server, so the player sees it once
					// rather than once per side; can_use remains 8.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 200000 S-I-E to activate"), false);
				}
			} else {
				// Reached by non-survival players, players above the cultivation cap, and also
				// when the ulti flag is already set; the ulti recheck below still blocks the last
				// case.
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			// The ulti flag is checked again because the free path sets can_use to 1 without
			// looking at it.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// Yaw and pitch are stored in radians so the direction components below can feed
				// them straight into sin and cos.
				entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(entity.m_146909_()));
				// Unit look vector: x = -sin(yaw)cos(pitch), y = -sin(pitch), z =
				// cos(yaw)cos(pitch). For yaw 0 and pitch 0 it is (0, 0, 1); yaw 90 gives (-1, 0,
				// 0); pitch 90 (looking down) gives y = -1.
				entity.getPersistentData().m_128347_("x_dis_thien_long_ulti",
						-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				entity.getPersistentData().m_128347_("z_dis_thien_long_ulti",
						Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				// Step along the look direction until a target mob is found
				while (find_entiter <= 70) {
					{
						// Sample point starts at eye height 1.625 above the feet. With yaw 0,
						// pitch 0 and find_entiter 10, it sits 10 blocks along +z at eye level.
						Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * find_entiter)),
								(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * find_entiter)),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * find_entiter)));
						// Inflating a zero-size box by 0.5 gives a 1-block cube around the sample
						// point; results are sorted nearest-first by squared distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mobs whose persistent type and waifu values are not 1 qualify.
							// The loop does not stop at the first match, so every match in the
							// cube gets the effect and the last one written (the farthest in the
							// cube) becomes the stored target.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								entity.getPersistentData().m_128347_("x_dia_chan", entityiterator.m_20185_());
								// The spawn point is 80 blocks above the target's feet, at the
								// target's x and z.
								entity.getPersistentData().m_128347_("y_dia_chan", (entityiterator.m_20186_() + 80));
								entity.getPersistentData().m_128347_("z_dia_chan", entityiterator.m_20189_());
								// Setting the ulti flag blocks re-casting; setting cdr to 1 is
								// what ends the ray loop and selects the spawn path below.
								entity.getPersistentData().m_128347_("thien_linh_quang_cuc_ulti", 1);
								entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", 1);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 11, false, false));
								// The target's UUID is stored as a string so the spawned entity
								// can be pointed at it below.
								entity.getPersistentData().m_128359_("uuid_target", entityiterator.m_20149_());
							}
						}
					}
					// Stops stepping as soon as a target has been recorded at this distance.
					if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") == 1) {
						break;
					}
					// From 0 to 70 in 0.125 steps this is at most 561 sample points.
					find_entiter = find_entiter + 0.125;
				}
				// A hit was recorded, so the cast goes ahead and the charge is kept.
				if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") == 1) {
					if (world instanceof ServerLevel _level) {
						// Spawns only on a ServerLevel, at the block containing the stored point,
						// as a summoned mob.
						Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.THIEN_QUANG_TINH_TRAN.get()).m_262496_(_level,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_dia_chan"), entity.getPersistentData().m_128459_("y_dia_chan"), entity.getPersistentData().m_128459_("z_dia_chan")),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// A random initial yaw between 0 and 360 degrees.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// Looks within 2 blocks of the spawn point to find the just-spawned
						// entity, which the spawn call does not hand back with its target set.
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_dia_chan"), entity.getPersistentData().m_128459_("y_dia_chan"), entity.getPersistentData().m_128459_("z_dia_chan"));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only ThienQuangTinhTran entities whose uuid_target differs from the
							// caster's are updated, so ones already aimed at this target are left
							// alone; the destroy flag is copied only when the caster's is true.
							if (entityiterator instanceof ThienQuangTinhTranEntity && !(entityiterator.getPersistentData().m_128461_("uuid_target").equals(entity.getPersistentData().m_128461_("uuid_target")))) {
								entityiterator.getPersistentData().m_128359_("uuid_target", entity.getPersistentData().m_128461_("uuid_target"));
								if (entity.getPersistentData().m_128471_("thien_linh_destroy")) {
									entityiterator.getPersistentData().m_128379_("thien_linh_destroy", true);
								}
							}
						}
					}
					// Client side: plays keyframe animation 13 on the player's animation layer,
					// and only if nothing is already playing there, so a running animation is not
					// restarted.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "13")));
								animation.setAnimation((IAnimation) modifier);
							}
						}
					}
					// Server side: sends the animation message with the caster's entity id through
					// each connection that passes both state checks, so other clients can play it
					// too.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("13"), entity.m_19879_(), false), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					// Writes the caster's current yaw and pitch back into its rotation, body, head
					// and previous-rotation fields so they all hold the same values.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					// Puts the item in the main hand on a 40-tick cooldown.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
				} else {
					// A miss returns the charge. Example: a survival caster with 250000 drops to
					// 50000 above and is restored to 250000 here; on the free path cost is 0 and
					// nothing changes.
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + cost));
				}
			}
		}
		// Variant 1: summons a ThienSuGiangLam at the caster's position, with no targeting.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 1) {
			entity.getPersistentData().m_128347_("can_use", 8);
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
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// cost is not recorded because this variant has no miss case after the charge, so
				// nothing is refunded.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 200000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 200000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 200000 S-I-E to activate"), false);
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			// Same double gate as variant 0: charged or free, and the ulti flag not yet set.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				entity.getPersistentData().m_128347_("thien_linh_quang_cuc_ulti", 1);
				// The cdr value is 80 here, not the 1 used by the ray variants.
				entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", 80);
				if (world instanceof ServerLevel _level) {
					// Spawns at the block containing the caster's feet, only on a ServerLevel.
					Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.THIEN_SU_GIANG_LAM.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}

				{
					// Searches within 2 blocks of the caster for the entity just spawned.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only entities whose live value is still 0 are claimed, so ones already
						// set up by an earlier cast keep their state; each one claimed gets live
						// set to 4.
						if (entityiterator instanceof ThienSuGiangLamEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
							entityiterator.getPersistentData().m_128347_("live", 4);

							if (entityiterator instanceof ThienSuGiangLamEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienSuGiangLamEntity.DATA_yaw, (int) entity.m_146908_());
							// As in variant 0, the destroy flag is only copied when it is true.
							if (entity.getPersistentData().m_128471_("thien_linh_destroy")) {
								entityiterator.getPersistentData().m_128379_("thien_linh_destroy", true);
							}
						}
					}
				}

				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "13")));
							animation.setAnimation((IAnimation) modifier);
						}
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_()) {
								if (connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("13"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// This variant uses a longer main-hand cooldown of 60 ticks.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
			}
		}
		// Variant 2: a shorter, narrower ray (up to 50 blocks) that flags the hit mobs themselves
		// instead of spawning anything.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 2) {
			entity.getPersistentData().m_128347_("can_use", 8);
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
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// This variant costs 100000.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
					cost = 100000;
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), false);
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(entity.m_146909_()));
				entity.getPersistentData().m_128347_("x_dis_thien_long_ulti",
						-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				entity.getPersistentData().m_128347_("z_dis_thien_long_ulti",
						Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				// Step along the look direction until a target mob is found
				while (find_entiter <= 50) {
					{
						// Same eye-height sample point as variant 0.
						Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * find_entiter)),
								(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * find_entiter)),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * find_entiter)));
						// Inflating by 0.25 gives a half-block cube, so the ray is tighter than
						// variant 0's.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Every qualifying mob in the cube at the hit distance gets
								// thien_linh_quang_cuc_laser set to 1; there is no stored target
								// UUID here.
								entity.getPersistentData().m_128347_("thien_linh_quang_cuc_ulti", 1);
								entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", 1);
								entityiterator.getPersistentData().m_128347_("thien_linh_quang_cuc_laser", 1);
								// Unlike the other variants, the destroy flag is written both
								// ways, so a stale true on the mob is cleared when the caster's
								// flag is false.
								if (entity.getPersistentData().m_128471_("thien_linh_destroy")) {
									entityiterator.getPersistentData().m_128379_("thien_linh_destroy", true);
								} else {
									entityiterator.getPersistentData().m_128379_("thien_linh_destroy", false);
								}
							}
						}
					}
					if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") == 1) {
						break;
					}
					// From 0 to 50 in 0.125 steps this is at most 401 sample points.
					find_entiter = find_entiter + 0.125;
				}
				// On a hit this variant spawns nothing; it only plays the animation, re-syncs
				// rotation and sets the cooldown.
				if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") == 1) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								// Variant 2 uses animation 49 on both the client layer and the
								// broadcast.
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "49")));
								animation.setAnimation((IAnimation) modifier);
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("49"), entity.m_19879_(), false), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
				} else {
					// Refunds cost on a miss, exactly as in variant 0; it is 100000 if charged,
					// otherwise 0.
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + cost));
				}
			}
		}
		// Variant 3: charges or waives 100000, then hands the cast to another procedure.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 3) {
			entity.getPersistentData().m_128347_("can_use", 8);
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
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// No cost is recorded and there is no refund path in this variant.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), false);
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0) {
				// Everything after the gate, including any flags, spawns or cooldown, is left to
				// this call with the same world and entity.
				Mini4ThienLinhQuangCucKiemProcedure.execute(world, entity);
			}
		}
	}
}
