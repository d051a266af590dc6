/*
 * Returns true only when the stack from m_21205_ (ItemStack.f_41583_ for a non-living entity) has
 * the spec_than_khi_4 item tag or is the NHAN_QUA_KHOI item, and its cdr_spec_1 tag value is above
 * zero; otherwise false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CDSpec4Skill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean realmeet = false;
		realmeet = false;
		// Item identity is compared with ==, so only that exact registered item matches, not other
		// items sharing its type.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:spec_than_khi_4")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NHAN_QUA_KHOI.get()) {
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec_1") > 0) {
				realmeet = true;
			} else {
				realmeet = false;
			}
		}
		return realmeet;
	}
}
