// Stand-in for Minecraft 1.20.1 (net.minecraft.world.DifficultyInstance): only the members this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base;
		this.effectiveDifficulty = calculate(base, levelTime, chunkInhabitedTime, moonBrightness);
	}

	private static float calculate(Difficulty d, long levelTime, long inhabited, float moon) {
		if (d == Difficulty.PEACEFUL)
			return 0.0F;
		boolean hard = d == Difficulty.HARD;
		float f = 0.75F;
		float f1 = Math.max(0.0F, Math.min(1.0F, (levelTime - 72000.0F) / 1440000.0F)) * 0.25F;
		f += f1;
		float f2 = Math.max(0.0F, Math.min(1.0F, inhabited / 3600000.0F)) * (hard ? 1.0F : 0.75F);
		f2 += Math.max(0.0F, Math.min(f1, moon * 0.25F));
		if (d == Difficulty.EASY)
			f2 *= 0.5F;
		f += f2;
		return d.ordinal() * f;
	}

	public Difficulty m_19048_() {
		return base;
	}

	public float m_19056_() {
		return effectiveDifficulty;
	}

	public boolean m_19049_(float f) {
		return effectiveDifficulty > f;
	}

	public float m_19057_() {
		if (effectiveDifficulty < 2.0F)
			return 0.0F;
		return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
	}
}
