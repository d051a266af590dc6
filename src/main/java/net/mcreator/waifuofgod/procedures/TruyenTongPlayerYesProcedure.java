/*
 * Sets persistent truyen_tong_gui to 2 and, when the entity is a player, closes the open container
 * screen; a null entity is ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TruyenTongPlayerYesProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("truyen_tong_gui", 2);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
