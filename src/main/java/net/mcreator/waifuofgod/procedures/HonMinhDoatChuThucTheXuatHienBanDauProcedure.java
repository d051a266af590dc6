/*
 * Prepares an entity when this procedure is called for it. Living entities off the client side get
 * a 10-tick mob effect at amplifier 1 with its flags off. Four fixed numeric tags are written to
 * the entity's persistent data. On a server level, one custom particle is shown at its position.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HonMinhDoatChuThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is ignored, so no tags are written and no particle is shown.
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entSetI && !_entSetI.m_9236_().m_5776_())
			_entSetI.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
		// These are stored as doubles even though they are whole numbers, so code that reads them
		// must read numeric values.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("tex", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		entity.getPersistentData().m_128347_("accept_magic", 5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 0, 0, 0, 0, 1);
	}
}
