// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.texture.TextureAtlas): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation f_118260_ = new ResourceLocation("textures/atlas/particles.png");
	private final ResourceLocation location;

	public TextureAtlas(ResourceLocation location) {
		this.location = location;
	}
}
