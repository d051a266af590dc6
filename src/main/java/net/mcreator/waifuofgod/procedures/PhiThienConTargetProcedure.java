/*
 * Holds the entity at a stored position while it is targeted. Each call teleports it to the
 * coordinates saved in its persistent data and surrounds it with particles sized to its hitbox. It
 * also re-applies three 60-tick effects on the server and advances a counter. Every 20th count
 * deals 30 damage and removes 5% of maximum health. The counter goes back to 0 at 120, which gives
 * six hits per cycle.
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

public class PhiThienConTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Missing position keys read as 0, so an entity without saved coordinates is moved to
			// the origin.
			_ent.m_6021_((entity.getPersistentData().m_128459_("phi_thien_con_x")), (entity.getPersistentData().m_128459_("phi_thien_con_y")), (entity.getPersistentData().m_128459_("phi_thien_con_z")));
			// For a server player the same position is also sent through its connection, keeping
			// the current rotation, so the client is moved too.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("phi_thien_con_x")), (entity.getPersistentData().m_128459_("phi_thien_con_y")),
						(entity.getPersistentData().m_128459_("phi_thien_con_z")), _ent.m_146908_(), _ent.m_146909_());
		}
		// The particle count is 4 times the height, truncated. Example: a height of 1.8 gives 7.2,
		// which becomes 7. The spread grows with width and height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
					(int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0);
		// The three effects use amplifiers 1, 4 and 4 and last 60 ticks, with the ambient and
		// visible flags set to false. Because they are re-applied on every call, they do not run
		// out while these calls continue.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 4, false, false));
		// Example: calls 20, 40 and so on up to 120 hit, which is six hits per cycle of 120 calls.
		entity.getPersistentData().m_128347_("phi_thien_con_target", entity.getPersistentData().m_128459_("phi_thien_con_target") + 1);
		if (entity.getPersistentData().m_128459_("phi_thien_con_target") % 20 == 0) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 30);
			{
				Entity _entity = entity;
				// The health is set to current health minus 5% of maximum. Example: with a maximum
				// of 40 this takes 2 health, on top of the damage above.
				if (_entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
			}
		}
		// The reset comes after the hit check, so count 120 still hits before the counter returns
		// to 0 and the cycle restarts from 1.
		if (entity.getPersistentData().m_128459_("phi_thien_con_target") >= 120)
			entity.getPersistentData().m_128347_("phi_thien_con_target", 0);
	}
}
