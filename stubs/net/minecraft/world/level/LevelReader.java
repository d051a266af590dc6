// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.LevelReader): only the members this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();

	RegistryAccess m_9598_();

	int m_6924_(Heightmap.Types type, int x, int z);

	default boolean isClientSide() {
		return m_5776_();
	}

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	default boolean m_46805_(BlockPos pos) {
		return !m_151570_(pos);
	}

	default int m_46803_(BlockPos pos) {
		return m_45524_(pos, 0);
	}

	default int getMaxLocalRawBrightness(BlockPos pos) {
		return m_46803_(pos);
	}

	/** Raw light at a position: sky light 15 where nothing above blocks it, else the light the block itself gives off. */
	default int m_45524_(BlockPos pos, int skyDarken) {
		// Unlike Minecraft, sky light here is only 15 or 0 and never spreads sideways.
		int sky = m_45527_(pos) ? 15 - skyDarken : 0;
		return Math.max(sky, m_45573_(pos));
	}

	default boolean m_45527_(BlockPos pos) {
		return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
	}
}
