// Stand-in for GeckoLib 4 (software.bernie.geckolib.model.GeoModel): only the members this mod calls.
package software.bernie.geckolib.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

/**
 * Names the model, texture and animation files of an animatable and runs its animation pass. The
 * baked models and animations come from {@link GeckoLibCache}, which loads no files here.
 */
public abstract class GeoModel<T extends GeoAnimatable> {
	private static final BakedGeoModel EMPTY_MODEL = new BakedGeoModel(List.of());
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	private BakedGeoModel currentModel;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	/** The baked model of a resource (an empty one when none is loaded), which becomes the active one. */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// A missing model gives an empty one here; GeckoLib throws.
		BakedGeoModel model = GeckoLibCache.getBakedModels().getOrDefault(location, EMPTY_MODEL);
		if (model != currentModel) {
			processor.setActiveModel(model.topLevelBones());
			currentModel = model;
		}
		return currentModel;
	}

	public Optional<GeoBone> getBone(String name) {
		CoreGeoBone bone = processor.getBone(name);
		return bone instanceof GeoBone geoBone ? Optional.of(geoBone) : Optional.empty();
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	public Animation getAnimation(T animatable, String name) {
		Map<String, Animation> animations = GeckoLibCache.getBakedAnimations().get(getAnimationResource(animatable));
		return animations == null ? null : animations.get(name);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	/** One animation pass: every controller of this instance, then the model's own bone changes. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		Double tick = animationState.getData(DataTickets.TICK);
		double currentTick = tick != null ? tick : animatable.getTick(animatable);
		if (manager.isFirstTick())
			manager.finishFirstTick();
		// Only steps controllers; GeckoLib also resets the bones and applies the animations'
		// keyframes to them.
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(animationState, currentTick, name -> getAnimation(animatable, name));
		setCustomAnimations(animatable, instanceId, animationState);
	}
}
