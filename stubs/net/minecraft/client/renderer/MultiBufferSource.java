// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.MultiBufferSource): only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	static BufferSource m_109898_(BufferBuilder builder) {
		return new BufferSource(builder);
	}

	VertexConsumer m_6299_(RenderType type);

	default VertexConsumer getBuffer(RenderType type) {
		return m_6299_(type);
	}

	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, BufferBuilder> buffers = new HashMap<>();

		public BufferSource(BufferBuilder builder) {
		}

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new BufferBuilder(256));
		}

		/**
		 * Discards the buffered vertices; Minecraft draws them.
		 */
		public void m_109911_() {
			buffers.clear();
		}
	}
}
