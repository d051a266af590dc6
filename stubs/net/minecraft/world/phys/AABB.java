// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.AABB): only the members this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_;
	public final double f_82289_;
	public final double f_82290_;
	public final double f_82291_;
	public final double f_82292_;
	public final double f_82293_;
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = this.minX = Math.min(x1, x2);
		this.f_82289_ = this.minY = Math.min(y1, y2);
		this.f_82290_ = this.minZ = Math.min(z1, z2);
		this.f_82291_ = this.maxX = Math.max(x1, x2);
		this.f_82292_ = this.maxY = Math.max(y1, y2);
		this.f_82293_ = this.maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public AABB(BlockPos p) {
		this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}

	public AABB(BlockPos a, BlockPos b) {
		this(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
	}

	public static AABB m_165882_(Vec3 c, double dx, double dy, double dz) {
		return new AABB(c.x - dx / 2, c.y - dy / 2, c.z - dz / 2, c.x + dx / 2, c.y + dy / 2, c.z + dz / 2);
	}

	public static AABB ofSize(Vec3 c, double dx, double dy, double dz) {
		return m_165882_(c, dx, dy, dz);
	}

	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	public AABB inflate(double d) {
		return m_82400_(d);
	}

	public AABB m_82377_(double dx, double dy, double dz) {
		return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB inflate(double dx, double dy, double dz) {
		return m_82377_(dx, dy, dz);
	}

	public AABB m_82406_(double d) {
		return m_82400_(-d);
	}

	public AABB m_82386_(double dx, double dy, double dz) {
		return new AABB(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB move(double dx, double dy, double dz) {
		return m_82386_(dx, dy, dz);
	}

	public AABB m_82369_(Vec3 v) {
		return m_82363_(v.x, v.y, v.z);
	}

	public AABB m_82363_(double dx, double dy, double dz) {
		double x1 = minX, y1 = minY, z1 = minZ, x2 = maxX, y2 = maxY, z2 = maxZ;
		if (dx < 0) x1 += dx; else x2 += dx;
		if (dy < 0) y1 += dy; else y2 += dy;
		if (dz < 0) z1 += dz; else z2 += dz;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public boolean m_82381_(AABB o) {
		return m_82314_(o.minX, o.minY, o.minZ, o.maxX, o.maxY, o.maxZ);
	}

	public boolean m_82314_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return minX < x2 && maxX > x1 && minY < y2 && maxY > y1 && minZ < z2 && maxZ > z1;
	}

	public boolean m_82390_(Vec3 v) {
		return m_82393_(v.x, v.y, v.z);
	}

	public boolean contains(Vec3 v) {
		return m_82390_(v);
	}

	public boolean m_82393_(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}

	public double m_82362_() {
		return maxX - minX;
	}

	public double m_82376_() {
		return maxY - minY;
	}

	public double m_82385_() {
		return maxZ - minZ;
	}

	public double m_82309_() {
		return (m_82362_() + m_82376_() + m_82385_()) / 3.0;
	}

	public AABB m_82367_(AABB o) {
		return new AABB(Math.min(minX, o.minX), Math.min(minY, o.minY), Math.min(minZ, o.minZ), Math.max(maxX, o.maxX), Math.max(maxY, o.maxY), Math.max(maxZ, o.maxZ));
	}

	/**
	 * A start inside the box gives the start here; the game gives empty, since no face is crossed.
	 */
	public java.util.Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double t0 = 0, t1 = 1;
		double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-12) {
				if (o[i] < lo[i] || o[i] > hi[i])
					return java.util.Optional.empty();
			} else {
				double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
				t0 = Math.max(t0, Math.min(a, b));
				t1 = Math.min(t1, Math.max(a, b));
				if (t0 > t1)
					return java.util.Optional.empty();
			}
		}
		return java.util.Optional.of(from.m_165921_(to, t0));
	}

	@Override
	public String toString() {
		return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
