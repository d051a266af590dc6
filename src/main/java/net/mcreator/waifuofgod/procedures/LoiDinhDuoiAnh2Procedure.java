/*
 * Aims an entity at the target point stored in its x/y/z_accept_target keys, then acts once: it
 * either summons a second thunder entity at a 2.75-block offset or strikes lightning at the given
 * position. The aim angles are written back as yaw and pitch in radians and turned into the offset
 * stored as x/y/z_spec_1. Both branches set spec_summon to 1, so later calls only re-aim until
 * that flag is cleared. A thunder entity found near the offset point is tagged live 2 with the
 * same target, and the tick procedure reads this to choose attack type 2.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LoiDinhDuoiAnh2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_1 = 0;
		double y_1 = 0;
		double z_1 = 0;
		double theta = 0;
		x_1 = entity.getPersistentData().getDouble("x_accept_target") - entity.getX();
		y_1 = entity.getPersistentData().getDouble("y_accept_target") - entity.getY();
		z_1 = entity.getPersistentData().getDouble("z_accept_target") - entity.getZ();
		// Horizontal distance to the target, used with the height difference in atan2 to get an
		// elevation angle.
		theta = Math.sqrt(x_1 * x_1 + z_1 * z_1);
		{
			Entity _ent = entity;
			// The atan2 angle is offset by 90 degrees and given random jitter of -15..15 degrees;
			// pitch gets 0..20 degrees of jitter.
			_ent.setYRot((float) (Math.toDegrees(Math.atan2(z_1, x_1)) + 90 + Mth.nextInt(RandomSource.create(), -15, 15)));
			_ent.setXRot((float) (Math.toDegrees(Math.atan2(y_1, theta)) - 90 + Mth.nextInt(RandomSource.create(), 0, 20)));
			// Body, head and the remaining rotation fields all take the same jittered yaw, so they
			// agree with the new facing.
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		// Angles are read back after setYRot/setXRot, so they include the jitter; pitch is shifted
		// a further -90 degrees before conversion.
		entity.getPersistentData().putDouble("yaw", Math.toRadians(entity.getYRot()));
		entity.getPersistentData().putDouble("pitch", Math.toRadians(entity.getXRot() - 90));
		// The three components form a vector of length 2.75: x²+z² = 2.75²·cos²(pitch) and y² =
		// 2.75²·sin²(pitch). Example: a level target with no jitter gives xRot -90, a stored pitch
		// of -π, y_spec_1 of 0 and a full 2.75 horizontal length.
		entity.getPersistentData().putDouble("x_spec_1", -1 * Math.sin(entity.getPersistentData().getDouble("yaw")) * Math.cos(entity.getPersistentData().getDouble("pitch")) * 2.75);
		entity.getPersistentData().putDouble("y_spec_1", -1 * Math.sin(entity.getPersistentData().getDouble("pitch")) * 2.75);
		entity.getPersistentData().putDouble("z_spec_1", Math.cos(entity.getPersistentData().getDouble("pitch")) * Math.cos(entity.getPersistentData().getDouble("yaw")) * 2.75);
		// A missing spec_summon key reads as 0, so this block runs the first time for each entity.
		if (entity.getPersistentData().getDouble("spec_summon") == 0) {
			// The second thunder entity is summoned only when the offset point is at least 2
			// blocks from the target; nearer than that, lightning strikes instead.
			if (Math.sqrt(Math.pow((entity.getX() + entity.getPersistentData().getDouble("x_spec_1")) - entity.getPersistentData().getDouble("x_accept_target"), 2) + Math.pow((entity.getY() + entity.getPersistentData().getDouble("y_spec_1")) - entity.getPersistentData().getDouble("y_accept_target"), 2)
					+ Math.pow((entity.getZ() + entity.getPersistentData().getDouble("z_spec_1")) - entity.getPersistentData().getDouble("z_accept_target"), 2)) >= 2) {
				entity.getPersistentData().putDouble("spec_summon", 1);
				// Angles are recomputed from the offset point, so the summoned entity gets its aim
				// from its own spawn position.
				x_1 = entity.getPersistentData().getDouble("x_accept_target") - (entity.getX() + entity.getPersistentData().getDouble("x_spec_1"));
				y_1 = entity.getPersistentData().getDouble("y_accept_target") - (entity.getY() + entity.getPersistentData().getDouble("y_spec_1"));
				z_1 = entity.getPersistentData().getDouble("z_accept_target") - (entity.getZ() + entity.getPersistentData().getDouble("z_spec_1"));
				theta = Math.sqrt(x_1 * x_1 + z_1 * z_1);
				// Spawning happens only on a server level; spec_summon is already set, so no other
				// accessor retries it.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.LOI_DINH_DUOI_ANH.get().spawn(_level, BlockPos.containing(entity.getX() + entity.getPersistentData().getDouble("x_spec_1"), entity.getY() + entity.getPersistentData().getDouble("y_spec_1"), entity.getZ() + entity.getPersistentData().getDouble("z_spec_1")),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot((float) (Math.toDegrees(Math.atan2(z_1, x_1)) + 90 + Mth.nextInt(RandomSource.create(), -15, 15)));
						// Yaw, body and head each draw their own jitter, so they can differ by up
						// to 30 degrees.
						entityToSpawn.setYBodyRot((float) (Math.toDegrees(Math.atan2(z_1, x_1)) + 90 + Mth.nextInt(RandomSource.create(), -15, 15)));
						entityToSpawn.setYHeadRot((float) (Math.toDegrees(Math.atan2(z_1, x_1)) + 90 + Mth.nextInt(RandomSource.create(), -15, 15)));
						entityToSpawn.setXRot((float) (Math.toDegrees(Math.atan2(y_1, theta)) - 90 + Mth.nextInt(RandomSource.create(), 0, 20)));
					}
				}
				Vec3 _center = new Vec3(entity.getX() + entity.getPersistentData().getDouble("x_spec_1"), entity.getY() + entity.getPersistentData().getDouble("y_spec_1"), entity.getZ() + entity.getPersistentData().getDouble("z_spec_1"));
				// The search box is the offset point inflated by 1 on each axis, a 2-block cube,
				// with results sorted nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Requiring live 0 leaves thunder entities that are already tagged unchanged.
					if (entityiterator instanceof LoiDinhDuoiAnhEntity && entityiterator.getPersistentData().getDouble("live") == 0) {
						{
							Entity _ent = entityiterator;
							// The name thunder2 and live 2 each select attack type 2 in the tick
							// procedure; the copied target gives it the same aim point.
							_ent.setCustomName(Component.literal("thunder2"));
						}
						entityiterator.getPersistentData().putDouble("live", 2);
						entityiterator.getPersistentData().putDouble("x_accept_target", entity.getPersistentData().getDouble("x_accept_target"));
						entityiterator.getPersistentData().putDouble("y_accept_target", entity.getPersistentData().getDouble("y_accept_target"));
						entityiterator.getPersistentData().putDouble("z_accept_target", entity.getPersistentData().getDouble("z_accept_target"));
					}
				}
			} else {
				// The flag is also set here, so the lightning strikes only once.
				entity.getPersistentData().putDouble("spec_summon", 1);
				if (world instanceof ServerLevel _level) {
					// Lightning uses the x, y, z arguments, not the entity position or the offset
					// point.
					Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
		}
	}
}
