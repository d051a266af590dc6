// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.core.data.KeyframeAnimation): only the members this mod calls.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;
import java.util.Map;

/** A loaded player animation: its timing (in ticks) and its extra data. */
public final class KeyframeAnimation {
	public final int beginTick;
	public final int endTick;
	public final int stopTick;
	public final boolean isInfinite;
	public final int returnToTick;
	public final Map<String, Object> extraData = new HashMap<>();

	public KeyframeAnimation(int beginTick, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.beginTick = beginTick;
		this.endTick = endTick;
		this.stopTick = stopTick;
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
	}

	public boolean isPlayingAt(int tick) {
		return isInfinite || tick >= 0 && tick < stopTick;
	}
}
