// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.crafting.RecipeType): only the members this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<Recipe<CraftingContainer>> f_44107_ = m_44119_("crafting");
	RecipeType<Recipe<net.minecraft.world.Container>> f_44108_ = m_44119_("smelting");

	static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
		return new RecipeType<T>() {
			@Override
			public String toString() {
				return id;
			}
		};
	}
}
