package net.mcreator.waifuofgod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Has no hooks. Only the properties set here differ from a plain Item.
 */
public class LinhThachHonNguyenItem extends Item {
	public LinhThachHonNguyenItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}
}
