/*
 * Moves the given entity each call, using a tick counter kept in its persistent data. Every
 * HuyenAmThanhNuEntity within 60 blocks of (x, y, z) steers it, nearest first. At tick 1 the
 * entity saves the mid-height position of that Thanh Nu's target as its destination. During ticks
 * 1–22 it eases toward that point, during ticks 23–45 it eases back toward the Thanh Nu, and from
 * tick 46 it is removed. The counter advances once for each Thanh Nu found, so it stalls when none
 * is near, while each call also hurts the mobs within 3 blocks of the point.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackHuyenAmLuan1Procedure {
	/**
	 * Both area searches center on the passed (x, y, z), not on the entity's live position, so
	 * movement made earlier in the same call does not shift the damage area.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a box reaching 60 blocks each way from the point, sorted by
			// squared distance so the nearest Thanh Nu acts first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuyenAmThanhNuEntity) {
					// Tick 1 locks the destination at the target's position raised by half its
					// bounding-box height, which aims at the middle of the body rather than the
					// feet.
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) == 1) {
						if ((entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("2x_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("2y_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_() + (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20206_() * 0.5);
							entity.getPersistentData().m_128347_("2z_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_());
						} else {
							// With no target the entity is removed on the server side, but the
							// rest of this call still runs using whatever destination values are
							// stored.
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
						// The offset to the destination and its horizontal length phi feed the yaw
						// and pitch set below; in this phase they are computed only at tick 1.
						entity.getPersistentData().m_128347_("1x_huyen_am", (entity.getPersistentData().m_128459_("2x_huyen_am")) - entity.m_20185_());
						entity.getPersistentData().m_128347_("1y_huyen_am", (entity.getPersistentData().m_128459_("2y_huyen_am")) - entity.m_20186_());
						entity.getPersistentData().m_128347_("1z_huyen_am", (entity.getPersistentData().m_128459_("2z_huyen_am")) - entity.m_20189_());
						entity.getPersistentData().m_128347_("phi_huyen_am",
								Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("1x_huyen_am"), 2) + Math.pow(entity.getPersistentData().m_128459_("1z_huyen_am"), 2)));
					}
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) >= 1 && (entity.getPersistentData().m_128459_("huyen_am_luan_tick")) < 23) {
						{
							Entity _ent = entity;
							// Each call closes 20% of the remaining gap, so the approach slows
							// geometrically: a 10-block gap becomes 8, then 6.4, then 5.12, and
							// after the 22 steps of ticks 1–22 about 0.07 blocks remain.
							_ent.m_6021_(entity.m_20185_() + (entity.getPersistentData().m_128459_("2x_huyen_am") - entity.m_20185_()) * 0.2,
									entity.m_20186_() + (entity.getPersistentData().m_128459_("2y_huyen_am") - entity.m_20186_()) * 0.2,
									entity.m_20189_() + (entity.getPersistentData().m_128459_("2z_huyen_am") - entity.m_20189_()) * 0.2);
							// Server players are also moved through their connection, with yaw and
							// pitch kept, so the client sees the same position.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entity.getPersistentData().m_128459_("2x_huyen_am") - entity.m_20185_()) * 0.2,
										entity.m_20186_() + (entity.getPersistentData().m_128459_("2y_huyen_am") - entity.m_20186_()) * 0.2,
										entity.m_20189_() + (entity.getPersistentData().m_128459_("2z_huyen_am") - entity.m_20189_()) * 0.2, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Ticks 23–45 head back toward the Thanh Nu one block above its feet, again
					// closing 20% per call. The direction is recomputed every call because that
					// destination can move.
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) >= 23 && (entity.getPersistentData().m_128459_("huyen_am_luan_tick")) < 46) {
						{
							Entity _ent = entity;
							_ent.m_6021_(entity.m_20185_() + (entityiterator.m_20185_() - entity.m_20185_()) * 0.2, entity.m_20186_() + (entityiterator.m_20186_() + 1 - entity.m_20186_()) * 0.2,
									entity.m_20189_() + (entityiterator.m_20189_() - entity.m_20189_()) * 0.2);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entityiterator.m_20185_() - entity.m_20185_()) * 0.2,
										entity.m_20186_() + (entityiterator.m_20186_() + 1 - entity.m_20186_()) * 0.2, entity.m_20189_() + (entityiterator.m_20189_() - entity.m_20189_()) * 0.2,
										_ent.m_146908_(), _ent.m_146909_());
						}
						entity.getPersistentData().m_128347_("1x_huyen_am", entityiterator.m_20185_() - entity.m_20185_());
						entity.getPersistentData().m_128347_("1y_huyen_am", entityiterator.m_20186_() + 1 - entity.m_20186_());
						entity.getPersistentData().m_128347_("1z_huyen_am", entityiterator.m_20189_() - entity.m_20189_());
						entity.getPersistentData().m_128347_("phi_huyen_am",
								Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("1x_huyen_am"), 2) + Math.pow(entity.getPersistentData().m_128459_("1z_huyen_am"), 2)));
					}
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) <= 46) {
						{
							Entity _ent = entity;
							// Yaw is atan2(dz, dx) in degrees plus 90, and pitch is atan2(dy,
							// phi). For example, an offset of (0, 0, 5) gives atan2(5, 0) = 90, so
							// yaw 180, and dy = 3 with phi = 3 gives pitch 45.
							_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_huyen_am"), entity.getPersistentData().m_128459_("1x_huyen_am"))) + 90));
							_ent.m_146926_((float) Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1y_huyen_am"), entity.getPersistentData().m_128459_("phi_huyen_am"))));
							// Body, head and previous-tick rotations all get the same values, so
							// the new facing shows at once instead of interpolating from the old
							// angle.
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					}
					// Fires on every tick that is a multiple of 10. The server broadcasts the
					// sound at the call point, while a client plays it only locally.
					if (((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) % 10 == 0) && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// From tick 46 the entity is removed server-side; tick 46 still receives its
					// final rotation above.
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) >= 46) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// The counter is incremented inside the loop, so two Thanh Nu in range advance
					// it twice per call, and each of them applies its own movement step.
					entity.getPersistentData().m_128347_("huyen_am_luan_tick", (entity.getPersistentData().m_128459_("huyen_am_luan_tick")) + 1);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The damage pass covers everything within 3 blocks of the point, whether or not any
			// Thanh Nu was found.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities with either the type or the waifu value equal to 1 are skipped.
				if ((entityiterator instanceof Mob) && (!((entityiterator.getPersistentData().m_128459_("type")) == 1) && !((entityiterator.getPersistentData().m_128459_("waifu")) == 1))) {
					// 1.25% of max health is removed directly, separately from the 100-damage hurt
					// call, so a 20-health mob loses 0.25 even if the hurt call has no effect.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0125));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
					// The particle count is int(4 × height), e.g. 7 for a mob 1.8 blocks tall,
					// spread by 0.25 plus half the width or height on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123789_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
								(int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5, 0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0);
				}
			}
		}
	}
}
