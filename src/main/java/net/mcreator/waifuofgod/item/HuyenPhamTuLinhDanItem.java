/*
 * Builds an epic item with FoodProperties that hands its behaviour to procedures. After the
 * superclass handles m_7203_, the player and the resulting stack go to a right-click procedure,
 * and each m_6883_ call forwards the entity and stack to an inventory procedure. m_5922_ either
 * returns retval, when the superclass emptied the stack, or offers retval to a player and returns
 * the original stack. createEntity replaces the default drop with an ItemEntity that never takes
 * damage and whose lifespan is held at Integer.MAX_VALUE.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure;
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

public class HuyenPhamTuLinhDanItem extends Item {
	public HuyenPhamTuLinhDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Reading the stack from the holder means the procedure sees whatever the superclass left
		// there; the holder itself is passed back untouched.
		ItemStack itemstack = ar.m_19095_();
		HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		// retval is created before the superclass call, but it is returned only when that call
		// left the stack empty.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player)
				if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
			return itemstack;
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Called after the superclass on every invocation, with no slot or selection check, so the
		// procedure decides on its own when to act.
		HuyenPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		// Dropped item that cannot be damaged and never despawns
		ItemEntity entityToSpawn = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			@Override
			public boolean m_6673_(DamageSource source) {
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// Set again after super.m_8119_ on each tick, so the value assigned in the
				// initializer cannot stay lowered.
				lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}

			{
				m_32010_(40);
				lifespan = Integer.MAX_VALUE;
			}
		};
		return entityToSpawn;
	}
}
