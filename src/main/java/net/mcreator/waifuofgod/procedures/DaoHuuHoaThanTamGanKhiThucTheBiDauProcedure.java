/*
 * While accept_melee is at least 1.5 and the mob has a target, each call rolls block_shield at
 * random from 8 to 16 until it lands on 11. A roll of 11 cancels the current attack. type_attack
 * goes to 0 in persistent data, and also in the synced data for BachVanTongLuyenHuAttackerEntity.
 * The animation is set to "empty" and tick_normal restarts at 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class DaoHuuHoaThanTamGanKhiThucTheBiDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("accept_melee") >= 1.5) {
			// Once block_shield is 11, no further roll happens here, so the reset runs only once
			// until other code changes that value.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && entity.getPersistentData().m_128459_("block_shield") != 11) {
				entity.getPersistentData().m_128347_("block_shield", Mth.m_216271_(RandomSource.m_216327_(), 8, 16));
				if (entity.getPersistentData().m_128459_("block_shield") == 11) {
					entity.getPersistentData().m_128347_("type_attack", 0);
					if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack, 0);
					if (entity instanceof DaoHuuHoaThanTamGanEntity _datEntSetStr)
						_datEntSetStr.setAnimation("empty");
					if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetStr)
						_datEntSetStr.setAnimation("empty");
					entity.getPersistentData().m_128347_("tick_normal", 0);
				}
			}
		}
	}
}
