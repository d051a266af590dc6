// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.RenderShape): only the members this mod calls.
package net.minecraft.world.level.block;

public enum RenderShape {
	INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL;
}
