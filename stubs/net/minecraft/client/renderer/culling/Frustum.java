// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.culling.Frustum): only the members this mod calls.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
	public boolean m_113029_(AABB box) {
		return true;
	}
}
