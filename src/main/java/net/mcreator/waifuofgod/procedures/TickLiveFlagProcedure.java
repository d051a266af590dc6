/*
 * Builds a status line showing how many ticks remain on a nearby entity linked to the given
 * entity. It searches entities around the given point for one tagged with this entity's UUID and
 * an active flag. It then formats that entity's remaining and maximum ticks.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TickLiveFlagProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String string = "";
		Vec3 _center = new Vec3(x, y, z);
		// The box is a point inflated by 100 in every direction, a 200-block cube centred on (x,
		// y, z), and the results are sorted nearest first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		// The loop does not stop at a match, so with several matches the farthest one sets the
		// text. With no match, only the label is returned.
		for (Entity entityiterator : _entfound) {
			if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_()) && entityiterator.getPersistentData().m_128459_("chien_ky_active") == 1) {
				// The "##.#" pattern drops a zero fraction: tick_max 200 and tick_live 37.5 give
				// "162.5 / 200".
				string = new DecimalFormat("##.#").format((entityiterator.getPersistentData().m_128459_("tick_max") - entityiterator.getPersistentData().m_128459_("tick_live"))) + " / "
						+ new DecimalFormat("##.#").format(entityiterator.getPersistentData().m_128459_("tick_max"));
			}
		}
		return "\u00A76Tick Live: " + string;
	}
}
