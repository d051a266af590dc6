// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.border.WorldBorder): only the members this mod calls.
package net.minecraft.world.level.border;

public class WorldBorder {
	private double centerX;
	private double centerZ;
	private double size = 5.999997E7;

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
}
