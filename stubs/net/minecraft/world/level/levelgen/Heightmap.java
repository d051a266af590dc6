// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.levelgen.Heightmap): only the members this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG(s -> !s.m_60795_()),
		WORLD_SURFACE(s -> !s.m_60795_()),
		OCEAN_FLOOR_WG(Types::blocksMotion),
		OCEAN_FLOOR(Types::blocksMotion),
		MOTION_BLOCKING(s -> blocksMotion(s) || !s.m_60819_().m_76178_()),
		/**
		 * Unlike the game, leaves are not excluded here.
		 */
		MOTION_BLOCKING_NO_LEAVES(s -> blocksMotion(s) || !s.m_60819_().m_76178_());

		private final Predicate<BlockState> opaque;

		Types(Predicate<BlockState> opaque) {
			this.opaque = opaque;
		}

		private static boolean blocksMotion(BlockState s) {
			return s.m_280555_();
		}

		public boolean test(BlockState s) {
			return opaque.test(s);
		}
	}
}
