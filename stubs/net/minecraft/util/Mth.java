// Stand-in for Minecraft 1.20.1 (net.minecraft.util.Mth): only the members this mod calls.
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;
	public static final float DEG_TO_RAD = PI / 180.0F;

	// floor(double)
	public static int m_14107_(double v) {
		return (int) Math.floor(v);
	}

	// cos
	public static float m_14089_(float v) {
		// This stub computes the exact cosine; the game reads it from a sine table, so results
		// differ slightly.
		return (float) Math.cos(v);
	}

	// clamp
	public static int m_14045_(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static int clamp(int v, int min, int max) {
		return m_14045_(v, min, max);
	}

	public static float clamp(float v, float min, float max) {
		return m_14036_(v, min, max);
	}

	public static double clamp(double v, double min, double max) {
		return m_14008_(v, min, max);
	}

	// lerp
	public static float m_14179_(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static double m_14139_(double t, double a, double b) {
		return a + t * (b - a);
	}

	public static float lerp(float t, float a, float b) {
		return m_14179_(t, a, b);
	}

	public static double lerp(double t, double a, double b) {
		return m_14139_(t, a, b);
	}

	// nextInt(random, min, max) inclusive
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	// nextDouble(random, min, max)
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return m_216263_(random, min, max);
	}
}
