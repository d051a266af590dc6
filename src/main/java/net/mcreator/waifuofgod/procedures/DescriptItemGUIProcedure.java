/*
 * Maps the entity's persistent-data number "state_item" (1 to 10) to a one-line tier description
 * and returns it with the prefix "Description: ". The texts rise from a mundane item at 1 to
 * world-shaking power at 10.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class DescriptItemGUIProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		// The tests use exact double equality and have no final else. A value outside 1 to 10, or
		// a fraction such as 2.5, leaves text1 empty.
		if (entity.getPersistentData().m_128459_("state_item") == 1.0) {
			text1 = "A mundane item with no effect on cultivators.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 2.0) {
			text1 = "Contains faint spiritual energy with almost no practical use.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 3.0) {
			text1 = "Enhances basic abilities of a cultivator in a limited way.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 4.0) {
			text1 = "Spiritual energy flows freely and adapts to various situations.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 5.0) {
			text1 = "Spiritual power surges violently and greatly empowers its wielder.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 6.0) {
			text1 = "Forms a basic spirit core and marks the beginning of true power.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 7.0) {
			text1 = "Develops core consciousness and spirit formations that affect the surroundings.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 8.0) {
			text1 = "Spirit formations absorb world laws and exert great influence over reality.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 9.0) {
			text1 = "Creates its own rules and can control the laws of the world.";
		} else if (entity.getPersistentData().m_128459_("state_item") == 10.0) {
			text1 = "Born with the world itself, possessing power capable of shaking the universe.";
		}
		// The prefix is always added, so an unmatched value returns "Description: " alone, while a
		// null entity returns "".
		return "Description: " + text1;
	}
}
