package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.GodpickaxeKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.GodpickaxeKhiKhoiBiPhaHuyVoiDungCuProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class GodpickaxeItem extends PickaxeItem {
	public GodpickaxeItem() {
		// The 1 and -2.8f after the tier are the pickaxe's damage and speed modifiers. Speed -2.8
		// on the base 4 gives 1.2 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 46f;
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
		}, 1, -2.8f, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Unlike the other right-click handlers, this one also passes the stack taken from the
		// superclass result.
		GodpickaxeKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
		// The block position is passed as three separate ints from pos. The superclass result is
		// returned unchanged.
		GodpickaxeKhiKhoiBiPhaHuyVoiDungCuProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity, itemstack);
		return retval;
	}
}
