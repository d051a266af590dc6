package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Marks mode 3 on the war flag screen: true while the player's active flag is in that "mode".
public class ModeChienKy3Procedure {
	// The player's active war flag (chien ky) within 100 blocks, found as EnergyFlagProcedure finds it: linked by
	// "uuid_player" and marked "chien_ky_active"; the last match, the farthest, wins.
	private static Entity flag(LevelAccessor world, double x, double y, double z, Entity entity) {
		Entity found = null;
		Vec3 _center = new Vec3(x, y, z);
		// The box reaches 100 blocks each way, and it is scanned every time the screen asks.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_()) && entityiterator.getPersistentData().m_128459_("chien_ky_active") == 1)
				found = entityiterator;
		}
		return found;
	}

	/**
	 * A null entity reads as not in mode 3.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity flag = flag(world, x, y, z, entity);
		// With no active flag in range, the mode reads as off, so the mark is hidden.
		return flag != null && flag.getPersistentData().m_128459_("mode") == 3;
	}
}
