/*
 * Sets up a ThienQuangTinhTranEntity when it first appears. It hides the entity briefly, stamps
 * its persistent markers, and stores in DATA_x the width of the first eligible mob found straight
 * below it, falling back to 2.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienQuangTinhTranThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 10, 11, false, false));
		// Type 1 is the marker that the tick procedure's column scan skips, so this entity is not
		// damaged by that scan. yt keeps the spawn height.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 14);
		entity.getPersistentData().putDouble("accept_magic", 3);
		entity.getPersistentData().putDouble("yt", entity.getY());
		// Scans 513 points from the entity's Y down to 256 below, in half-block steps, each with a
		// cube reaching 1 block either way. The cubes overlap, so no height in that range is
		// missed.
		for (i = 0; i >= -256; i += -0.5) {
			{
				final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + i), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf(_center.x, _center.y, _center.z)).toList();
				for (Entity entityiterator : _entfound) {
					// Only the nearest qualifying mob at each point counts, because break leaves
					// just the inner loop. The DATA_x == 0 test keeps the first value written,
					// which is the highest match. For example, a 0.6-wide mob stores ceil(0.6) =
					// 1.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
						if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0) == 0)
							if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
								_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_x, (int) (Math.ceil(entityiterator.getBbWidth())));
						break;
					}
				}
			}
		}
		// With no qualifying mob in range, DATA_x is still 0 here and falls back to 2.
		if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0) == 0)
			if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_x, 2);
	}
}
