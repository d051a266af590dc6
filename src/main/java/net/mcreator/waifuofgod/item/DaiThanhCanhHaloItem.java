package net.mcreator.waifuofgod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Implements ICurioItem but overrides nothing, so every curio hook keeps its default.
 */
public class DaiThanhCanhHaloItem extends Item implements ICurioItem {
	public DaiThanhCanhHaloItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
}
