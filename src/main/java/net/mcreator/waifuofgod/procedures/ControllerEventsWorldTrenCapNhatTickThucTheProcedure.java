/*
 * Each call keeps a controller entity hidden and clear of effects, moves it to the x, y and z held
 * in its synced data, and runs an event procedure chosen by its synced type. Types 1 and 2 set
 * canh_gioi to 14 and run ControllerEvent1Procedure. Type 3 sets it to 16 and runs
 * ControllerEvent2Procedure. The persistent "accept" value acts as a lifetime that the type check
 * keeps refreshing, and the entity is discarded once the refresh stops or no owner uuid is stored.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ControllerEventsWorldTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		double z1 = 0;
		double rand1 = 0;
		double y1 = 0;
		double x1 = 0;
		entity.m_6842_(true);
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Any entity that is not a ControllerEventsWorldEntity reads type 0 here, so for it only
		// the countdown below runs.
		if ((entity instanceof ControllerEventsWorldEntity _datEntI ? _datEntI.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_type) : 0) >= 1) {
			// The value is refilled to 5 on each call while the type is at least 1, so the
			// countdown below leaves it at 4 and never reaches the removal bound.
			entity.getPersistentData().m_128347_("accept", 5);
			{
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof ControllerEventsWorldEntity _datEntL1 ? _datEntL1.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_x) : 0),
						(entity instanceof ControllerEventsWorldEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_y) : 0),
						(entity instanceof ControllerEventsWorldEntity _datEntL4 ? _datEntL4.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_z) : 0));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof ControllerEventsWorldEntity _datEntL5 ? _datEntL5.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_x) : 0),
							(entity instanceof ControllerEventsWorldEntity _datEntL6 ? _datEntL6.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_y) : 0),
							(entity instanceof ControllerEventsWorldEntity _datEntL7 ? _datEntL7.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_z) : 0), _ent.m_146908_(), _ent.m_146909_());
			}
			if (((entity instanceof ControllerEventsWorldEntity _datEntI ? _datEntI.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_type) : 0) >= 1)
					&& ((entity instanceof ControllerEventsWorldEntity _datEntI ? _datEntI.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_type) : 0) <= 2)) {
				entity.getPersistentData().m_128347_("canh_gioi", 14);
				ControllerEvent1Procedure.execute(world, entity);
			} else if ((entity instanceof ControllerEventsWorldEntity _datEntI ? _datEntI.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_type) : 0) == 3) {
				entity.getPersistentData().m_128347_("canh_gioi", 16);
				ControllerEvent2Procedure.execute(world, entity);
			}
			// An empty owner uuid flags accept_remove and discards the entity straight away, after
			// the event procedure has already run for this call.
			if (((entity instanceof ControllerEventsWorldEntity _datEntS ? _datEntS.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_uuid_player) : "")).equals("")) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Trace: with the type still at least 1, the value goes 5 to 4 and stays. Once the type
		// falls below 1, it goes 4 to 3, then 3 to 2 on the next call, and the entity is
		// discarded.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			if (entity.getPersistentData().m_128459_("accept") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				// Removal happens only on the server side. Client copies are left alone.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
