/*
 * Clears an entity's bi ky practice state. If practice or choice time is still running, the bi ky
 * is not complete and the TRUC_BI_KY item is in the main hand, one count is taken off that item.
 * It then sets the held item's animation tag to empty and zeroes both timers and the synced choice
 * phase.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TrucBiKyGUIKhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The held-item test also rules out non-living entities, whose fallback empty stack never
		// matches the item. The count has no lower bound here and can go below zero.
		if ((entity.getPersistentData().m_128459_("time_practice_bi_ky") > 0 || entity.getPersistentData().m_128459_("time_choce_bi_ky") > 0)
				&& (entity.getPersistentData().m_128471_("complete_bi_ky") == false
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRUC_BI_KY.get())) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("count_bi_ky", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("count_bi_ky") - 1);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TrucBiKyItem) {
			(entity instanceof LivingEntity _livEntMainhand ? _livEntMainhand.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
		}
		// Both timers and the phase are zeroed on every call, even when neither item branch ran,
		// so no stale practice state remains.
		entity.getPersistentData().m_128347_("time_choce_bi_ky", 0);
		entity.getPersistentData().m_128347_("time_practice_bi_ky", 0);
		{
			final double _setval = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.phase_choce_bi_ky = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
