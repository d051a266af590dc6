/*
 * Turns an entity toward the point stored in its x/y/z_accept_target data, with up to 30 degrees
 * of random jitter. It then derives an offset 2.75 blocks along the resulting look direction. The
 * first time that offset point lies at least 2 blocks from the target, a LoiDinhDuoiAnh entity is
 * spawned there and spec_summon becomes 1, so each caller spawns at most once. Every
 * LoiDinhDuoiAnhEntity within a block of the point is then named thunder1, marked live 1, and
 * given the caller's uuid source.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LoiDinhDuoiAnh1Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_mn = 0;
		double z_mn = 0;
		double y_mn = 0;
		double length = 0;
		// The deltas run from the entity to the target. length is only the horizontal distance,
		// used as the base for the pitch angle.
		x_mn = entity.getPersistentData().m_128459_("x_accept_target") - entity.m_20185_();
		y_mn = entity.getPersistentData().m_128459_("y_accept_target") - entity.m_20186_();
		z_mn = entity.getPersistentData().m_128459_("z_accept_target") - entity.m_20189_();
		length = Math.sqrt(x_mn * x_mn + z_mn * z_mn);
		{
			Entity _ent = entity;
			// Example: a target 5 blocks along +Z gives dx=0, dz=5, and atan2 gives 90 degrees, so
			// the yaw is 180 plus a random -30..30.
			_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z_mn, x_mn)) + 90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)));
			// A level target gives atan2(0, length)=0, so the pitch is -90 less a separate random
			// -30..30.
			_ent.m_146926_((float) (Math.toDegrees(Math.atan2(y_mn, length)) - (90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30))));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The jittered angles are read back and stored in radians, with 90 taken off the pitch
		// again. The offset below is therefore built from yaw 180 and an effective pitch of -180
		// degrees in the jitter-free example.
		entity.getPersistentData().m_128347_("yaw", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch", Math.toRadians(entity.m_146909_() - 90));
		// In that example, x = -sin(180)·cos(-180)·2.75 ≈ 0, y = -sin(-180)·2.75 ≈ 0 and z =
		// cos(-180)·cos(180)·2.75 = 2.75. The offset lands 2.75 blocks toward the +Z target.
		entity.getPersistentData().m_128347_("x_spec_1", -1 * Math.sin(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")) * 2.75);
		entity.getPersistentData().m_128347_("y_spec_1", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch")) * 2.75);
		entity.getPersistentData().m_128347_("z_spec_1",
				Math.cos(entity.getPersistentData().m_128459_("pitch")) * Math.cos(entity.getPersistentData().m_128459_("yaw")) * 2.75);
		// The offset point must be 2 or more blocks from the target. A target 5 blocks away leaves
		// 2.25 and spawns; a target 4 blocks away leaves 1.25 and does not. The test repeats on
		// later calls until it passes.
		if (entity.getPersistentData().m_128459_("spec_summon") == 0 && Math.sqrt(
				Math.pow((entity.m_20185_() + entity.getPersistentData().m_128459_("x_spec_1")) - entity.getPersistentData().m_128459_("x_accept_target"), 2)
						+ Math.pow((entity.m_20186_() + entity.getPersistentData().m_128459_("y_spec_1")) - entity.getPersistentData().m_128459_("y_accept_target"), 2)
						+ Math.pow((entity.m_20189_() + entity.getPersistentData().m_128459_("z_spec_1")) - entity.getPersistentData().m_128459_("z_accept_target"), 2)) >= 2) {
			entity.getPersistentData().m_128347_("spec_summon", 1);
			// The spawned entity's aim is recomputed from the offset point rather than from the
			// caller.
			x_mn = entity.getPersistentData().m_128459_("x_accept_target") - (entity.m_20185_() + entity.getPersistentData().m_128459_("x_spec_1"));
			y_mn = entity.getPersistentData().m_128459_("y_accept_target") - (entity.m_20186_() + entity.getPersistentData().m_128459_("y_spec_1"));
			z_mn = entity.getPersistentData().m_128459_("z_accept_target") - (entity.m_20189_() + entity.getPersistentData().m_128459_("z_spec_1"));
			length = Math.sqrt(x_mn * x_mn + z_mn * z_mn);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.LOI_DINH_DUOI_ANH.get()).m_262496_(_level,
						BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_spec_1"), entity.m_20186_() + entity.getPersistentData().m_128459_("y_spec_1"),
								entity.m_20189_() + entity.getPersistentData().m_128459_("z_spec_1")),
						MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, in which case no rotation is set.
				if (entityToSpawn != null) {
					// Yaw, body and head rotation each draw their own jitter, so they can differ
					// by up to 60 degrees.
					entityToSpawn.m_146922_((float) (Math.toDegrees(Math.atan2(z_mn, x_mn)) + 90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)));
					entityToSpawn.m_5618_((float) (Math.toDegrees(Math.atan2(z_mn, x_mn)) + 90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)));
					entityToSpawn.m_5616_((float) (Math.toDegrees(Math.atan2(z_mn, x_mn)) + 90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30)));
					entityToSpawn.m_146926_((float) (Math.toDegrees(Math.atan2(y_mn, length)) - (90 + Mth.m_216271_(RandomSource.m_216327_(), -30, 30))));
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_spec_1"), entity.m_20186_() + entity.getPersistentData().m_128459_("y_spec_1"),
						entity.m_20189_() + entity.getPersistentData().m_128459_("z_spec_1"));
				// The box reaches 1 block around the exact offset point. Every
				// LoiDinhDuoiAnhEntity inside it is changed, not only the one just spawned.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LoiDinhDuoiAnhEntity)) {
						entityiterator.m_6593_(Component.m_237113_("thunder1"));
						entityiterator.getPersistentData().m_128347_("live", 1);
						// The uuid source is copied from the caller only when the caller is itself
						// a LoiDinhDuoiAnhEntity. Otherwise an empty string is written.
						if (entityiterator instanceof LoiDinhDuoiAnhEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(LoiDinhDuoiAnhEntity.DATA_uuid_source, (entity instanceof LoiDinhDuoiAnhEntity _datEntL25 ? _datEntL25.m_20088_().m_135370_(LoiDinhDuoiAnhEntity.DATA_uuid_source) : ""));
					}
				}
			}
		}
	}
}
