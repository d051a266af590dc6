// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.RenderBuffers): only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;

public class RenderBuffers {
	private final MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(new BufferBuilder(256));

	public MultiBufferSource.BufferSource m_110104_() {
		return bufferSource;
	}

	public MultiBufferSource.BufferSource bufferSource() {
		return m_110104_();
	}
}
