/*
 * Skips natural mob spawning for a chunk while any player in that level has time_stop set in the
 * mod's player capability, by cancelling spawnForChunk at its head. Because spawnForChunk is
 * static, the cache fields and the helper are static too.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NaturalSpawner.class)
public class ServerVoThuongFreezeSpawningMixin {

	/**
	 * Being static, one cached answer and one timestamp serve every ServerLevel. A scan of one
	 * level's players is reused for calls with any level until 25 ms pass.
	 */
	@Unique
	private static boolean waifuofgod$isTimeStoppedCache = false;

	@Unique
	private static long waifuofgod$lastRealTimeCheck = 0;

	@Unique
	private static boolean waifuofgod$isTimeStoppedGlobal(ServerLevel level) {
		long now = System.currentTimeMillis();
		// For example, a scan at 5000 ms that finds a time-stopping player makes every
		// spawnForChunk call up to 5025 ms return early, whatever level it is given.
		if (now - waifuofgod$lastRealTimeCheck > 25) {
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

	/**
	 * The spawn flags are not consulted while frozen; friendly, enemy and animal spawns are all
	 * skipped for the chunk.
	 */
	@Inject(method = "spawnForChunk", at = @At("HEAD"), cancellable = true)
	private static void onSpawnForChunk(ServerLevel pLevel, LevelChunk pChunk, NaturalSpawner.SpawnState pState, boolean pSpawnFriendlies, boolean pSpawnEnemies, boolean pSpawnAnimals, CallbackInfo ci) {
		if (waifuofgod$isTimeStoppedGlobal(pLevel)) {
			ci.cancel();
		}
	}
}
