/*
 * Returns true only for a player whose level is above 100,000 and at most 1,000,000; non-players
 * get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TienTonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 1000000 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) > 100000) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
