/*
 * For a player, calls m_38705_(20) on the object from m_36324_(), then calls m_20095_() on any
 * non-null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ArmorOfGodMoiTickKhiDeoGiapNgucProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double can_creative = 0;
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(20);
		entity.m_20095_();
	}
}
