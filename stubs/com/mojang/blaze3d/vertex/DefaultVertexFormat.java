// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.vertex.DefaultVertexFormat): only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class DefaultVertexFormat {
	public static final VertexFormat f_85813_ = new VertexFormat(List.of("Position", "UV0", "Color", "UV2"));
	public static final VertexFormat f_85817_ = new VertexFormat(List.of("Position", "UV0"));
	public static final VertexFormat f_85819_ = new VertexFormat(List.of("Position", "UV0", "Color"));
}
