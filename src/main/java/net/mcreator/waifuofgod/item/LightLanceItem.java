package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.LightLanceKhiThucTheSongBiDanhVoiVatPhamProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class LightLanceItem extends Item {
	public LightLanceItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		LightLanceKhiThucTheSongBiDanhVoiVatPhamProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}
}
