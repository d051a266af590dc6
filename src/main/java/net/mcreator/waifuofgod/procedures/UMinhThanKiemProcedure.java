/*
 * Performs one sword strike from an entity. It samples points along the entity's look direction,
 * locks onto the first eligible living non-player it meets, damages it, and records the hit point
 * and target size in the caller's persistent data. A second phase runs only when a lock happened:
 * it reads those keys back to pull, slow, mark and damage eligible mobs around the point, then
 * draws particle rings scaled by the target size. The phases share data only through the keys
 * god_weapon_target, x/y/z_u_minh_target and distance_target, so the sweep must finish before the
 * second phase reads them.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UMinhThanKiemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double r_u_minh = 0;
		double angle_1 = 0;
		double u_minh_target_x = 0;
		double u_minh_target_z = 0;
		double u_minh_target_y = 0;
		DecimalFormat decim = new DecimalFormat("##");
		// Cleared first so the lock test in the sweep starts open and the second phase runs only
		// if this call found a target; a 1 left from an earlier call would otherwise block
		// locking.
		entity.getPersistentData().putDouble("god_weapon_target", 0);
		// Yaw and pitch are cached once in radians; every sample point in the sweep reads them
		// back.
		entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(entity.getYRot()));
		entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians(entity.getXRot()));
		// Sweep along the look direction, locking onto the first valid target
		x = 0;
		// x takes the values 0, 0.25, … 4, which gives 17 sample points up to 4 blocks ahead.
		while (x <= 4) {
			{
				// The point lies x blocks along the unit look vector (-sin yaw·cos pitch, -sin
				// pitch, cos yaw·cos pitch), starting a fixed 1.625 above the entity's feet.
				final Vec3 _center = new Vec3(
						(entity.getX() + (-1) * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")) * x),
						(entity.getY() + 1.625 + (-1) * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")) * x),
						(entity.getZ() + Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")) * x));
				// Collects entities whose boxes touch a cube reaching 1 block out from the sample
				// point, nearest first, so the first eligible candidate is the one closest to that
				// point.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(_center.x, _center.y, _center.z)).toList();
				for (Entity entityiterator : _entfound) {
					// Players and entities flagged type 1 or waifu 1 are skipped. The
					// god_weapon_target test allows one lock per call, because the value is set to
					// 1 just below and every later candidate and sample then fails here.
					if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player)
							&& !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& !(entityiterator.getPersistentData().getDouble("waifu") == 1) && entity.getPersistentData().getDouble("god_weapon_target") == 0) {
						{
							double _setval = 3;
							entityiterator.getPersistentData().putDouble("than_khi", _setval);
						}
						{
							double _setval = 1;
							entity.getPersistentData().putDouble("god_weapon_target", _setval);
						}
						u_minh_target_x = entityiterator.getX();
						// The stored target point is the middle of the entity's height, not its
						// feet.
						u_minh_target_y = entityiterator.getY() + entityiterator.getBbHeight() * 0.5;
						u_minh_target_z = entityiterator.getZ();
						{
							double _setval = u_minh_target_x;
							entity.getPersistentData().putDouble("x_u_minh_target", _setval);
						}
						{
							double _setval = u_minh_target_y;
							entity.getPersistentData().putDouble("y_u_minh_target", _setval);
						}
						{
							double _setval = u_minh_target_z;
							entity.getPersistentData().putDouble("z_u_minh_target", _setval);
						}
						entityiterator.getPersistentData().putDouble("antiregen", 2500);
						// distance_target is the larger of height and width. For a mob 1.95 tall
						// and 0.6 wide it is 1.95, and it then scales the particle spread, pull
						// radius, pull speed and ring sizes.
						if (entityiterator.getBbHeight() <= entityiterator.getBbWidth()) {
							{
								double _setval = entityiterator.getBbWidth();
								entity.getPersistentData().putDouble("distance_target", _setval);
							}
						} else {
							{
								double _setval = entityiterator.getBbHeight();
								entity.getPersistentData().putDouble("distance_target", _setval);
							}
						}
						// When dark_god_sword is 2, each of 20 passes cuts 4% of max health
						// through setHealth and then hurts for 60, followed by a final hurt of
						// 100. The other branch uses 2.5%, 30 and 50. The direct cuts alone total
						// 80% or 50% of max health, and setHealth stops health at zero.
						if (entity.getPersistentData().getDouble("dark_god_sword") == 2) {
							for (int index0 = 0; index0 < 20; index0++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity
											.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.04));
								// getHolderOrThrow throws if the waifu_of_god:u_minh_than_damage
								// type is not in the world's damage type registry.
								entityiterator.hurt(
										new DamageSource(
												world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
										60);
							}
							entityiterator
									.hurt(
											new DamageSource(
													world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
															.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
											100);
						} else {
							for (int index1 = 0; index1 < 20; index1++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.025));
								entityiterator.hurt(
										new DamageSource(
												world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
										30);
							}
							entityiterator
									.hurt(
											new DamageSource(
													world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
															.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
											50);
						}
						// Runs a particle command at the stored point with its output suppressed.
						// DecimalFormat "##" prints whole numbers, so with distance_target 1.95
						// the spread 0.975 becomes 1 on each axis and the count 7.8 becomes 8.
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("x_u_minh_target"), entity.getPersistentData().getDouble("y_u_minh_target"),
											entity.getPersistentData().getDouble("z_u_minh_target")), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("particle waifu_of_god:fire_dark ~ ~ ~ " + decim.format(0.5 * entity.getPersistentData().getDouble("distance_target")) + " "
											+ decim.format(0.5 * entity.getPersistentData().getDouble("distance_target")) + " " + decim.format(0.5 * entity.getPersistentData().getDouble("distance_target"))
											+ " 0.01 " + decim.format(4 * entity.getPersistentData().getDouble("distance_target")) + " force @a"));
					}
				}
			}
			x = x + 0.25;
		}
		// Reads the stored point and size rather than the target entity, so this phase works the
		// same even if the target died during the sweep.
		if (entity.getPersistentData().getDouble("god_weapon_target") == 1) {
			{
				final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_u_minh_target"), entity.getPersistentData().getDouble("y_u_minh_target"),
						entity.getPersistentData().getDouble("z_u_minh_target"));
				// inflate(d·4.5·2/2) grows the box by d·4.5 on each side, so with distance_target
				// 1.95 it reaches about 8.8 blocks from the point on every axis.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class,
						new AABB(_center, _center).inflate(entity.getPersistentData().getDouble("distance_target") * 4.5 * 2.0 / 2D), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(_center.x, _center.y, _center.z)).toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances pass, so the locked target is hit again if it is a Mob
					// that is still found here. Velocity is the offset to the point times d·0.25
					// on each axis: a mob 4 blocks away with d 1.95 moves about 1.95 blocks per
					// tick toward it, and farther mobs move faster.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
						// Pull nearby mobs towards the target point
						entityiterator.setDeltaMovement(new Vec3((entity.getPersistentData().getDouble("x_u_minh_target") - entityiterator.getX()) * entity.getPersistentData().getDouble("distance_target") * 0.25,
								(entity.getPersistentData().getDouble("y_u_minh_target") - (entityiterator.getY() + entityiterator.getBbHeight() * 0.5))
										* entity.getPersistentData().getDouble("distance_target") * 0.25,
								(entity.getPersistentData().getDouble("z_u_minh_target") - entityiterator.getZ()) * entity.getPersistentData().getDouble("distance_target") * 0.25));
						// Glowing (amplifier 1) and slowness (amplifier 2) last 60 ticks and are
						// added only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 2, false, false));
						// With dark_god_sword 2 this cuts half of max health directly, hurts for
						// 300 and adds anti-regen for 400 ticks. Otherwise it cuts a quarter,
						// hurts for 100 and adds anti-regen for 100 ticks.
						if (entity.getPersistentData().getDouble("dark_god_sword") == 2) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5));
							entityiterator
									.hurt(
											new DamageSource(
													world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
															.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
											300);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 400, 1, false, false));
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25));
							entityiterator
									.hurt(
											new DamageSource(
													world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
															.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
											100);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 1, false, false));
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_DARK.get(), entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), 20, 0.25, 0.5,
									0.25, 0.01);
					}
				}
				// One burst marks the centre after every mob has been processed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.getPersistentData().getDouble("x_u_minh_target"), entity.getPersistentData().getDouble("y_u_minh_target"),
							entity.getPersistentData().getDouble("z_u_minh_target"), 30, 0.35, 0.5, 0.35, 0.1);
			}
			// Concentric particle rings above and below the target point
			r_u_minh = entity.getPersistentData().getDouble("distance_target") * 0.5;
			// Ring radii step by 0.5·d from 0.5·d up to 4.5·d, which gives up to nine rings
			// whatever the size of d.
			while (r_u_minh <= entity.getPersistentData().getDouble("distance_target") * 4.5) {
				angle_1 = 0;
				// The angle step π/(50·d) puts about 100·d points on each ring, around 195 for d
				// 1.95, so bigger targets get denser rings.
				while (angle_1 < Math.PI * 2) {
					u_minh_target_x = r_u_minh * Math.cos(angle_1);
					u_minh_target_z = r_u_minh * Math.sin(angle_1);
					// Each point is sent twice, once raised and once lowered by r/√r = √r. A ring
					// of radius 4 therefore sits 2 above and 2 below the centre, and outer rings
					// spread farther vertically.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.getPersistentData().getDouble("x_u_minh_target") + u_minh_target_x),
								(entity.getPersistentData().getDouble("y_u_minh_target") + r_u_minh / Math.sqrt(r_u_minh)), (entity.getPersistentData().getDouble("z_u_minh_target") + u_minh_target_z), 1, 0, 0, 0, 0.01);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.getPersistentData().getDouble("x_u_minh_target") + u_minh_target_x),
								(entity.getPersistentData().getDouble("y_u_minh_target") - r_u_minh / Math.sqrt(r_u_minh)), (entity.getPersistentData().getDouble("z_u_minh_target") + u_minh_target_z), 1, 0, 0, 0, 0.01);
					angle_1 = angle_1 + Math.PI / (entity.getPersistentData().getDouble("distance_target") * 50);
				}
				r_u_minh = r_u_minh + entity.getPersistentData().getDouble("distance_target") * 0.5;
			}
		}
	}
}
