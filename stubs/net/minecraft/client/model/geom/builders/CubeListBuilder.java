// Stand-in for Minecraft 1.20.1 (net.minecraft.client.model.geom.builders.CubeListBuilder): only the members this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int xTexOffs, yTexOffs;
	private boolean mirror;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) {
		this.xTexOffs = xTexOffs;
		this.yTexOffs = yTexOffs;
		return this;
	}

	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new CubeDefinition(null, xTexOffs, yTexOffs, x, y, z, width, height, depth, deformation, mirror));
		return this;
	}

	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		return m_171488_(x, y, z, width, height, depth, CubeDeformation.f_171458_);
	}

	public List<CubeDefinition> m_171557_() {
		return List.copyOf(cubes);
	}

	public static final class CubeDefinition {
		final String comment;
		final int texU, texV;
		final float x, y, z, width, height, depth;
		final CubeDeformation grow;
		final boolean mirror;

		CubeDefinition(String comment, int texU, int texV, float x, float y, float z, float width, float height, float depth, CubeDeformation grow, boolean mirror) {
			this.comment = comment;
			this.texU = texU;
			this.texV = texV;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.grow = grow;
			this.mirror = mirror;
		}

		public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
			return new ModelPart.Cube(texU, texV, x, y, z, width, height, depth, grow.growX, grow.growY, grow.growZ, mirror, texWidth, texHeight);
		}
	}
}
