package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Right-click on the meditation cushion: a player not riding anything sits on it, riding an item display placed in the
 * cushion (the way the mod mounts players on its flying swords). The cushion's tick keeps the sitter cultivating.
 */
public class DemNgoiTuLuyenKhiNhapChuotPhaiVaoKhoiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a player who is not already riding gets a seat, and only on the server. The display
		// is tagged "dem_ngoi_tu_luyen" so the cushion's tick can find it and remove it once it is
		// empty.
		if (!entity.m_20159_() && world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.f_268643_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.getPersistentData().m_128379_("dem_ngoi_tu_luyen", true);
				entity.m_20329_(entityToSpawn);
			}
		}
	}
}
