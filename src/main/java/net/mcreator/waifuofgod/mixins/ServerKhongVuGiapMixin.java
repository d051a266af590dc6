/*
 * Makes a player float just above the nearest floor or fluid surface, with a slow bob, while the
 * persistent tag "type_armor" is "4_khong_vu" and "tick_type_armor" is positive. Each server tick,
 * the tick hook scans a thin slab under the feet for the highest top surface. It snaps the player
 * to a hover height above that surface, marks them grounded and scales their horizontal motion by
 * their movement-speed ratio. A second hook uses the same tag check to cancel fall damage.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class ServerKhongVuGiapMixin {

	/**
	 * Gap in blocks between the floor top and the player's feet; the bob is added on top of this.
	 */
	private static final double HOVER_HEIGHT = 0.26;
	private static final double EPSILON = 0.01;
	/**
	 * The bob adds 0 to 0.15 blocks; at 0.15 radians per tick one cycle lasts about 42 ticks.
	 */
	private static final double BOBBING_AMPLITUDE = 0.15;
	private static final double BOBBING_SPEED = 0.15;

	@Inject(method = "tick", at = @At("TAIL"))
	public void onTickKhongVu(CallbackInfo ci) {
		Player player = (Player) (Object) this;
		Level level = player.m_9236_();
		CompoundTag persistentData = player.getPersistentData();

		// Each guard returns early so that vanilla movement runs untouched without the armor, once
		// its timer is spent, or while flying, gliding or riding.
		if (!"4_khong_vu".equals(persistentData.m_128461_("type_armor")))
			return;
		if (persistentData.m_128451_("tick_type_armor") <= 0)
			return;
		if (player.m_150110_().f_35935_ || player.m_21255_() || player.m_20159_())
			return;

		AABB playerBox = player.m_20191_();

		// If the collision query around the player's box, changed by 0.1, yields any shape, the
		// player is left to vanilla movement for this tick.
		if (level.m_186434_(player, playerBox.m_82406_(0.1)).iterator().hasNext()) {
			return;
		}

		double highestFloorY = Double.NEGATIVE_INFINITY;
		boolean foundFloor = false;

		// Scan box with the player's horizontal extent, running from 1 block below the feet to 0.1
		// above them, so only surfaces the player could hover over are considered.
		AABB scanBox = new AABB(playerBox.f_82288_, playerBox.f_82289_ - 1.0, playerBox.f_82290_, playerBox.f_82291_, playerBox.f_82289_ + 0.1, playerBox.f_82293_);

		BlockPos minPos = BlockPos.m_274561_(scanBox.f_82288_, scanBox.f_82289_, scanBox.f_82290_);
		BlockPos maxPos = BlockPos.m_274561_(scanBox.f_82291_, scanBox.f_82292_, scanBox.f_82293_);

		for (BlockPos pos : BlockPos.m_121940_(minPos, maxPos)) {
			BlockState blockState = level.m_8055_(pos);
			FluidState fluidState = level.m_6425_(pos);
			double blockTopY = Double.NEGATIVE_INFINITY;

			// Takes the top of the collision shape, not the full block, so a slab at y=64 with top
			// 0.5 gives 64.5.
			if (!blockState.m_60795_()) {
				VoxelShape shape = blockState.m_60808_(level, pos);
				if (!shape.m_83281_()) {
					blockTopY = pos.m_123342_() + shape.m_83297_(Direction.Axis.Y);
				}
			}

			// A fluid surface counts as a floor too, and the higher of fluid and block wins; this
			// lets the player hover over water.
			if (!fluidState.m_76178_()) {
				double fluidY = pos.m_123342_() + fluidState.m_76155_(level, pos);
				if (fluidY > blockTopY) {
					blockTopY = fluidY;
				}
			}

			if (blockTopY > highestFloorY) {
				highestFloorY = blockTopY;
				foundFloor = true;
			}
		}

		if (foundFloor) {
			double currentY = player.m_20186_();

			// sin ranges from -1 to 1, so (sin + 1) / 2 ranges from 0 to 1, and the offset ranges
			// from 0 to 0.15.
			double bobbingOffset = ((Math.sin(player.f_19797_ * BOBBING_SPEED) + 1.0) / 2.0) * BOBBING_AMPLITUDE;
			double targetY = highestFloorY + HOVER_HEIGHT + bobbingOffset;

			// Catches a fall that would pass the target this tick: at y 65.0, target 64.8 and vy
			// -0.3, the next y is 64.7, which is at most 64.81, so the player is placed on the
			// target and fall distance is cleared.
			if (currentY > targetY && player.m_20184_().f_82480_ < 0.0 && (currentY + player.m_20184_().f_82480_) <= (targetY + EPSILON)) {
				player.m_20334_(player.m_20184_().f_82479_, 0.0, player.m_20184_().f_82481_);
				player.m_6034_(player.m_20185_(), targetY, player.m_20189_());
				player.f_19789_ = 0.0F;
				currentY = targetY;
			}

			// Hover zone is within 0.35 of the target, or anywhere between the floor and the
			// target; a rising player is not snapped, so jumps still leave the surface.
			if (Math.abs(currentY - targetY) <= 0.35 || (currentY < targetY && currentY >= highestFloorY)) {
				if (player.m_20184_().f_82480_ <= 0.0) {
					player.m_6034_(player.m_20185_(), targetY, player.m_20189_());
					player.m_20334_(player.m_20184_().f_82479_, 0.0, player.m_20184_().f_82481_);
				}

				// Marking the player grounded lets walking and jumping treat the hover as standing
				// on solid ground.
				player.m_6853_(true);
				player.f_19789_ = 0.0F;

				double currentSpeed = player.m_21133_(Attributes.f_22279_);
				double baseSpeed = player.m_21172_(Attributes.f_22279_);
				// Example: current 0.14 over base 0.1 gives a ratio of 1.4.
				double speedRatio = currentSpeed / baseSpeed;
				double baseWalkSpeed = 0.35;

				if (speedRatio != 1.0) {
					double dx = player.m_20184_().f_82479_;
					double dz = player.m_20184_().f_82481_;
					double horizontalSpeedSq = dx * dx + dz * dz;

					// Ignores horizontal speeds below 0.01 blocks per tick, so a standing player
					// is not nudged.
					if (horizontalSpeedSq > 0.0001) {
						double maxSpeedSq = (baseWalkSpeed * speedRatio) * (baseWalkSpeed * speedRatio);

						// With ratio 1.4 the horizontal velocity is multiplied by 1.06 each tick
						// until its square reaches (0.35 × 1.4)² = 0.49².
						if (speedRatio > 1.0 && horizontalSpeedSq < maxSpeedSq) {
							double boost = 1.0 + (speedRatio - 1.0) * 0.15;
							player.m_20334_(dx * boost, player.m_20184_().f_82480_, dz * boost);
						} else if (speedRatio < 1.0) {
							// With ratio 0.6 the penalty is 1 - 0.4 × 0.25 = 0.9 per tick, with no
							// lower bound on speed.
							double penalty = 1.0 - (1.0 - speedRatio) * 0.25;
							player.m_20334_(dx * penalty, player.m_20184_().f_82480_, dz * penalty);
						}
					}
				}
			}
		}
	}

	/**
	 * Returning false at the head makes the whole fall-damage call report no damage under the same
	 * tag condition as the hover.
	 */
	@Inject(method = "causeFallDamage", at = @At("HEAD"), cancellable = true)
	public void cancelKhongVuFallDamage(float pFallDistance, float pMultiplier, DamageSource pSource, CallbackInfoReturnable<Boolean> cir) {
		Player player = (Player) (Object) this;
		CompoundTag persistentData = player.getPersistentData();

		if ("4_khong_vu".equals(persistentData.m_128461_("type_armor")) && persistentData.m_128451_("tick_type_armor") > 0) {
			cir.setReturnValue(false);
		}
	}

}
