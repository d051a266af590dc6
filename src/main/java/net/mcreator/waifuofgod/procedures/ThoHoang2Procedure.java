/*
 * Drives one sword projectile through a timed strike by raising a counter in its persistent data
 * by one on each call. While the counter is 23 or less, the sword re-aims at the middle of the
 * target whose position the caller stored. From 23 to 34 it moves a fifth of the stored offset per
 * call. At 35 the server removes it. Yellow fire particles appear on every call while the counter
 * is positive.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ThoHoang2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// A missing key reads as 0, so the first call sees 1, and every branch below keys off this
		// updated value.
		entity.getPersistentData().m_128347_("lilith_kiemquyet", (entity.getPersistentData().m_128459_("lilith_kiemquyet") + 1));
		if (entity.getPersistentData().m_128459_("lilith_kiemquyet") > 0) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, 0.1, 0.1, 0.1, 0);
			}
		}
		// fly along the stored direction in steps of a fifth
		if (entity.getPersistentData().m_128459_("lilith_kiemquyet") >= 23 && entity.getPersistentData().m_128459_("lilith_kiemquyet") < 35) {
			{
				Entity _ent = entity;
				// Movement runs before the aim block. At count 23 the step uses the offset from
				// the previous call, and the offset captured afterwards drives calls 24 to 34.
				// Those twelve steps of 0.2 carry the sword about 2.4 times the aimed gap, so a
				// 10-block gap gives roughly 24 blocks of travel.
				_ent.m_6021_((entity.m_20185_() + (entity.getPersistentData().m_128459_("1x_kiemquyet") * 0.2)), (entity.m_20186_() + (entity.getPersistentData().m_128459_("1y_kiemquyet") * 0.2)),
						(entity.m_20189_() + (entity.getPersistentData().m_128459_("1z_kiemquyet") * 0.2)));
				// A player also needs its connection teleported, so the client sees the same
				// position as the server.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.getPersistentData().m_128459_("1x_kiemquyet") * 0.2)),
							(entity.m_20186_() + (entity.getPersistentData().m_128459_("1y_kiemquyet") * 0.2)), (entity.m_20189_() + (entity.getPersistentData().m_128459_("1z_kiemquyet") * 0.2)), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// until launch, keep aiming at the middle of the target
		if (entity.getPersistentData().m_128459_("lilith_kiemquyet") <= 23) {
			// The offset is the raw target minus the current position, not a unit vector, so
			// flight speed grows with the distance at launch.
			entity.getPersistentData().m_128347_("1x_kiemquyet", (entity.getPersistentData().m_128459_("x_target") - entity.m_20185_()));
			// Half the stored height is added so the sword aims at mid-body rather than at the
			// feet.
			entity.getPersistentData().m_128347_("1y_kiemquyet", ((entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("hight_target") * 0.5) - entity.m_20186_()));
			entity.getPersistentData().m_128347_("1z_kiemquyet", (entity.getPersistentData().m_128459_("z_target") - entity.m_20189_()));
			// The horizontal length of the offset feeds the pitch calculation below.
			entity.getPersistentData().m_128347_("phi_kiemquyet", Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("1x_kiemquyet"), 2) + Math.pow(entity.getPersistentData().m_128459_("1z_kiemquyet"), 2)));
			{
				Entity _ent = entity;
				// Yaw is atan2(z, x) plus 90 degrees. A target lying only along +x gives atan2(0,
				// d) = 0, which sets a yaw of 90.
				_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_kiemquyet"), entity.getPersistentData().m_128459_("1x_kiemquyet"))) + 90));
				// Pitch is atan2(y, horizontal) minus 90. A target at the same height gives -90,
				// and one straight above gives 0.
				_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1y_kiemquyet"), entity.getPersistentData().m_128459_("phi_kiemquyet"))) - 90));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The previous-tick rotations are set to match, so the model snaps to the new
				// angle instead of interpolating from the old one.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// The projectile is removed only on the server side.
		if (entity.getPersistentData().m_128459_("lilith_kiemquyet") >= 35) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
