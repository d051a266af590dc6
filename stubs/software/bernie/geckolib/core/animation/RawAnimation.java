// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.RawAnimation): only the members this mod calls.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An ordered list of animation stages to play, built with begin().thenPlay(...)/thenLoop(...).
 */
public final class RawAnimation {
	public static final String WAIT = "internal.wait";

	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.DEFAULT);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public RawAnimation thenPlayAndHold(String animationName) {
		return then(animationName, Animation.LoopType.HOLD_ON_LAST_FRAME);
	}

	public RawAnimation thenWait(int ticks) {
		animationList.add(new Stage(WAIT, Animation.LoopType.PLAY_ONCE, ticks));
		return this;
	}

	public RawAnimation thenPlayXTimes(String animationName, int times) {
		for (int i = 0; i < times; i++)
			then(animationName, i == times - 1 ? Animation.LoopType.DEFAULT : Animation.LoopType.PLAY_ONCE);
		return this;
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		animationList.add(new Stage(animationName, loopType));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return animationList;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof RawAnimation other && animationList.equals(other.animationList);
	}

	@Override
	public int hashCode() {
		return animationList.hashCode();
	}

	@Override
	public String toString() {
		return "RawAnimation" + animationList;
	}

	public record Stage(String animationName, Animation.LoopType loopType, int additionalTicks) {
		public Stage(String animationName, Animation.LoopType loopType) {
			this(animationName, loopType, 0);
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Stage other && additionalTicks == other.additionalTicks && Objects.equals(animationName, other.animationName)
					&& loopType == other.loopType;
		}

		@Override
		public int hashCode() {
			return Objects.hash(animationName, loopType, additionalTicks);
		}
	}
}
