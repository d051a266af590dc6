// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.WalkAnimationState): only the members this mod calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;
	private float position;

	public void m_267566_(float target, float factor) {
		this.speed += (target - this.speed) * factor;
		this.position += this.speed;
	}

	public float m_267731_() {
		return this.speed;
	}

	public float m_267756_() {
		return this.position;
	}

	public float speed() {
		return m_267731_();
	}

	public float position() {
		return m_267756_();
	}
}
