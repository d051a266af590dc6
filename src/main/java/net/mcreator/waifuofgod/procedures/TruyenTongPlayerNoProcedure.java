package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TruyenTongPlayerNoProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// "No" to activating the array: the confirmation state goes back to 0, as when its countdown ends
		// (PlayerGameMode4Procedure), and the player's screen closes, as "yes" does.
		entity.getPersistentData().m_128347_("truyen_tong_gui", 0);
		// Only a player has a screen to close. Any other entity just has its confirmation state
		// cleared.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
