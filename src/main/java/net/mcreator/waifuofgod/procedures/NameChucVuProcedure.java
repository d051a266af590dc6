/*
 * Returns the rank label that nearby mobs assign to the given entity. It looks at every Mob within
 * 100 blocks of (x, y, z) whose click_waifu is 1 and whose uuid_player equals the entity's UUID.
 * chuc_vu values 1, 2 and 3 map to three bilingual labels. Other values leave the label unchanged,
 * and with no match the result is an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NameChucVuProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String chuc_vu = "";
		boolean logic = false;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The list runs nearest first and each match overwrites the label. When several mobs
			// match, the farthest one with chuc_vu 1 to 3 decides the result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob) {
					if (entityiterator.getPersistentData().m_128459_("click_waifu") == 1) {
						if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_())) {
							if (entityiterator.getPersistentData().m_128459_("chuc_vu") == 1) {
								chuc_vu = ("§6§lDaoist Friend" + " " + "-" + " " + "Đạo Hữu");
							} else if (entityiterator.getPersistentData().m_128459_("chuc_vu") == 2) {
								chuc_vu = ("§c§oElder" + " " + "-" + " " + "Trưởng lão");
							} else if (entityiterator.getPersistentData().m_128459_("chuc_vu") == 3) {
								chuc_vu = ("§aDisciple" + " " + "-" + " " + "Đệ tử");
							}
						}
					}
				}
			}
		}
		return chuc_vu;
	}
}
