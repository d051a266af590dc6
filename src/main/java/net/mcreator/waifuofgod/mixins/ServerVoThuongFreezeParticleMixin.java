/*
 * Stops the client particle engine from advancing while any player in the client's current level
 * has time_stop set in the mod's player capability. While it is stopped, existing particles
 * neither move nor age. The answer is cached on the engine and rebuilt from that level's player
 * list at most every 25 ms.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.AbstractClientPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public class ServerVoThuongFreezeParticleMixin {

	@Unique
	private boolean waifuofgod$isTimeStoppedCache = false;

	@Unique
	private long waifuofgod$lastRealTimeCheck = 0;

	@Unique
	private boolean waifuofgod$isTimeStoppedGlobal() {
		Minecraft mc = Minecraft.m_91087_();
		// With no level loaded this returns false at once and leaves both cache fields untouched.
		if (mc.f_91073_ == null)
			return false;

		long now = System.currentTimeMillis();
		// Only players known to this client's level are scanned, using the capability values the
		// client holds for them.
		if (now - waifuofgod$lastRealTimeCheck > 25) {
			waifuofgod$isTimeStoppedCache = false;
			for (AbstractClientPlayer player : mc.f_91073_.m_6907_()) {
				boolean stop = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.time_stop).orElse(false);
				if (stop) {
					waifuofgod$isTimeStoppedCache = true;
					break;
				}
			}
			waifuofgod$lastRealTimeCheck = now;
		}
		return waifuofgod$isTimeStoppedCache;
	}

	@Inject(method = "tick", at = @At("HEAD"), cancellable = true)
	private void onTickParticles(CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal()) {
			ci.cancel();
		}
	}
}
