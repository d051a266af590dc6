/*
 * Returns true only for a player whose level is above 1,000,000 and at most 10,000,000;
 * non-players count as level 0 and get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TienDeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 10000000 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) > 1000000) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
