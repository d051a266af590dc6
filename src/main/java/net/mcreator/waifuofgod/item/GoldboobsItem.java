package net.mcreator.waifuofgod.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GoldboobsItem extends ArmorItem {
	public GoldboobsItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Each per-type value is multiplied by 7, so 13, 15, 16 and 11 become 91, 105, 112
				// and 77.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 7;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Per-type values are 1, 3, 5 and 2, read by the same index, which must be 0 to 3.
				return new int[]{1, 3, 5, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 25;
			}

			@Override
			public SoundEvent m_7344_() {
				// A ResourceLocation with no namespace resolves under "minecraft".
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "gold_boobs_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends GoldboobsItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
