// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.SimpleWaterloggedBlock): only the members this mod calls.
package net.minecraft.world.level.block;

/**
 * Empty here; Minecraft's adds default liquid pickup and placement methods.
 */
public interface SimpleWaterloggedBlock {
}
