/*
 * Resets the persistent "approve_dnhq" flag to 0, but only while the same item is in the main
 * hand. If another item is held, the flag keeps whatever value it had.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DistancelaserKhiThaPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
			entity.getPersistentData().m_128347_("approve_dnhq", 0);
		}
	}
}
