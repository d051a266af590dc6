/*
 * Assigns a tier from 0.1 to 15 from an entity's maximum health and stores it as the double
 * "canh_gioi" in the entity's persistent data. The hit procedures read "canh_gioi" back from the
 * struck entity to scale their damage.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthCanhGioiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _canh_gioi = 0;
		double health = 0;
		// Non-living entities read as -1, which falls in no band, so they are stored with tier 0.
		health = entity instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1;
		// Each band excludes its lower bound and includes its upper bound. For example, max health
		// 40 gives 0.1, 40.5 gives 1, and 180 still gives 1.
		if (health > 0 && health <= 40) {
			_canh_gioi = 0.1;
		} else if (health > 40 && health <= 180) {
			_canh_gioi = 1;
		} else if (health > 180 && health <= 270) {
			_canh_gioi = 2;
		} else if (health > 270 && health <= 410) {
			_canh_gioi = 3;
		} else if (health > 410 && health <= 620) {
			_canh_gioi = 4;
		} else if (health > 620 && health <= 930) {
			_canh_gioi = 5;
		} else if (health > 930 && health <= 1380) {
			_canh_gioi = 6;
		} else if (health > 1380 && health <= 2100) {
			_canh_gioi = 7;
		} else if (health > 2100 && health <= 4200) {
			_canh_gioi = 8;
		} else if (health > 4200 && health <= 7600) {
			_canh_gioi = 9;
		} else if (health > 7600 && health <= 11000) {
			_canh_gioi = 10;
		} else if (health > 11000 && health <= 22000) {
			_canh_gioi = 11;
		} else if (health > 22000 && health <= 87000) {
			_canh_gioi = 12;
		} else if (health > 87000 && health <= 420000) {
			_canh_gioi = 13;
		} else if (health > 420000 && health <= 1400000) {
			_canh_gioi = 14;
		} else if (health > 1400000) {
			_canh_gioi = 15;
		}
		entity.getPersistentData().m_128347_("canh_gioi", _canh_gioi);
	}
}
