/*
 * Defines an epic food item stacking to 64 with zero nutrition and saturation, finished one tick
 * after use begins, whose effects come from procedures. The use call runs vanilla logic and then a
 * right-click procedure on the held stack, the inventory tick runs a per-tick procedure, and a
 * dropped stack becomes a custom item entity that glows, takes no damage, does not despawn and is
 * placed on the "yellow" team.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamThienPheDanKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.ThanhPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure;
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

public class ThanhPhamThienPheDanItem extends Item {
	public ThanhPhamThienPheDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	public int m_8105_(ItemStack itemstack) {
		// A duration of 1 means eating completes on the very next use tick.
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The held stack comes from the result so the procedure runs on the same stack the vanilla
		// call returned.
		HaPhamThienPheDanKhiDuocNhapChuotPhaiProcedure.execute(entity, ar.m_19095_());
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		if (itemstack.m_41619_())
			return retval;
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval))
				player.m_36176_(retval, false);
		}
		// A non-empty stack is returned unchanged apart from what eating removed.
		return itemstack;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		ThanhPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity entityToSpawn = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {
			private boolean pickedUp = false;
			{
				this.m_32010_(40);
				this.lifespan = Integer.MAX_VALUE;
			}

			// Claims immunity to all damage sources; together with hurt returning false, damage
			// never removes this drop.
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
				// super.tick runs the despawn check, so restoring MAX_VALUE right after keeps the
				// limit out of reach.
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}
		};
		if (!world.f_46443_) {
			if (world instanceof ServerLevel serverLevel) {
				Scoreboard scoreboard = serverLevel.m_6188_();
				// The team is fetched by name and created only when missing, so drops share one
				// yellow team.
				PlayerTeam team = scoreboard.m_83489_("yellow");
				if (team == null) {
					team = scoreboard.m_83492_("yellow");
				}
				scoreboard.m_6546_(entityToSpawn.m_20149_(), team);
			}
		}
		return entityToSpawn;
	}
}
