/*
 * Sends a fixed pattern of FIRE_1 particles to players in the level whose key equals SON_HA_DO.
 * Once every 20 qualifying ticks, each player's x and z are snapped to the nearest line of a
 * 1000-block grid. That player then gets six particles on the faces of a box around the snapped
 * point at height 170, each 255.80 blocks from its centre. The counter is an instance field, so
 * each ServerLevel keeps its own count.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Custom Son Ha Do border particles:
 * - spawns FIRE_1 particles at custom grid lines every 1000 blocks
 * - arms are 255.80 blocks each direction
 */
@Mixin(ServerLevel.class)
public class SonHaDoGridCustomParticleBorderMixin {

	private static final ResourceKey<Level> SON_HA_DO = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("waifu_of_god:son_ha_do_world"));

	/**
	 * Grid origin; being a multiple of STEP, it puts grid lines on every multiple of 1000.
	 */
	private static final double BASE = -100000.0;
	private static final double STEP = 1000.0;

	// custom half-size
	private static final double HALF_SIZE = 255.80;

	/**
	 * Counts only ticks that pass both early returns, so the 20-tick period pauses while the level
	 * has no players.
	 */
	private int tick = 0;

	@Inject(method = "tick", at = @At("TAIL"))
	private void spawnCustomBorderParticles(CallbackInfo ci) {
		ServerLevel level = (ServerLevel) (Object) this;

		if (!level.m_46472_().equals(SON_HA_DO))
			return;
		if (level.m_6907_().isEmpty())
			return;

		tick++;
		if (tick < 20) // spawn once every 20 ticks
			return;
		// Reset so the next spawn comes 20 qualifying ticks later.
		tick = 0;

		SimpleParticleType southParticle = WaifuOfGodModParticleTypes.FIRE_1.get();
		SimpleParticleType westParticle = WaifuOfGodModParticleTypes.FIRE_1.get();
		SimpleParticleType upParticle = WaifuOfGodModParticleTypes.FIRE_1.get();

		// All three are read from FIRE_1, so this returns only when every read yields null.
		if (southParticle == null && westParticle == null && upParticle == null)
			return;

		for (ServerPlayer player : level.m_6907_()) {
			double px = player.m_20185_();
			double pz = player.m_20189_();

			// Center line near player on the custom grid
			double lineX = BASE + Math.round((px - BASE) / STEP) * STEP;
			// Example: px = 1234.5 gives 101234.5 / 1000 = 101.2345, rounded to 101, so lineX =
			// 1000; px = 1500 rounds 101.5 up to 102, giving 2000.
			double lineZ = BASE + Math.round((pz - BASE) / STEP) * STEP;

			// Ceiling at 425.8 and floor at -85.8, both offsets from the fixed centre height 170.
			double topY = 170 + HALF_SIZE; // +255.80
			double bottomY = 170 - HALF_SIZE; // -255.80

			// Each call sends one particle, with zero spread and speed, to this player only.
			if (southParticle != null) {
				// South / north border faces on the Z grid line.
				level.m_8624_(player, southParticle, true, lineX, 170, lineZ + HALF_SIZE,
						1, 0.0, 0.0, 0.0, 0.0);

				level.m_8624_(player, southParticle, true, lineX, 170, lineZ - HALF_SIZE,
						1, 0.0, 0.0, 0.0, 0.0);
			}

			if (westParticle != null) {
				// West / east border faces on the X grid line.
				level.m_8624_(player, westParticle, true, lineX + HALF_SIZE, 170, lineZ,
						1, 0.0, 0.0, 0.0, 0.0);

				level.m_8624_(player, westParticle, true, lineX - HALF_SIZE, 170, lineZ,
						1, 0.0, 0.0, 0.0, 0.0);
			}

			if (upParticle != null) {
				// Ceiling / floor.
				level.m_8624_(player, upParticle, true, lineX, topY, lineZ,
						1, 0.0, 0.0, 0.0, 0.0);

				level.m_8624_(player, upParticle, true, lineX, bottomY, lineZ,
						1, 0.0, 0.0, 0.0, 0.0);
			}
		}
	}
}
