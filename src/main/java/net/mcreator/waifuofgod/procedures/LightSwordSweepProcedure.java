/*
 * Draws a light sword sweep as an arc of particles around an entity's head. The arc's shape
 * depends on the entity's "sweep_button" persistent value. Values from 2 to 11 give one tilt and a
 * wide random pitch spread. Values above 11 up to 21, or above 0 and below 2, give another tilt
 * and a narrower spread, and any other value does nothing. Either shape plays the same sound at
 * the given coordinates, then places two particle types on each point of an arc of radius 2, but
 * only when the level is a ServerLevel.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LightSwordSweepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double vertz1 = 0;
		double preCordZ = 0;
		double rx1 = 0;
		double vertx1 = 0;
		double preCordY = 0;
		double ry1 = 0;
		double preCordX = 0;
		double yaw1 = 0;
		double pitch1 = 0;
		double phi1 = 0;
		// The two value ranges tested here and below do not overlap, so at most one branch runs
		// per call, and phi1 still starts at 0 in whichever branch does.
		if (entity.getPersistentData().getDouble("sweep_button") <= 11 && entity.getPersistentData().getDouble("sweep_button") >= 2) {
			// On the server the sound is broadcast with no excluded player, while on the client it
			// is only played locally, so calling this on either side produces sound.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// PI/2 - PI/4 leaves a net turn of PI/4 (45 degrees) added to the entity's yaw, and
			// yaw1 sets the horizontal direction the arc's rx1 axis points along.
			yaw1 = Math.toRadians(entity.getYRot()) + Math.PI / 2 - Math.PI / 4;
			// Pitch is offset by a quarter turn plus a random whole number of degrees from -45 to
			// 45 inclusive, so successive sweeps tilt differently; a new RandomSource is created
			// on every call.
			pitch1 = Math.toRadians(entity.getXRot()) + Math.PI / 2 + Math.toRadians(Mth.nextInt(RandomSource.create(), -45, 45));
			// arc of 120 degrees in 3 degree steps
			for (; phi1 <= Math.PI * 2 / 3; phi1 += Math.PI / 60) {
				// This 0.15-block shift along the yaw1/pitch1 direction does not depend on phi1,
				// so every point of the arc gets the same offset.
				preCordX = -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				preCordY = -1 * Math.sin(pitch1) * 0.15;
				preCordZ = Math.cos(yaw1) * Math.cos(pitch1) * 0.15;
				// rx1 and ry1 walk a circle of radius 2. At phi1 = 0 they are (2, 0), which puts
				// the point 2 blocks along (cos yaw1, sin yaw1) in x and z. At phi1 = PI/2 they
				// are about (0, 2), which lifts the point by 2*cos(pitch1) and shifts x and z by
				// the sin(pitch1) terms.
				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				if (world instanceof ServerLevel _level) {
					// 1.625 above the entity's feet is the arc's centre height; this particle gets
					// zero spread and zero speed, so it sits exactly on the arc point.
					_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entity.getX() + preCordX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.getY() + 1.625 + preCordY + ry1 * Math.cos(pitch1),
							entity.getZ() + preCordZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				}
				if (world instanceof ServerLevel _level) {
					// Same point as above, but with 0.02 spread on each axis and 0.01 speed, so
					// these particles scatter slightly around the line.
					_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.getX() + preCordX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.getY() + 1.625 + preCordY + ry1 * Math.cos(pitch1),
							entity.getZ() + preCordZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
				}
			}
		}
		// Values just above 0 and below 2 also fall into this second shape rather than the first.
		if ((entity.getPersistentData().getDouble("sweep_button") > 11 && entity.getPersistentData().getDouble("sweep_button") <= 21)
				|| (entity.getPersistentData().getDouble("sweep_button") > 0 && entity.getPersistentData().getDouble("sweep_button") < 2)) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// Turns the arc 30 degrees the other way from the entity's yaw, instead of 45 degrees
			// as in the first shape.
			yaw1 = Math.toRadians(entity.getYRot()) - Math.PI / 6;
			// The random tilt is narrowed to -20..20 degrees inclusive.
			pitch1 = Math.toRadians(entity.getXRot()) + Math.PI / 2 + Math.toRadians(Mth.nextInt(RandomSource.create(), -20, 20));
			for (; phi1 <= Math.PI * 2 / 3; phi1 += Math.PI / 60) {
				preCordX = -1 * Math.sin(yaw1) * Math.cos(pitch1) * 0.15;
				preCordY = -1 * Math.sin(pitch1) * 0.15;
				preCordZ = Math.cos(yaw1) * Math.cos(pitch1) * 0.15;
				rx1 = 2 * Math.cos(phi1);
				ry1 = 2 * Math.sin(phi1);
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entity.getX() + preCordX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.getY() + 1.625 + preCordY + ry1 * Math.cos(pitch1),
							entity.getZ() + preCordZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0, 0, 0, 0);
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.getX() + preCordX + rx1 * Math.cos(yaw1) - ry1 * Math.sin(yaw1) * Math.sin(pitch1), entity.getY() + 1.625 + preCordY + ry1 * Math.cos(pitch1),
							entity.getZ() + preCordZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1), 1, 0.02, 0.02, 0.02, 0.01);
				}
			}
		}
	}
}
