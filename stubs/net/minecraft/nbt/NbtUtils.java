// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.NbtUtils): a block state as NBT, {Name:"ns:id"} for the block's default
// state (Properties are neither read nor written); an unknown or missing name is air.
package net.minecraft.nbt;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
	public static BlockState readBlockState(CompoundTag tag) {
		ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("Name"));
		Block block = id == null ? null : BuiltInRegistries.f_256975_.m_7745_(id);
		return (block == null ? Blocks.f_50016_ : block).m_49966_();
	}

	// writeBlockState
	public static CompoundTag m_129202_(BlockState state) {
		CompoundTag tag = new CompoundTag();
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
		tag.m_128359_("Name", id == null ? "minecraft:air" : id.toString());
		return tag;
	}
}
