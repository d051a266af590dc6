/*
 * Builds a label from the count_bi_ky number stored on the main-hand item's tag, and returns an
 * empty string for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CountBiKyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String string1 = "";
		// A non-living entity uses the empty stack and a missing key reads 0. The "##.##" pattern
		// drops trailing zeros, so 3.0 shows as "3" and 2.5 as "2.5".
		return "Remaining Attempts: " + new DecimalFormat("##.##").format(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("count_bi_ky")));
	}
}
