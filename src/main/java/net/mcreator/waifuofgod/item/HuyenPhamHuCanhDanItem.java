/*
 * Defines an edible item that runs HaPhamHuCanhDanKhiDuocNhapChuotPhaiProcedure on right-click
 * with the stack from the superclass result. Finishing use runs the superclass, then either
 * returns a new ItemStack of Blocks.f_50016_ when the stack is used up, or gives that stack to the
 * player and drops it if the insert fails and f_35937_ is unset. Each inventory tick calls
 * HuyenPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure. Drops become an ItemEntity that refuses all
 * damage and keeps a lifespan of Integer.MAX_VALUE, with pickup and removal left to the
 * superclass.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamHuCanhDanKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class HuyenPhamHuCanhDanItem extends Item {
	public HuyenPhamHuCanhDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> interactionResult = super.m_7203_(world, entity, hand);
		HaPhamHuCanhDanKhiDuocNhapChuotPhaiProcedure.execute(entity, interactionResult.m_19095_());
		return interactionResult;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Created before consumption; the empty-stack branch returns it directly, and the other
		// branch gives it to the player and returns what is left of itemstack.
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				// The inventory insert is only attempted while f_35937_ is unset, and the stack is
				// dropped only if that insert returns false.
				if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval)) {
					player.m_36176_(retval, false);
				}
			}
			return itemstack;
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		HuyenPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location,
			ItemStack itemstack) {
		ItemEntity dropped = new ItemEntity(world,
				location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			{
				m_32010_(40);
				// The lifespan is written here and again after every superclass tick, so it never
				// drops below Integer.MAX_VALUE between ticks.
				this.lifespan = Integer.MAX_VALUE;
			}

			@Override
			public boolean m_6673_(DamageSource source) {
				// Paired with the hurt override returning false, no damage source reaches the
				// superclass handling.
				return true; // luôn vô hiệu hóa mọi sát thương
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				this.lifespan = Integer.MAX_VALUE;
				m_146915_(true);
			}
		};
		return dropped;
	}
}
