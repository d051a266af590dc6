/*
 * Finds each entity within 100 blocks on every axis of (x, y, z) whose persistent uuid_player
 * string equals the given entity's m_20149_ value. When such an entity has chien_ky_active set to
 * 1, its energy_current, energy_max and ab_energy are formatted, for example "12.5 / 50 + 0.3 /
 * tick". Without an active match, only the §b Energy label is returned.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnergyFlagProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String ada = "";
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			// The list is sorted nearest first and the loop never stops early, so the farthest
			// active match overwrites nearer ones.
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_())) {
					if (entityiterator.getPersistentData().m_128459_("chien_ky_active") == 1) {
						ada = ((((new DecimalFormat("##.#").format(entityiterator.getPersistentData().m_128459_("energy_current")) + " / ") + new DecimalFormat("##.#").format(entityiterator.getPersistentData().m_128459_("energy_max"))) + " + ")
								+ new DecimalFormat("##.#").format(entityiterator.getPersistentData().m_128459_("ab_energy"))) + " / tick";
					}
				}
			}
		}
		return ("\u00A7bEnergy: ") + ada;
	}
}
