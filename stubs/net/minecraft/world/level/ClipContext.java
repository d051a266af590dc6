// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.ClipContext): a ray from one point to another, stepped block by block.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;
	private final ClipContext.Fluid fluid;
	private final Entity entity;

	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	/** Walks the blocks along the ray and returns the first hit on a block's shape, or a miss at the end point. */
	BlockHitResult m_45547_(BlockGetter level) {
		Vec3 d = to.m_82546_(from);
		double len = d.m_82553_();
		// Sampled every quarter block, unlike Minecraft's exact walk, so corner clips can be
		// missed.
		int steps = (int) Math.ceil(len * 4) + 1;
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.m_165921_(to, (double) i / steps);
			BlockPos bp = new BlockPos((int) Math.floor(p.x), (int) Math.floor(p.y), (int) Math.floor(p.z));
			if (bp.equals(last))
				continue;
			last = bp;
			BlockState s = level.m_8055_(bp);
			VoxelShape shape = block == Block.COLLIDER ? s.m_60812_(level, bp) : s.m_60808_(level, bp);
			// Every fluid mode but NONE treats any fluid as a full cube.
			if (fluid != Fluid.NONE && !s.m_60819_().m_76178_())
				shape = net.minecraft.world.phys.shapes.Shapes.m_83144_();
			if (shape.m_83281_())
				continue;
			for (AABB b : shape.m_83216_(bp.m_123341_(), bp.m_123342_(), bp.m_123343_()).m_83299_()) {
				java.util.Optional<Vec3> hit = b.m_82371_(from, to);
				if (hit.isPresent())
					return new BlockHitResult(hit.get(), faceOf(hit.get(), b), bp, false);
			}
		}
		return BlockHitResult.m_82426_(to, Direction.m_122366_(-d.x, -d.y, -d.z), new BlockPos((int) Math.floor(to.x), (int) Math.floor(to.y), (int) Math.floor(to.z)));
	}

	private static Direction faceOf(Vec3 h, AABB b) {
		double e = 1.0E-6;
		if (Math.abs(h.x - b.minX) < e)
			return Direction.WEST;
		if (Math.abs(h.x - b.maxX) < e)
			return Direction.EAST;
		if (Math.abs(h.y - b.minY) < e)
			return Direction.DOWN;
		if (Math.abs(h.y - b.maxY) < e)
			return Direction.UP;
		if (Math.abs(h.z - b.minZ) < e)
			return Direction.NORTH;
		return Direction.SOUTH;
	}

	public enum Block {
		COLLIDER, OUTLINE, VISUAL;
	}

	public enum Fluid {
		NONE, SOURCE_ONLY, ANY, WATER;
	}
}
