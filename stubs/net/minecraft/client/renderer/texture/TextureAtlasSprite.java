// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.texture.TextureAtlasSprite): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation atlas;
	private final ResourceLocation name;
	private final float u0, u1, v0, v1;

	public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name, float u0, float u1, float v0, float v1) {
		this.atlas = atlas;
		this.name = name;
		this.u0 = u0;
		this.u1 = u1;
		this.v0 = v0;
		this.v1 = v1;
	}

	/**
	 * Spans the whole atlas; Minecraft's sprites cover only their own area.
	 */
	public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
		this(atlas, name, 0.0F, 1.0F, 0.0F, 1.0F);
	}

	public ResourceLocation name() {
		return name;
	}

	public float m_118409_() {
		return u0;
	}

	public float m_118410_() {
		return u1;
	}

	public float m_118411_() {
		return v0;
	}

	public float m_118412_() {
		return v1;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{name='" + name + "'}";
	}
}
