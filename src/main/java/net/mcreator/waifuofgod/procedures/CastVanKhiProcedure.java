package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Van Khi Phi Dang, the seventh normal spell (Magic_GUI 7): a toggle that summons and claims a flying cloud
 * mount, or dismisses the player's mounts.
 */
public class CastVanKhiProcedure {
	/**
	 * x, y, z is the search centre for both branches. The toggle flag lives in the caster's
	 * persistent data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is a toggle. When the flag is 0, a mount is summoned and claimed. Otherwise
		// the player's mounts are removed.
		if (entity.getPersistentData().m_128459_("van_khi_phi_dang") == 0) {
			// The flag is set before spawning, so even a failed spawn leaves the toggle on and the
			// next press dismisses.
			entity.getPersistentData().m_128347_("van_khi_phi_dang", 1);
			{
				if (world instanceof ServerLevel _level) {
					// The summon can return null, so the yaw is only set when an entity
					// was created.
					Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Inflating by 20/2 gives a 20-block cube around the point. Only mounts
				// with live_type 0 are claimed, so mounts already owned by others are left
				// alone.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Every unclaimed mount in range is claimed, not only the one just
					// spawned.
					if (entityiterator instanceof VanKhiPhiDangEntity && entityiterator.getPersistentData().m_128459_("live_type") == 0) {
						// "live_type" 1 marks the mount as claimed, so a later summon nearby does
						// not claim it again.
						entityiterator.getPersistentData().m_128347_("live_type", 1);
						// The owner's UUID string is stored so the dismiss branch can find
						// only this player's mounts.
						entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
					}
				}
			}
		} else {
			{
				// Centred on the given point, not on the mounts. A mount farther than 100 blocks
				// on any axis stays.
				final Vec3 _center = new Vec3(x, y, z);
				// Dismissal searches a 200-block cube, 100 on each side, much wider than
				// the claim, so mounts that have travelled away are still found.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof VanKhiPhiDangEntity && entityiterator.getPersistentData().m_128459_("live_type") == 1
							&& (entityiterator.getPersistentData().m_128461_("uuid").equals(entity.m_20149_()))) {
						// Thirty particles are spread 0.5 around the mount, half a block above its
						// feet.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()) + 0.5,
									(entityiterator.m_20189_()), 30, 0.5, 0.5, 0.5, 0.02);
						// Removal happens only on the server, and particles are sent
						// first, while the position is still valid.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
			// The flag is cleared even if no mount was found, so the next press summons
			// again.
			entity.getPersistentData().m_128347_("van_khi_phi_dang", 0);
		}
	}
}
