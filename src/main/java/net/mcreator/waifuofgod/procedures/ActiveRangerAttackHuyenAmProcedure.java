/*
 * Counts calls while this entity allows ranged and not melee attacks, with both `accept` values
 * measured against 1.5. Once the count reaches 30, it either resets the count, when
 * `type_rand_god_attack` is 3 or more, or requests a ranged attack through `accept_ranger`. The
 * request happens only when no melee or special attack is running and no request is already
 * pending.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ActiveRangerAttackHuyenAmProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		if (entity.getPersistentData().m_128459_("huyen_am_accept_ranger") >= 1.5 && entity.getPersistentData().m_128459_("huyen_am_accept_melee") < 1.5) {
			entity.getPersistentData().m_128347_("huyen_am_ranger_tick", entity.getPersistentData().m_128459_("huyen_am_ranger_tick") + 1);
			// On the request path the counter is not reset. It keeps climbing past 30, so this
			// check passes on every later call until something else clears it.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_tick") >= 30) {
				if (entity.getPersistentData().m_128459_("type_rand_god_attack") >= 3) {
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", 0);
				} else if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 0 && entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 0) {
					// 1 = normal ranged attack, 2 = special ranged attack
					if (entity.getPersistentData().m_128459_("can_huyen_am_ranger_spec") < 2) {
						// Writing only when the value is 0 leaves an earlier pending request of
						// either kind untouched. A `can_huyen_am_ranger_spec` below 2 chooses the
						// normal attack, and 2 or more chooses the special one.
						if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
							entity.getPersistentData().m_128347_("accept_ranger", 1);
						}
					} else {
						if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
							entity.getPersistentData().m_128347_("accept_ranger", 2);
						}
					}
				}
			}
		}
	}
}
