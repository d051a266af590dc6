// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.api.layered.IAnimation): only the members this mod calls.
package dev.kosmx.playerAnim.api.layered;

/** A layer of player animation, ticked each client tick while it is active. */
public interface IAnimation {
	boolean isActive();

	default void tick() {
	}

	default void setupAnim(float tickDelta) {
	}
}
