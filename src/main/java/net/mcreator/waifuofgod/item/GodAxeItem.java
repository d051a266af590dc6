package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.GodAxeKhiThucTheSongBiDanhVoiDungCuProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class GodAxeItem extends AxeItem {
	public GodAxeItem() {
		// The 1f and -3f after the tier are the axe's damage and speed modifiers. Speed -3 on the
		// base 4 gives 1.0 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 48f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// This is called with no arguments, so it receives nothing about the hit. The superclass
		// result is returned unchanged.
		GodAxeKhiThucTheSongBiDanhVoiDungCuProcedure.execute();
		return retval;
	}
}
