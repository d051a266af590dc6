// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer): only the members this mod calls.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/** Plays one keyframe animation: counts its ticks and is active until its stop tick (or forever if it loops). */
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;
	private boolean isRunning = true;

	public KeyframeAnimationPlayer(KeyframeAnimation animation, int startTick) {
		this.data = Objects.requireNonNull(animation, "animation");
		this.currentTick = startTick;
	}

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this(animation, 0);
	}

	@Override
	public void tick() {
		if (!isRunning)
			return;
		currentTick++;
		if (data.isInfinite && currentTick > data.endTick)
			currentTick = data.returnToTick;
		if (!data.isPlayingAt(currentTick))
			isRunning = false;
	}

	@Override
	public boolean isActive() {
		return isRunning && data.isPlayingAt(currentTick);
	}

	public void stop() {
		isRunning = false;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	public int getTick() {
		return currentTick;
	}
}
