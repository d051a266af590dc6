// Stand-in for Minecraft 1.20.1 (net.minecraft.client.particle.ParticleRenderType): only the members this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new Sheet("PARTICLE_SHEET_OPAQUE", false);
	ParticleRenderType f_107431_ = new Sheet("PARTICLE_SHEET_TRANSLUCENT", true);
	ParticleRenderType f_107432_ = new Sheet("PARTICLE_SHEET_LIT", false);

	void m_6505_(BufferBuilder builder, TextureManager textureManager);

	void m_6294_(Tesselator tesselator);

	final class Sheet implements ParticleRenderType {
		private final String name;
		private final boolean translucent;

		Sheet(String name, boolean translucent) {
			this.name = name;
			this.translucent = translucent;
		}

		@Override
		public void m_6505_(BufferBuilder builder, TextureManager textureManager) {
			RenderSystem.depthMask(!translucent);
			if (translucent) {
				RenderSystem.enableBlend();
				RenderSystem.defaultBlendFunc();
			} else {
				RenderSystem.disableBlend();
			}
			RenderSystem.setShaderTexture(0, TextureAtlas.f_118260_);
			builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
		}

		@Override
		public void m_6294_(Tesselator tesselator) {
			tesselator.m_85914_();
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
