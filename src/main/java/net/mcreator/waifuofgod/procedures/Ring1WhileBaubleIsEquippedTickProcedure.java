/*
 * When the xuyen_tuong_accept flag is 1 and the entity is on the ground and sneaking, nudges it
 * along its horizontal facing. Each sample point ahead must have non-air blocks at foot and head
 * height, and there must be a non-air block just under its feet. Every passing sample moves the
 * entity again, so one call can shift it several small steps.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Ring1WhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double n = 0;
		if ((entity.getPersistentData().m_128459_("xuyen_tuong_accept") == 1) && (entity.m_20096_()) && (entity.m_6144_())) {
			{
				double _setval = 0;
				n = _setval;
			}
			// n takes six values, 0 up to about 0.5. The probe offset is (-sin(yaw)·n,
			// cos(yaw)·n), so at yaw 0 it lies n blocks toward +Z and at yaw 90 toward -X; the
			// cos(0) factor is 1.
			while (n < 0.6) {
				if (((world.m_8055_(
						BlockPos.m_274561_((entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0)) * n), entity.m_20186_(),
								(entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * n)))
						.m_60734_() != Blocks.f_50016_)
						&& (world.m_8055_(
								BlockPos.m_274561_((entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0)) * n),
										(entity.m_20186_() + 1), (entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * n)))
								.m_60734_() != Blocks.f_50016_)
						&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 0.15), entity.m_20189_())).m_60734_() != Blocks.f_50016_))) {
					// Each move is 0.025 blocks forward. The vertical term -sin(0) is zero, so
					// height is kept, and later samples start from the new spot.
					entity.m_6021_((entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0)) * 0.025),
							(entity.m_20186_() + (-1 * Math.sin(Math.toRadians(0)))), (entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * 0.025));
					if (entity instanceof ServerPlayer _ent) {
						// A server player's move is also sent through its connection with its
						// current rotation, so the client follows.
						_ent.f_8906_.m_9774_((entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0)) * 0.025),
								(entity.m_20186_() + (-1 * Math.sin(Math.toRadians(0)))),
								(entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * 0.025), _ent.m_146908_(), _ent.m_146909_());
					}
					// The 5-tick effect at amplifier 1, without ambient or particle display, is
					// added only when the level is not client-side.
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 5, 1, false, false));
				}
				n = n + 0.1;
			}
		}
	}
}
