// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry): only the members this mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * The loaded player animations by id. The real library loads them from resource packs; this
 * stand-in loads no files, so it holds none.
 */
public final class PlayerAnimationRegistry {
	private PlayerAnimationRegistry() {
	}

	public static KeyframeAnimation getAnimation(ResourceLocation identifier) {
		return null;
	}
}
