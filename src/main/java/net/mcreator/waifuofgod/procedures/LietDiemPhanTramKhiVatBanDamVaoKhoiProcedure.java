/*
 * Handles a source entity hitting a block. On a ServerLevel it spawns 5 FIRE_RED particles at its
 * position with no spread, then sends each player a burst of 50 with 0.75 spread and the force
 * flag set. It then sets accept_remove to 1 and calls m_146870_ on it unless m_5776_ reports true
 * for its level.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LietDiemPhanTramKhiVatBanDamVaoKhoiProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 5, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _sp : _level.m_6907_()) {
				_level.m_8624_(_sp, WaifuOfGodModParticleTypes.FIRE_RED.get(), true, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
						immediatesourceentity.m_20189_(), 50, 0.75, 0.75, 0.75, 0.1);
			}
		}
	// The flag is written whether or not the m_146870_ call below runs, so the entity carries it
	// on either side.
	immediatesourceentity.getPersistentData().m_128347_("accept_remove", 1);
	if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
	}
}
