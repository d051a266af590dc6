package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Each tick of the meditation cushion: whoever sits on its seat keeps "tu_luyen_ticks_accept" up (10, which the
 * player's tick counts down by 0.5), so spirit stones work while there; a seat left empty is taken away.
 */
public class DemNgoiTuLuyenTrenCapNhatTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block's horizontal centre at its base. A half-width of 0.5 spans this block only, so
		// only seats placed in this cushion are seen.
		final Vec3 _center = new Vec3(x + 0.5, y, z + 0.5);
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1 / 2d), e -> true)) {
			if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128471_("dem_ngoi_tu_luyen")) {
				if (entityiterator.m_20160_()) {
					for (Entity passenger : entityiterator.m_20197_())
						passenger.getPersistentData().m_128347_("tu_luyen_ticks_accept", 10);
				} else if (!entityiterator.m_9236_().m_5776_()) {
					entityiterator.m_146870_();
				}
			}
		}
	}
}
