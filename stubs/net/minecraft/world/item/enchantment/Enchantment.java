// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.enchantment.Enchantment): only the members this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
	private final int maxLevel;
	ResourceLocation id;

	protected Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
