/*
 * Returns the colour-coded description of the normal skill selected by the entity's persistent
 * ultimate1 value, one string for each of 1 to 8. A null entity, or a value outside that set
 * including fractions, gives the empty string MoTA starts with.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MoTaSkillNormalProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String MoTA = "";
		// The value is read again from persistent data for each comparison until one branch
		// matches.
		if (entity.getPersistentData().m_128459_("ultimate1") == 1) {
			MoTA = "§6Summon stone spikes to rise and strike enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 2) {
			MoTA = "§bUnleash a bolt of lightning to smite enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 3) {
			MoTA = "§8Summon multiple swords to pierce through enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 4) {
			MoTA = "§fSummon a rideable cloud.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 5) {
			MoTA = "§eSummon stone pillars from space to crush enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 6) {
			MoTA = "§bUnleash a burst of energy to annihilate enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 7) {
			MoTA = "§5Summon mysterious fire orbs with immense destructive power.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 8) {
			MoTA = "§fAllow the player to walk on air.";
		}
		return MoTA;
	}
}
