/*
 * Advances a "dark" counter in the entity's persistent data on each call and uses it to drive a
 * repeating cycle. The second call records the entity's position. From the third call on, every
 * call removes four mob effects, teleports the entity back to that saved spot and spawns particles
 * around it. Each multiple of 60 also cuts health and applies a named damage source. At 303 the
 * counter returns to 0, so the cycle restarts and a fresh position is captured.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HurtDarkSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter is stored as a double, and a missing key reads as 0, so the first call makes
		// it 1. Because it only ever rises in whole steps, the exact comparisons below stay
		// reliable.
		entity.getPersistentData().m_128347_("dark", (entity.getPersistentData().m_128459_("dark") + 1));
		// Remember the position on the second tick so the entity can be pinned there afterwards
		if (entity.getPersistentData().m_128459_("dark") == 2) {
			entity.getPersistentData().m_128347_("x_dark", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("y_dark", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("z_dark", (entity.m_20189_()));
		}
		// From the third call on, the same four effects are removed again on every call, and the
		// teleport below relies on the position saved when the counter was 2.
		if (entity.getPersistentData().m_128459_("dark") >= 3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19601_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
			// Every 60 ticks: take 10% of max health and deal extra damage
			if (entity.getPersistentData().m_128459_("dark") % 60 == 0) {
				// Health drops by a tenth of maximum before the extra hit: an entity with 200 max
				// health at 150 falls to 130. The multiples of 60 inside one cycle are 60, 120,
				// 180, 240 and 300, so there are five hits per cycle.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.10))));
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 100);
			}
			// Teleporting on every call holds the entity at the saved spot. For a server player,
			// the next line also sends the move through that player's connection, keeping its
			// current yaw and pitch.
			entity.m_6021_((entity.getPersistentData().m_128459_("x_dark")), (entity.getPersistentData().m_128459_("y_dark")), (entity.getPersistentData().m_128459_("z_dark")));
			if (entity instanceof ServerPlayer _player)
				_player.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_dark")), (entity.getPersistentData().m_128459_("y_dark")), (entity.getPersistentData().m_128459_("z_dark")), _player.m_146908_(), _player.m_146909_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 2, 0.5 + entity.m_20205_() * 0.5, 0.5 + entity.m_20206_() * 0.25, 0.5 + entity.m_20205_() * 0.5, 0.01);
		}
		// At 303 the hit at 300 and three more pinned calls have already run. Resetting to 0 makes
		// the next call 1, and the call after that records a new position.
		if (entity.getPersistentData().m_128459_("dark") == 303) {
			entity.getPersistentData().m_128347_("dark", 0);
		}
	}
}
