/*
 * Marks the entity with type 1 and records its current position as x1/y1/z1. It then searches a
 * box grown by 0.25 around that point for mobs and locks onto one. For the chosen mob it stores
 * the UUID in uuid_target, sets the synced size to the mob's width rounded up and high to its
 * height rounded up. It then sets rad to the larger of the two and accept to 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DiaTamChanToaProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DiaTamChanToaProjectileThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Type 1 keeps this entity out of the type-checked target searches here and in
		// DiaChiLucProcedure.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Results come nearest first and each match overwrites the previous one, so the
			// farthest matching mob is the one kept.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
					{
						String _setval = entityiterator.m_20149_();
						entity.getPersistentData().m_128359_("uuid_target", _setval);
					}
					if (entity instanceof DiaTamChanToaProjectileEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(DiaTamChanToaProjectileEntity.DATA_size, (int) Math.ceil((entityiterator.m_20205_())));
					entity.getPersistentData().m_128347_("high", Math.ceil(entityiterator.m_20206_()));
					// Example: width 0.6 and height 1.95 give size 1 and high 2, so rad is 2; on a
					// non-projectile the size reads 0, so rad equals high.
					if ((entity instanceof DiaTamChanToaProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0) <= entity.getPersistentData().m_128459_("high")) {
						entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("high"));
					} else {
						entity.getPersistentData().m_128347_("rad", (entity instanceof DiaTamChanToaProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0));
					}
					entity.getPersistentData().m_128347_("accept", 3);
				}
			}
		}
	}
}
