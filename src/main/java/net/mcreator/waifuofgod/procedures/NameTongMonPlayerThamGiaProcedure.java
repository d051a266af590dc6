/*
 * Finds the player whose UUID string is stored under uuid_player in the tag of the entity's
 * main-hand item and returns that player's name_tong_mon after a formatted "Sect:" prefix. A
 * non-living entity is treated as holding the empty item stack. If no player matches, the result
 * is an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NameTongMonPlayerThamGiaProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String level = "";
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Every player in the level is compared, and because UUIDs are unique, at most one can
			// supply the sect name.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128461_("uuid_player").equals(entityiterator.m_20149_())) {
				level = ("§7§o§lSect:" + " " + entityiterator.getPersistentData().m_128461_("name_tong_mon"));
			}
		}
		return level;
	}
}
