// Stand-in for GeckoLib 4 (software.bernie.geckolib.cache.GeckoLibCache): only the members this mod calls.
package software.bernie.geckolib.cache;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animation.Animation;

/**
 * The loaded models and animations, by resource. This stand-in loads no resource files, so both
 * maps hold only what code puts in them.
 */
public final class GeckoLibCache {
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();

	private GeckoLibCache() {
	}

	public static Map<ResourceLocation, BakedGeoModel> getBakedModels() {
		return MODELS;
	}

	public static Map<ResourceLocation, Map<String, Animation>> getBakedAnimations() {
		return ANIMATIONS;
	}
}
