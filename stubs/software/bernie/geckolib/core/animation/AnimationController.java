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
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	protected int transitionLength;
	protected double animationSpeed = 1;
	protected State animationState = State.STOPPED;
	protected RawAnimation currentRawAnimation;
	protected RawAnimation triggeredAnimation;
	protected Animation currentAnimation;
	protected int stageIndex;
	protected double stageStartTick = -1;
	protected boolean needsAnimationReload;
	protected boolean animationFinished;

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
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerableAnimations.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation anim = triggerableAnimations.get(animName);
		if (anim == null)
			return false;
		triggeredAnimation = anim;
		if (animationState == State.STOPPED)
			forceAnimationReset();
		setAnimation(anim);
		return true;
	}

	public void stopTriggeredAnimation() {
		triggeredAnimation = null;
	}

	public boolean isPlayingTriggeredAnimation() {
		return triggeredAnimation != null && !animationFinished;
	}

	public String getName() {
		return name;
	}

	public T getAnimatable() {
		return animatable;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	public Animation getCurrentAnimation() {
		return currentAnimation;
	}

	public RawAnimation.Stage getCurrentStage() {
		if (currentRawAnimation == null || stageIndex >= currentRawAnimation.getAnimationStages().size())
			return null;
		return currentRawAnimation.getAnimationStages().get(stageIndex);
	}

	public int getTransitionLength() {
		return transitionLength;
	}

	public AnimationController<T> transitionLength(int ticks) {
		transitionLength = ticks;
		return this;
	}

	public double getAnimationSpeed() {
		return animationSpeed;
	}

	public AnimationController<T> setAnimationSpeed(double speed) {
		animationSpeed = speed;
		return this;
	}

	public boolean hasAnimationFinished() {
		return currentRawAnimation != null && animationFinished;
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
			currentAnimation = null;
			stageIndex = 0;
			stageStartTick = -1;
			animationFinished = false;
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
				animationFinished = true;
				triggeredAnimation = null;
				stop();
				return;
			}
			if (stageStartTick < 0)
				stageStartTick = tick;
			double length;
			Animation.LoopType loop = stage.loopType();
			if (RawAnimation.WAIT.equals(stage.animationName())) {
				currentAnimation = null;
				length = stage.additionalTicks();
			} else {
				Animation anim = animations.apply(stage.animationName());
				if (anim == null) {
					currentAnimation = null;
					stop();
					return;
				}
				currentAnimation = anim;
				length = anim.length();
				if (loop == Animation.LoopType.DEFAULT)
					loop = anim.loopType() == Animation.LoopType.DEFAULT ? Animation.LoopType.PLAY_ONCE : anim.loopType();
			}
			double elapsed = (tick - stageStartTick) * animationSpeed;
			if (loop == Animation.LoopType.LOOP || elapsed < length)
				return;
			if (loop == Animation.LoopType.HOLD_ON_LAST_FRAME) {
				animationFinished = true;
				return;
			}
			stageStartTick += animationSpeed == 0 ? 0 : length / animationSpeed;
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
