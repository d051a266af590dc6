/*
 * Clears the click_waifu flag on nearby mobs tied to the given entity's UUID, unless their
 * fixed_gui value holds it. Flagged mobs with no stored owner UUID are also cleared.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackWaifuClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// inflate(100) gives a 200-block cube, and each entity is handled on its own, so the
			// sort order does not change the result.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("click_waifu") == 1) {
					if ((entityiterator.getPersistentData().getString("uuid_player")).equals(entity.getStringUUID())) {
						// A nonzero fixed_gui keeps the owner's mob flagged.
						if ((entityiterator.getPersistentData().getDouble("fixed_gui")) == 0) {
							entityiterator.getPersistentData().putDouble("click_waifu", 0);
						}
					} else if ((entityiterator.getPersistentData().getString("uuid_player")).equals("")) {
						entityiterator.getPersistentData().putDouble("click_waifu", 0);
					}
				}
			}
		}
	}
}
