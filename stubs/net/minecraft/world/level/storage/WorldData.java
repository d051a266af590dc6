// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.storage.WorldData): only the members this mod calls.
package net.minecraft.world.level.storage;

public interface WorldData {
	// getAllowCommands
	boolean m_5468_();
}
