package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.AttackVoThuongThanKiemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class VoThuongThanKiemItem extends Item {
	public VoThuongThanKiemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Base result passed through unchanged; the procedure runs after it on every hit.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		AttackVoThuongThanKiemProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
