package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

// Each tick while Van Linh Hap Canh Hoan is worn; the higher tier of Thien Ma Hap Linh Hoan ("hap_thu_canh_gioi_4").
public class VanLinhHapCanhHoanWhileBaubleIsEquippedTickProcedure {
	/**
	 * There is no guard: 3 is written on every call. Only the unequip procedure brings it back to
	 * 0.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set again on every tick while worn, so the value holds only while the bauble is
		// equipped; DeathHapLInhCanhGioiProcedure lets a wearer with "hap_thu_canh_gioi_5" at 3 absorb the
		// realm of the dying within its wider reach.
		entity.getPersistentData().m_128347_("hap_thu_canh_gioi_5", 3);
	}
}
