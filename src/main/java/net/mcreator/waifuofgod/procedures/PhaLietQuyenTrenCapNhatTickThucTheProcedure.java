/*
 * On each call, marks the entity with type 1 and canh_gioi 14 and clears all its effects. It then
 * counts accept_magic down by 0.5: the beam fires while the new value is at least 1.5, and the
 * entity is discarded on the server once it drops below. Starting from 3, calls fire at 2.5, 2.0
 * and 1.5 and discard at 1.0. At 0 or less, only the marking and clearing happen.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PhaLietQuyenTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("type", 1);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("canh_gioi", 14);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				PhaLietQuyenLaserProcedure.execute(world, entity);
			}
		}
	}
}
