// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry): only the members this mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * The loaded player animations by id. The real library loads them from resource packs; this
 * stand-in loads no files, so it holds only what is registered.
 */
public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, KeyframeAnimation> ANIMATIONS = new HashMap<>();

	private PlayerAnimationRegistry() {
	}

	public static KeyframeAnimation getAnimation(ResourceLocation identifier) {
		return ANIMATIONS.get(identifier);
	}

	public static Map<ResourceLocation, KeyframeAnimation> getAnimations() {
		return Collections.unmodifiableMap(ANIMATIONS);
	}

	public static void register(ResourceLocation identifier, KeyframeAnimation animation) {
		ANIMATIONS.put(identifier, animation);
	}
}
