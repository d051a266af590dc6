/*
 * A stackable food item with extra steps on use and on finishing. Using it passes the resulting
 * stack to a procedure, and finishing it may give the player an extra stack. Each inventory update
 * runs a procedure that the other pill items share. When dropped, Forge spawns a custom item
 * entity that resets its lifespan after each tick and refuses all damage. On the server that
 * entity joins a scoreboard team named dark_purple.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.KimCangDanKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.ThanPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure;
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

public class ThanPhamKimCangDanItem extends Item {
	public ThanPhamKimCangDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns the constant 1 for any stack.
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent runs first, so the procedure gets the stack held in its result. That result
		// is then returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		KimCangDanKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The fresh stack is built before the parent call, so the empty-stack return and the
		// give-back path both use the same stack of Blocks.f_50016_.
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		// If the parent call left the stack empty, the fresh stack is returned in its place.
		// Otherwise the original stack is returned at the end.
		if (itemstack.m_41619_()) {
			return retval;
		}
		if (entity instanceof Player player) {
			// Only a player whose f_35937_ ability is false gets the fresh stack. If the inventory
			// call refuses it, the stack goes to m_36176_ instead.
			if (!player.m_150110_().f_35937_) {
				if (!player.m_150109_().m_36054_(retval)) {
					player.m_36176_(retval, false);
				}
			}
		}
		return itemstack;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure named after this item also serves the other two pill items' inventory
		// updates.
		ThanPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	/**
	 * Returning true makes Forge call createEntity below instead of spawning a default item
	 * entity.
	 */
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(),
				stack) {
			private boolean pickedUp = false;

			{
				m_32010_(40);
				// lifespan is the Forge age limit for item entities, and Integer.MAX_VALUE keeps
				// it out of reach. The tick override below restores it after every parent tick.
				lifespan = Integer.MAX_VALUE;
			}

			// Returns true for every damage source, and the next method refuses every hit by
			// returning false.
			public boolean m_6673_(DamageSource source) {
				return true;
			}

			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				lifespan = Integer.MAX_VALUE;
				m_146915_(true);
			}
		};

		// On a server-side ServerLevel, the team named dark_purple is looked up and created once
		// if it is absent. The entity then joins that team by its m_20149_ string. Elsewhere the
		// entity is returned without a team.
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}

		return itemEntity;
	}
}
