/*
 * Runs one update step of a boss entity, with most state kept as numbers in the entity's
 * persistent data. Counters refill absorption, strip effects and heal a little each call, and
 * nearby non-living entities are purged. When the entity has a target, demigod_ticks_accept picks
 * a path: 0 means not yet decided, 1 hands off to StartAttackProcedure, and 2 runs combat. In
 * combat the entity turns to face the target, refreshes decaying counters by distance, and hands
 * off to the shield, melee, ranged and special procedures. Many keys drop by 0.5 per call and are
 * refreshed when their condition holds again, so each acts as a short timer.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DemigodTicksProcedure {
	/**
	 * The x, y, z arguments are the centre for the particles and for most searches, while some
	 * later searches use the entity's own position instead. A null entity returns before any state
	 * changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_tele = 0;
		double i = 0;
		double y_tele = 0;
		double z_tele = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double spawn = 0;
		double phi1 = 0;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double counter = 0;
		double i1 = 0;
		double distance = 0;
		// A missing key reads as 0, so this counter starts on its own, and a negative value turns
		// it off. Counting from 0, the 100th call reaches 100, which resets the counter and sets
		// absorption to 120.
		if (entity.getPersistentData().getDouble("abso_health") >= 0) {
			entity.getPersistentData().putDouble("abso_health", (entity.getPersistentData().getDouble("abso_health") + 1));
			if (entity.getPersistentData().getDouble("abso_health") >= 100) {
				entity.getPersistentData().putDouble("abso_health", 0);
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.setAbsorptionAmount(120);
			}
		}
		// Works like the absorption counter, but with a period of 20 calls. It also strips effects
		// added by other code, while the resistance below is re-added in the same call.
		if (entity.getPersistentData().getDouble("effect_tick") >= 0) {
			entity.getPersistentData().putDouble("effect_tick", (entity.getPersistentData().getDouble("effect_tick") + 1));
			if (entity.getPersistentData().getDouble("effect_tick") >= 20) {
				entity.getPersistentData().putDouble("effect_tick", 0);
				if (entity instanceof LivingEntity _entity) {
					_entity.removeAllEffects();
				}
			}
		}
		// The custom name is written again on every call, so a rename does not last.
		entity.setCustomName(Component.literal("\u00A7b\u00A7lThiên Lôi Thánh Nữ"));
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.01);
		// While antiregen is 0, each call gives 15 ticks of resistance at amplifier 2 with no
		// particles, then heals 1% of max health. For example, with max 1000 and health 500 the
		// result is 510. A dead entity (health 0) is not healed.
		if (entity.getPersistentData().getDouble("antiregen") == 0) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 15, 2, false, false));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.01));
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, (y + 1), z);
			// The inflate(3) box is a 7-block cube centred one block above the position. Every
			// entity in it that is not living, an item, an item or block display, or a lightning
			// bolt is discarded on the server side; arrows are one example.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator instanceof Display.BlockDisplay)
						&& !(entityiterator instanceof LightningBolt)) {
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
		// These two keys are overwritten on every call, whatever they held before.
		entity.getPersistentData().putDouble("boss", 1);
		entity.getPersistentData().putDouble("canh_gioi", 13);
		// The current target is marked with demigod_target 20 before the scan. So a target within
		// the 260-block cube (±130) counts as a marked living entity and sets
		// demigod_accept_attack to 3. Sorting the list does not change the result.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getPersistentData().putDouble("demigod_target", 20);
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class,
					AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 260, 260, 260), e -> true).stream()
					.sorted(Comparator.comparingDouble(entityiterator -> entityiterator.distanceToSqr((entity.getX()), (entity.getY()), (entity.getZ())))).toList()) {
				if ((entityiterator instanceof LivingEntity)) {
					if ((entityiterator.getPersistentData().getDouble("demigod_target")) >= 1.5) {
						entity.getPersistentData().putDouble("demigod_accept_attack", 3);
					}
				}
			}
			// The choice is made only while the key is 0, and only for a target inside the ±51
			// cube. A survival player whose f_36078_ is at most 3000, or a Mob with max health at
			// most 400, gets 1 (the start-attack path). A stronger target of either kind gets 2
			// (combat). Any other target leaves the key at 0, so the check runs again next call.
			if (entity.getPersistentData().getDouble("demigod_ticks_accept") == 0) {
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class,
						AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 102, 102, 102), e -> true).stream()
						.sorted(Comparator.comparingDouble(entityiterator -> entityiterator.distanceToSqr((entity.getX()), (entity.getY()), (entity.getZ())))).toList()) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
						if ((entityiterator instanceof Player)) {
							if (new Object() {
								// On the server the game mode is read from the ServerPlayer. On
								// the client it is looked up in the connection's player info, and
								// a missing entry counts as not survival.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) {
								if ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 3000) {
									entity.getPersistentData().putDouble("demigod_ticks", 1);
									entity.getPersistentData().putDouble("demigod_ticks_accept", 1);
								} else {
									entity.getPersistentData().putDouble("demigod_ticks_accept", 2);
								}
							}
						}
						if ((entityiterator instanceof Mob)) {
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) <= 400) {
								entity.getPersistentData().putDouble("demigod_ticks", 1);
								entity.getPersistentData().putDouble("demigod_ticks_accept", 1);
							} else {
								entity.getPersistentData().putDouble("demigod_ticks_accept", 2);
							}
						}
					}
				}
			}
			// Decay applies only in the range (0, 3]. A larger value, such as the 7 set when the
			// super ulti starts, is held until other code lowers it. From 3 the key reaches 0
			// after six calls.
			if (entity.getPersistentData().getDouble("demigod_accept_melee") > 0) {
				if (entity.getPersistentData().getDouble("demigod_accept_melee") <= 3) {
					entity.getPersistentData().putDouble("demigod_accept_melee", (entity.getPersistentData().getDouble("demigod_accept_melee") - 0.5));
				}
			}
			// These three timers lose 0.5 per call whenever they are positive, with no upper bound
			// on the value.
			if (entity.getPersistentData().getDouble("demigod_accept_ranger") > 0) {
				entity.getPersistentData().putDouble("demigod_accept_ranger", (entity.getPersistentData().getDouble("demigod_accept_ranger") - 0.5));
			}
			if (entity.getPersistentData().getDouble("demigod_accept_tele_target") > 0) {
				entity.getPersistentData().putDouble("demigod_accept_tele_target", (entity.getPersistentData().getDouble("demigod_accept_tele_target") - 0.5));
			}
			if (entity.getPersistentData().getDouble("demigod_follow") > 0) {
				entity.getPersistentData().putDouble("demigod_follow", (entity.getPersistentData().getDouble("demigod_follow") - 0.5));
			}
			{
				// A target within ±2 resets demigod_follow to 3. The decay above runs first and
				// the pull check further down runs later, so after the target leaves the values go
				// 2.5, then 2, then 1.5. The pull resumes on the third call.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
						entity.getPersistentData().putDouble("demigod_follow", 3);
					}
				}
			}
			// At or below 10% health, with no attack running and no super ulti yet accepted, the
			// super ulti is armed once. It heals to full and removes this entity's
			// ThienQuangHuKhongPha entities within ±10, matched by spec_ranger1 equal to the UUID
			// string. It cannot fire again until demigod_accept_super_ulti_attack is cleared in
			// the reset below.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1)
					&& (entity.getPersistentData().getDouble("demigod_spec_attack") == 0 && entity.getPersistentData().getDouble("demigod_melee_attack") == 0
							&& entity.getPersistentData().getDouble("demigod_spec_attack_attack") == 0 && entity.getPersistentData().getDouble("demigod_ulti_attack") == 0
							&& entity.getPersistentData().getDouble("demigod_super_ulti_attack") == 0 && entity.getPersistentData().getDouble("demigod_accept_super_ulti_attack") == 0)) {
				entity.getPersistentData().putDouble("demigod_accept_super_ulti_attack", 1);
				entity.getPersistentData().putDouble("demigod_melee_attack", 7);
				entity.getPersistentData().putDouble("demigod_super_ulti_attack", 1);
				entity.getPersistentData().putDouble("demigod_accept_melee", 7);
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof ThienQuangHuKhongPhaEntity) && ((entityiterator.getPersistentData().getString("spec_ranger1")).equals((entity.getStringUUID()))))
								&& !entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
			}
		}
		// This decay runs after the scan that sets the value to 3. So while any marked living
		// entity is in range, the value ends each call at 2.5. Once none remain, it falls below 1
		// four calls later (2.0, 1.5, 1.0, 0.5).
		if (entity.getPersistentData().getDouble("demigod_accept_attack") > 0) {
			if (entity.getPersistentData().getDouble("demigod_accept_attack") <= 3) {
				entity.getPersistentData().putDouble("demigod_accept_attack", (entity.getPersistentData().getDouble("demigod_accept_attack") - 0.5));
			}
		}
		// When no marked entity has been near for a while and the combat state is idle, the mode
		// flags are cleared. Setting demigod_ticks_accept back to 0 makes the next call with a
		// target decide the path again. This entity's ThienQuangHuKhongPha entities are removed as
		// well.
		if (entity.getPersistentData().getDouble("demigod_accept_attack") < 1
				&& (entity.getPersistentData().getDouble("demigod_ticks_accept") == 2 && entity.getPersistentData().getDouble("demigod_spec_attack") == 0
						&& entity.getPersistentData().getDouble("demigod_melee_attack") == 0 && entity.getPersistentData().getDouble("demigod_spec_attack_attack") == 0
						&& entity.getPersistentData().getDouble("demigod_ulti_attack") == 0 && entity.getPersistentData().getDouble("demigod_super_ulti_attack") == 0)) {
			entity.getPersistentData().putDouble("demigod_accept_super_ulti_attack", 0);
			entity.getPersistentData().putDouble("demigod_accept_attack", 0);
			entity.getPersistentData().putDouble("demigod_ticks_accept", 0);
			entity.getPersistentData().putDouble("demigod_can_spec", 0);
			entity.getPersistentData().putDouble("demigod_can_spec_ranger", 0);
			entity.getPersistentData().putDouble("demigod_can_spec_attack", 0);
			entity.getPersistentData().putDouble("demigod_can_ulti", 0);
			entity.getPersistentData().putDouble("demigod_ranger", 0);
			entity.getPersistentData().putDouble("demigod_melee_attack_bat_kha_chien_bai", 0);
			entity.getPersistentData().putDouble("re_super_ulti", 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 50, 1, 1, 1, 0.25);
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator instanceof ThienQuangHuKhongPhaEntity) && ((entityiterator.getPersistentData().getString("spec_ranger1")).equals((entity.getStringUUID()))))
							&& !entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
		// Runs every call while in the start-attack state; this code never sets
		// demigod_ticks_accept to 1 unless demigod_ticks is also set to 1.
		if (entity.getPersistentData().getDouble("demigod_ticks_accept") == 1 && entity.getPersistentData().getDouble("demigod_ticks") >= 1) {
			StartAttackProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().getDouble("demigod_ticks_accept") == 2) {
			// The shield procedure runs only when demigod_shield is exactly 6 and every attack key
			// is 0.
			if (entity.getPersistentData().getDouble("demigod_shield") == 6 && entity.getPersistentData().getDouble("demigod_spec_attack") == 0 && entity.getPersistentData().getDouble("demigod_melee_attack") == 0
					&& entity.getPersistentData().getDouble("demigod_spec_attack_attack") == 0 && entity.getPersistentData().getDouble("demigod_ulti_attack") == 0
					&& entity.getPersistentData().getDouble("demigod_super_ulti_attack") == 0) {
				ShieldDemigodProcedure.execute(world, x, y, z, entity);
			}
			// Facing, pulling and the distance refreshes all run only while demigod_shield_ticks
			// is 0.
			if (entity.getPersistentData().getDouble("demigod_shield_ticks") == 0) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
					if ((entity.getPersistentData().getDouble("demigod_super_ulti_attack")) != 1) {
						// The offsets run from the target to this entity, and the two +1.7 terms
						// cancel, so y1 is the plain height difference. theta1 holds the
						// horizontal distance.
						x1 = entity.getX() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX();
						y1 = (entity.getY() + 1.7) - ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() + 1.7);
						z1 = entity.getZ() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ();
						theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
						{
							Entity _ent = entity;
							// Adding 90 degrees turns the atan2 angle into Minecraft yaw, which
							// points toward the target. For example, a target 5 blocks toward +z
							// gives x1 = 0 and z1 = -5, so atan2 gives -90 and yaw becomes 0,
							// facing +z. The pitch is positive, looking down, when this entity is
							// higher. Body, head and the f_ fields get the same values.
							_ent.setYRot((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
							_ent.setXRot((float) Math.toDegrees(Math.atan2(y1, theta1)));
							_ent.setYBodyRot((_ent.getYRot()));
							_ent.setYHeadRot((_ent.getYRot()));
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
						}
						// The pull runs only when the target has been outside the ±2 box for the
						// last three calls; see the follow timer above.
						if (entity.getPersistentData().getDouble("demigod_follow") <= 1.5) {
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(24), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
										if (world instanceof ServerLevel _level)
											_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 1, 0.25, 0.45, 0.25, 0.01);
										if (entity instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 13, 10, false, false));
										}
										// The velocity is 5% of the horizontal offset and 10% of
										// the vertical offset to the target. For example, a target
										// 20 blocks along +x and 4 blocks up gives (1.0, 0.4, 0).
										// Slow falling with amplifier 10 softens the descent.
										entity.setDeltaMovement(new Vec3((0.05 * (entityiterator.getX() - entity.getX())), (0.1 * (entityiterator.getY() - entity.getY())), (0.05 * (entityiterator.getZ() - entity.getZ()))));
									}
								}
							}
						}
					}
				}
				{
					// These boxes are centred on the entity's current position, one block up, not
					// on x, y, z. A target within ±3.5 raises melee to at least 3, but never
					// lowers a larger value such as 7. It also arms the teleport timer and zeroes
					// tick_tele.
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
							if (entity.getPersistentData().getDouble("demigod_accept_melee") <= 3) {
								entity.getPersistentData().putDouble("demigod_accept_melee", 3);
							}
							entity.getPersistentData().putDouble("demigod_accept_tele_target", 3);
							entity.getPersistentData().putDouble("tick_tele", 0);
						}
					}
				}
				{
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
					// A target within ±24 arms the ranged timer, clears demigod_ranger and stops
					// sneaking.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(24), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
							entity.getPersistentData().putDouble("demigod_ranger", 0);
							entity.getPersistentData().putDouble("demigod_accept_ranger", 3);
							entity.setShiftKeyDown(false);
						}
					}
				}
				// Both procedures run on every call in this branch, after the timers above have
				// been refreshed in the same call.
				MeleeThienLoiThanhNuProcedure.execute(world, x, y, z, entity);
				RangerThienLoiThanhNuProcedure.execute(world, x, y, z, entity);
				// After the special procedure runs, every ValkOfLightGod entity within ±130 whose
				// display name equals this entity's UUID string is given
				// spec_sum_loi_thien_ve_tam_xa 4.
				if (entity.getPersistentData().getDouble("spec_loi_thien_ve_tele") >= 1) {
					SpecLoiThienVuTamXaProcedure.execute(world, entity);
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(130), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ValkOfLightGodEntity) && (entityiterator.getDisplayName().getString()).equals((entity.getStringUUID()))) {
								entityiterator.getPersistentData().putDouble("spec_sum_loi_thien_ve_tam_xa", 4);
							}
						}
					}
				}
			}
		}
	}
}
