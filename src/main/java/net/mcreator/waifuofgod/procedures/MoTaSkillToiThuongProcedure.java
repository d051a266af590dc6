/*
 * Looks up the description of the skill chosen by the entity's persistent ultimate1 value; values
 * 1 to 10 each map to one fixed line that begins with a § colour code. A null entity returns an
 * empty string at once. A non-matching value, such as 0, 11 or 2.5, leaves MoTA empty and returns
 * that.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class MoTaSkillToiThuongProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String MoTA = "";
		// Branches are tested in order and at most one assigns, since each compares the same
		// stored double against a different whole number.
		if (entity.getPersistentData().m_128459_("ultimate1") == 1) {
			MoTA = "§6Harness the power of the Sun to incinerate everything within your sight.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 2) {
			MoTA = "§4Unleash a grand formation that burns enemies from within their very bodies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 3) {
			MoTA = "§2Repel all beings that are not gentle creatures, protecting those that are.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 4) {
			MoTA = "§5Summon a singularity that pulls in and tears apart everything.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 5) {
			MoTA = "§bSummon a colossal sword that rends the sky and subdues all foes.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 6) {
			MoTA = "§bUnleash a grand formation that hinders the movement of your enemies.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 7) {
			MoTA = "§eSummon numerous stone pillars from the void to crush your foes.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 8) {
			MoTA = "§aUnleash a grand formation that erupts, devastating enemies across a vast area.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 9) {
			MoTA = "§eSummoning a colossal sword formation capable of reaping the lives of all living beings.";
		} else if (entity.getPersistentData().m_128459_("ultimate1") == 10) {
			MoTA = "§dSummons an energy orb that radiates destructive beams upon its enemies.";
		}
		return MoTA;
	}
}
