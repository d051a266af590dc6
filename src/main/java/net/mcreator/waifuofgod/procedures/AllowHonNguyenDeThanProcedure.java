package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * The counterpart of UnallowHonNguyenDethanProcedure: while the Hon Nguyen Than De set is worn (or one of
 * its divine timers runs) the wearer may fly. "fly1" marks flight this gear gave, so the unallow procedure
 * knows to take it back; the change is sent to the client only when it changes.
 */
public class AllowHonNguyenDeThanProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Flight is granted and synced only while off, so wearing the set each tick sends no
		// repeated updates.
		if (entity instanceof Player _player && !_player.m_150110_().f_35936_) {
			_player.m_150110_().f_35936_ = true;
			_player.m_6885_();
		}
		// Only zero or below becomes 1; larger values are kept.
		if (entity.getPersistentData().m_128459_("fly1") <= 0)
			entity.getPersistentData().m_128347_("fly1", 1);
	}
}
