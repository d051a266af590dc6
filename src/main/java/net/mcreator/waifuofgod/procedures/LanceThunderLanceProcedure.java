/*
 * Releases a thunder strike at the stored god_thunder start point. It explodes there, spawns
 * lightning, teleports the entity onto the point and damages every mob not marked type 1 in a cube
 * whose size grows with god_thunder_dis. It then resets the god_thunder counters, calls
 * RungChan2Procedure with a strength derived from the distance, explodes again and switches
 * god_thunder_mode_attack to 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LanceThunderLanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double theta = 0;
		double z1 = 0;
		double i1 = 0;
		double y1 = 0;
		double x1 = 0;
		double select_block = 0;
		double distance = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		// ExplosionInteraction.NONE means this radius-3 blast breaks no blocks.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, (entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), 3, Level.ExplosionInteraction.NONE);
		if (world instanceof ServerLevel _level) {
			// The lightning bolt spawns at the block containing the start point and gets a random
			// yaw.
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"), entity.getPersistentData().getDouble("god_thunder_z_start")), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
		{
			// A ServerPlayer also needs the connection teleport so its client is moved to the
			// start point.
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), _ent.getYRot(), _ent.getXRot());
		}
		{
			Vec3 _center = new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")));
			// The cube's half-width is (8 + dis/10)/2. For example, a god_thunder_dis of 40 gives
			// (8 + 4)/2 = 6, which makes a 12-block cube around the start point.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((8 + (entity.getPersistentData().getDouble("god_thunder_dis") / 10)) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob) {
					if (!(entityiterator.getPersistentData().getDouble("type") == 1)) {
						// Health is cut by a fraction of max health equal to 0.05 +
						// point_god_thunder/200 + god_thunder_dis/200. With point 20 and dis 40
						// that is 0.05 + 0.1 + 0.2 = 0.35, so a mob with 100 max health loses 35
						// before the hit.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * (0.05 + entity.getPersistentData().getDouble("point_god_thunder") / 200 + entity.getPersistentData().getDouble("god_thunder_dis") / 200)));
						// The loi_than_damage hit is 110 + 2 × dis, so a dis of 40 deals 190.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))),
								(float) (110 + entity.getPersistentData().getDouble("god_thunder_dis") * 2));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 4, false, false));
						// antiregen is set to 2500 on every mob hit.
						entityiterator.getPersistentData().putDouble("antiregen", 2500);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ(), 10, 0.25, 0.5, 0.25, 0.01);
					}
				}
			}
		}
		// The radius counters go back to 0 and god_thunder_tick restarts at 1 after the strike.
		entity.getPersistentData().putDouble("rad_god_thunder", 0);
		entity.getPersistentData().putDouble("rad_2_god_thunder", 0);
		entity.getPersistentData().putDouble("god_thunder_tick", 1);
		// dis × 0.1 equals dis/10, so the first argument passed on is round(dis/10), capped at 10.
		// For example, a dis of 47 gives 5, and 150 gives 10.
		if (entity.getPersistentData().getDouble("god_thunder_dis") * 0.1 <= 10) {
			i1 = (Math.round((entity.getPersistentData().getDouble("god_thunder_dis") / 10)));
		} else {
			i1 = 10;
		}
		RungChan2Procedure.execute(world, i1, (entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")));
		// A second radius-2 blast follows the RungChan2Procedure call and also breaks no blocks.
		if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, (entity.getPersistentData().getDouble("god_thunder_x_start")), (entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), 2, Level.ExplosionInteraction.NONE);
		entity.getPersistentData().putDouble("god_thunder_mode_attack", 3);
	}
}
