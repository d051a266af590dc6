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

	public static Vec3 atCenterOf(Vec3i p) {
		return m_82512_(p);
	}

	public static Vec3 m_82539_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
	}

	public static Vec3 m_82528_(Vec3i p) {
		return new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_());
	}

	public static Vec3 m_82498_(float xRot, float yRot) {
		float f = (float) Math.cos(-yRot * 0.017453292F - (float) Math.PI);
		float f1 = (float) Math.sin(-yRot * 0.017453292F - (float) Math.PI);
		float f2 = (float) -Math.cos(-xRot * 0.017453292F);
		float f3 = (float) Math.sin(-xRot * 0.017453292F);
		return new Vec3(f1 * f2, f3, f * f2);
	}

	public static Vec3 m_82503_(Vec2 v) {
		return m_82498_(v.f_82470_, v.f_82471_);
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

	public Vec3 add(Vec3 o) {
		return m_82549_(o);
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 add(double dx, double dy, double dz) {
		return m_82520_(dx, dy, dz);
	}

	public Vec3 m_82546_(Vec3 o) {
		return new Vec3(x - o.x, y - o.y, z - o.z);
	}

	public Vec3 subtract(Vec3 o) {
		return m_82546_(o);
	}

	public Vec3 m_82492_(double dx, double dy, double dz) {
		return new Vec3(x - dx, y - dy, z - dz);
	}

	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 scale(double f) {
		return m_82490_(f);
	}

	public Vec3 m_82542_(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 multiply(double fx, double fy, double fz) {
		return m_82542_(fx, fy, fz);
	}

	public Vec3 m_82559_(Vec3 o) {
		return m_82542_(o.x, o.y, o.z);
	}

	public Vec3 m_82548_() {
		return m_82490_(-1);
	}

	public Vec3 m_82541_() {
		double d = Math.sqrt(x * x + y * y + z * z);
		return d < 1.0E-4 ? f_82478_ : new Vec3(x / d, y / d, z / d);
	}

	public Vec3 normalize() {
		return m_82541_();
	}

	public double m_82526_(Vec3 o) {
		return x * o.x + y * o.y + z * o.z;
	}

	public double dot(Vec3 o) {
		return m_82526_(o);
	}

	public Vec3 m_82537_(Vec3 o) {
		return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
	}

	public Vec3 cross(Vec3 o) {
		return m_82537_(o);
	}

	public double m_82553_() {
		return Math.sqrt(m_82556_());
	}

	public double length() {
		return m_82553_();
	}

	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	public double lengthSqr() {
		return m_82556_();
	}

	public double m_165924_() {
		return Math.sqrt(x * x + z * z);
	}

	public double m_165925_() {
		return x * x + z * z;
	}

	public double m_82554_(Vec3 o) {
		return Math.sqrt(m_82557_(o));
	}

	public double distanceTo(Vec3 o) {
		return m_82554_(o);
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

	public Vec3 lerp(Vec3 to, double d) {
		return m_165921_(to, d);
	}

	public Vec3 m_82496_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(x, y * c + z * s, z * c - y * s);
	}

	public Vec3 xRot(float a) {
		return m_82496_(a);
	}

	public Vec3 m_82524_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(x * c + z * s, y, z * c - x * s);
	}

	public Vec3 yRot(float a) {
		return m_82524_(a);
	}

	public Vec3 m_82535_(float a) {
		double c = Math.cos(a), s = Math.sin(a);
		return new Vec3(x * c + y * s, y * c - x * s, z);
	}

	public Vec3 zRot(float a) {
		return m_82535_(a);
	}

	public org.joml.Vector3f m_252839_() {
		return new org.joml.Vector3f((float) x, (float) y, (float) z);
	}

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
