/*
 * Per-tick behaviour of ProjectileMagic6Entity. It reapplies type and canh_gioi and clears its
 * effects. While its synced disp_name is non-empty, it copies name_tong_mon into persistent data,
 * shows disp_name as its custom name, refreshes accept to 3 and advances the synced tick toward
 * tick_max. It removes itself when tick_max is reached, or once accept runs down after naming
 * stops.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ProjectileMagic6Entity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ProjectileMagic6TrenCapNhatTickThucTheProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (!(entity instanceof ProjectileMagic6Entity _datEntS ? _datEntS.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_disp_name) : "").equals("")) {
			entity.getPersistentData()
					.m_128359_("name_tong_mon", (entity instanceof ProjectileMagic6Entity _datEntS ? _datEntS.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_name_tong_mon) : ""));
			entity.m_6593_(Component.m_237113_((entity instanceof ProjectileMagic6Entity _datEntS ? _datEntS.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_disp_name) : "")));
			entity.getPersistentData().m_128347_("accept", 3);
			if (entity instanceof ProjectileMagic6Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ProjectileMagic6Entity.DATA_tick, ((entity instanceof ProjectileMagic6Entity _datEntI ? _datEntI.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_tick) : 0) + 1));
			// tick is raised before the comparison. With tick_max 10, the tenth named call reaches
			// 10 and removes the entity.
			if ((entity instanceof ProjectileMagic6Entity _datEntI ? _datEntI.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_tick) : 0) >= (entity instanceof ProjectileMagic6Entity _datEntI ? _datEntI.m_20088_().m_135370_(ProjectileMagic6Entity.DATA_tick_max) : 0)) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// accept falls by one per call but never below -5. A named call leaves it at 2, so removal
		// at -3 comes on the fifth unnamed call (2, 1, 0, -1, -2, -3). Starting from the spawn
		// value 3 without ever being named, removal comes on the sixth call.
		if (entity.getPersistentData().m_128459_("accept") > -5) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			if (entity.getPersistentData().m_128459_("accept") <= -3) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
