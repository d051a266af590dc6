/*
 * Sets up a newly spawned entity. It gives TuDuongHonNguyenQuang entities a random number as their
 * name and briefly hides the entity with invisibility. It then stores type 1, an accept_magic
 * value of 3, and the spawn position in persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LongQuyenHuyThienThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TuDuongHonNguyenQuangEntity) {
			// The random integer runs from 2 to 32 inclusive. Whole numbers format without
			// decimals under "##.##", so 17 shows as "17".
			entity.setCustomName(Component.literal((new DecimalFormat("##.##")).format(Mth.nextInt(RandomSource.create(), 2, 32))));
		}
		// The invisibility lasts 5 ticks at amplifier 1, with no ambient flag and no particles. It
		// is added only on the server.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 5, 1, false, false));
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("accept_magic", 3);
		// The spawn point is kept as xt, yt and zt so later code can read the original position.
		entity.getPersistentData().putDouble("xt", entity.getX());
		entity.getPersistentData().putDouble("yt", entity.getY());
		entity.getPersistentData().putDouble("zt", entity.getZ());
	}
}
