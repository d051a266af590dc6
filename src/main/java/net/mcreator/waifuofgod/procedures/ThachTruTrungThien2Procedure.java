/*
 * Runs one tick of the beam form. The entity stays at the anchor stored by the spawn procedure,
 * faces its synced yaw and pitch, and walks its look vector in half-block steps. Each step catches
 * the tracked target, pulls non-living entities to the target's last position, spawns particles
 * and writes the beam length to DATA_length. After 120 calls the entity removes itself.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThachTruTrungThien2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double distance = 0;
		Entity ent = entity;
		{
			// Must run before the loop, since every step reads the look vector this rotation sets.
			Entity _ent = ent;
			_ent.m_146922_(entity instanceof ThachTruTrungThienEntity _datEntI
					? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_yaw)
					: 0);
			_ent.m_146926_(entity instanceof ThachTruTrungThienEntity _datEntI
					? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_pitch)
					: 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			Entity _ent = ent;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"),
					entity.getPersistentData().m_128459_("z_fixed"));
			if (_ent instanceof ServerPlayer _player)
				_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"),
						entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
		}
		// tick2 is kept apart from the "tick" counter the projectile procedure uses.
		entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
		// extend the beam along the look direction until it reaches its maximum or hits a solid block
		while (distance <= (entity instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_max) : 0)) {
			{
				// Sample point at the current distance; entities whose boxes meet the 0.75-wide
				// cube around it are on the beam.
				Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_) * distance),
						(entity.m_20186_() + (entity.m_20154_().f_82480_) * distance), (entity.m_20189_() + (entity.m_20154_().f_82481_) * distance));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.375), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The target gets fixed_tick 3, and its position is written to
					// x_fix_2/y_fix_2/z_fix_2 on every step where it is found.
					if (entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
						{
							double _setval = 3;
							entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
						}
						{
							double _setval = entityiterator.m_20185_();
							entity.getPersistentData().m_128347_("x_fix_2", _setval);
						}
						{
							double _setval = entityiterator.m_20186_();
							entity.getPersistentData().m_128347_("y_fix_2", _setval);
						}
						{
							double _setval = entityiterator.m_20189_();
							entity.getPersistentData().m_128347_("z_fix_2", _setval);
						}
					}
					// Non-living entities on the beam are moved to that stored position only once
					// x_fix_2 exists, that is, after the target was seen in this or an earlier
					// tick.
					if (!(entityiterator instanceof LivingEntity) && entity.getPersistentData().m_128441_("x_fix_2")) {
						Entity ent192 = entityiterator;
						ent192.m_6021_(entity.getPersistentData().m_128459_("x_fix_2"), entity.getPersistentData().m_128459_("y_fix_2"),
								entity.getPersistentData().m_128459_("z_fix_2"));
						if (ent192 instanceof ServerPlayer _player)
							_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fix_2"), entity.getPersistentData().m_128459_("y_fix_2"),
									entity.getPersistentData().m_128459_("z_fix_2"), ent192.m_146908_(), ent192.m_146909_());
					}
				}
			}
			// Particle count is a random 0 or 1, both inclusive.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entity.m_20185_() + (entity.m_20154_().f_82479_) * distance,
						entity.m_20186_() + (entity.m_20154_().f_82480_) * distance, entity.m_20189_() + (entity.m_20154_().f_82481_) * distance, Mth.m_216271_(RandomSource.m_216327_(), 0, 1),
						0.35, 0.35, 0.35, 0.01);
			// Length is in half-block units: distance 7.5 stores 15.
			if (entity instanceof ThachTruTrungThienEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ThachTruTrungThienEntity.DATA_length, (int) (distance * 2));
			// Blocks only stop the beam past 35% of DATA_max: with max 20 the first 7 blocks pass
			// through anything, then the loop ends at the first block half a step ahead for which
			// m_60815_ is true.
			if (distance > (entity instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_max) : 0) * 0.35) {
				if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + (entity.m_20154_().f_82479_) * (distance + 0.5)),
						(entity.m_20186_() + (entity.m_20154_().f_82480_) * (distance + 0.5)), (entity.m_20189_() + (entity.m_20154_().f_82481_) * (distance + 0.5))))
						.m_60815_()) {
					break;
				}
			}
			distance += 0.5;
		}
		// Removed on the server on the 120th call.
		if (entity.getPersistentData().m_128459_("tick2") >= 120 && (!entity.m_9236_().m_5776_()))
			entity.m_146870_();
	}
}
