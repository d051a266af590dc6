/*
 * Drives a timed ground strike through numbers kept in the entity's persistent data, and advances
 * it by one step on each call. When "ground_light_sword" is 2 or 4, the "ground_light_sword_ticks"
 * counter climbs on every call. On the call that brings it to 16, a god-thunder strike is armed by
 * setting "god_thunder_mode_attack" and zeroing "time_wait_god_thunder", with particles and a
 * sound at the target. Reaching 26 clears the mode, the counter and "animation_right". Mode 2 aims
 * at the entity's own position, while mode 4 reuses target coordinates already stored.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GroundThunderSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Missing keys read as 0, so an entity that never entered a mode does nothing here.
		if (entity.getPersistentData().m_128459_("ground_light_sword") == 2) {
			if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") < 30) {
				// Counting from 0, the 16th call after the mode is set fires the strike and the
				// 26th ends it; the counter only holds whole numbers, so the exact == tests on
				// doubles hold.
				entity.getPersistentData().m_128347_("ground_light_sword_ticks", (entity.getPersistentData().m_128459_("ground_light_sword_ticks") + 1));
				if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") == 16) {
					entity.getPersistentData().m_128347_("time_wait_god_thunder", 0);
					// The target is the entity's current spot raised by one block, and it is saved
					// before the particles and sound below read it back.
					entity.getPersistentData().m_128347_("god_thunder_x_target", entity.m_20185_());
					entity.getPersistentData().m_128347_("god_thunder_y_target", (entity.m_20186_() + 1));
					entity.getPersistentData().m_128347_("god_thunder_z_target", entity.m_20189_());
					entity.getPersistentData().m_128347_("god_thunder_mode_attack", 2);
					// Particles go out only from a server level: 30 of them, spread half a block
					// per axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entity.getPersistentData().m_128459_("god_thunder_x_target")), (entity.getPersistentData().m_128459_("god_thunder_y_target")), (entity.getPersistentData().m_128459_("god_thunder_z_target")), 30, 0.5, 0.5, 0.5, 0.02);
					// On the server the sound is played with no excluded player, so nearby clients
					// hear it; on a client it only plays locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("god_thunder_x_target"), entity.getPersistentData().m_128459_("god_thunder_y_target"), entity.getPersistentData().m_128459_("god_thunder_z_target")), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.AMBIENT, 2, 1);
						} else {
							_level.m_7785_((entity.getPersistentData().m_128459_("god_thunder_x_target")), (entity.getPersistentData().m_128459_("god_thunder_y_target")), (entity.getPersistentData().m_128459_("god_thunder_z_target")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.AMBIENT, 2, 1, false);
						}
					}
				}
				// Setting the mode back to 0 here makes later calls skip both branches until the
				// mode is set again, so the < 30 limit is never what stops the counter.
				if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") == 26) {
					entity.getPersistentData().m_128379_("animation_right", false);
					entity.getPersistentData().m_128347_("ground_light_sword", 0);
					entity.getPersistentData().m_128347_("ground_light_sword_ticks", 0);
				}
			}
		} else if (entity.getPersistentData().m_128459_("ground_light_sword") == 4) {
			if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") < 30) {
				entity.getPersistentData().m_128347_("ground_light_sword_ticks", (entity.getPersistentData().m_128459_("ground_light_sword_ticks") + 1));
				// Unlike mode 2, no target is written, so the strike uses whatever
				// god_thunder_*_target values are already stored, or 0 for any never set.
				if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") == 16) {
					entity.getPersistentData().m_128347_("god_thunder_mode_attack", 1);
					entity.getPersistentData().m_128347_("time_wait_god_thunder", 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entity.getPersistentData().m_128459_("god_thunder_x_target")), (entity.getPersistentData().m_128459_("god_thunder_y_target")), (entity.getPersistentData().m_128459_("god_thunder_z_target")), 30, 0.5, 0.5, 0.5, 0.02);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Same server/client sound split as mode 2, but with the mod's
							// lightning sound instead of an explosion.
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("god_thunder_x_target"), entity.getPersistentData().m_128459_("god_thunder_y_target"), entity.getPersistentData().m_128459_("god_thunder_z_target")), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.AMBIENT, 2, 1);
						} else {
							_level.m_7785_((entity.getPersistentData().m_128459_("god_thunder_x_target")), (entity.getPersistentData().m_128459_("god_thunder_y_target")), (entity.getPersistentData().m_128459_("god_thunder_z_target")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.AMBIENT, 2, 1, false);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("ground_light_sword_ticks") == 26) {
					entity.getPersistentData().m_128379_("animation_right", false);
					entity.getPersistentData().m_128347_("ground_light_sword", 0);
					entity.getPersistentData().m_128347_("ground_light_sword_ticks", 0);
				}
			}
		}
	}
}
