// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.chunk.ChunkGenerator): only the members this mod calls.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public abstract class ChunkGenerator {
	// findNearestMapStructure: this stand-in generates no structures, so none is ever found
	public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int radius, boolean skipKnown) {
		return null;
	}
}
