/*
 * Runs when the interaction screen closes. For every Mob within 100 blocks that is marked as
 * clicked by this player and held with fixed_gui 1, it sets fixed_gui and click_waifu to 0 and
 * blanks the player field, which releases her link to this player.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InteractHuyenAmThanhNuKhiGiaoDienNayDuocDongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only mobs whose fixed_gui is 1 are released, so a mob linked to this player but
				// not held by the screen keeps its link.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("click_waifu") == 1
						&& entityiterator.getPersistentData().m_128461_("player").equals(entity.m_20149_()) && entityiterator.getPersistentData().m_128459_("fixed_gui") == 1) {
					entityiterator.getPersistentData().m_128347_("fixed_gui", 0);
					entityiterator.getPersistentData().m_128347_("click_waifu", 0);
					entityiterator.getPersistentData().m_128359_("player", "");
				}
			}
		}
	}
}
