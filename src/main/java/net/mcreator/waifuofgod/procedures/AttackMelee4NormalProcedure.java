package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

// Huyen Am Thanh Nu's melee with her fourth weapon, each tick while a pattern runs.
public class AttackMelee4NormalProcedure {
	// A melee blow around the point: a share of max health taken directly, then the hit itself; bosses of
	// this mod ("boss" 2) and its spell entities ("type" 1) are spared.
	private static void strike(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, double share, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Besides the caster, entities marked "waifu" 1 are never hit.
			if (entityiterator != entity && entityiterator instanceof LivingEntity _livEnt && entityiterator.getPersistentData().m_128459_("boss") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1
					&& entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// This lowers health directly, before the hit. For example, a share of 0.05 of 200
				// max health takes 10. A "dmg_hp" of 0 takes nothing here.
				_livEnt.m_21153_((float) (_livEnt.m_21223_() - _livEnt.m_21233_() * share));
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), damage);
			}
		}
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The fourth weapon's melee of Huyen Am Thanh Nu, as AttackMelee3NormalProcedure runs the third:
		// "huyen_am_melee_attack" picks the pattern (1 to 4, rolled by AttackMeleeChooseHuyenAmProcedure) and
		// "huyen_am_melee" counts its ticks. Each pattern strikes at its own ticks around her ("dmg_hp" of max
		// health, then "dmg"); at 40 the pattern ends and her special gauge grows by 0.75.
		double pattern = entity.getPersistentData().m_128459_("huyen_am_melee_attack");
		// Any other value, including the 0 left when a pattern ends, leaves the counter untouched.
		if (pattern < 1 || pattern > 4)
			return;
		entity.getPersistentData().m_128347_("huyen_am_melee", entity.getPersistentData().m_128459_("huyen_am_melee") + 1);
		double tick = entity.getPersistentData().m_128459_("huyen_am_melee");
		// The animation is set on each of the first three ticks only; later ticks leave it
		// playing.
		if (tick <= 3 && entity instanceof HuyenAmThanhNuEntity animatable)
			animatable.setAnimation("axe" + (int) pattern);
		// Pattern 1 strikes at ticks 8 and 20, and pattern 4 at 14 and 26. Both blows always land
		// before the end at 40.
		double first = 6 + pattern * 2;
		if (tick == first || tick == first + 12) {
			sound(world, x, y, z, "waifu_of_god:lilith_combat", 1);
			particles(world, ParticleTypes.f_123813_, x, y + 1, z, 5, 0.5);
			// The blow is centred 1.5 blocks ahead along the look, 1 above the feet, with radius
			// 3. The damage is never below 40.
			strike(world, entity, x + entity.m_20154_().f_82479_ * 1.5, y + 1, z + entity.m_20154_().f_82481_ * 1.5, 3, entity.getPersistentData().m_128459_("dmg_hp"), (float) Math.max(entity.getPersistentData().m_128459_("dmg"), 40));
		}
		// Clearing the pattern stops later calls at the range check above, so the counter stays 0
		// until a new pattern is rolled.
		if (tick >= 40) {
			entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
			entity.getPersistentData().m_128347_("no_dmg", 0);
			// A full 0.75 is added per finished pattern, so four patterns add 3.0.
			entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75);
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("empty");
			entity.getPersistentData().m_128347_("huyen_am_melee", 0);
		}
	}
}
