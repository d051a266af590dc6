package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// The secret book screen's "start practicing" (sent only while UnstartPractice1Procedure holds): starts the practice
// countdown from the held book's "time_practice_bi_ky" (written by LocTenBiKyProcedure), which
// TrucBiKyGUIKhiGiaoDienNayMoTickProcedure counts down before the posture choices, and puts the choice at its first
// phase, 5 (PhaseTuTheProcedure shows 6 - phase; PressChoce11/12Procedure step it down to 2).
public class StartPracticingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Cleared first so that a previously completed practice does not count for this one.
		entity.getPersistentData().m_128379_("complete_bi_ky", false);
		// The value is read from the main-hand book. A book without the key gives 0.
		entity.getPersistentData().m_128347_("time_practice_bi_ky", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("time_practice_bi_ky"));
		{
			double _setval = 5;
			// Without the capability, the phase stays unchanged.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.phase_choce_bi_ky = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
