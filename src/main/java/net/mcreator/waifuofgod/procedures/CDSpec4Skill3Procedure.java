/*
 * Returns true only when the stack from m_21205_ (ItemStack.f_41583_ for a non-living entity)
 * carries the spec_than_khi_4 item tag and its cdr_spec_3 tag value is above zero; a null entity
 * or any other stack gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CDSpec4Skill3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean realmeet = false;
		realmeet = false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:spec_than_khi_4")))) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec_3") > 0) {
				realmeet = true;
			} else {
				realmeet = false;
			}
		}
		return realmeet;
	}
}
