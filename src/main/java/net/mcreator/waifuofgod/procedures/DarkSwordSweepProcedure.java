/*
 * Draws a radius-2 particle arc around the entity's head, angled by the sweep_button value in its
 * persistent data. Values from 2 to 11 turn the yaw by a net +π/4 and tilt the arc by a random -30
 * to 30 degrees. Values in (0, 2) or (11, 21] turn the yaw by -π/6 and tilt by -20 to 20 degrees.
 * Any other value does nothing. Both branches play the same sound, and their particles appear only
 * on a server level.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DarkSwordSweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double vertz1 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double vertx1 = 0;
		double CenterY = 0;
		double ry1 = 0;
		double CenterX = 0;
		double yaw1 = 0;
		double pitch1 = 0;
		double phi1 = 0;
		// The two range tests never overlap, so at most one branch runs per call, and phi1 starts
		// at 0 for whichever branch runs.
		if (entity.getPersistentData().m_128459_("sweep_button") <= 11 && entity.getPersistentData().m_128459_("sweep_button") >= 2) {
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no player excluded; on the
				// client it is played only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// The +π/2 − π/4 nets to +π/4 added to the facing yaw, which sets where the arc's
			// horizontal axis points.
			yaw1 = Math.toRadians(entity.m_146908_()) + (Math.PI / 2) - (Math.PI / 4);
			// The +π/2 turns the look pitch into the circle's tilt axis, and the random
			// whole-degree offset varies each sweep. Example: yaw 0, pitch 0 and offset 0 give
			// yaw1 = π/4 and pitch1 = π/2.
			pitch1 = Math.toRadians(entity.m_146909_()) + (Math.PI / 2) + Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -30, 30));
			// trace a 120 degree arc of particles around the entity's head
			while (phi1 <= (2 * Math.PI) / 3) {
				// Shifts the arc centre 0.15 blocks. With pitch1 = π/2 the shift is (0, -0.15, 0),
				// so the arc sits just under the 1.625 head height. These values stay the same on
				// every pass of the loop.
				CenterX = -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				CenterY = -1 * Math.sin(pitch1) * 0.15;
				CenterZ = Math.cos(yaw1) * Math.cos(pitch1) * 0.15;

				// Takes a point on a radius-2 circle at angle phi1, then rotates it into world
				// space using yaw1 and pitch1. Example: phi1 = 0, yaw1 = π/4 and pitch1 = π/2
				// place the particle about 1.414 blocks out on both x and z, at height 1.475 above
				// the entity's feet.
				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				// Each step sends one still particle and one custom particle with 0.02 spread and
				// 0.01 speed, both at the same point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, (entity.m_20185_() + CenterX) + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), (entity.m_20186_() + 1.625 + CenterY) + ry1 * Math.cos(pitch1),
							(entity.m_20189_() + CenterZ) + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_() + CenterX) + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), (entity.m_20186_() + 1.625 + CenterY) + ry1 * Math.cos(pitch1),
							(entity.m_20189_() + CenterZ) + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
				// Adds a fixed step of about 0.0524 radians; the loop ends once phi1 passes 2π/3.
				phi1 += 0.05235987755982988;
			}
		}
		if (entity.getPersistentData().m_128459_("sweep_button") > 11 && entity.getPersistentData().m_128459_("sweep_button") <= 21 || entity.getPersistentData().m_128459_("sweep_button") > 0 && entity.getPersistentData().m_128459_("sweep_button") < 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// This branch uses a different yaw offset and a narrower random tilt, so the arc comes
			// out at a different angle.
			yaw1 = Math.toRadians(entity.m_146908_()) - (Math.PI / 6);
			pitch1 = Math.toRadians(entity.m_146909_()) + (Math.PI / 2) + Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -20, 20));
			// Builds the arc the same way as the first branch, using the new yaw1 and pitch1.
			while (phi1 <= (2 * Math.PI) / 3) {
				CenterX = -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				CenterY = -1 * Math.sin(pitch1) * 0.15;
				CenterZ = Math.cos(yaw1) * Math.cos(pitch1) * 0.15;

				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, (entity.m_20185_() + CenterX) + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), (entity.m_20186_() + 1.625 + CenterY) + ry1 * Math.cos(pitch1),
							(entity.m_20189_() + CenterZ) + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_() + CenterX) + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), (entity.m_20186_() + 1.625 + CenterY) + ry1 * Math.cos(pitch1),
							(entity.m_20189_() + CenterZ) + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
				phi1 += 0.05235987755982988;
			}
		}
	}
}
