package net.mcreator.waifuofgod.item;

import net.minecraft.world.item.Item;

public class DarknessTorchItem extends Item {
	public DarknessTorchItem() {
		// Only m_41487_(64) is set, with no rarity, unlike the other items here.
		super(new Item.Properties().m_41487_(64));
	}
}
