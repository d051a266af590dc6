package net.mcreator.waifuofgod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DarknessItem extends Item {
	public DarknessItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
}
