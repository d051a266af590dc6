package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// The war flag screen's mode buttons (energy charging 1, formation activation 2, combined 3): puts the player's active
// flag (linked by "uuid_player", marked "chien_ky_active", as PickUpFlagProcedure finds it) in that "mode", which
// ModeChienKy1..3Procedure mark on the screen and the flags' ticks sync.
public class SetModeChienKyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double mode) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Only flags within 100 blocks of x, y, z on each axis are found. Every match gets the
			// mode, so sorting nearest first changes nothing.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The same player's flags that are not active keep their old mode.
				if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_()) && entityiterator.getPersistentData().m_128459_("chien_ky_active") == 1)
					entityiterator.getPersistentData().m_128347_("mode", mode);
			}
		}
	}
}
