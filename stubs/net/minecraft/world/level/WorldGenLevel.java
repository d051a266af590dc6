// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.WorldGenLevel): only the members this mod calls.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
