/*
 * Searches the entities near a point for a living entity whose UUID string equals the
 * "uuid_player" or "uuid_source" tag stored on the given entity, and returns that entity or null.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SourceEntityAttackProcedure {
	public static Entity execute(LevelAccessor world, Entity entity, double size, double x_main, double y_main, double z_main) {
		if (entity == null)
			return null;
		Entity source = null;
		{
			Vec3 _center = new Vec3(x_main, y_main, z_main);
			// The box is a cube of side size centred on the point, so size 10 reaches 5 blocks
			// along each axis; results are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(size / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The loop has no break, so when several entities match, the last one in the list
				// wins, which is the farthest.
				if (entityiterator instanceof LivingEntity) {
					if ((entity.getPersistentData().m_128461_("uuid_player").equals((entityiterator.m_20149_()))) || (entity.getPersistentData().m_128461_("uuid_source").equals((entityiterator.m_20149_())))) {
						source = entityiterator;
					}
				}
			}
		}
		return source;
	}
}
