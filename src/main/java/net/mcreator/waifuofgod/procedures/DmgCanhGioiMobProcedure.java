/*
 * Recomputes a mob's damage parameters from the gap between its own canh_gioi value and that of
 * the entity returned by m_5448_, storing dmg_hp_loop, dmg_hp and dmg in its persistent data. At
 * canh_gioi 11 or above, a mob whose m_5448_ is itself first has it reset with m_6710_(null). When
 * m_5448_ is null nothing is written, so earlier values remain.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class DmgCanhGioiMobProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		if (entity.getPersistentData().m_128459_("canh_gioi") >= 11) {
			if (((entity instanceof Mob _entity ? _entity.m_5448_() : null)) == (entity)) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			if (entity.getPersistentData().m_128459_("canh_gioi") >= (entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("canh_gioi")) {
				// The values grow linearly with the level gap d, which is zero or more here: d = 2
				// gives 0.275, 0.7 and 220.
				dmg_hp_loop = 0.075 + 0.1 * (entity.getPersistentData().m_128459_("canh_gioi") - (entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("canh_gioi"));
				dmg_hp = 0.2 + 0.25 * (entity.getPersistentData().m_128459_("canh_gioi") - (entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("canh_gioi"));
				dmg = 20 + 100 * (entity.getPersistentData().m_128459_("canh_gioi") - (entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("canh_gioi"));
			} else if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("canh_gioi") - entity.getPersistentData().m_128459_("canh_gioi") <= 2) {
				dmg_hp_loop = 0.035;
				if (entity.getPersistentData().m_128459_("canh_gioi") <= 10) {
					dmg_hp = 0.05;
				} else if (entity.getPersistentData().m_128459_("canh_gioi") >= 11 && entity.getPersistentData().m_128459_("canh_gioi") <= 13) {
					dmg_hp = 0.1;
				} else if (entity.getPersistentData().m_128459_("canh_gioi") >= 14 && entity.getPersistentData().m_128459_("canh_gioi") <= 15) {
					dmg_hp = 0.15;
				} else {
					dmg_hp = 0.25;
				}
				dmg = 20;
			} else {
				// An opponent more than 2 levels above gets all three set to zero.
				dmg_hp_loop = 0;
				dmg_hp = 0;
				dmg = 0;
			}
			entity.getPersistentData().m_128347_("dmg_hp_loop", dmg_hp_loop);
			entity.getPersistentData().m_128347_("dmg_hp", dmg_hp);
			entity.getPersistentData().m_128347_("dmg", dmg);
		}
	}
}
