/*
 * Per-tick handler: rewrites type and canh_gioi, counts accept down, and passes the tick to the
 * projectile procedure for DATA_type 1 or the beam procedure for 2.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThachTruTrungThienTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getPersistentData().m_128347_("type", _setval);
		}
		{
			double _setval = 13;
			entity.getPersistentData().m_128347_("canh_gioi", _setval);
		}
		// From 3 the countdown runs 2.5, 2.0, 1.5, then 1.0, which is below 1.5, so the entity is
		// removed on the fourth tick unless DATA_type is at least 1, since that refills accept to
		// 3 every tick.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			{
				double _setval = entity.getPersistentData().m_128459_("accept") - 0.5;
				entity.getPersistentData().m_128347_("accept", _setval);
			}
			if (entity.getPersistentData().m_128459_("accept") < 1.5 && (!entity.m_9236_().m_5776_()))
				entity.m_146870_();
		}
		if ((entity instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_type) : 0) >= 1) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("accept", _setval);
			}
			if ((entity instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_type) : 0) == 1) {
				ThachTruTrungThien1Procedure.execute(world, entity);
			} else if ((entity instanceof ThachTruTrungThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_type) : 0) == 2) {
				entity.m_20260_(true);
				ThachTruTrungThien2Procedure.execute(world, entity);
			}
		}
	}
}
