/*
 * Runs the health-driven phase logic for a NuTranLinhChienVeEntity. Once health is at or below 15%
 * of max, it sets the entity's synced DATA_layer flag once, with an explosion sound and two
 * particle bursts. The flag then decides which of two modes the rest of each call applies: heal
 * amount, effect strength, and the "dmg_hp" and "dmg" values left in persistent data for other
 * code to read. Any other entity never has the flag, so it always takes the second mode.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HealthNuTranLinhChienVeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entering the phase needs low health and an unset flag. For example, with a max health of
		// 400 the cutoff is 60. A non-living entity compares -1 with -0.15, so it also passes this
		// health check.
		if ((entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.m_21223_() : -1) <= (entity instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21233_() : -1) * 0.15
				&& !(entity instanceof NuTranLinhChienVeEntity _datEntM && _datEntM.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_layer))) {
			// The flag is set before the branch below, so the same call already runs the flagged
			// mode. Nothing here clears it again.
			if (entity instanceof NuTranLinhChienVeEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(NuTranLinhChienVeEntity.DATA_layer, true);
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players. A client level plays it only
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 10, 0.4, 0.8, 0.4, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 50, 0.4, 0.8, 0.4, 0.1);
		}
		// Flagged mode: swaps the texture, gives a stronger effect, heals less and stores higher
		// damage values than the other branch.
		if (entity instanceof NuTranLinhChienVeEntity _datEntD && _datEntD.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_layer)) {
			if (entity instanceof NuTranLinhChienVeEntity _animatable)
				_animatable.setTexture("tran_linh_chien_ve_nude");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
			// Heals only while alive and below max health. Setting health clamps to max, so 390 of
			// 400 plus 30 ends at 400.
			if ((entity instanceof LivingEntity _livingEntity9 ? _livingEntity9.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _livingEntity11 ? _livingEntity11.m_21223_() : -1) < (
					entity instanceof LivingEntity _livingEntity13 ? _livingEntity13.m_21233_() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livingEntity15 ? _livingEntity15.m_21223_() : -1) + 30));
			}
			{
				// These values are left in persistent data for other procedures to read.
				double _setval = 0.2;
				entity.getPersistentData().m_128347_("dmg_hp", _setval);
			}
			{
				double _setval = 400;
				entity.getPersistentData().m_128347_("dmg", _setval);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 2, 0.4, 0.8, 0.4,
						0.01);
		} else {
			// "tick_hap_thu" is not increased here. Once another counter pushes it to 6 or more,
			// it resets to 0 and the entity gets m_7911_ with 80.
			if (entity.getPersistentData().m_128459_("tick_hap_thu") >= 6) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_hap_thu", _setval);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_(80);
			}
			// Weaker level 2 (amplifier) effect for the normal mode, also 20 ticks and server
			// only.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 2, false, false));
			if ((entity instanceof LivingEntity _livingEntity25 ? _livingEntity25.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _livingEntity27 ? _livingEntity27.m_21223_() : -1) < (
					entity instanceof LivingEntity _livingEntity29 ? _livingEntity29.m_21233_() : -1)) {
				// Normal mode heals more per call (50) but stores lower damage values than the
				// flagged mode.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livingEntity31 ? _livingEntity31.m_21223_() : -1) + 50));
			}
			{
				double _setval = 0.075;
				entity.getPersistentData().m_128347_("dmg_hp", _setval);
			}
			{
				double _setval = 180;
				entity.getPersistentData().m_128347_("dmg", _setval);
			}
		}
	}
}
