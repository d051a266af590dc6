/*
 * Runs one step of a ranged companion each time it is called, using persistent-data counters on
 * the entity. It writes fixed daohuu and canh_gioi tags and calls TargetDaoHuuProcedure. While the
 * mob has a target, it paths toward it, counts calls in 801, and keeps attack at 2 while the
 * target is within a wide box. attack >= 1 advances sword one step per call: it fires a projectile
 * at step 10 and resets at 23. Once 801 reaches 200, that shot is joined by a volley dropped over
 * the target. A synced skin value is then turned into a texture.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.Friend2Entity;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Friend2TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
			entity.getPersistentData().putDouble("daohuu", 2);
			entity.getPersistentData().putDouble("canh_gioi", 5);
			TargetDaoHuuProcedure.execute(world, entity);
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				// 801 counts calls made while a target exists and drops to 0 when the target is
				// gone; it gates the volley at 200.
				entity.getPersistentData().putDouble("801", (entity.getPersistentData().getDouble("801") + 1));
				entity.getPersistentData().putDouble("attack_accept", 1);
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null).getX(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.getTarget() : null).getY(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.getTarget() : null).getZ(), 0.8);
{
				Entity _ent = entity;
				Vec3 _center = new Vec3(_ent.getX(), _ent.getY() + 1.25, _ent.getZ());
				// An inflation of 32 around a point 1.25 above the feet makes this a wide range
				// check, and a target inside it keeps attack at 2 despite the 0.5 decay below.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null)) == entityiterator) {
						entity.getPersistentData().putDouble("attack", 2);
					}
				}
			}
			if (entity.getPersistentData().getDouble("attack") > 0) {
				entity.getPersistentData().putDouble("attack", (entity.getPersistentData().getDouble("attack") - 0.5));
			}
		} else {
			entity.getPersistentData().putDouble("801", 0);
			if (entity.getPersistentData().getDouble("attack_accept") == 1 && entity.getPersistentData().getDouble("attack") == 0) {
				entity.getPersistentData().putDouble("attack_accept", 0);
			}
		}
		if (entity.getPersistentData().getDouble("attack_accept") == 1) {
			// There is no start-from-zero check here. sword advances on every call with attack >=
			// 1, and if attack drops below 1 mid-swing, the counter pauses at its value until
			// attack is refreshed.
			if (entity.getPersistentData().getDouble("attack") >= 1) {
				entity.getPersistentData().putDouble("sword", (entity.getPersistentData().getDouble("sword") + 1));
				// sword is 1 and then 2 on the first two calls of a swing, so animation "5" is set
				// on both.
				if (entity.getPersistentData().getDouble("sword") <= 2) {
					if (entity instanceof Friend2Entity) {
						((Friend2Entity) entity).setAnimation("5");
					}
				}
				if (entity.getPersistentData().getDouble("sword") == 10) {
					if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null) != null) {
						if (world instanceof ServerLevel projectileLevel) {
							// The anonymous object only builds the projectile with this entity as
							// owner, damage 27, knockback 1 and silence; the shot itself happens
							// at sword 10, the tenth call.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new Sword1ProjectileEntity((EntityType<? extends Sword1ProjectileEntity>) WaifuOfGodModEntities.PHI_KIEM_1_PROJECTILE.get(), level);
									entityToSpawn.setOwner(shooter);
									entityToSpawn.setBaseDamage(damage);
									entityToSpawn.setKnockback(knockback);
									entityToSpawn.setSilent(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 27, 1);
							_entityToSpawn.setPos(entity.getX(), (entity.getY() + 1), entity.getZ());
							// The shot aims from 1 block above the entity's feet toward 75% of the
							// target's height; speed 2 and inaccuracy 0 give a straight shot.
							_entityToSpawn.shoot((entity instanceof Mob _mobEnt2 ? _mobEnt2.getTarget() : null).getX() - entity.getX(),
									(entity instanceof Mob _mobEnt3 ? _mobEnt3.getTarget() : null).getY() + (entity instanceof Mob _mobEnt4 ? _mobEnt4.getTarget() : null).getBbHeight() * 0.75 - (entity.getY() + 1),
									(entity instanceof Mob _mobEnt5 ? _mobEnt5.getTarget() : null).getZ() - entity.getZ(), 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						// After at least 200 calls with a target, this shot also drops a volley,
						// and 801 then restarts at 1 rather than 0.
						if (entity.getPersistentData().getDouble("801") >= 200) {
							{
								for (int index0 = 0; index0 < 10; index0++) {
									if (world instanceof ServerLevel _level) {
										// Each of the 10 entities spawns 7 blocks above the
										// target, offset by -3 to 3 inclusive on x and z, with a
										// new random generator for each offset.
										Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.PHI_KIEM_1_PROJECTILE.get()).spawn(_level,
												BlockPos.containing((entity instanceof Mob _mobEnt2
 ? _mobEnt2.getTarget() : 
												null).getX() + Mth.nextInt(RandomSource.create(), -3, 3), (entity instanceof Mob _mobEnt3
 ? _mobEnt3.getTarget() : 
												null).getY() + 7, (entity instanceof Mob _mobEnt4
 ? _mobEnt4.getTarget() : 
												null).getZ() + Mth.nextInt(RandomSource.create(), -3, 3)),
												MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											// spawn can return null, so the yaw is randomised only
											// on an entity that was spawned.
											entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
										}
									}
								}
							}
							entity.getPersistentData().putDouble("801", 1);
						}
					}
				}
				// The swing ends at 23, on the twenty-third call: both counters reset and the
				// animation is cleared.
				if (entity.getPersistentData().getDouble("sword") >= 23) {
					entity.getPersistentData().putDouble("sword", 0);
					entity.getPersistentData().putDouble("attack", 0);
					if (entity instanceof Friend2Entity) {
						((Friend2Entity) entity).setAnimation("empty");
					}
				}
			}
		}
		// As a one-shot request, DATA_skin 1 to 3 selects a texture and is reset to 0; other
		// values, or a non-Friend2Entity read as 0, do nothing.
		if ((entity instanceof Friend2Entity _datEntI ? _datEntI.getEntityData().get(Friend2Entity.DATA_skin) : 0) == 1) {
			if (entity instanceof Friend2Entity animatable)
				animatable.setTexture("dao_huu_bay_tam_xa_1");
			if (entity instanceof Friend2Entity _datEntSetI)
				_datEntSetI.getEntityData().set(Friend2Entity.DATA_skin, 0);
		} else {
			if ((entity instanceof Friend2Entity _datEntI ? _datEntI.getEntityData().get(Friend2Entity.DATA_skin) : 0) == 2) {
				if (entity instanceof Friend2Entity animatable)
					animatable.setTexture("dao_huu_bay_tam_xa_2");
				if (entity instanceof Friend2Entity _datEntSetI)
					_datEntSetI.getEntityData().set(Friend2Entity.DATA_skin, 0);
			} else {
				if ((entity instanceof Friend2Entity _datEntI ? _datEntI.getEntityData().get(Friend2Entity.DATA_skin) : 0) == 3) {
					if (entity instanceof Friend2Entity animatable)
						animatable.setTexture("dao_huu_bay_tam_xa_3");
					if (entity instanceof Friend2Entity _datEntSetI)
						_datEntSetI.getEntityData().set(Friend2Entity.DATA_skin, 0);
				}
			}
		}
	}
}
