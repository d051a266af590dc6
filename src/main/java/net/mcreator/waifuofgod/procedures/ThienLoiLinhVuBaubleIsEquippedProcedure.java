package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

// Shared by every halo when it is equipped in its Curios slot.
public class ThienLoiLinhVuBaubleIsEquippedProcedure {
	/**
	 * This only raises "ab_halo". A value already at 300 or more is kept, so equipping a halo
	 * never lowers a larger bonus.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A halo put on grants its health bonus "ab_halo" at once (300, the first halo's, Thien Loi Linh Vu); each
		// halo's tick then keeps its own value, and ThienLoiLinhVuBaubleIsUnequippedProcedure sets it back to 0.
		if (entity.getPersistentData().m_128459_("ab_halo") < 300)
			entity.getPersistentData().m_128347_("ab_halo", 300);
	}
}
