package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// The entity a companion screen shows: the companion the player opened it on.
public class EntityModelProcedure {
	// The companion this player last right-clicked (WaifuKhiNhapChuotPhaiVaoThucTheProcedure marks it with
	// "click_waifu" 1 and the player's UUID under "player"; LacThienPhuongDiemKhiNhapChuotPhaiVaoThucTheProcedure
	// marks only "click_waifu", on a spirit whose "uuid_player" is this player's or empty, as AttackWaifuClosedProcedure
	// reads it), the nearest within 100 blocks; null if none.
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		return find(world, x, y, z, entity.m_20149_());
	}

	// Without a player: the nearest clicked companion within 100 blocks.
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		return find(world, x, y, z, null);
	}

	private static Entity find(LevelAccessor world, double x, double y, double z, String uuid) {
		Vec3 _center = new Vec3(x, y, z);
		// The search is a cube of half-width 100, so its corners reach past 100 blocks. It is
		// sorted nearest first, so the closest match wins.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// With no uuid, any clicked Mob matches. With a uuid, the Mob must have a "player"
			// equal to it, or an empty "player" together with a "uuid_player" that equals it or is
			// empty.
			if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("click_waifu") == 1 && (uuid == null || entityiterator.getPersistentData().m_128461_("player").equals(uuid)
					|| entityiterator.getPersistentData().m_128461_("player").equals("") && (entityiterator.getPersistentData().m_128461_("uuid_player").equals(uuid) || entityiterator.getPersistentData().m_128461_("uuid_player").equals(""))))
				return entityiterator;
		}
		return null;
	}
}
