// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.AirItem): the item of air, which every empty stack holds.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class AirItem extends Item {
	private final Block block;

	public AirItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
