/*
 * Lets a mob with a target drop out of its current attack state by chance. When accept_melee is at
 * least 1.5 and block_shield is not already 11, block_shield is rerolled as an integer between 6
 * and 16. A roll of 11 on an entity whose DATA_type is 1 or 2 resets DATA_type to 0, sets the
 * animation to "empty" and zeroes tick_normal. A roll of 11 on any other entity is turned back
 * into 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanEntity;
import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanThuEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LoiThienVeChanTienTamGanKhiThucTheBiDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The != 11 test means a stored 11 blocks further rolls; an 11 is kept only after a
		// successful reset, so it stays in place until other code changes block_shield.
		if (entity.getPersistentData().m_128459_("accept_melee") >= 1.5 && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && !(entity.getPersistentData().m_128459_("block_shield") == 11)) {
			entity.getPersistentData().m_128347_("block_shield", Mth.m_216271_(RandomSource.m_216327_(), 6, 16));
			// Only 11 triggers anything; any other roll is just stored, and the next call rolls
			// again.
			if (entity.getPersistentData().m_128459_("block_shield") == 11) {
				// Each instanceof test yields 0 for a non-matching type, so only the entity's own
				// DATA_type can fall in the 1 to 2 range; for example, a ValkOfLightGodEntity with
				// DATA_type 2 passes.
				if (((((entity instanceof LoiThienVeChanTienTamGanEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanEntity.DATA_type) : 0) >= 1)
						&& ((entity instanceof LoiThienVeChanTienTamGanEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanEntity.DATA_type) : 0) <= 2))
						|| (((entity instanceof LoiThienVeChanTienTamGanThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanThuEntity.DATA_type) : 0) >= 1)
								&& ((entity instanceof LoiThienVeChanTienTamGanThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanThuEntity.DATA_type) : 0) <= 2)))
						|| (((entity instanceof ValkOfLightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(ValkOfLightGodEntity.DATA_type) : 0) >= 1)
								&& ((entity instanceof ValkOfLightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(ValkOfLightGodEntity.DATA_type) : 0) <= 2))) {
					// DATA_type and the animation are cleared together for whichever of the three
					// types the entity is.
					if (entity instanceof ValkOfLightGodEntity)
						entity.m_20088_().m_135381_(ValkOfLightGodEntity.DATA_type, 0);
					if (entity instanceof LoiThienVeChanTienTamGanEntity)
						entity.m_20088_().m_135381_(LoiThienVeChanTienTamGanEntity.DATA_type, 0);
					if (entity instanceof LoiThienVeChanTienTamGanThuEntity)
						entity.m_20088_().m_135381_(LoiThienVeChanTienTamGanThuEntity.DATA_type, 0);
					if (entity instanceof LoiThienVeChanTienTamGanEntity animatable)
						animatable.setAnimation("empty");
					if (entity instanceof LoiThienVeChanTienTamGanThuEntity animatable)
						animatable.setAnimation("empty");
					if (entity instanceof ValkOfLightGodEntity animatable)
						animatable.setAnimation("empty");
					// Zeroing tick_normal together with DATA_type puts the entity back at the
					// start of its normal state.
					entity.getPersistentData().m_128347_("tick_normal", 0);
				} else {
					// Putting the 11 back to 0 lets the next call roll again when DATA_type was
					// outside 1 to 2.
					entity.getPersistentData().m_128347_("block_shield", 0);
				}
			}
		}
	}
}
