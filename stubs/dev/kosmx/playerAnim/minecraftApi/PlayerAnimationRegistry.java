// Stand-in for PlayerAnimator (dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry): only the members this mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.host.DataPack;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * The loaded player animations by id. As the library does, it reads the animation files of the resource packs
 * (assets/<namespace>/player_animation/*.json, in Emotecraft's form) and keys each by its namespace and its "name";
 * only the timing of the "emote" is read (endTick required, beginTick, stopTick, isLoop and returnTick optional).
 */
public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, KeyframeAnimation> animations = new HashMap<>();

	static {
		DataPack.read("assets", "player_animation").forEach((file, json) -> {
			if (json instanceof Map<?, ?> root && root.get("name") instanceof String name && root.get("emote") instanceof Map<?, ?> emote && emote.get("endTick") instanceof Double end && end > 0) {
				int endTick = end.intValue();
				int beginTick = emote.get("beginTick") instanceof Double begin ? begin.intValue() : 0;
				int stopTick = emote.get("stopTick") instanceof Double stop ? stop.intValue() : endTick;
				boolean loop = Boolean.TRUE.equals(emote.get("isLoop")) && emote.get("returnTick") instanceof Double;
				int returnTick = loop ? ((Double) emote.get("returnTick")).intValue() : 0;
				animations.put(new ResourceLocation(file.m_135827_(), name.toLowerCase(Locale.ROOT)), new KeyframeAnimation(beginTick, endTick, stopTick, loop, returnTick));
			} else {
				System.err.println("[PlayerAnimator] skipped " + file + ": no name, or no emote with an endTick above 0");
			}
		});
	}

	private PlayerAnimationRegistry() {
	}

	public static KeyframeAnimation getAnimation(ResourceLocation identifier) {
		return animations.get(identifier);
	}
}
