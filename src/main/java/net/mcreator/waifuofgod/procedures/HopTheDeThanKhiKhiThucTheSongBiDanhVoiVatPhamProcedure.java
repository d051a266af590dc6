/*
 * Reacts to a source entity acting on a target entity in three steps. It pushes the target along
 * four times the source's m_20154_ vector, then spawns two particle bursts around the target when
 * the world is a ServerLevel. It then queues two deferred steps. With a delay of 1, a living
 * target gets m_21153_ with m_21223_ plus m_21233_. With a delay of 2, the target gets m_146870_
 * unless its level reports m_5776_.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HopTheDeThanKhiKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Adds four times each component of the source's m_20154_ vector to the target's current
		// m_20184_ value. For example, a current value of (0, 0.1, 0) and a source vector of (0.5,
		// 0, -0.5) give (2, 0.1, -2).
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (sourceentity.m_20154_().f_82479_ * 4)), (entity.m_20184_().m_7098_() + (sourceentity.m_20154_().f_82480_ * 4)), (entity.m_20184_().m_7094_() + (sourceentity.m_20154_().f_82481_ * 4))));
		// Both bursts spawn 40 particles centred half of m_20206_ above m_20186_. The sideways
		// spread is 0.25 plus half of m_20205_ and the vertical spread is 0.45 plus half of
		// m_20206_, so 0.6 and 1.8 give spreads of 0.55, 1.35 and 0.55.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(), 40,
					(0.25 + (entity.m_20205_() * 0.5)), (0.45 + (entity.m_20206_() * 0.5)), (0.25 + (entity.m_20205_() * 0.5)), 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(), 40,
					(0.25 + (entity.m_20205_() * 0.5)), (0.45 + (entity.m_20206_() * 0.5)), (0.25 + (entity.m_20205_() * 0.5)), 0.025);
		WaifuOfGodMod.queueServerWork(1, () -> {
			// The -1 fallbacks are never used because this branch already requires a LivingEntity.
			// For example, 10 and 20 pass 30 to m_21153_.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
		});
		WaifuOfGodMod.queueServerWork(2, () -> {
			// The check uses the target's own level from m_9236_, not the world argument captured
			// by the outer call.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		});
	}
}
