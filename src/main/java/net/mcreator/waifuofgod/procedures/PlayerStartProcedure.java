/*
 * Prepares a player on start by setting the game rule f_46156_ to true for the world and zeroing
 * eleven skill and ultimate timers in the entity's persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class PlayerStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The rule change is made on the world's shared game rules, not per player, and the server
		// from m_7654_ is passed along with the new value.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46156_).m_46246_(true, world.m_7654_());
		// Each key is written as a double 0, which counts as inactive wherever a timer is tested
		// with a greater-than-zero check.
		entity.getPersistentData().m_128347_("spec_han_tinh_thuong", 0);
		entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", 0);
		entity.getPersistentData().m_128347_("hao_thien_bua_ulti", 0);
		entity.getPersistentData().m_128347_("tu_luyen_ticks_accept", 0);
		entity.getPersistentData().m_128347_("entity_loi_dinh", 0);
		entity.getPersistentData().m_128347_("sneak_loi_dinh", 0);
		entity.getPersistentData().m_128347_("shield_loi_dinh", 0);
		entity.getPersistentData().m_128347_("shift_loi_dinh", 0);
		entity.getPersistentData().m_128347_("thien_long_phi_gay", 0);
		entity.getPersistentData().m_128347_("thien_loi_ulti", 0);
		entity.getPersistentData().m_128347_("thien_long_ulti", 0);
	}
}
