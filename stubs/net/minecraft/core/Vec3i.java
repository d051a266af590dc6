// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Vec3i): only the members this mod calls.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
	protected int x;
	protected int y;
	protected int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	// distSqr
	public double m_123331_(Vec3i o) {
		double dx = x - o.x, dy = y - o.y, dz = z - o.z;
		return dx * dx + dy * dy + dz * dz;
	}

	// distToCenterSqr(x, y, z)
	public double m_203193_(double px, double py, double pz) {
		double dx = x + 0.5 - px, dy = y + 0.5 - py, dz = z + 0.5 - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	// distToLowCornerSqr
	public double m_203198_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	// closerThan
	public boolean m_123314_(Vec3i o, double dist) {
		return m_123331_(o) < dist * dist;
	}

	// distManhattan
	public int m_123333_(Vec3i o) {
		return Math.abs(o.x - x) + Math.abs(o.y - y) + Math.abs(o.z - z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i o) {
		if (y != o.y)
			return y - o.y;
		return z == o.z ? x - o.x : z - o.z;
	}

	// toShortString
	public String m_123344_() {
		return x + ", " + y + ", " + z;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
