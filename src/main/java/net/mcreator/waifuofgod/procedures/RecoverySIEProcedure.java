/*
 * Raises a recovery counter stored in the entity's persistent data under recovery_linh_thach, by
 * an amount chosen from the entity's cultivate_level. The level is read from the mod's
 * player-variables capability, falling back to a fresh PlayerVariables object when the entity has
 * none. Twelve level bands are tested from lowest to highest. The matching band adds its step once
 * per call, and only while the stored value is under that band's ceiling.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class RecoverySIEProcedure {
	/**
	 * Call this once for each step the counter should advance; it returns nothing and only writes
	 * the counter.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves everything unchanged.
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		// Every band is a half-open range (lower, upper], so level 500 falls in this first band
		// and 501 in the next. Levels of 100 or less, or above 100000000, match no branch, and the
		// counter is left as it is. The capability is looked up afresh in each comparison, so each
		// test reads the current value.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100)) {
			// The ceiling is tested before adding, so the stored value can end up to one less than
			// the step above the ceiling. With a step of 1 here, 9999 becomes 10000 and then
			// stops.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 10000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 1));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 20000) {
				// Example: at level 750 each call adds 3, so a counter at 19998 goes to 20001 and
				// is not raised again while the level stays in this band.
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 3));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 5000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000)) {
			// Between 1000 and 5000 the step is 8 with a ceiling of 50000, so a counter at 49995
			// ends at 50003.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 50000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 8));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 5000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 100000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 24));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 50000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 250000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 48));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 50000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 500000) {
				// From zero, 4465 calls are needed to reach this ceiling: 4464 × 112 = 499968 is
				// still below 500000, and one more call gives 500080.
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 112));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 1250000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 256));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 2500000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 512));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 5000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 6250000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 1248));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 5000000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 12500000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 2864));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 50000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000000)) {
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 25000000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 6288));
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 50000000)) {
			// The highest band adds 14268 up to 62500000. A counter already above a lower band's
			// ceiling stays frozen if the level later falls into that band, because only the
			// current band's ceiling is checked.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 62500000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + 14268));
			}
		}
	}
}
