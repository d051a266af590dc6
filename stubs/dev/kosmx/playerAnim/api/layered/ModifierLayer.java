// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.api.layered.ModifierLayer): only the members this mod calls.
package dev.kosmx.playerAnim.api.layered;

/** A slot for one animation that can be swapped; active while its animation is. */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public ModifierLayer() {
		this(null);
	}

	public ModifierLayer(T animation) {
		this.animation = animation;
	}

	public T getAnimation() {
		return animation;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void setupAnim(float tickDelta) {
		if (animation != null)
			animation.setupAnim(tickDelta);
	}
}
