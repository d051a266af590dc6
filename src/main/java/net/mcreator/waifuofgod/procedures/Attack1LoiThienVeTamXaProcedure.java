/*
 * Runs one step of a three-mode attack sequence for a ValkOfLightGodEntity, picked by its synced
 * DATA_type value (1, 2 or 3; any other value, or a non-Valk entity, does nothing). Each call
 * raises the shared persistent counter tick_normal, sets the mode's animation on its first three
 * steps, and fires or summons at fixed steps against the mob's current target. At a final step it
 * sets DATA_type back to 0, switches to the empty animation and zeroes tick_normal; mode 1 ends at
 * step 35, modes 2 and 3 at step 25. The counters spec_loi_thien_ve_1 and spec_loi_thien_ve_2
 * tally finished modes: mode 1 raises the first, mode 2 clears the first and raises the second,
 * and mode 3 clears the second.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LazerOfLightGodEntity;
import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodShootProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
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

public class Attack1LoiThienVeTamXaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mode 1 is a two-shot volley. The three mode checks are separate ifs, not else-ifs, but
		// each reads DATA_type afresh and a finishing mode only sets it to 0, so no later branch
		// runs in the same call.
		if ((entity instanceof ValkOfLightGodEntity _datEntI
				? _datEntI.getEntityData().get(ValkOfLightGodEntity.DATA_type)
				: 0) == 1) {
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			// The animation is set on steps 1, 2 and 3 only; later steps leave it as it is.
			if ((entity.getPersistentData().getDouble("tick_normal")) <= 3 && entity instanceof ValkOfLightGodEntity animatable)
				animatable.setAnimation("attack1");
			// Shots fire on steps 7 and 16. If the mob has no target at that moment the shot is
			// skipped, but the count still moves on, so the mode still ends at 35.
			if ((entity.getPersistentData().getDouble("tick_normal")) == 7
					|| (entity.getPersistentData().getDouble("tick_normal")) == 16) {
				if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// The anonymous helper builds a silent projectile with this mob as owner,
						// damage 70, knockback 2 and pierce level 1. It only enters the world at
						// addFreshEntity below.
						Projectile entityarrow = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new ValkOfLightGodShootProjectileEntity(
										(EntityType<? extends ValkOfLightGodShootProjectileEntity>) WaifuOfGodModEntities.VALK_OF_LIGHT_GOD_SHOOT_PROJECTILE
												.get(),
										level);
								entityToSpawn.setOwner(shooter);
								entityToSpawn.setBaseDamage(damage);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setSilent(true);
								entityToSpawn.setPierceLevel(piercing);
								return entityToSpawn;
							}
						}.getArrow(_level, entity, 70, 2, (byte) 1);
						// The shot is launched 1.5 above the mob's feet.
						entityarrow.setPos(entity.getX(), (entity.getY() + 1.5), entity.getZ());
						// The aim runs from the launch point to the middle of the target's box;
						// with the mob and target both at y 64 and a target height of 1.8, dy =
						// 64.9 - 65.5 = -0.6. Speed 2 and inaccuracy 0 give a straight shot with
						// no random spread.
						entityarrow.shoot((entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getX() - entity.getX(),
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getY() + (entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getBbHeight() * 0.5 - (entity.getY() + 1.5),
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getZ() - entity.getZ(), 2, 0);
						_level.addFreshEntity(entityarrow);
					}
				}
			}
			// Ending mode 1 adds one to spec_loi_thien_ve_1 and zeroes tick_normal, so the next
			// mode starts counting from 1.
			if ((entity.getPersistentData().getDouble("tick_normal")) == 35) {
				if (entity instanceof ValkOfLightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ValkOfLightGodEntity.DATA_type, 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_1", ((entity.getPersistentData().getDouble("spec_loi_thien_ve_1")) + 1));
				if (entity instanceof ValkOfLightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Mode 2 fires one heavier spell at step 14 and ends at step 25.
		if ((entity instanceof ValkOfLightGodEntity _datEntI
				? _datEntI.getEntityData().get(ValkOfLightGodEntity.DATA_type)
				: 0) == 2) {
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if ((entity.getPersistentData().getDouble("tick_normal")) <= 3 && entity instanceof ValkOfLightGodEntity animatable)
				animatable.setAnimation("spec_attack1");
			if ((entity.getPersistentData().getDouble("tick_normal")) == 14) {
				if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// This helper sets damage 120 and knockback 0, and sets no pierce level.
						Projectile entityarrow = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new LightGodSpellProjectileEntity(
										(EntityType<? extends LightGodSpellProjectileEntity>) WaifuOfGodModEntities.THIEN_LOI_KICH_PROJECTILE
												.get(),
										level);
								entityToSpawn.setOwner(shooter);
								entityToSpawn.setBaseDamage(damage);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setSilent(true);
								return entityToSpawn;
							}
						}.getArrow(_level, entity, 120, 0);
						entityarrow.setPos(entity.getX(), (entity.getY() + 1.35), entity.getZ());
						entityarrow.shoot((entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getX() - entity.getX(),
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getY() + (entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getBbHeight() * 0.5 - (entity.getY() + 1.5),
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getZ() - entity.getZ(), 2, 0);
						_level.addFreshEntity(entityarrow);
					}
				}
			}
			// Finishing mode 2 clears the mode-1 tally and counts one mode-2 finish.
			if ((entity.getPersistentData().getDouble("tick_normal")) == 25) {
				if (entity instanceof ValkOfLightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ValkOfLightGodEntity.DATA_type, 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_1", 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_2", ((entity.getPersistentData().getDouble("spec_loi_thien_ve_2")) + 1));
				if (entity instanceof ValkOfLightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Mode 3 acts at step 14: it summons a HOA_QUANG_DAN_CHI entity at the target's centre,
		// hands idle lasers there to this mob, and then ends at step 25.
		if ((entity instanceof ValkOfLightGodEntity _datEntI
				? _datEntI.getEntityData().get(ValkOfLightGodEntity.DATA_type)
				: 0) == 3) {
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if ((entity.getPersistentData().getDouble("tick_normal")) <= 3 && entity instanceof ValkOfLightGodEntity animatable)
				animatable.setAnimation("laser");
			if ((entity.getPersistentData().getDouble("tick_normal")) == 14) {
				if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// spawn can return null when the entity is not created, hence the check
						// before turning it; the yaw is random in [0, 360).
						Entity entityare_summon = (WaifuOfGodModEntities.HOA_QUANG_DAN_CHI.get())
								.spawn(_level, BlockPos.containing((entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getX(),
										(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getY() + (entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getBbHeight() * 0.5,
										(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getZ()),
										MobSpawnType.MOB_SUMMONED);
						if (entityare_summon != null) {
							entityare_summon.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						// Arm any idle laser entities at the target's centre
						final Vec3 _center = new Vec3((entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getX(),
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getY() + (entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getBbHeight() * 0.5,
								(entity instanceof Mob _mobTar ? _mobTar.getTarget() : null).getZ());
						// inflate(1) around a single point gives a 2x2x2 box centred on the
						// target. Sorting by distance only sets the order, since every match is
						// handled.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A laser with live 0 counts as idle. Setting live to 4 and recording
							// this mob's UUID as uuid_source means a laser already claimed fails
							// this check on later passes.
							if (entityiterator instanceof LazerOfLightGodEntity && (entityiterator.getPersistentData().getDouble("live")) == 0) {
								entityiterator.getPersistentData().putDouble("live", 4);
								entityiterator.getPersistentData().putString("uuid_source", entity.getStringUUID());
							}
						}
					}
				}
			}
			// Finishing mode 3 clears spec_loi_thien_ve_2 without touching spec_loi_thien_ve_1.
			if ((entity.getPersistentData().getDouble("tick_normal")) == 25) {
				if (entity instanceof ValkOfLightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ValkOfLightGodEntity.DATA_type, 0);
				entity.getPersistentData().putDouble("spec_loi_thien_ve_2", 0);
				if (entity instanceof ValkOfLightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
	}
}
