/*
 * Returns true only when the stack from m_21205_ (ItemStack.f_41583_ for a non-living entity) has
 * the spec_than_khi_4 item tag or is exactly the HU_KHONG_THAN_QUYEN or U_MINH_THAN_KIEM item, and
 * its cdr_spec_2 tag value is above zero; any other case, a null entity included, gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CDSpec4Skill2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean realmeet = false;
		realmeet = false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:spec_than_khi_4")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			// CDSpec2SkillProcedure reads this same cdr_spec_2 key for its own tag.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec_2") > 0) {
				realmeet = true;
			} else {
				realmeet = false;
			}
		}
		return realmeet;
	}
}
