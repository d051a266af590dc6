/*
 * Counts ticks while the ranged window is open and melee is closed. After 60 such ticks with no
 * melee or special attack pending, it picks a ranged mode: 1 normally, or 2 once
 * can_tran_linh_ranger_spec reaches 2.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NuTranLinhChooseAttackRangerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tran_linh_accept_ranger") >= 1.5 && entity.getPersistentData().m_128459_("tran_linh_accept_melee") < 1.5) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tran_linh_ranger_tick", (entity.getPersistentData().m_128459_("tran_linh_ranger_tick") + 1));
			}
			if (entity.getPersistentData().m_128459_("tran_linh_ranger_tick") >= 60 && entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 0
					&& entity.getPersistentData().m_128459_("tran_linh_spec_attack_attack") == 0) {
				if (entity.getPersistentData().m_128459_("can_tran_linh_ranger_spec") < 2) {
					// accept_ranger is set only when it is 0, so a pending choice is never
					// overwritten. tran_linh_ranger_tick is not reset here, so once it passes 60 a
					// new choice can be made on any later tick where accept_ranger is back at 0.
					if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("accept_ranger", 1);
						}
					}
				} else {
					if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("accept_ranger", 2);
						}
					}
				}
			}
		}
	}
}
