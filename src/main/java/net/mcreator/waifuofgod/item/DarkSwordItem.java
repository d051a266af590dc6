package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.AttackUMinhThanKiemProcedure;
import net.mcreator.waifuofgod.procedures.DarkSwordKhiVatPhamOTrenTayProcedure;
import net.mcreator.waifuofgod.procedures.DarkSwordKhiVatPhamOTrongKhoDoProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DarkSwordItem extends Item {
	public DarkSwordItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The procedure runs after super with the target and the attacker, and super's result is
		// returned unchanged.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		AttackUMinhThanKiemProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The hand procedure runs only for the selected slot.
		if (selected)
			DarkSwordKhiVatPhamOTrenTayProcedure.execute(world, entity);
		// The inventory procedure runs on every call whatever the slot, so a selected sword
		// triggers both procedures.
		DarkSwordKhiVatPhamOTrongKhoDoProcedure.execute(entity);
	}
}
