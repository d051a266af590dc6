// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.vertex.BufferBuilder): only the members this mod calls.
// Vertices are counted, nothing is drawn.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	private boolean building;
	private VertexFormat.Mode mode;
	private VertexFormat format;
	private int vertices;

	/**
	 * Capacity is ignored; Minecraft's builder allocates that much.
	 */
	public BufferBuilder(int capacity) {
	}

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		if (building)
			throw new IllegalStateException("Already building!");
		this.building = true;
		this.mode = mode;
		this.format = format;
		this.vertices = 0;
	}

	public RenderedBuffer m_231175_() {
		if (!building)
			throw new IllegalStateException("Not building!");
		building = false;
		return new RenderedBuffer(mode, format, vertices);
	}

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		return this;
	}

	@Override
	public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
		return this;
	}

	@Override
	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	@Override
	public VertexConsumer m_7122_(int u, int v) {
		return this;
	}

	@Override
	public VertexConsumer m_7120_(int u, int v) {
		return this;
	}

	@Override
	public VertexConsumer m_5601_(float x, float y, float z) {
		return this;
	}

	@Override
	public void m_5752_() {
		vertices++;
	}

	@Override
	public void m_7404_(int red, int green, int blue, int alpha) {
	}

	@Override
	public void m_141991_() {
	}

	public static class RenderedBuffer {
		private final VertexFormat.Mode mode;
		private final VertexFormat format;
		private final int vertexCount;

		RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, int vertexCount) {
			this.mode = mode;
			this.format = format;
			this.vertexCount = vertexCount;
		}

		public VertexFormat.Mode mode() {
			return mode;
		}

		public VertexFormat format() {
			return format;
		}
	}
}
