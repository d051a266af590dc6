/*
 * Clears the six chat lines of nearby mobs linked to this entity. It collects every entity within
 * 100 blocks on each axis of the entity's position, sorted by distance. Each Mob whose
 * "click_waifu" is 1 and whose "player" string equals this entity's UUID gets "text1" through
 * "text6" set to empty strings.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReTextButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The search area is a cube, not a sphere, and the sort order does not change the
			// outcome, because every match is cleared.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("click_waifu") == 1
						&& (entityiterator.getPersistentData().getString("player")).equals(entity.getStringUUID())) {
					// Empty strings are what ReTextWaifuProcedure treats as unset, so a later call
					// to it refills these slots with defaults.
					entityiterator.getPersistentData().putString("text1", "");
					entityiterator.getPersistentData().putString("text2", "");
					entityiterator.getPersistentData().putString("text3", "");
					entityiterator.getPersistentData().putString("text4", "");
					entityiterator.getPersistentData().putString("text5", "");
					entityiterator.getPersistentData().putString("text6", "");
				}
			}
		}
	}
}
