package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class SwordsKiemPhatThanVucProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		// Shows at most two decimals and drops trailing zeros; for example, 3.14159 becomes "3.14"
		// and 5.0 becomes "5".
		text1 = "" + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("swords_kiem_phat_than_vuc"));
		return ("\u00A7e" + text1);
	}
}
