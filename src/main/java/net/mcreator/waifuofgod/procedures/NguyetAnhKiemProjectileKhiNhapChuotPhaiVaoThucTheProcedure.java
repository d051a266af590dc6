/*
 * Closes whatever container the source player has open; non-player sources are ignored and a null
 * source returns at once.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NguyetAnhKiemProjectileKhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof Player _player)
			_player.m_6915_();
	}
}
