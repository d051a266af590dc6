/*
 * Holds a pull field around a stored point while the persistent counter time_wait_god_thunder
 * cycles. Each call raises the counter. On counts 1 to 34 it puts rail-gun particles at the entity
 * and drags nearby mobs onto the point saved in god_thunder_x_start, _y_start and _z_start. Count
 * 35 only resets the counter to 0, so the cycle repeats every 35 calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Attack2GodThunderLanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("time_wait_god_thunder", ((entity.getPersistentData().getDouble("time_wait_god_thunder")) + 1));
		if ((entity.getPersistentData().getDouble("time_wait_god_thunder")) < 35) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entity.getX(), (entity.getY() + 0.25), entity.getZ(), 3, 0.25, 0.2, 0.25, 0.01);
			{
				final Vec3 _center = new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start")),
						(entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")));
				// inflate(3) makes a 6x6x6 box centred on the stored point, so mobs within 3
				// blocks on each axis are caught.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Mobs whose persistent type is 1 are passed over. All others, including ones
					// already on the point, are moved there again on each active call.
					if (entityiterator instanceof Mob && (entityiterator.getPersistentData().getDouble("type")) != 1) {
						{
							Entity _ent = entityiterator;
							_ent.teleportTo((entity.getPersistentData().getDouble("god_thunder_x_start")),
									(entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("god_thunder_x_start")),
										(entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), _ent.getYRot(),
										_ent.getXRot());
						}
						// Glowing lasts 60 ticks at amplifier 1 with no particles, and it is
						// applied again on each active call.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 1, false, false));
					}
				}
			}
		}
		// This check comes after the block above, so count 35 is a reset-only call.
		if ((entity.getPersistentData().getDouble("time_wait_god_thunder")) >= 35)
			entity.getPersistentData().putDouble("time_wait_god_thunder", 0);
	}
}
