// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.RenderType): only the members this mod calls.
// A render type is its name and texture (with UV offset for scrolling types); nothing is drawn.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
	private final ResourceLocation texture;
	private final float uOffset, vOffset;
	private final boolean translucent;

	protected RenderType(String name, ResourceLocation texture, float uOffset, float vOffset, boolean translucent) {
		super(name);
		this.texture = texture;
		this.uOffset = uOffset;
		this.vOffset = vOffset;
		this.translucent = translucent;
	}

	public static RenderType m_110446_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture, 0, 0, false);
	}

	public static RenderType m_110452_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture, 0, 0, false);
	}

	public static RenderType m_110431_(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", texture, 0, 0, false);
	}

	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture, 0, 0, true);
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture, 0, 0, false);
	}

	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture, 0, 0, true);
	}

	public static RenderType m_234338_(ResourceLocation texture) {
		return new RenderType("entity_translucent_emissive", texture, 0, 0, true);
	}

	public static RenderType m_110436_(ResourceLocation texture, float u, float v) {
		return new RenderType("energy_swirl", texture, u, v, true);
	}

	public static RenderType m_110502_() {
		return new RenderType("lightning", null, 0, 0, true);
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RenderType other))
			return false;
		return f_110133_.equals(other.f_110133_) && Objects.equals(texture, other.texture) && uOffset == other.uOffset && vOffset == other.vOffset;
	}

	@Override
	public int hashCode() {
		return Objects.hash(f_110133_, texture, uOffset, vOffset);
	}
}
