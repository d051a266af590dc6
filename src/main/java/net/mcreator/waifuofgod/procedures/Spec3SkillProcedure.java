/*
 * Returns true only when the entity's main-hand item carries the waifu_of_god:spec_than_khi_4 tag
 * and its "skill_spec" value is 2. A non-living entity is checked against the empty stack, and a
 * missing "skill_spec" reads as 0, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec3SkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:spec_than_khi_4")))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 2) {
				logic = true;
			} else {
				logic = false;
			}
		}
		return logic;
	}
}
