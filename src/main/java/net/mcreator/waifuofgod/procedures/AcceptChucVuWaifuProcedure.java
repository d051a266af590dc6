package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// The rank screen's "yes": gives the rank chosen above (the player's "chuc_vu_waifu", set by ChucVuDaoHuuProcedure and
// its siblings) to this player's clicked companion as its "chuc_vu", which NameChucVuProcedure names and the spirit's
// tick syncs, then clears the choice as "no" (CancelChucVuProcedure) does.
public class AcceptChucVuWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Searches a cube reaching 100 blocks each way, e.g. x = 0 covers -100 to 100; results
			// come nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Every clicked companion owned by this player is updated, not only the nearest.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("click_waifu") == 1 && entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_())) {
					entityiterator.getPersistentData().m_128347_("chuc_vu", entity.getPersistentData().m_128459_("chuc_vu_waifu"));
					// The synced value is cast to int, so 2.7 becomes 2.
					if (entityiterator instanceof LacThienPhuongDiemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_chuc_vu, (int) entity.getPersistentData().m_128459_("chuc_vu_waifu"));
				}
			}
		}
		// Runs even when nothing matched, so the choice is always cleared.
		CancelChucVuProcedure.execute(entity);
	}
}
