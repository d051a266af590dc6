/*
 * Returns an entity to a stored anchor on a repeating schedule. A "huyen_am_axe" counter in its
 * persistent data rises by one per call. From 60 on, each call spawns particles sized to the
 * entity and teleports it to "x1"/"y1"/"z1". At 90 the counter resets to 0, so the cycle repeats
 * every 90 calls.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VanLyHuyenAmEntity1Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi1 = 0;
		double x1 = 0;
		double z1 = 0;
		if (entity.getPersistentData().m_128459_("huyen_am_axe") < 100) {
			entity.getPersistentData().m_128347_("huyen_am_axe", (entity.getPersistentData().m_128459_("huyen_am_axe") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_axe") >= 60) {
				// The particle count is five times the height, cast to int, so an entity 1.8 high
				// gets 9.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2.5),
							0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0);
				// teleport back to the stored "x1"/"y1"/"z1" position
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
					// Players are also sent the new position through their connection.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
				}
				if (entity.getPersistentData().m_128459_("huyen_am_axe") >= 90)
					entity.getPersistentData().m_128347_("huyen_am_axe", 0);
			}
		}
	}
}
