// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.AnimatableManager): only the members this mod calls.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

/**
 * The animation state of one instance of an animatable: its controllers (by name, as the animatable
 * registered them) and its extra data.
 */
public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
	private boolean isFirstTick = true;

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
		animatable.registerControllers(registrar);
		for (AnimationController<? extends GeoAnimatable> controller : registrar.controllers())
			animationControllers.put(controller.getName(), (AnimationController<T>) controller);
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return animationControllers;
	}

	public void stopTriggeredAnimation(String controllerName) {
		AnimationController<T> controller = animationControllers.get(controllerName);
		if (controller != null)
			controller.stopTriggeredAnimation();
	}

	public void tryTriggerAnimation(String controllerName, String animName) {
		for (AnimationController<T> controller : animationControllers.values()) {
			if ((controllerName == null || controller.getName().equals(controllerName)) && controller.tryTriggerAnimation(animName))
				return;
		}
	}

	public boolean isFirstTick() {
		return isFirstTick;
	}

	public void finishFirstTick() {
		isFirstTick = false;
	}

	public <D> void setData(DataTicket<D> dataTicket, D data) {
		extraData.put(dataTicket, data);
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> dataTicket) {
		return (D) extraData.get(dataTicket);
	}

	public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.add(controller);
			return this;
		}

		public ControllerRegistrar add(AnimationController<?>... newControllers) {
			for (AnimationController<?> controller : newControllers)
				controllers.add(controller);
			return this;
		}

		public ControllerRegistrar remove(String name) {
			controllers.removeIf(controller -> controller.getName().equals(name));
			return this;
		}
	}
}
