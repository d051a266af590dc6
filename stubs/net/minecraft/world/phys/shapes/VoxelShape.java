// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes.VoxelShape): only the members this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	public List<AABB> m_83299_() {
		return new ArrayList<>(boxes);
	}

	public AABB m_83215_() {
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB r = boxes.get(0);
		for (AABB b : boxes)
			r = r.m_82367_(b);
		return r;
	}

	public double m_83297_(net.minecraft.core.Direction.Axis axis) {
		double r = Double.NEGATIVE_INFINITY;
		for (AABB b : boxes)
			r = Math.max(r, axis == net.minecraft.core.Direction.Axis.X ? b.maxX : axis == net.minecraft.core.Direction.Axis.Y ? b.maxY : b.maxZ);
		return r;
	}

	public VoxelShape m_83216_(double dx, double dy, double dz) {
		List<AABB> l = new ArrayList<>();
		for (AABB b : boxes)
			l.add(b.m_82386_(dx, dy, dz));
		return new VoxelShape(l);
	}
}
