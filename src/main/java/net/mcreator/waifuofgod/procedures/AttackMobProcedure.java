/*
 * Deals a short melee strike along the entity's line of sight, scaled by the attacker's
 * cultivate_level. The look direction is built from yaw and pitch, stored in persistent data and
 * read back to place seven sample points from 1.6 above the entity out to 1.5 blocks ahead. Every
 * qualifying mob in the box around each point is hit. The cultivate_level bracket sets a health
 * drain as a share of max health, the generic damage amounts, particles, knockback and extra tags.
 * Levels at or below 10000 or above 1050000000 do nothing. Because the boxes overlap, one call can
 * hit the same mob at several points.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackMobProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		// The angles are stored in radians so the direction below can be rebuilt with plain
		// trigonometry.
		entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(entity.getYRot()));
		entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians(entity.getXRot()));
		// This is the usual Minecraft look vector. Yaw 0 and pitch 0 give (0, 0, 1), yaw 90° gives
		// (-1, 0, 0), and pitch -90° gives y = 1. The vector always has length 1, so i2 is a
		// distance in blocks.
		entity.getPersistentData().putDouble("x_pha_liet_quyen",
				(-1) * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
		entity.getPersistentData().putDouble("y_pha_liet_quyen", (-1) * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
		entity.getPersistentData().putDouble("z_pha_liet_quyen",
				Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
		// i2 takes the values 0, 0.25, …, 1.5, which is seven samples. Steps of 0.25 are exact in
		// binary, so the final value 1.5 passes the <= test.
		while (i2 <= 1.5) {
			{
				final Vec3 _center = new Vec3(
						(entity.getX()
								+ (entity.getPersistentData().getDouble("x_pha_liet_quyen")) * (i2)),
						(entity.getY() + 1.6
								+ (entity.getPersistentData().getDouble("y_pha_liet_quyen")) * (i2)),
						(entity.getZ()
								+ (entity.getPersistentData().getDouble("z_pha_liet_quyen")) * (i2)));
				// The box is inflated by 1 on every side, so it is 2 blocks wide. Samples 0.25
				// apart overlap heavily, so one mob can be matched at up to seven samples per
				// call.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((2 / 2d))), e -> true).stream()
						.sorted(Comparator.comparingDouble(
								_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances are affected, and mobs tagged with type 1 or waifu 1 in
					// persistent data are skipped.
					if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1) {
						// The capability is read again for each comparison, and a fresh
						// PlayerVariables is used when it is absent. Each bracket excludes its
						// lower bound and includes its upper bound, so exactly 100000 falls in
						// this first tier.
						if (((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000)
								&& ((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000)) {
							// Each of the 10 passes removes 0.15% of max health and then deals 20
							// generic damage with no attacker. A full loop therefore drains 1.5%
							// of max health, for example 1.5 from a 100-health mob, on top of the
							// hurt calls.
							for (int index0 = 0; index0 < 10; index0++) {
								// Health is written directly, so armor plays no part in this
								// share. Every Mob is a LivingEntity, so the -1 fallbacks are
								// never reached.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1)
											- ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1) * 0.0015)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 20);
							}
							// Unlike the hits inside the loop, the final hit names the attacker as
							// the damage source's entity.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 100);
						} else if (((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000)
								&& ((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000)) {
							// The second tier drains 0.65% of max health per pass, or 6.5% over
							// the loop, with 30 damage per pass and 200 on the final hit.
							for (int index1 = 0; index1 < 10; index1++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1)
											- ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1) * 0.0065)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 30);
							}
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 200);
							// From this tier up, an explosion particle appears 1.25 above the mob.
							// The mob's velocity also gains the attacker's look direction times a
							// factor that doubles with each tier: 1, 2, 4, 8.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1.25), entityiterator.getZ(), 1, 0, 0, 0, 0);
							entityiterator.setDeltaMovement(
									new Vec3((entityiterator.getDeltaMovement().x() + entity.getLookAngle().x * (1)),
											(entityiterator.getDeltaMovement().y()
													+ entity.getLookAngle().y * (1)),
											(entityiterator.getDeltaMovement().z() + entity.getLookAngle().z * (1))));
						} else if (((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000)
								&& ((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000000)) {
							// The third tier drains 1.5% of max health per pass, or 15% over the
							// loop, with 40 damage per pass and 300 on the final hit.
							for (int index2 = 0; index2 < 10; index2++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1)
											- ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1) * 0.015)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 40);
							}
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 300);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1.25), entityiterator.getZ(), 1, 0, 0, 0, 0);
							entityiterator.setDeltaMovement(
									new Vec3((entityiterator.getDeltaMovement().x() + entity.getLookAngle().x * (2)),
											(entityiterator.getDeltaMovement().y()
													+ entity.getLookAngle().y * (2)),
											(entityiterator.getDeltaMovement().z() + entity.getLookAngle().z * (2))));
						} else if (((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000)
								&& ((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000000)) {
							// Before the drain, the fourth tier also sets thanh_khi to 3 and
							// antiregen to 3040 on the mob. Its 4.5% per pass removes 45% of max
							// health over ten passes.
							entityiterator.getPersistentData().putDouble("thanh_khi", 3);
							entityiterator.getPersistentData().putDouble("antiregen", 3040);
							for (int index3 = 0; index3 < 10; index3++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1)
											- ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1) * 0.045)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 50);
							}
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 400);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1.25), entityiterator.getZ(), 1, 0, 0, 0, 0);
							entityiterator.setDeltaMovement(
									new Vec3((entityiterator.getDeltaMovement().x() + entity.getLookAngle().x * (4)),
											(entityiterator.getDeltaMovement().y()
													+ entity.getLookAngle().y * (4)),
											(entityiterator.getDeltaMovement().z() + entity.getLookAngle().z * (4))));
						} else if (((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000)
								&& ((entity.getCapability(net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new net.mcreator.waifuofgod.network.WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000)) {
							// The top tier sets than_khi to 3 and antiregen to 3000. Its 7.5% per
							// pass drains 75% of max health, for example 75 from a 100-health mob,
							// alongside 60 damage per pass and a 500-damage final hit.
							entityiterator.getPersistentData().putDouble("than_khi", 3);
							entityiterator.getPersistentData().putDouble("antiregen", 3000);
							for (int index4 = 0; index4 < 10; index4++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1)
											- ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1) * 0.075)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 60);
							}
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 500);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), (entityiterator.getY() + 1.25), entityiterator.getZ(), 1, 0, 0, 0, 0);
							entityiterator.setDeltaMovement(
									new Vec3((entityiterator.getDeltaMovement().x() + entity.getLookAngle().x * (8)),
											(entityiterator.getDeltaMovement().y()
													+ entity.getLookAngle().y * (8)),
											(entityiterator.getDeltaMovement().z() + entity.getLookAngle().z * (8))));
						}
					}
				}
			}
			// Together, the step size and the 1.5 limit fix the reach and the number of samples.
			// Changing either one changes how many times a single mob can be hit.
			i2 = i2 + 0.25;
		}
	}
}
