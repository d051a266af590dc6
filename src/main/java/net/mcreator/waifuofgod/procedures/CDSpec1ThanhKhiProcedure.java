/*
 * Returns true only when the stack from m_21205_ (ItemStack.f_41583_ for a non-living entity) is
 * in the huyen_pham, tien_pham or thanh_pham item tag and one of two tests passes. The first test
 * is a cdr_spec tag value above zero. The second needs a tien_pham stack held by a Player whose
 * m_36335_().m_41521_ value for that item is above zero.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CDSpec1ThanhKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean realmeet = false;
		realmeet = false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:huyen_pham")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:tien_pham")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:thanh_pham")))) {
			// Multiplying by 100 keeps the sign, so the second branch is only a positive test;
			// non-players read 0 there and fail it.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec") > 0
					|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:tien_pham")))
							&& ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) : 0) * 100 > 0))) {
				realmeet = true;
			} else {
				realmeet = false;
			}
		}
		return realmeet;
	}
}
