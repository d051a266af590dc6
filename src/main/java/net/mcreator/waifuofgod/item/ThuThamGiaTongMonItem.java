package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.ThuThamGiaTongMonKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.ThuThamGiaTongMonVatPhamCoHieuUngPhatSangProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Both overrides hand off to procedures; the item keeps no state of its own.
 */
public class ThuThamGiaTongMonItem extends Item {
	public ThuThamGiaTongMonItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * Client-only, and decided per stack, so two stacks of this item can differ.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return ThuThamGiaTongMonVatPhamCoHieuUngPhatSangProcedure.execute(itemstack);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure runs after the base use and gets the stack from its result; that base
		// result is returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ThuThamGiaTongMonKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return ar;
	}
}
