/*
 * Lowers the entity's thien_loi_ulti_gaunt timer by 0.5 per call. While the result is above 0 and
 * at most 1.5, it clears thien_loi_ulti and discards, on the server only, each item display within
 * 130 blocks whose own thien_loi_ulti_gaunt is at least 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoi1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("thien_loi_ulti_gaunt", (entity.getPersistentData().m_128459_("thien_loi_ulti_gaunt") - 0.5));
		// Starting from 3, calls read 2.5, 2, then 1.5, which is the first to enter here; 1.0 and
		// 0.5 enter too, and 0 or below never does.
		if (entity.getPersistentData().m_128459_("thien_loi_ulti_gaunt") <= 1.5 && entity.getPersistentData().m_128459_("thien_loi_ulti_gaunt") > 0) {
			entity.getPersistentData().m_128347_("thien_loi_ulti", 0);
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The sort by distance does not change which displays are removed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(130), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay) {
						if (entityiterator.getPersistentData().m_128459_("thien_loi_ulti_gaunt") >= 1) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
	}
}
