/*
 * Sets up a freshly spawned entity. On the server it gives the entity a five-tick effect, and it
 * starts the "start" animation. It also writes the persistent values that the tick procedure reads
 * later: accept_magic begins at 3, and the current position is saved as the x1/y1/z1 anchor.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VanQuangDietTheThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _ent && !_ent.m_9236_().m_5776_())
			_ent.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		if (entity instanceof VanQuangDietTheEntity animatable)
			animatable.setAnimation("start");
		entity.getPersistentData().m_128347_("accept_magic", 3);
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		// Yaw is a random integer from -180 to 180 and pitch from -90 to 90. Both go into synced
		// entity data so that the tick procedure can reapply the same orientation every tick.
		if (entity instanceof VanQuangDietTheEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_yaw, Mth.m_216271_(RandomSource.m_216327_(), -180, 180));
		if (entity instanceof VanQuangDietTheEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_pitch, Mth.m_216271_(RandomSource.m_216327_(), -90, 90));
	}
}
