// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.BlockGetter): only the members this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
	BlockEntity m_7702_(BlockPos pos);

	BlockState m_8055_(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	default BlockEntity getBlockEntity(BlockPos pos) {
		return m_7702_(pos);
	}

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	default int m_7146_(BlockPos pos) {
		return m_8055_(pos).m_60791_();
	}

	default int m_45573_(BlockPos pos) {
		return m_7146_(pos);
	}

	/**
	 * Fixed here; in Minecraft the dimension type sets the build height.
	 */
	default int m_141937_() {
		return -64;
	}

	default int m_141928_() {
		return 384;
	}

	default int m_151558_() {
		return m_141937_() + m_141928_();
	}

	default boolean m_151570_(BlockPos pos) {
		return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
	}

	default BlockHitResult m_45547_(ClipContext context) {
		return context.m_45547_(this);
	}
}
