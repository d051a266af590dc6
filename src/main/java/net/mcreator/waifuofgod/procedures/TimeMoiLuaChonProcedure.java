/*
 * Builds a label from the "time_choce_bi_ky" value in the main-hand item's tag. It reads the same
 * key as the entity-data label, but from the held item.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TimeMoiLuaChonProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		// A non-living entity falls back to the empty item stack, and a missing key reads as 0.
		text = "Time per Correct Posture Selection: " + new DecimalFormat("##.##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("time_choce_bi_ky")) + " Ticks";
		return text;
	}
}
