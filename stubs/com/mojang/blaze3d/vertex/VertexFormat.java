// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.vertex.VertexFormat): only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
	private final List<String> elements;

	public VertexFormat(List<String> elements) {
		this.elements = List.copyOf(elements);
	}

	public enum Mode {
		LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS
	}
}
