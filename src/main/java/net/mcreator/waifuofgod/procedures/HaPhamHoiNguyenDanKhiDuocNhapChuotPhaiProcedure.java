/*
 * Uses up a pill item. On the server side only, it gives the user the HOI_NGUYEN effect. It then
 * puts the item on a 10-tick cooldown for players and passes the same stack on to
 * DanThePointProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HaPhamHoiNguyenDanKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double level = 0;
		// The effect's duration and amplifier come from the stack's "tick" and "level" tag
		// doubles, cut to int; a missing key reads as 0.
		if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_())
			_livEnt2.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get(),
					(int) (itemstack.m_41784_().m_128459_("tick")), (int) (itemstack.m_41784_().m_128459_("level")), false, false));
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
		DanThePointProcedure.execute(entity, itemstack);
	}
}
