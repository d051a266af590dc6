/*
 * Lets a NuTranLinhChienVe mob occasionally break off a melee attack while it has a target. Once
 * every five world ticks it rolls a number from 1 to 9 into the accept_shield key. A 6 rolled
 * during a melee attack of type 1 to 3 cancels that attack and resets its timing. A 6 at any other
 * time is dropped back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class NuTranLinhChienVeKhiThucTheBiDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The modulo on game time limits the roll to one tick in five. While accept_shield holds
		// 6, the check fails and no new roll happens, so that value stays set.
		if (world.m_6106_().m_6793_() % 5L == 0L && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && (entity.getPersistentData().m_128459_("accept_shield") != 6.0))) {
			// Mth.nextInt includes both bounds, so each roll gives 6 with a chance of 1 in 9.
			entity.getPersistentData().m_128347_("accept_shield", Mth.m_216271_(RandomSource.m_216327_(), 1, 9));
			if (entity.getPersistentData().m_128459_("accept_shield") == 6.0) {
				if (!(entity.getPersistentData().m_128459_("type_attack_melee") >= 1.0 && entity.getPersistentData().m_128459_("type_attack_melee") <= 3.0)) {
					// A 6 rolled while no melee type 1–3 is active is cleared, so it cannot block
					// later rolls.
					entity.getPersistentData().m_128347_("accept_shield", 0.0);
				} else {
					// Clearing the attack type, blanking the animation and zeroing tick_normal
					// together stop the current melee swing.
					entity.getPersistentData().m_128347_("type_attack_melee", 0.0);
					if (entity instanceof NuTranLinhChienVeEntity _datEntSetL)
						_datEntSetL.setAnimation("empty");
					entity.getPersistentData().m_128347_("tick_normal", 0.0);
				}
			}
		}
	}
}
