/*
 * Prepares the entity when it appears. On the side where m_5776_ returns false, it applies a
 * 5-tick effect at amplifier 1 that is neither ambient nor visible. It then starts the start_spawn
 * animation and writes type, waifu and accept into persistent data, along with the entity's
 * current position, yaw and pitch.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NuTranLinhChienVeThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		}
		{
			Entity _ent = entity;
			if (_ent instanceof NuTranLinhChienVeEntity) {
				((NuTranLinhChienVeEntity) _ent).setAnimation("start_spawn");
			}
		}
		// Remember the spawn position and rotation
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("waifu", 1);
		entity.getPersistentData().m_128347_("accept", 3);
		// These position and rotation values are a snapshot taken at this call, and nothing here
		// updates them afterwards.
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		entity.getPersistentData().m_128347_("pitch", entity.m_146909_());
	}
}
