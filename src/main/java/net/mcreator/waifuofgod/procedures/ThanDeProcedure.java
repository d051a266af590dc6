/*
 * Returns true only for a Player whose integer field f_36078_ is above 100000000 and at most
 * 1050000000; null and non-player entities give false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ThanDeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 1050000000 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) > 100000000) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
