/*
 * Drives each flight tick of a fire projectile that damages nearby living entities and, on its
 * first hit against a new target, splits into a fan of child projectiles before removing itself.
 * All state lives in the entity's persistent data: a tick counter sets lifetime and sound timing,
 * "level" sets both lifetime and how many children spawn, "yaw"/"pitch" aim the children, and
 * "1attack" moves from 0 through 1 or 2 to -1 as the hit and split are resolved. Children are
 * tagged right after spawning with the parent's data and a level one lower, so each generation
 * splits into fewer pieces until level 0 spawns none.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LietDiemPhanTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LietDiemPhanTramWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double yaw_2 = 0;
		double yaw_3 = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand = 0;
		// Re-tagging every tick marks this projectile as type 1, which the target filter below
		// skips, and it overwrites the type 2 marker a parent puts on a newly spawned child.
		immediatesourceentity.getPersistentData().putDouble("type", 1);
		immediatesourceentity.getPersistentData().putDouble("canh_gioi", 15.5);
		immediatesourceentity.setNoGravity(true);
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer entity : _level.players()) {
				_level.sendParticles(entity, WaifuOfGodModParticleTypes.FIRE_RED.get(), true, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 3, 0, 0.5, 0, 0.01);
			}
		}
		immediatesourceentity.getPersistentData().putDouble("tick", (immediatesourceentity.getPersistentData().getDouble("tick") + 1));
		// The sound plays on ticks 10, 20, 30 and so on, through the server call with no excluded
		// player, or as a local sound on the client.
		if ((immediatesourceentity.getPersistentData().getDouble("tick") % 10 == 0) && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")),
						SoundSource.MASTER, 1, 1);
			} else {
				_level.playLocalSound(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 1, 1, false);
			}
		}
		// Lifetime shrinks as level rises: level 0 lasts until tick 50, level 1 until 30, level 4
		// until 18 (10 + 40/5). The entity is discarded only server-side, and the rest of this
		// tick still runs.
		if (immediatesourceentity.getPersistentData().getDouble("tick") >= 10 + 40 / (immediatesourceentity.getPersistentData().getDouble("level") + 1)) {
			immediatesourceentity.getPersistentData().putDouble("accept_remove", 1);
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
		// No hits are checked on the first two ticks.
		if (immediatesourceentity.getPersistentData().getDouble("tick") >= 3) {
			{
				final Vec3 _center = new Vec3(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ());
				// The box reaches 1.5 blocks each way from the projectile, and targets are visited
				// nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities are hit, skipping those tagged type 1 and those whose
					// "name_tong_mon" equals this projectile's name, which children take from the
					// parent through setCustomName below.
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getString("name_tong_mon").equals((immediatesourceentity.getName().getString())))) {
						canh_gioi = 15.5;
						ty_le_hp = 0.1;
						ty_le_dmg = 300;
						// Damage scales with the gap between the fixed 15.5 and the target's
						// "canh_gioi": a target at 14.5 loses 0.2 of max health plus 600 damage,
						// an untagged target at 0 loses 1.65 times its max health plus 4950, while
						// one at 17.5 loses 0.1·e^-1 ≈ 0.037 of max health plus a flat 300.
						if (canh_gioi >= entityiterator.getPersistentData().getDouble("canh_gioi")) {
							dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
							dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
						} else if (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi > 0) {
							dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi));
							dmg = ty_le_dmg;
						}
						rand = 0;
						if (rand != 1) {
							rand = 1;
							// The reduced health is stored under "mixin_health_absolute" and then
							// applied with setHealth, so this fraction is taken directly from
							// health before hurt adds dmg.
							entityiterator.getPersistentData().putDouble("mixin_health_absolute", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - dmg_hp_loop * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - dmg_hp_loop * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
						// getHolderOrThrow throws if the thanh_cap_gioi damage type is not
						// registered.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer entity : _level.players()) {
								_level.sendParticles(entity, WaifuOfGodModParticleTypes.FIRE_RED.get(), true, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 50, 0.75, 0.75, 0.75, 0.1);
							}
						}
						// Only the first qualifying target while 1attack is 0 decides the split:
						// one different from the inherited "uuid_target" sets 1 (split), while the
						// same target the parent just split on sets 2, so the child is removed
						// without splitting again. Later targets in the loop still take damage.
						if (immediatesourceentity.getPersistentData().getDouble("1attack") == 0) {
							if (!immediatesourceentity.getPersistentData().getString("uuid_target").equals(entityiterator.getStringUUID())) {
								immediatesourceentity.getPersistentData().putDouble("1attack", 1);
								immediatesourceentity.getPersistentData().putString("uuid_target", entityiterator.getStringUUID());
							} else {
								immediatesourceentity.getPersistentData().putDouble("1attack", 2);
							}
						}
					}
				}
			}
		}
		// Any resolved hit, split or not, ends this projectile at the bottom of this block.
		if (immediatesourceentity.getPersistentData().getDouble("1attack") >= 1) {
			if (immediatesourceentity.getPersistentData().getDouble("1attack") == 1) {
				// fan out "level" child projectiles, starting at yaw_2 and stepping by yaw_3
				if (immediatesourceentity.getPersistentData().getDouble("level") == 4) {
					// With these values level 4 fans out at yaw offsets -60, -20, 20, 60; level 3
					// at -45, 0, 45; level 2 at -30, 30; level 1 straight ahead. Any other level
					// leaves both at 0.
					yaw_2 = -60;
					yaw_3 = 40;
				} else if (immediatesourceentity.getPersistentData().getDouble("level") == 3) {
					yaw_2 = -45;
					yaw_3 = 45;
				} else if (immediatesourceentity.getPersistentData().getDouble("level") == 2) {
					yaw_2 = -30;
					yaw_3 = 60;
				} else if (immediatesourceentity.getPersistentData().getDouble("level") == 1) {
					yaw_2 = 0;
					yaw_3 = 0;
				}
				// The count truncates "level" to int, so level 0 spawns no children.
				for (int index0 = 0; index0 < (int) immediatesourceentity.getPersistentData().getDouble("level"); index0++) {
					if (world instanceof ServerLevel _level) {
						// Each child has base damage 200 and knockback 2, and is placed at this
						// tick's x, y, z.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								AbstractArrow entityToSpawn = new LietDiemPhanTramEntity(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), level);
								entityToSpawn.setBaseDamage(damage);
								entityToSpawn.setKnockback(knockback);
								entityToSpawn.setSilent(true);
								return entityToSpawn;
							}
						}.getArrow(_level, 200, 2);
						_entityToSpawn.setPos(x, y, z);
						// The direction is the usual look vector from yaw plus this child's offset
						// and from pitch, fired at speed 1.5 with no spread.
						_entityToSpawn.shoot(-1 * Math.sin(Math.toRadians((immediatesourceentity.getPersistentData().getDouble("yaw") + yaw_2))) * Math.cos(Math.toRadians(immediatesourceentity.getPersistentData().getDouble("pitch"))), -1 * Math.sin(Math.toRadians((immediatesourceentity.getPersistentData().getDouble("pitch")))),
								Math.cos(Math.toRadians((immediatesourceentity.getPersistentData().getDouble("yaw") + yaw_2))) * Math.cos(Math.toRadians(immediatesourceentity.getPersistentData().getDouble("pitch"))), (float) 1.5, 0);
						_level.addFreshEntity(_entityToSpawn);
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Scanning 1 block around the spawn point right after addFreshEntity finds
						// the new child; the type 0 check skips earlier children, already set to
						// 2, and any in-flight projectile of this kind, which tags itself 1 every
						// tick.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LietDiemPhanTramEntity && entityiterator.getPersistentData().getDouble("type") == 0) {
								entityiterator.getPersistentData().putDouble("type", 2);
								entityiterator.getPersistentData().putString("name_tong_mon", (immediatesourceentity.getPersistentData().getString("name_tong_mon")));
								entityiterator.getPersistentData().putDouble("buff_canh_gioi", (immediatesourceentity.getPersistentData().getDouble("buff_canh_gioi")));
								// Level drops by one per generation and never below 0, which ends
								// the chain of splits.
								if (immediatesourceentity.getPersistentData().getDouble("level") > 0) {
									entityiterator.getPersistentData().putDouble("level", (immediatesourceentity.getPersistentData().getDouble("level") - 1));
								}
								entityiterator.getPersistentData().putDouble("yaw", (immediatesourceentity.getPersistentData().getDouble("yaw") + yaw_2));
								entityiterator.getPersistentData().putDouble("pitch", (immediatesourceentity.getPersistentData().getDouble("pitch")));
								entityiterator.setCustomName(Component.literal((immediatesourceentity.getName().getString())));
								entityiterator.getPersistentData().putString("uuid_target", (immediatesourceentity.getPersistentData().getString("uuid_target")));
							}
						}
					}
					// Advance to the next child's yaw offset.
					yaw_2 = (yaw_2 + yaw_3);
				}
			}
			// -1 fails the >= 1 test above, so the split cannot repeat.
			immediatesourceentity.getPersistentData().putDouble("1attack", -1);
			immediatesourceentity.getPersistentData().putDouble("accept_remove", 1);
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
