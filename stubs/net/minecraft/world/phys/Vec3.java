// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.Vec3): only the members this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public static final Vec3 ZERO = f_82478_;
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	public Vec3(org.joml.Vector3f v) {
		this(v.x(), v.y(), v.z());
	}

	public static Vec3 m_82512_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5);
	}

	public double m_7096_() {
		return x;
	}

	public double m_7098_() {
		return y;
	}

	public double m_7094_() {
		return z;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public Vec3 m_82549_(Vec3 o) {
		return new Vec3(x + o.x, y + o.y, z + o.z);
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 m_82546_(Vec3 o) {
		return new Vec3(x - o.x, y - o.y, z - o.z);
	}

	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 m_82542_(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 m_82541_() {
		double d = Math.sqrt(x * x + y * y + z * z);
		return d < 1.0E-4 ? f_82478_ : new Vec3(x / d, y / d, z / d);
	}

	public double m_82553_() {
		return Math.sqrt(m_82556_());
	}

	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	public double lengthSqr() {
		return m_82556_();
	}

	public double m_82554_(Vec3 o) {
		return Math.sqrt(m_82557_(o));
	}

	public double m_82557_(Vec3 o) {
		return m_82531_(o.x, o.y, o.z);
	}

	public double distanceToSqr(Vec3 o) {
		return m_82557_(o);
	}

	public double m_82531_(double px, double py, double pz) {
		double dx = px - x, dy = py - y, dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_165921_(Vec3 to, double d) {
		return new Vec3(x + (to.x - x) * d, y + (to.y - y) * d, z + (to.z - z) * d);
	}

	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN never matches; the game compares with
	 * Double.compare.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(x, y, z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
