// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.levelgen.structure.Structure): only the members this mod calls.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
