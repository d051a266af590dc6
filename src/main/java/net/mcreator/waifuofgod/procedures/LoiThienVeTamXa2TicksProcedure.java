/*
 * Per-tick behaviour for one keep-away entity: it gets the same resistance, value and healing
 * refresh, deletes arrows near its upper body, then calls TargetSubBoss1Procedure and reacts to
 * its Mob target by distance. Cube scans of half-width 2, 7, 32 and 64 each only test whether the
 * target is inside. Very close calls count toward a teleport, within 7 the entity is pushed away,
 * and within 32 it faces the target and the pull-back is held off. Within 64 the "attack_range"
 * window is refreshed. All state sits in persistent-data doubles, and the last step picks attack
 * procedures from "spec_sum_loi_thien_ve_tam_xa".
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiThienVeTamXa2TicksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double theta1 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, false, false));
		entity.getPersistentData().putDouble("sub_boss", 1);
		entity.getPersistentData().putDouble("canh_gioi", 11);
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) > 0 && (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) < (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getHealth() : -1) + 0.5));
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (entity.getY() + 1), z, 1, 0.25, 0.35, 0.25, 0.02);
		{
			Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.35), entity.getZ());
			// Any Arrow whose bounding box touches the 4-block-wide cube around y + 1.35 is
			// discarded on the server, every call.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Arrow && !entityiterator.level().isClientSide())
					entityiterator.discard();
			}
		}
		TargetSubBoss1Procedure.execute(world, entity);
		if (((entity instanceof Mob _mobEnt25 ? _mobEnt25.getTarget() : null)) != null) {
			entity.getPersistentData().putDouble("attack_accept", 1);
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt31 ? _mobEnt31.getTarget() : null)) == (entityiterator)) {
						// force_tele_1 counts calls that find the target inside the half-width-2
						// cube. Only the teleport step resets it, so those calls need not be
						// consecutive.
						entity.getPersistentData().putDouble("force_tele_1", (entity.getPersistentData().getDouble("force_tele_1") + 1));
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt37 ? _mobEnt37.getTarget() : null)) == (entityiterator)) {
						// Sets velocity to -15% of the offset, pointing away from the target: 4
						// blocks off along x moves the entity 0.6 blocks per tick back. The
						// pull-back set further down can replace it in the same call.
						entity.setDeltaMovement(new Vec3(-0.15 * ((entity instanceof Mob _mobEnt39 ? _mobEnt39.getTarget() : null).getX() - entity.getX()), -0.15 * ((entity instanceof Mob _mobEnt42 ? _mobEnt42.getTarget() : null).getY() - entity.getY()), -0.15 * ((entity instanceof Mob _mobEnt45 ? _mobEnt45.getTarget() : null).getZ() - entity.getZ())));
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt53 ? _mobEnt53.getTarget() : null)) == (entityiterator)) {
						entity.getPersistentData().putDouble("follow_1", 3);
						if (entity instanceof Mob _mobEnt55)
							_mobEnt55.getNavigation().moveTo(((entity instanceof Mob _mobEnt56 ? _mobEnt56.getTarget() : null)).getX(), ((entity instanceof Mob _mobEnt57 ? _mobEnt57.getTarget() : null)).getY(), ((entity instanceof Mob _mobEnt58 ? _mobEnt58.getTarget() : null)).getZ(), 0.1);
						x1 = entity.getX() - (entity instanceof Mob _mobEnt60 ? _mobEnt60.getTarget() : null).getX();
						y1 = (entity.getY() + 1.8) - ((entity instanceof Mob _mobEnt62 ? _mobEnt62.getTarget() : null).getY() + ((entity instanceof Mob _mobEnt63 ? _mobEnt63.getTarget() : null).getBbHeight()) * 0.85);
						z1 = entity.getZ() - (entity instanceof Mob _mobEnt64 ? _mobEnt64.getTarget() : null).getZ();
						// theta1 is the horizontal distance, used as the adjacent side when
						// computing pitch.
						theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
						{
							Entity _ent = entity;
							// x1 and z1 point from target to self, so atan2 plus 90 degrees gives
							// Minecraft's yaw toward the target. With the target straight along
							// +z, x1 = 0 and z1 < 0 give -90 + 90 = 0, which faces +z. Pitch is
							// positive (looking down) when eye level at y + 1.8 is above 85% of
							// the target's height.
							_ent.setYRot((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
							_ent.setXRot((float) (Math.toDegrees(Math.atan2(y1, theta1))));
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
						}
					}
				}
			}
			// The counter resets before the search, so a search that finds no free cell still
			// needs another 200 counted calls.
			if (entity.getPersistentData().getDouble("force_tele_1") >= 200) {
				entity.getPersistentData().putDouble("force_tele_1", 0);
				if (((entity instanceof Mob _mobEnt65 ? _mobEnt65.getTarget() : null)) != null) {
					{
						int _index = 0;
						while (_index < 20) {
							// Each axis offset is an integer in [-3, 3] with both ends included,
							// so at most 20 of the 343 cells around the target are tried.
							x1 = (entity instanceof Mob _mobEnt66 ? _mobEnt66.getTarget() : null).getX() + Mth.nextInt(RandomSource.create(), -3, 3);
							y1 = (entity instanceof Mob _mobEnt67 ? _mobEnt67.getTarget() : null).getY() + Mth.nextInt(RandomSource.create(), -3, 3);
							z1 = (entity instanceof Mob _mobEnt68 ? _mobEnt68.getTarget() : null).getZ() + Mth.nextInt(RandomSource.create(), -3, 3);
							// Requires air at the cell and at the cell above. The first match
							// teleports and breaks out of the loop; if all 20 tries fail, the
							// entity stays put.
							if ((world.getBlockState(BlockPos.containing(x1, y1, z1))).getBlock() == Blocks.AIR && (world.getBlockState(BlockPos.containing(x1, (y1 + 1), z1))).getBlock() == Blocks.AIR) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x1, (y1 + 1), z1, 20, 0.5, 0.5, 0.5, 0.05);
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// The sound plays at the position passed in, which is the
										// pre-teleport spot, while the particles mark the
										// destination.
										_level.playSound(null, BlockPos.containing(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
												1);
									} else {
										_level.playLocalSound(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								{
									Entity _ent = entity;
									_ent.teleportTo(x1, y1, z1);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(x1, y1, z1, _ent.getYRot(), _ent.getXRot());
								}
								break;
							}
							_index++;
						}
					}
				}
			}
			if (entity.getPersistentData().getDouble("follow_1") > 0) {
				entity.getPersistentData().putDouble("follow_1", (entity.getPersistentData().getDouble("follow_1") - 0.5));
			}
			// Trace: a call with the target in the 32 cube sets 3, then decays it to 2.5. Calls
			// without it give 2.0, then 1.5. So the pull of 5% of the offset per tick starts on
			// the second call away, replacing the push-away velocity.
			if (entity.getPersistentData().getDouble("follow_1") <= 1.5) {
				entity.setDeltaMovement(new Vec3(0.05 * ((entity instanceof Mob _mobEnt72 ? _mobEnt72.getTarget() : null).getX() - entity.getX()), 0.05 * ((entity instanceof Mob _mobEnt75 ? _mobEnt75.getTarget() : null).getY() - entity.getY()), 0.05 * ((entity instanceof Mob _mobEnt78 ? _mobEnt78.getTarget() : null).getZ() - entity.getZ())));
			}
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.25), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt82 ? _mobEnt82.getTarget() : null)) == (entityiterator)) {
						// Raises attack_range to 3 but leaves larger values alone; the decay below
						// also skips values above 3.
						if (entity.getPersistentData().getDouble("attack_range") <= 3) {
							entity.getPersistentData().putDouble("attack_range", 3);
						}
					}
				}
			}
			if (entity.getPersistentData().getDouble("attack_range") > 0 && entity.getPersistentData().getDouble("attack_range") <= 3) {
				entity.getPersistentData().putDouble("attack_range", (entity.getPersistentData().getDouble("attack_range") - 0.5));
			}
		} else {
			entity.getPersistentData().putDouble("spec", 0);
			// The reset requires attack_range to be exactly 0, and this branch does not decrement
			// it.
			if (entity.getPersistentData().getDouble("attack_accept") == 1 && entity.getPersistentData().getDouble("attack_range") == 0) {
				entity.getPersistentData().putDouble("attack_accept", 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_1", 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_laser", 0);
			}
		}
		// Both attacks run when the value is in [1, 2]. A value of 0, which is also what an absent
		// key reads as, runs only Attack1; 1.5 runs both; 3 runs only Attack2.
		if (entity.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa") <= 2) {
			Attack1LoiThienVeTamXaProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().getDouble("spec_sum_loi_thien_ve_tam_xa") >= 1) {
			Attack2LoiThienVeTamXaProcedure.execute(world, entity);
		}
	}
}
