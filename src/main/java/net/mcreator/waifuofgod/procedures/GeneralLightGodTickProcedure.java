/*
 * Runs once per call for a LightGod entity. Four cooldown values fall by 0.5 per call while they
 * are positive. The texture switches to demigod_2 with DATA_tex 1 once DATA_type_attack reaches
 * 12, and otherwise goes back to demigod with DATA_tex 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.world.entity.Entity;

public class GeneralLightGodTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A value of 3 reaches 0 after six calls. A value not on a 0.5 step, such as 0.3, ends at
		// -0.2 and then stops changing.
		if (entity.getPersistentData().m_128459_("accept_fly") > 0) {
			entity.getPersistentData().m_128347_("accept_fly", (entity.getPersistentData().m_128459_("accept_fly") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("accept_ranger") > 0) {
			entity.getPersistentData().m_128347_("accept_ranger", (entity.getPersistentData().m_128459_("accept_ranger") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("accept_melee") > 0) {
			entity.getPersistentData().m_128347_("accept_melee", (entity.getPersistentData().m_128459_("accept_melee") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("allow_target") > 0) {
			entity.getPersistentData().m_128347_("allow_target", (entity.getPersistentData().m_128459_("allow_target") - 0.5));
		}
		// Other entity types read as 0 and take the else branch, where each setter is guarded by a
		// type check, so nothing changes for them.
		if ((((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0)) >= 12)) {
			if (entity instanceof LightGodEntity animatable) {
				animatable.setTexture("demigod_2");
			}
			if (entity instanceof LightGodEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_tex, 1);
		} else {
			if (entity instanceof LightGodEntity animatable) {
				animatable.setTexture("demigod");
			}
			if (entity instanceof LightGodEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_tex, 0);
		}
	}
}
