// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.shapes.CollisionContext): only the members this mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return new CollisionContext() {
		};
	}
}
