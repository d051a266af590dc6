/*
 * Drives a 30-step scythe strike on an entity, using its persistent "scythe" value as a step
 * counter that other code starts by setting it to 1. The first step stores the entity's position
 * as an anchor. Each later call advances the counter, refreshes status effects and particles, and
 * on set steps lifts or lowers the anchor and pins the entity there. Step 21 returns the entity to
 * the anchor and hurts it, and reaching 30 sets the counter back to 0, which stops the sequence.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ScytheGodEffectProcedure {
	/**
	 * Meant to run once per tick; a counter of 0 or below leaves the entity untouched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("scythe") >= 1) {
			// The anchor is captured only while the counter still reads 1, before the increment
			// below, so every later step reads the starting position.
			if (entity.getPersistentData().m_128459_("scythe") == 1) {
				entity.getPersistentData().m_128347_("x_scythe", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_scythe", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_scythe", (entity.m_20189_()));
			}
			// Incrementing first means the branches below see 2 on the first call, so a counter
			// that started at 1 walks 2, 3, ... 30.
			entity.getPersistentData().m_128347_("scythe", (entity.getPersistentData().m_128459_("scythe") + 1));
			// Given the reset at 30, the counter lies in 2..30 here on every normal call, so this
			// block runs each step.
			if (entity.getPersistentData().m_128459_("scythe") >= 1 && entity.getPersistentData().m_128459_("scythe") <= 30) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19601_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
				// These three effects are reapplied on the server each step: one for 11 ticks and
				// two for 40 ticks. The removals above run on both sides.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 11, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 2, (false), (false)));
				// Particles centre on mid-height and spread half the hitbox plus 0.25 each way, so
				// an entity 0.6 wide and 1.8 tall gets spreads of 0.55, 1.15 and 0.55.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 2, 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5,
							0.25 + entity.m_20205_() * 0.5, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 3, 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5,
							0.25 + entity.m_20205_() * 0.5, 0.02);
				// Steps 2..8 are seven moves of 2 blocks, so with "scythe_high" 1 the anchor
				// climbs 14 blocks and with 2 it drops 14. Any other value keeps the height but
				// still holds the entity in place.
				if (entity.getPersistentData().m_128459_("scythe") >= 2 && entity.getPersistentData().m_128459_("scythe") <= 8) {
					if (entity.getPersistentData().m_128459_("scythe_high") == 1) {
						entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") + 2));
					} else if (entity.getPersistentData().m_128459_("scythe_high") == 2) {
						entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") - 2));
					}
					{
						Entity _ent = entity;
						// The teleport repeats each step so the entity cannot drift from the
						// anchor, and a server player also gets a position update that keeps its
						// rotation.
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Steps 14..20 undo the earlier shift with the opposite sign, bringing the anchor
				// back to its starting height. Steps 9..13 do no teleport, leaving the entity free
				// to move.
				if (entity.getPersistentData().m_128459_("scythe") >= 14 && entity.getPersistentData().m_128459_("scythe") <= 20) {
					if (entity.getPersistentData().m_128459_("scythe_high") == 1) {
						entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") - 2));
					} else if (entity.getPersistentData().m_128459_("scythe_high") == 2) {
						entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") + 2));
					}
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// This teleport reads "y_scythe", the anchor height restored by ticks 14..20.
				if (entity.getPersistentData().m_128459_("scythe") == 21) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_scythe"), entity.getPersistentData().m_128459_("y_scythe"), entity.getPersistentData().m_128459_("z_scythe"), _ent.m_146908_(), _ent.m_146909_());
					}
					// Health is first cut by a tenth of the maximum, then 150 damage of a fixed
					// registered type is dealt on top; a 20-max entity loses 2 before the hit.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
				}
			}
			// Resetting to 0 makes the outer check fail on the next call, ending the sequence
			// after 29 increments.
			if (entity.getPersistentData().m_128459_("scythe") >= 30) {
				entity.getPersistentData().m_128347_("scythe", 0);
			}
		}
	}
}
