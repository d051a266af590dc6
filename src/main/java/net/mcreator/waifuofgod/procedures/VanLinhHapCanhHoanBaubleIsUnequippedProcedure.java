package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

// When Van Linh Hap Canh Hoan is taken off.
public class VanLinhHapCanhHoanBaubleIsUnequippedProcedure {
	/**
	 * The value is written as 0 rather than removed; a missing key also reads as 0.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clears the value that the equipped-tick procedure keeps at 3.
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_5", 0);
	}
}
