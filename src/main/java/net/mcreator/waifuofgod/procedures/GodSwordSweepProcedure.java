/*
 * Plays a combat sound and draws one arc-shaped slash of particles around the entity, choosing the
 * arc shape from the entity's sweep_button persistent value. Each arc is a circle segment of
 * radius 2. Its plane is turned by the entity's yaw and tilted by its pitch plus a random offset,
 * centred 1.625 above the entity's position. The two selecting ranges do not overlap, so at most
 * one arc is drawn per call, and values outside both draw nothing.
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

public class GodSwordSweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double pitch1 = 0;
		double yaw1 = 0;
		double phi1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double CenterX = 0;
		double vertz1 = 0;
		double vertx1 = 0;
		// The first arc fires for sweep_button in (21, 31] or in the open range (0, 2). For
		// example, 25 or 1.5 select it, while 21 and 2 do not.
		if (entity.getPersistentData().m_128459_("sweep_button") <= 31 && entity.getPersistentData().m_128459_("sweep_button") > 21 || entity.getPersistentData().m_128459_("sweep_button") > 0 && entity.getPersistentData().m_128459_("sweep_button") < 0 + 2) {
			if (world instanceof Level _level) {
				// On the server the sound is played at the block position for nearby players; on a
				// client it is played locally at x, y, z.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// The arc plane is turned 30 degrees off the facing yaw. The pitch gets 90 degrees
			// plus a random whole number of degrees from -20 to 20, so each slash tilts a little
			// differently.
			yaw1 = Math.toRadians(entity.m_146908_()) - 30 * (Math.PI / 180);
			pitch1 = Math.toRadians(entity.m_146909_()) + 90 * (Math.PI / 180) + Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -20, 20));
			// phi sweeps 0 to 135 degrees in 3-degree steps, about 46 points. Each point is
			// radius-2 cos/sin of phi laid along the yaw direction and the pitch-tilted axis, plus
			// a 0.15 centre shift along the yaw1/pitch1 direction.
			for (; phi1 <= 135 * (Math.PI / 180); phi1 += 3 * (Math.PI / 180)) {
				CenterX = 1 * -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				CenterY = 1 * -1 * Math.sin(pitch1) * 0.15;
				CenterZ = 1 * Math.cos(yaw1) * Math.cos(pitch1) * 0.15;
				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				// Each point gets one vanilla particle with no spread and one mod particle
				// jittered by 0.02 at speed 0.01.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.m_20186_() + 1.625 + CenterY + ry1 * Math.cos(pitch1),
							entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.m_20186_() + 1.625 + CenterY + ry1 * Math.cos(pitch1),
							entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
			}
		}
		// sweep_button from 2 to 11 inclusive selects the second arc. It is turned 45 degrees the
		// other way, has a narrower ±15-degree random tilt and sweeps to 144 degrees, about 49
		// points. phi1 still starts at 0 because the first block cannot have run.
		if (entity.getPersistentData().m_128459_("sweep_button") <= 11 && entity.getPersistentData().m_128459_("sweep_button") >= 0 + 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			yaw1 = Math.toRadians(entity.m_146908_()) + 90 * (Math.PI / 180) - 45 * (Math.PI / 180);
			pitch1 = Math.toRadians(entity.m_146909_()) + 90 * (Math.PI / 180) + Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), -15, 15));
			for (; phi1 <= 144 * (Math.PI / 180); phi1 += 3 * (Math.PI / 180)) {
				CenterX = 1 * -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				CenterY = 1 * -1 * Math.sin(pitch1) * 0.15;
				CenterZ = 1 * Math.cos(yaw1) * Math.cos(pitch1) * 0.15;
				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.m_20186_() + 1.625 + CenterY + ry1 * Math.cos(pitch1),
							entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.m_20186_() + 1.625 + CenterY + ry1 * Math.cos(pitch1),
							entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
			}
		}
	}
}
