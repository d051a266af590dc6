/*
 * When the entity's persistent sweep_button value is at least 2, plays the earth_staff sound at
 * (x, y, z) and draws a cone of green fire particles the way the entity faces. Yaw and pitch in
 * radians give a look vector, and seven rings are placed along it from 3 blocks out back to 1.5
 * blocks, each wider than the last. Particles are only sent on a server level, so a client runs
 * just the sound.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EarthStaffSweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double vertz1 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double vertx1 = 0;
		double ry1 = 0;
		double CenterX = 0;
		double yaw1 = 0;
		double pitch1 = 0;
		double phi1 = 0;
		double phi2 = 0;
		double CenterY = 0;
		if (entity.getPersistentData().m_128459_("sweep_button") >= 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server branch plays the sound from the block at (x, y, z); the client
					// branch plays it locally. Both use volume 0.5.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_staff")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_staff")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			yaw1 = Math.toRadians(entity.m_146908_());
			pitch1 = Math.toRadians(entity.m_146909_());
			// Rings of particles forming a cone along the look direction
			for (phi1 = 0; phi1 <= 1.5; phi1 = phi1 + 0.25) {
				for (phi2 = 0; phi2 < 2 * Math.PI; phi2 = phi2 + Math.PI / 16) {
					// With yaw and pitch both 0 the centre is (0, 0, 3 - phi1), straight along +Z,
					// and the ring offsets below move points only in X and Y.
					CenterX = -1 * Math.sin(yaw1) * Math.cos(pitch1) * (3 - phi1);
					CenterY = -1 * Math.sin(pitch1) * (3 - phi1);
					CenterZ = Math.cos(yaw1) * Math.cos(pitch1) * (3 - phi1);
					// Ring radius is sqrt(phi1)/1.5: 0 at phi1 = 0, so the far tip is a single
					// point, and about 0.82 at phi1 = 1.5.
					rx1 = Math.sqrt(phi1) / 1.5 * Math.cos(phi2);
					ry1 = Math.sqrt(phi1) / 1.5 * Math.sin(phi2);
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(),
								entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.m_20186_() + 1.625 + CenterY + ry1 * Math.cos(pitch1),
								entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
					}
				}
			}
		}
	}
}
