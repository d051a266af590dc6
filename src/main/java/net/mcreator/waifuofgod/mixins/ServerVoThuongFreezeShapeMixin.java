/*
 * Stops block states from changing in response to neighbour updates while any player in the level
 * has time_stop set in the mod's player capability. It does this by ending updateShape early and
 * returning the state it was called on. The fields are instance fields on BlockStateBase, so each
 * block state object keeps its own cache and its own 25 ms refresh timestamp.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class ServerVoThuongFreezeShapeMixin {

	@Unique
	private boolean waifuofgod$isTimeStoppedCache = false;

	@Unique
	private long waifuofgod$lastRealTimeCheck = 0;

	@Unique
	private boolean waifuofgod$isTimeStoppedGlobal(LevelAccessor levelAccessor) {
		// Only a Level has a player list to scan. Any other LevelAccessor returns false and leaves
		// the cache as it was, so shape updates there go ahead normally.
		if (levelAccessor instanceof Level level) {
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
		return false;
	}

	@Inject(method = "updateShape", at = @At("HEAD"), cancellable = true)
	private void onUpdateShape(Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos, CallbackInfoReturnable<BlockState> cir) {
		if (waifuofgod$isTimeStoppedGlobal(pLevel)) {
			// Returning this state tells the caller nothing changed, so the block stays as it is;
			// setReturnValue also cancels the rest of updateShape.
			cir.setReturnValue((BlockState) (Object) this);
		}
	}
}
