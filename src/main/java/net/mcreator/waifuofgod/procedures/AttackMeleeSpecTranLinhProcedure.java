/*
 * Runs one tick of a timed laser attack while the persistent flag tran_linh_spec_attack_attack is
 * 1 or 2, advancing the counter tran_linh_tick on each call. Ticks 1–3 play a wind-up animation
 * and later ticks hold the entity nearly still. Tick 20 plays an explosion sound, calls
 * RungChan5Procedure and launches the entity away from its mob target. From tick 49 a laser entity
 * is spawned, claimed by this entity's UUID and pinned above it on every tick. At tick 200 all
 * attack flags are cleared so the cycle can start again.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackMeleeSpecTranLinhProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double i2 = 0;
		double theta = 0;
		// Nothing here runs unless this flag is 1 or 2, so the reset to 0 at tick 200 also stops
		// the counter from advancing on later calls.
		if (entity.getPersistentData().getDouble("tran_linh_spec_attack_attack") == 1 || entity.getPersistentData().getDouble("tran_linh_spec_attack_attack") == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				// The 10-tick effects are applied again on each call, so they last only while the
				// attack keeps ticking and wear off about half a second after it stops.
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 11, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 11, false, false));
			}
			// Missing keys read as 0, and so does the value written by the reset, so the first
			// call of each attack sees tick 1.
			entity.getPersistentData().putDouble("tran_linh_tick", (entity.getPersistentData().getDouble("tran_linh_tick") + 1));
			if (entity.getPersistentData().getDouble("tran_linh_tick") <= 3) {
				if (entity instanceof NuTranLinhChienVeEntity) {
					((NuTranLinhChienVeEntity) entity).setAnimation("start_attack_laser");
				}
			} else {
				// Ticks 20–24 are left out so the stuck-in-block movement multiplier does not damp
				// the leap velocity set at tick 20.
				if ((entity.getPersistentData().getDouble("tran_linh_tick") < 20) || (entity.getPersistentData().getDouble("tran_linh_tick") >= 25))
					entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				if (entity.getPersistentData().getDouble("tran_linh_tick") >= 20) {
					if (entity.getPersistentData().getDouble("tran_linh_tick") == 20) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						RungChan5Procedure.execute(world, 5, 3, 3, 2, 2, entity.getX(), entity.getY(), entity.getZ());
						if ((entity instanceof Mob _mntt ? _mntt.getTarget() : null) != null) {
							// The offset runs from the target, taken 0.75 below its position, to
							// this entity, so the velocity pushes the entity away from the target.
							// For example, an entity 10 blocks east at the same height gives an
							// offset of (10, 0.75, 0), a length of about 10.03 and a velocity of
							// about (2.85, 0.50, 0).
							CenterX = entity.getX() - (entity instanceof Mob _mntt ? _mntt.getTarget() : null).getX();
							CenterY = entity.getY() - ((entity instanceof Mob _mntt ? _mntt.getTarget() : null).getY() - 0.75);
							CenterZ = entity.getZ() - (entity instanceof Mob _mntt ? _mntt.getTarget() : null).getZ();
							// O is the offset's length, so dividing by O*0.35 and O*0.15 gives a
							// unit direction scaled by about 2.86 horizontally and 6.67
							// vertically, whatever the distance.
							O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
							entity.setDeltaMovement(new Vec3((CenterX / (O * 0.35)), (CenterY / (O * 0.15)), (CenterZ / (O * 0.35))));
						}
					}
					if (entity.getPersistentData().getDouble("tran_linh_tick") >= 49) {
						if (entity instanceof NuTranLinhChienVeEntity) {
							((NuTranLinhChienVeEntity) entity).setAnimation("attack_laser");
						}
						if (entity.getPersistentData().getDouble("tran_linh_tick") == 49) {
							if (world instanceof ServerLevel _level) {
								// The laser is spawned at the same point 2.4 above the entity that
								// both searches below use.
								Entity entityToSpawn = WaifuOfGodModEntities.MODEL_LASER.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 2.4), entity.getZ()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								}
							}
							{
								final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 2.4), entity.getZ());
								// This 2-block-radius box claims every unclaimed laser near that
								// point, not only the one just spawned. A laser counts as
								// unclaimed when its type is 0, and claiming sets its type to 1
								// and stores this entity's UUID in it.
								List<Entity> _entfound = world
										.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator
												.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ModelLaserEntity) {
										if ((entityiterator instanceof ModelLaserEntity _datEntI
												? _datEntI.getEntityData().get(ModelLaserEntity.DATA_type_laser)
												: 0) == 0) {
											if (entityiterator instanceof ModelLaserEntity _datEntSetI)
												_datEntSetI.getEntityData().set(ModelLaserEntity.DATA_type_laser, 1);
											entityiterator.getPersistentData().putString("uuid_laser", (entity.getStringUUID()));
										}
									}
								}
							}
						}
						{
							// This runs on every tick from 49 through 200. The 100-block-radius
							// box finds the lasers that carry this entity's UUID. Each one gets
							// accept_magic 3, is moved back to the point above the entity and is
							// given the entity's yaw and pitch cut to whole degrees.
							final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 2.4), entity.getZ());
							List<Entity> _entfound = world
									.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((200.0d / 2))), e -> true).stream()
									.sorted(Comparator.comparingDouble(
											_entcnd -> _entcnd.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof ModelLaserEntity && (entityiterator.getPersistentData().getString("uuid_laser")).equals(entity.getStringUUID())) {
									entityiterator.getPersistentData().putDouble("accept_magic", 3);
									Entity _ent = entityiterator;
									_ent.teleportTo(entity.getX(), (entity.getY() + 2.4), entity.getZ());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(entity.getX(), (entity.getY() + 2.4), entity.getZ(), _ent.getYRot(), _ent.getXRot());
									if (entityiterator instanceof ModelLaserEntity _datEntSetI)
										_datEntSetI.getEntityData().set(ModelLaserEntity.DATA_yaw, (int) entity.getYRot());
									if (entityiterator instanceof ModelLaserEntity _datEntSetI)
										_datEntSetI.getEntityData().set(ModelLaserEntity.DATA_pitch, (int) entity.getXRot());
								}
							}
						}
					}
				}
			}
			// This check comes after the laser update, so on tick 200 the laser is still moved
			// once before the counter and all flags return to 0 and the animation is cleared.
			if (entity.getPersistentData().getDouble("tran_linh_tick") >= 200) {
				entity.getPersistentData().putDouble("tran_linh_tick", 0);
				entity.getPersistentData().putDouble("tran_linh_accept_melee", 0);
				entity.getPersistentData().putDouble("tran_linh_melee_attack", 0);
				entity.getPersistentData().putDouble("tran_linh_spec_attack_attack", 0);
				entity.getPersistentData().putDouble("tran_linh_can_spec_attack", 0);
				entity.getPersistentData().putDouble("no_dmg", 0);
				if (entity instanceof NuTranLinhChienVeEntity) {
					((NuTranLinhChienVeEntity) entity).setAnimation("empty");
				}
			}
		}
	}
}
