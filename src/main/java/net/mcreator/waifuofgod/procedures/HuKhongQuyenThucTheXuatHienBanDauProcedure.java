/*
 * Sets up a newly used entity. On the server a living entity gets a 2-tick invisibility effect at
 * amplifier 1 with no particles or icon. Fixed type, canh_gioi and accept numbers are then written
 * to its persistent NBT, and a LuanHoiDietTranEntity starts its "start" animation.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HuKhongQuyenThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 1, false, false));
		// These keys live in getPersistentData, not in synced entity data, so other procedures
		// must read them from that tag.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 17);
		entity.getPersistentData().putDouble("accept", 5);
		if (entity instanceof LuanHoiDietTranEntity animatable)
			animatable.setAnimation("start");
	}
}
