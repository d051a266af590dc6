package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.LinhThachThuongPhamKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.LinhThachThuongPhamKhiVatPhamOTrongKhoDoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class LinhThachThuongPhamItem extends Item {
	public LinhThachThuongPhamItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}

	/**
	 * The inherited result is taken first and returned unchanged, so the procedure never changes
	 * the hand outcome. It receives only the player; x, y and z are read but not passed on.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		LinhThachThuongPhamKhiDuocNhapChuotPhaiProcedure.execute(entity);
		return ar;
	}

	/**
	 * The inherited tick runs first. The procedure then gets the entity and this stack on every
	 * call.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		LinhThachThuongPhamKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}
}
