// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate): a list of
// relative block placements, placed into a level with the settings' rotation and mirror.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final List<Placed> blocks = new ArrayList<>();

	public record Placed(BlockPos pos, BlockState state) {
	}

	public List<Placed> blocks() {
		return blocks;
	}

	/**
	 * Ignores pivot and random, unlike the game, which rotates around the pivot.
	 */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (blocks.isEmpty())
			return false;
		for (Placed p : blocks) {
			int x = p.pos().m_123341_(), y = p.pos().m_123342_(), z = p.pos().m_123343_();
			if (settings.m_74401_() == Mirror.LEFT_RIGHT)
				z = -z;
			else if (settings.m_74401_() == Mirror.FRONT_BACK)
				x = -x;
			int rx = x, rz = z;
			Rotation r = settings.m_74404_();
			if (r == Rotation.CLOCKWISE_90) {
				rx = -z;
				rz = x;
			} else if (r == Rotation.CLOCKWISE_180) {
				rx = -x;
				rz = -z;
			} else if (r == Rotation.COUNTERCLOCKWISE_90) {
				rx = z;
				rz = -x;
			}
			BlockState s = p.state().m_60715_(settings.m_74401_()).m_60717_(r);
			level.m_7731_(new BlockPos(pos.m_123341_() + rx, pos.m_123342_() + y, pos.m_123343_() + rz), s, flags);
		}
		return true;
	}
}
