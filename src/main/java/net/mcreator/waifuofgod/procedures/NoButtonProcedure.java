package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// "No" of a yes / no prompt (entering or leaving a realm, taking on a challenge): the player's screen closes.
public class NoButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a player has a screen to close. Other entities are ignored.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
