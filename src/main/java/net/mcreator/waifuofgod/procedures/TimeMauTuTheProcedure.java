/*
 * Builds a preview-time label from the "time_practice_bi_ky" value in the tag of the item held in
 * the entity's main hand, with up to two decimals.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TimeMauTuTheProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text = "";
		// A non-living entity reads from the empty item stack instead of a held item, and a
		// missing key reads as 0.
		text = "Posture Preview Time: " + new DecimalFormat("##.##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("time_practice_bi_ky")) + " Ticks";
		return text;
	}
}
