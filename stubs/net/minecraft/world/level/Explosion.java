// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.Explosion): breaks blocks weaker than the blast and hurts and pushes
// entities near it; no sound or particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final boolean fire;
	private final boolean breaksBlocks;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.breaksBlocks = breaksBlocks;
	}

	public void explode() {
		// A plain sphere replaces Minecraft's random rays, so breakage is repeatable.
		if (breaksBlocks) {
			int r = (int) Math.ceil(radius);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						if (dx * dx + dy * dy + dz * dz > radius * radius)
							continue;
						BlockPos p = new BlockPos((int) Math.floor(x) + dx, (int) Math.floor(y) + dy, (int) Math.floor(z) + dz);
						BlockState s = level.m_8055_(p);
						if (!s.m_60795_() && s.m_60734_().m_7325_() < radius * 2.0F && s.m_60800_(level, p) >= 0)
							toBlow.add(p);
					}
			for (BlockPos p : toBlow)
				level.m_46961_(p, true);
		}
		double d = radius * 2.0;
		Vec3 centre = new Vec3(x, y, z);
		// Fire is ignored, and cover never shields entities.
		for (Entity e : level.m_6249_(source, new AABB(x - d - 1, y - d - 1, z - d - 1, x + d + 1, y + d + 1, z + d + 1), en -> true)) {
			double dist = Math.sqrt(e.m_20238_(centre)) / d;
			if (dist > 1.0)
				continue;
			double impact = 1.0 - dist;
			e.m_6469_(level.m_269111_().m_269298_(DamageTypes.f_268448_, source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * d + 1.0));
			Vec3 push = e.m_20182_().m_82546_(centre).m_82541_().m_82490_(impact);
			e.m_20256_(e.m_20184_().m_82549_(push));
		}
	}
}
