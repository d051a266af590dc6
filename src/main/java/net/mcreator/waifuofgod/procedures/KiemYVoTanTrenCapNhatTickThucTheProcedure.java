/*
 * Runs one update for an entity, checked against KiemYVoTanEntity only to read its attack type. It
 * pins the entity's type and canh_gioi data, strips its effects, and counts accept_magic down so
 * the entity lives while live is positive and is discarded soon after live stops being positive.
 * While it is alive, it dispatches to KiemYVoTan1Procedure or KiemYVoTan2Procedure, hits mobs and
 * removes non-living entities in a small cube around the given point, and shows an end_rod
 * particle there.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class KiemYVoTanTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Setting type to 1 also puts this entity among those the mob scan below skips.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 15);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// While live is positive, accept_magic is refilled to 3 on every call, so after the 0.5
		// decrement below it is stored as 2.5 and the entity survives.
		if (entity.getPersistentData().getDouble("live") > 0) {
			entity.getPersistentData().putDouble("accept_magic", 3);
		}
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			// Once live is no longer positive, the stored value falls 2.5, 2.0, 1.5, 1.0, so the
			// third call after that drops below 1.5 and discards the entity on the server. If
			// accept_magic was never set it reads 0, and this whole block is skipped.
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				// A DATA_type_attack other than 1 or 2, or an entity that is not a
				// KiemYVoTanEntity (read as 0), runs no attack procedure, but the area hit below
				// still happens.
				if ((entity instanceof KiemYVoTanEntity _datEntSetI ? _datEntSetI.getEntityData().get(KiemYVoTanEntity.DATA_type_attack) : 0) == 1) {
					KiemYVoTan1Procedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof KiemYVoTanEntity _datEntSetI ? _datEntSetI.getEntityData().get(KiemYVoTanEntity.DATA_type_attack) : 0) == 2) {
					KiemYVoTan2Procedure.execute(world, x, y, z, entity);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate(1) turns the zero-size box at the point into a 2-block cube centred
					// on it, and the results are sorted nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Mobs marked type 1 or waifu 1 are spared.
							if (!(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
								// Health is first cut directly by a tenth of max health, and then
								// a generic hit of 100 follows. For example, a mob at 150 of 200
								// drops to 130 before the hit.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
								entity.getPersistentData().putDouble("kiem_y_rotate", 3);
								// Any target_kiem_y value of 1 or more is reset to 0 on the mob
								// just hit.
								if (entityiterator.getPersistentData().getDouble("target_kiem_y") >= 1) {
									entityiterator.getPersistentData().putDouble("target_kiem_y", 0);
								}
							}
						}
						// Every non-living entity in the cube is discarded on the server, while
						// living entities that are not mobs are left alone.
						if (!(entityiterator instanceof LivingEntity)) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"particle minecraft:end_rod ~ ~ ~ 0 0 0 0.05 1 force @a");
			}
		}
	}
}
