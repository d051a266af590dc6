/*
 * Keeps a short-lived shield value on an entity that carries riders. While a LoiDinhHoThuanEntity
 * riding something is found at this entity's head height, it sets on_tick_shield and sends
 * particles; otherwise the value drops by 0.5 per call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiDinhHoThuanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SubBoss1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The search box is a 1-block cube centred 1.9 above the entity's feet; the check
			// needs the found entity to be riding something and this entity to be carrying
			// something.
			Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.9), entity.getZ());
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LoiDinhHoThuanEntity && entityiterator.isPassenger() && entity.isVehicle()) {
					entity.getPersistentData().putDouble("on_tick_shield", 3);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 5, 0.25, 0.5, 0.25, 0);
				}
			}
		}
		if (entity.getPersistentData().getDouble("on_tick_shield") > 0) {
			// Setting 3 and lowering it in the same call leaves 2.5, so after the last detection
			// the value goes 2.0, 1.5, 1.0, 0.5 and reaches 0 on the fifth call.
			entity.getPersistentData().putDouble("on_tick_shield", (entity.getPersistentData().getDouble("on_tick_shield") - 0.5));
		}
	}
}
