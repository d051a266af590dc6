/*
 * Freezes a server level while any of its players has time_stop set in the mod's player
 * capability. It cancels tickTime, tickChunk and tickBlock at their head, so their vanilla bodies
 * are skipped. All three injections share one cached answer stored on the level instance. That
 * answer is rebuilt from the player list at most once every 25 ms of wall-clock time.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerVoThuongFreezeBlockMixin {

	/**
	 * Result of the last player scan; it is reused until waifuofgod$lastRealTimeCheck is more than
	 * 25 ms old.
	 */
	@Unique
	private boolean waifuofgod$isTimeStoppedCache = false;

	@Unique
	private long waifuofgod$lastRealTimeCheck = 0;

	/**
	 * Rescans only when more than 25 ms have passed: a scan at 1000 ms is reused for calls at 1010
	 * and 1025 ms, and a call at 1026 ms rescans. The first call always scans because the
	 * timestamp starts at 0. A player without the capability counts as not stopping time.
	 */
	@Unique
	private boolean waifuofgod$isTimeStoppedGlobal(ServerLevel level) {
		long now = System.currentTimeMillis();
		if (now - waifuofgod$lastRealTimeCheck > 25) {
			// Reset before the loop so the answer turns false once no player has time_stop; the
			// loop stops at the first player that has it.
			waifuofgod$isTimeStoppedCache = false;
			for (ServerPlayer player : level.m_6907_()) {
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

	@Inject(method = "tickTime", at = @At("HEAD"), cancellable = true)
	private void onTickTime(CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal((ServerLevel) (Object) this)) {
			ci.cancel();
		}
	}

	/**
	 * Cancelling tickChunk skips all of that chunk's work for this call, whatever pRandomTickSpeed
	 * is.
	 */
	@Inject(method = "tickChunk", at = @At("HEAD"), cancellable = true)
	private void onTickChunk(LevelChunk pChunk, int pRandomTickSpeed, CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal((ServerLevel) (Object) this)) {
			ci.cancel();
		}
	}

	@Inject(method = "tickBlock", at = @At("HEAD"), cancellable = true)
	private void onTickBlock(BlockPos pPos, Block pBlock, CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal((ServerLevel) (Object) this)) {
			ci.cancel();
		}
	}
}
