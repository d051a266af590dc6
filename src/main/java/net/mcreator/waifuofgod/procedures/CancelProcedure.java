/*
 * Runs StartModButtonProcedure on the entity, then calls m_6915_ on it, but only when the entity
 * is a Player.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		StartModButtonProcedure.execute(entity);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
