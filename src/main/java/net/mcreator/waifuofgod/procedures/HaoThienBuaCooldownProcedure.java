/*
 * Winds down the hammer ultimate's state kept in the entity's persistent data. While the ulti flag
 * is 3, each call takes 0.2 off the cooldown and clears both values once the cooldown drops to 0.4
 * or less. Otherwise it clears a leftover tick counter, sets the held GodHammer's animation tag to
 * empty, and zeroes any cooldown of 20 or less.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.item.GodHammerItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HaoThienBuaCooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti") == 3) {
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") > 0) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_cooldown", entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") - 0.2);
				// Starting from a cooldown of 4, this threshold is reached after about 18 calls
				// rather than 20.
				if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") <= 0.4) {
					entity.getPersistentData().m_128347_("hao_thien_bua_ulti_cooldown", 0);
					entity.getPersistentData().m_128347_("hao_thien_bua_ulti", 0);
				}
			}
		} else {
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks") > 0) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_ticks", 0);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof GodHammerItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
				}
			}
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") <= 20) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_cooldown", 0);
			}
		}
	}
}
