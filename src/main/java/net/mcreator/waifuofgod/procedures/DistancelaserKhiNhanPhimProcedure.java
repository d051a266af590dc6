/*
 * Sets the persistent "approve_dnhq" flag to 1 when the entity holds DAI_NHAT_HOA_QUANG_PHAP_TRAN
 * in its main hand. DistancelaserKhiThaPhimProcedure sets it back to 0 under the same check.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DistancelaserKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Non-living entities are tested against the empty stack, so only a living entity holding
		// that item sets the flag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
			entity.getPersistentData().m_128347_("approve_dnhq", 1);
		}
	}
}
