/*
 * Applies a one-time scythe hit to an entity. A "scythe_attack" flag that is 0 lets the hit
 * through once; the hit stores the target's mid-height position and the attacker's look direction,
 * sends particles, adds ANTI_REGEN, removes a fifth of max health and then deals 140 damage. The
 * flag is set to 1 and never cleared here, so later hits do nothing until other code resets it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GodScytheKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity.getPersistentData().m_128459_("scythe_attack") == 0) {
			entity.getPersistentData().m_128347_("scythe_attack", 1);
			entity.getPersistentData().m_128347_("x_scythe_target", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_scythe_target", entity.m_20186_() + entity.m_20206_() * 0.5);
			entity.getPersistentData().m_128347_("z_scythe_target", entity.m_20189_());
			// Attacker's unit look vector, built with the same yaw/pitch formula used when the
			// item is used.
			entity.getPersistentData().m_128347_("x_scythe_attack",
					(-1) * Math.sin(Math.toRadians((sourceentity.m_146908_()))) * Math.cos(Math.toRadians((sourceentity.m_146909_()))));
			entity.getPersistentData().m_128347_("y_scythe_attack", (-1) * Math.sin(Math.toRadians((sourceentity.m_146909_()))));
			entity.getPersistentData().m_128347_("z_scythe_attack",
					Math.cos(Math.toRadians((sourceentity.m_146908_()))) * Math.cos(Math.toRadians((sourceentity.m_146909_()))));
			// The particle count is (int)(10 × height); a height of 1.95 gives 19. The spread is
			// 0.25 plus half the width or height on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(),
						entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (5 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.5,
						0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
			// Only on the server: 30 ticks of ANTI_REGEN at amplifier 1, with no ambient flag and
			// no visible particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
			// Health becomes current minus 20% of max before the damage call. For example, 20 of
			// 20 becomes 16.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float)
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 140);
		}
	}
}
