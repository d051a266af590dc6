/*
 * Initializes a controller entity: it writes fixed persistent values, stores its position
 * truncated to int in DATA_x, DATA_y and DATA_z, and uses the world-wide num_event to decide
 * whether it stays. It flags accept_remove and calls m_146870_() when num_event is below 1, or
 * from 1 to 3 outside the Level.f_46428_ dimension; whenever num_event is at least 1, DATA_type
 * receives it as an int.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ControllerEventsWorldThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity player = null;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		entity.getPersistentData().m_128347_("accept", 6);
		if (entity instanceof ControllerEventsWorldEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_x, (int) (entity.m_20185_()));
		if (entity instanceof ControllerEventsWorldEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_y, (int) (entity.m_20186_()));
		if (entity instanceof ControllerEventsWorldEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_z, (int) (entity.m_20189_()));
		// Example: num_event 2 in another dimension is flagged for removal yet still gets
		// DATA_type 2; num_event 5 stays in any dimension with DATA_type 5; 0 takes the branch
		// below.
		if (WaifuOfGodModVariables.MapVariables.get(world).num_event >= 1) {
			if (WaifuOfGodModVariables.MapVariables.get(world).num_event <= 3 && !((entity.m_9236_().m_46472_()) == Level.f_46428_)) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			if (entity instanceof ControllerEventsWorldEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_type, (int) (WaifuOfGodModVariables.MapVariables.get(world).num_event));
		}
		if (WaifuOfGodModVariables.MapVariables.get(world).num_event < 1) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
