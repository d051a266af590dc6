// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.AnimationController): only the members this mod calls.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * One named animation channel of an animatable. It keeps the animation it was told to play and its
 * state; {@link #process} runs the handler and steps through the animation's stages by the loaded
 * animation lengths.
 */
public class AnimationController<T extends GeoAnimatable> {
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	protected int transitionLength;
	protected State animationState = State.STOPPED;
	protected RawAnimation currentRawAnimation;
	protected RawAnimation triggeredAnimation;
	protected int stageIndex;
	protected double stageStartTick = -1;
	protected boolean needsAnimationReload;

	public AnimationController(T animatable, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", 0, animationHandler);
	}

	public AnimationController(T animatable, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", transitionTickTime, animationHandler);
	}

	public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
		this(animatable, name, 0, animationHandler);
	}

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation anim = triggerableAnimations.get(animName);
		if (anim == null)
			return false;
		triggeredAnimation = anim;
		if (animationState == State.STOPPED)
			forceAnimationReset();
		// Switches to the animation at once; GeckoLib only stores the trigger and switches on the
		// next pass.
		setAnimation(anim);
		return true;
	}

	public void stopTriggeredAnimation() {
		triggeredAnimation = null;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation.Stage getCurrentStage() {
		if (currentRawAnimation == null || stageIndex >= currentRawAnimation.getAnimationStages().size())
			return null;
		return currentRawAnimation.getAnimationStages().get(stageIndex);
	}

	/**
	 * Plays the given animation, unless it is already the current one and no reset was asked for
	 * (a finished animation is not restarted by asking for it again).
	 */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			boolean wasPlaying = currentRawAnimation != null && animationState != State.STOPPED;
			currentRawAnimation = rawAnimation;
			stageIndex = 0;
			stageStartTick = -1;
			needsAnimationReload = false;
			animationState = wasPlaying && transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	/**
	 * One animation pass at the given tick: asks the handler (or the triggered animation) what to
	 * play, then advances the stages. {@code animations} gives the loaded animation of a name, or
	 * null when none of that name is loaded, which stops the controller as nothing can play.
	 */
	public void process(AnimationState<T> state, double tick, Function<String, Animation> animations) {
		// Moves no bones; GeckoLib also works out each bone's keyframe values here.
		state.withController(this);
		PlayState playState;
		if (triggeredAnimation != null) {
			setAnimation(triggeredAnimation);
			playState = PlayState.CONTINUE;
		} else {
			playState = stateHandler.handle(state);
		}
		if (playState == PlayState.STOP) {
			stop();
			needsAnimationReload = true;
			return;
		}
		if (currentRawAnimation == null || animationState == State.STOPPED)
			return;
		if (animationState == State.TRANSITIONING) {
			if (stageStartTick < 0)
				stageStartTick = tick;
			if (tick - stageStartTick < transitionLength)
				return;
			stageStartTick = -1;
			animationState = State.RUNNING;
		}
		while (true) {
			RawAnimation.Stage stage = getCurrentStage();
			if (stage == null) {
				triggeredAnimation = null;
				stop();
				return;
			}
			if (stageStartTick < 0)
				stageStartTick = tick;
			Animation anim = animations.apply(stage.animationName());
			if (anim == null) {
				stop();
				return;
			}
			double length = anim.length();
			Animation.LoopType loop = stage.loopType();
			if (loop == Animation.LoopType.DEFAULT)
				loop = anim.loopType() == Animation.LoopType.DEFAULT ? Animation.LoopType.PLAY_ONCE : anim.loopType();
			if (loop == Animation.LoopType.LOOP || loop == Animation.LoopType.HOLD_ON_LAST_FRAME || tick - stageStartTick < length)
				return;
			stageStartTick += length;
			stageIndex++;
		}
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
