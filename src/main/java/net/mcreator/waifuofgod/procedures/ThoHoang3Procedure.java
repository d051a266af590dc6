/*
 * Moves an entity around a circle each tick and ends it after 400 ticks. The circle has a radius
 * of 3 in a vertical plane set by x_source/y_source/z_source and yaw_source, with its centre
 * raised 2 blocks above the source and shifted 1.5 blocks sideways. The angle phi in persistent
 * data gives the point on the circle, and tick counts the entity's life. After each move the
 * entity is turned to face outward along the radius. Near the top of the circle it may set
 * type_attack to 4.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ThoHoang3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
		entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
		// phi grows by 2 degrees (pi/90) per tick and resets to 0 once it reaches 2 pi, so one
		// loop takes about 181 ticks.
		if (entity.getPersistentData().m_128459_("phi") < 6.283185307179586) {
			entity.getPersistentData().m_128347_("phi", entity.getPersistentData().m_128459_("phi") + 0.03490658503988659);
		} else {
			entity.getPersistentData().m_128347_("phi", 0);
		}
		// While phi is between 85 and 95 degrees (about 6 ticks), each tick has a 1 in 4 chance,
		// from the inclusive 1 to 4 draw, to set type_attack to 4; the value is never cleared
		// here.
		if (entity.getPersistentData().m_128459_("phi") <= Math.toRadians(95) && entity.getPersistentData().m_128459_("phi") >= Math.toRadians(85)) {
			dinhy6 = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (dinhy6 == 1) {
				entity.getPersistentData().m_128347_("type_attack", 4);
			}
		}
		// rx1 runs along the horizontal axis of the circle and ry1 along the vertical axis.
		rx1 = 3 * Math.cos(entity.getPersistentData().m_128459_("phi"));
		ry1 = 3 * Math.sin(entity.getPersistentData().m_128459_("phi"));
		{
			Entity _ent = entity;
			// With sin(0) = 0 and cos(0) = 1 this gives x = x_source + 1.5 sin(yaw) + rx1
			// cos(yaw), y = y_source + 2 + ry1, and z = z_source - 1.5 cos(yaw) + rx1 sin(yaw).
			// yaw_source is read as radians. Example: yaw_source 0 and phi 0 give (x_source + 3,
			// y_source + 2, z_source - 1.5).
			_ent.m_6021_(
					entity.getPersistentData().m_128459_("x_source") + -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0)* -1.5 + rx1 * Math.cos(entity.getPersistentData().m_128459_("yaw_source")) - ry1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source"))*Math.sin(0),
					entity.getPersistentData().m_128459_("y_source") + 2 + -1*Math.sin(0)* -1.5+ ry1 * Math.cos(0),
					entity.getPersistentData().m_128459_("z_source") + Math.cos(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0)*-1.5 + rx1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source")) + ry1 * Math.cos(entity.getPersistentData().m_128459_("yaw_source"))*Math.sin(0));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer
						.f_8906_.m_9774_(
								entity.getPersistentData().m_128459_("x_source") + -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0) * -1.5 + rx1 * Math.cos(entity.getPersistentData().m_128459_("yaw_source")) - ry1
								* Math.sin(entity.getPersistentData().m_128459_("yaw_source"))*Math.sin(0),
								entity.getPersistentData().m_128459_("y_source") + 2 + -1*Math.sin(0)* -1.5 + ry1 * Math.cos(0),
								entity.getPersistentData().m_128459_("z_source") + Math.cos(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0) * -1.5 + rx1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source")) + ry1 * Math.cos(
										entity.getPersistentData().m_128459_("yaw_source")) * Math.sin(0),
								_ent.m_146908_(), _ent.m_146909_());
		}
		// Subtracting the circle's centre from the new position leaves the radial offset (rx1 cos
		// yaw, ry1, rx1 sin yaw); phi1 is its horizontal length, |rx1|.
		direct_x1 = entity.m_20185_() - (entity.getPersistentData().m_128459_("x_source") + -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0) * -1.5);
		direct_y1 = entity.m_20186_() - (entity.getPersistentData().m_128459_("y_source") + 2 + -1*Math.sin(0)* -1.5);
		direct_z1 = entity.m_20189_() - (entity.getPersistentData().m_128459_("z_source") + Math.cos(entity.getPersistentData().m_128459_("yaw_source")) * Math.cos(0) * -1.5);
		phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
		// The stored yaw is the radial direction plus 90 degrees. pitch is the elevation of the
		// radius, and pitch2 is that value less 90, which is also the pitch applied below.
		entity.getPersistentData().m_128347_("yaw", Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90);
		entity.getPersistentData().m_128347_("pitch", Math.toDegrees(Math.atan2(direct_y1, phi1)));
		entity.getPersistentData().m_128347_("pitch2", Math.toDegrees(Math.atan2(direct_y1, phi1)) - 90);
		{
			Entity _ent = entity;
			_ent.m_146922_((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
			_ent.m_146926_((float) (Math.toDegrees(Math.atan2(direct_y1, phi1)) - 90));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Ends the entity on the server after 400 ticks, a little over two loops.
		if (entity.getPersistentData().m_128459_("tick") >= 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
