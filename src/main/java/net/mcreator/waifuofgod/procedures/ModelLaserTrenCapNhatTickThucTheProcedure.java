/*
 * Updates a laser entity each tick and dispatches it to one of two beam procedures. It marks the
 * entity with persistent "type" 1 and keeps an accept_magic counter that removes the entity soon
 * after "live" drops to 0. It copies the synced yaw and pitch onto the rotation fields, stores the
 * matching look vector in persistent data, and counts a numeric display name up to 4. Finally it
 * sets canh_gioi according to the laser type and runs the matching beam.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ModelLaserTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While live is nonzero, accept_magic is reset to 3 on each tick. Once live is 0 it falls
		// by 0.5 per tick (2.5, 2, 1.5, 1), and on the server the entity is removed at 1, the
		// fourth tick.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5 && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		// The synced angles are applied here and copied into the other rotation fields below, so
		// none of them differs from the synced yaw and pitch.
		entity.m_146922_(entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_yaw) : 0);
		entity.m_146926_(entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_pitch) : 0);
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		// Converts yaw and pitch to a unit vector. Yaw 0, pitch 0 gives (0, 0, 1); yaw 90, pitch 0
		// gives (-1, 0, 0); pitch 90 gives y = -1.
		entity.getPersistentData().m_128347_("x_look",
				((-1) * Math.sin(Math.toRadians((double) (entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_yaw) : 0))) * Math
						.cos(Math.toRadians((double) (entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_pitch) : 0)))));
		entity.getPersistentData().m_128347_("y_look",
				((-1) * Math.sin(Math.toRadians((double) (entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_pitch) : 0)))));
		entity.getPersistentData().m_128347_("z_look",
				(Math.cos(Math.toRadians((double) (entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_yaw) : 0))) * Math
						.cos(Math.toRadians((double) (entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_pitch) : 0)))));
		// The display name is parsed as a number, and unparsable text counts as 0. From a fresh
		// start the shown name runs 1, 2, 3, 4 over four ticks and then stops changing.
		if (new Object() {
			public double convert(String string) {
				try {
					return Double.parseDouble(string.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(entity.m_5446_().getString()) < 4) {
			entity.getPersistentData().m_128347_("name", (entity.getPersistentData().m_128459_("name") + 1));
			entity.m_6593_(Component.m_237113_((new DecimalFormat("##.##")).format(entity.getPersistentData().m_128459_("name"))));
		}
		// Type 1 sets canh_gioi to 12 and type 2 sets it to 13 before its beam runs. Any other
		// type runs neither beam.
		if ((entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_type_laser) : 0) == 1) {
			entity.getPersistentData().m_128347_("canh_gioi", 12);
			ModelLaser1Procedure.execute(world, entity);
		} else if ((entity instanceof ModelLaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(ModelLaserEntity.DATA_type_laser) : 0) == 2) {
			entity.getPersistentData().m_128347_("canh_gioi", 13);
			ModelLaser2Procedure.execute(world, x, y, z, entity);
		}
	}
}
