/*
 * Runs once per tick for a light-beam entity. It tags the beam in persistent data, clears its
 * effects, follows the current target of its owning ValkOfLightGodEntity, and harms living
 * entities along a vertical column through its position. Two persistent counters end its life:
 * "accept_magic" removes it a few ticks after the owner stops supplying a target, and
 * "on_tick_live" removes it after 200 ticks. The beam's own "type" value of 1 keeps the damage
 * scan from hitting it or other entities tagged the same way.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LazerOfLightGodTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double high = 0;
		entity.getPersistentData().m_128347_("canh_gioi", 11);
		entity.getPersistentData().m_128347_("type", 1);
		// Clearing all effects every tick means nothing applied to the beam lasts past the next
		// update.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans a cube reaching 100 blocks each way for the owner, nearest first, matching it
			// by the UUID string stored in "uuid_source".
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(100.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof ValkOfLightGodEntity) && (entity.getPersistentData().m_128461_("uuid_source").equals(entityiterator.m_20149_()))
						&& (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null) != null) {
					// Resetting to 3 on each tick the owner has a target leaves the value at 2.5
					// after the decrement below, so the beam stays alive and snapped to the
					// target's mid-height.
					entity.getPersistentData().m_128347_("accept_magic", 3);
					entity.m_6021_((entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20185_(), (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20186_() + (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20206_() * 0.5,
							(entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20189_());
					if (entity instanceof ServerPlayer _serverPlayer) {
						// For a ServerPlayer the move also goes through its connection, keeping
						// the current yaw and pitch.
						_serverPlayer.f_8906_.m_9774_((entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20185_(), (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20186_() + (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null)
								.m_20206_() * 0.5, (entityiterator instanceof Mob _mnt ? _mnt.m_5448_() : null).m_20189_(), entity.m_146908_(), entity.m_146909_());
					}
				}
			}
		}
		// Without a fresh reset the value falls 2.5, 2.0, 1.5, 1.0, so the beam is discarded on
		// the third tick after the owner loses its target or leaves range. If accept_magic was
		// never set it stays 0 and this branch never runs.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// The method does not return after discarding, so the lifetime counter and the
				// beam below still run this tick.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		entity.getPersistentData().m_128347_("on_tick_live", (entity.getPersistentData().m_128459_("on_tick_live") + 1));
		if (entity.getPersistentData().m_128459_("on_tick_live") >= 200) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// beam column from 20 blocks above down to 40 blocks below
			high = 20;
			// Sample boxes reach 1 block each way while steps are 1 block apart, so a tall entity
			// can fall in several boxes and be hit more than once in one tick.
			for (int index0 = 0; index0 < 61; index0++) {
				{
					final Vec3 center = new Vec3((entity.m_20185_()), (entity.m_20186_() + (high)), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips non-living entities and any entity flagged type 1, boss 1 or
						// loi_thien_ve 1; the beam itself is excluded because it sets its own type
						// to 1 at the top of this method.
						if ((entityiterator instanceof LivingEntity) && (!(entityiterator.getPersistentData().m_128459_("type") == 1)) && (!(entityiterator.getPersistentData().m_128459_("boss") == 1))
								&& (!(entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1))) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)),
										entityiterator.m_20189_(), (int) (1 * 2f * entityiterator.m_20206_()), (0.15 + entityiterator.m_20205_() * 0.35), (0.15 + entityiterator.m_20206_() * 0.35),
										(0.15 + entityiterator.m_20205_() * 0.35), 0.02);
							// Takes 0.15% of max health straight off current health before the
							// 25-point hurt call, e.g. max health 20 loses 0.03 per hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.0015));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + high), entity.m_20189_(), 1, 0.05, 0.05, 0.05, 0.01);
				// Extra particles mark points where the column passes through a non-air block.
				if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + high), entity.m_20189_()))).m_60734_() == Blocks.f_50016_) {
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), entity.m_20185_(), (entity.m_20186_() + high), entity.m_20189_(), 3, 0.5, 0.5, 0.5, 0.02);
				}
				high = high - 1;
			}
		}
	}
}
