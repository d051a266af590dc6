// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory): only the members this mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.api.layered.IAnimation;

/** Layers that each player gets when its animation data is first made: id -> factory. */
public final class PlayerAnimationFactory {
	public static final PlayerAnimationFactory ANIMATION_DATA_FACTORY = new PlayerAnimationFactory();
	private final Map<ResourceLocation, IAnimationFactory> factories = new LinkedHashMap<>();

	public synchronized void registerFactory(ResourceLocation id, int priority, IAnimationFactory factory) {
		// Priority is ignored; in PlayerAnimator it orders the player's animation layers.
		factories.put(id, factory);
	}

	synchronized void prepareAnimations(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
		factories.forEach((id, factory) -> {
			IAnimation animation = factory.invoke(player);
			if (animation != null)
				data.set(id, animation);
		});
	}

	@FunctionalInterface
	public interface IAnimationFactory {
		IAnimation invoke(AbstractClientPlayer player);
	}
}
