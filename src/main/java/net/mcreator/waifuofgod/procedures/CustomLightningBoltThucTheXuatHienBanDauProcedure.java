/*
 * Sets up a newly spawned bolt entity: its type is 1, canh_gioi is 17, accept is 6, and its spawn
 * position is stored as x1, y1 and z1. It then queues its removal after a delay of 21.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CustomLightningBoltThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		// The position is captured once at spawn, so later reads of x1, y1 and z1 give where the
		// bolt started, not where it is now.
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		entity.getPersistentData().m_128347_("accept", 6);
		// The queued task keeps a reference to this entity and discards it only on the server
		// side.
		WaifuOfGodMod.queueServerWork(21, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
