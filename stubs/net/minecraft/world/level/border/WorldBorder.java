// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.border.WorldBorder): only the members this mod calls.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
	private double centerX;
	private double centerZ;
	private double size = 5.999997E7;

	public double m_61955_() {
		return size;
	}

	public double getSize() {
		return size;
	}

	public void m_61917_(double size) {
		this.size = size;
	}

	public void m_61949_(double x, double z) {
		this.centerX = x;
		this.centerZ = z;
	}

	public double m_6347_() {
		return centerX;
	}

	public double m_6345_() {
		return centerZ;
	}

	public boolean m_61937_(BlockPos pos) {
		return m_156093_(pos.m_123341_(), pos.m_123343_());
	}

	public boolean m_156093_(double x, double z) {
		return x >= centerX - size / 2 && x < centerX + size / 2 && z >= centerZ - size / 2 && z < centerZ + size / 2;
	}
}
