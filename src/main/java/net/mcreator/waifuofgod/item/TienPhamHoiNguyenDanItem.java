/*
 * A pill item that the player can eat: it is built with a stack size of 64, EPIC rarity and
 * zero-valued food properties, and its behaviour lives in procedure classes. m_7203_ runs the base
 * use first and gives the player and the resulting stack to the right-click procedure. m_6883_
 * does the same with the in-inventory procedure. m_5922_ finishes through the base class before
 * deciding what to return. createEntity swaps the ordinary dropped entity for a custom one that,
 * on a server, is placed on the "red" team.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamHoiNguyenDanKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.TienPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class TienPhamHoiNguyenDanItem extends Item {
	public TienPhamHoiNguyenDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure sees the stack already left by the base handling, and the base result goes
		// back to the caller unchanged.
		ItemStack itemstack = ar.m_19095_();
		HaPhamHoiNguyenDanKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// retval is returned only when m_41619_ reports the eaten stack empty. Otherwise the
		// original stack is returned, and a player without the f_35937_ ability flag is given
		// retval, which is dropped with m_36176_ if m_36054_ cannot add it.
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		if (itemstack.m_41619_()) {
			return retval;
		}
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_) {
				if (!player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
			}
		}
		return itemstack;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		TienPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	// Dropped stack is indestructible, never despawns and glows in the team colour
	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {
			private boolean pickedUp = false;
			{
				this.m_32010_(40);
				this.lifespan = Integer.MAX_VALUE;
			}

			public boolean m_6673_(DamageSource source) {
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource damagesource, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// Resetting lifespan after each base tick keeps it at Integer.MAX_VALUE whatever
				// the base tick did to it.
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}
		};
		// The scoreboard is used only on a server level. Because the team is looked up first,
		// every drop after the first joins the existing "red" team rather than asking for a new
		// team with the same name.
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			PlayerTeam team = scoreboard.m_83489_("red");
			if (team == null) {
				team = scoreboard.m_83492_("red");
			}
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}
		return itemEntity;
	}
}
