/*
 * Applies the KIM_CANG effect from a used item stack, puts a 10-tick cooldown on the item for
 * players, then passes the entity and stack to DanThePointProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KimCangDanKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double level = 0;
		// Duration comes from the stack tag's tick value and the amplifier from its level minus 1,
		// so level 1 gives amplifier 0. The effect is added server-side only.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get(), (int) (itemstack.getOrCreateTag().getDouble("tick")),
					(int) (itemstack.getOrCreateTag().getDouble("level") - 1), false, false));
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack.getItem(), 10);
		DanThePointProcedure.execute(entity, itemstack);
	}
}
