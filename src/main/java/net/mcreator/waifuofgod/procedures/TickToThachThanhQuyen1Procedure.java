package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// A To Thach Thanh Quyen punching beside its source, each tick.
public class TickToThachThanhQuyen1Procedure {
	// The source of the fist (the To Thach Thanh Nu it floats beside), spared by its blows.
	private static boolean isSource(Entity fist, Entity other) {
		return (fist instanceof ToThachThanhQuyenEntity _q ? _q.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : "").equals(other.m_20149_());
	}

	private static void blow(LevelAccessor world, Entity fist, double cx, double cy, double cz, double radius, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		// The search area is a cube of side 2*radius, not a sphere. Radius 2.5 gives a 5-block
		// cube. Sorting nearest first only changes the order of the hits.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The fist, non-living entities, its source and anything with "type" 1 are skipped.
			// The fist is credited as the source of the damage.
			if (entityiterator != fist && entityiterator instanceof LivingEntity && !isSource(fist, entityiterator) && entityiterator.getPersistentData().m_128459_("type") != 1)
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), fist), damage);
		}
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Attacking (type 1, held while "type_tick" lasts): every 5 ticks the fist strikes around itself.
		entity.getPersistentData().m_128347_("quyen_tick", entity.getPersistentData().m_128459_("quyen_tick") + 1);
		// Counting from 1 makes the fist strike on its first attacking tick and then on ticks 6,
		// 11, 16 and so on.
		if (entity.getPersistentData().m_128459_("quyen_tick") % 5 == 1) {
			if (entity instanceof ToThachThanhQuyenEntity _q)
				_q.setAnimation("attack");
			particles(world, ParticleTypes.f_123813_, x, y, z, 3, 0.5);
			blow(world, entity, x, y, z, 2.5, 30);
		}
	}
}
