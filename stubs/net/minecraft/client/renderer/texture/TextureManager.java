// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.texture.TextureManager): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Set<ResourceLocation> bound = new HashSet<>();

	public void m_174784_(ResourceLocation location) {
		bound.add(location);
	}

	public boolean isBound(ResourceLocation location) {
		return bound.contains(location);
	}
}
