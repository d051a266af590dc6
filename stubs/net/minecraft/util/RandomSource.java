// Stand-in for Minecraft 1.20.1 (net.minecraft.util.RandomSource): only the members this mod calls, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	// create()
	static RandomSource m_216327_() {
		return new Simple(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	// create(long)
	static RandomSource m_216335_(long seed) {
		return new Simple(new Random(seed));
	}

	static RandomSource create(long seed) {
		return m_216335_(seed);
	}

	// nextInt(int)
	int m_188503_(int bound);

	// nextBoolean
	boolean m_188499_();

	// nextFloat
	float m_188501_();

	// nextDouble
	double m_188500_();

	// nextGaussian
	double m_188583_();

	// triangle
	default double m_216328_(double mid, double dev) {
		return mid + dev * (m_188500_() - m_188500_());
	}

	default int nextInt(int bound) {
		return m_188503_(bound);
	}

	default double nextDouble() {
		return m_188500_();
	}

	default float nextFloat() {
		return m_188501_();
	}

	default boolean nextBoolean() {
		return m_188499_();
	}

	class Simple implements RandomSource {
		private final Random random;

		public Simple(Random random) {
			this.random = random;
		}

		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		public boolean m_188499_() {
			return random.nextBoolean();
		}

		public float m_188501_() {
			return random.nextFloat();
		}

		public double m_188500_() {
			return random.nextDouble();
		}

		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
