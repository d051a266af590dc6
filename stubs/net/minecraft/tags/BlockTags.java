// Stand-in for Minecraft 1.20.1 with Forge (net.minecraft.tags.BlockTags): only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	// ANIMALS_SPAWNABLE_ON (the spawn placement check of MCreator mobs)
	public static final TagKey<Block> f_184228_ = create(new ResourceLocation("minecraft", "animals_spawnable_on"));

	public static TagKey<Block> create(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256747_, name);
	}
}
