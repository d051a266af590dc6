/*
 * Pauses entity and block entity ticking in any Level, with no client or server check, while a
 * player in it has time_stop set in the mod's player capability. An entity keeps ticking if it is
 * itself a player with time_stop, or if its persistent data holds a canh_gioi value of at least
 * 17. Every other entity has guardEntityTick cancelled. The answer is cached on the Level instance
 * and refreshed at most every 25 ms.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.function.Consumer;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Level.class)
public abstract class ServerVoThuongFreezeMixin {
	@Unique
	private boolean waifuofgod$isTimeStoppedCache = false;

	@Unique
	private long waifuofgod$lastRealTimeCheck = 0;

	/**
	 * The cache is stored on this Level, but the scan reads the player list of the level passed
	 * in: guardEntityTick passes the entity's level, and tickBlockEntities passes this.
	 */
	@Unique
	private boolean waifuofgod$isTimeStoppedGlobal(Level level) {
		long now = System.currentTimeMillis();
		if (now - waifuofgod$lastRealTimeCheck > 25) {
			waifuofgod$isTimeStoppedCache = false;
			for (Player player : level.m_6907_()) {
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

	@Inject(method = "guardEntityTick", at = @At("HEAD"), cancellable = true)
	private void onGuardEntityTick(Consumer<Entity> consumer, Entity entity, CallbackInfo ci) {
		if (!waifuofgod$isTimeStoppedGlobal(entity.m_9236_()))
			return;

		// The player holding the time stop is exempt and keeps ticking while everything around
		// them is frozen.
		if (entity instanceof Player player) {
			boolean hasTimeStop = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.time_stop).orElse(false);
			if (hasTimeStop)
				return;
		}

		// Both checks must pass: with canh_gioi 16 the entity is frozen, with 17 or more it keeps
		// ticking.
		if (entity.getPersistentData().m_128441_("canh_gioi") && entity.getPersistentData().m_128451_("canh_gioi") >= 17) {
			return;
		}

		ci.cancel();
	}

	/**
	 * Block entities get no exemption; all of them stop while the cached answer is true.
	 */
	@Inject(method = "tickBlockEntities", at = @At("HEAD"), cancellable = true)
	private void onTickBlockEntities(CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal((Level) (Object) this)) {
			ci.cancel();
		}
	}
}
