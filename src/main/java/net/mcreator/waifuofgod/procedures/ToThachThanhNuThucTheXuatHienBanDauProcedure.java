/*
 * Sets up the entity when it first appears. It gets a 5-tick invisibility effect at amplifier 1,
 * with ambient and particles off. Fixed "canh_gioi", "boss" and "arm_side" values are stored in
 * its persistent data. Its starting position and yaw are saved for later reads.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ToThachThanhNuThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 5, 1, false, false));
		entity.getPersistentData().putDouble("canh_gioi", 13);
		entity.getPersistentData().putDouble("boss", 2);
		entity.getPersistentData().putDouble("arm_side", 3);
		// The spawn position is stored as three separate doubles, recorded once at this call.
		entity.getPersistentData().putDouble("x_start", entity.getX());
		entity.getPersistentData().putDouble("y_start", entity.getY());
		entity.getPersistentData().putDouble("z_start", entity.getZ());
		entity.getPersistentData().putDouble("yaw", entity.getYRot());
	}
}
