/*
 * Defines an epic, stackable food item with zero nutrition and saturation, used through procedures
 * rather than through hunger. Right-click starts eating and passes the held stack to a use
 * procedure; eating finishes after one tick; every inventory tick runs a separate procedure; and a
 * dropped stack spawns an item entity that ignores damage, glows, never despawns and is put on the
 * "dark_purple" team.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure;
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

public class ThanPhamTuLinhDanItem extends Item {
	public ThanPhamTuLinhDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	public int m_8105_(ItemStack itemstack) {
		// One tick of use, so finishing follows almost at once after the right-click.
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure.execute(entity, ar.m_19095_());
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		// Returning the fresh stack here replaces a hand slot that eating has emptied.
		if (itemstack.m_41619_())
			return retval;
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval))
				player.m_36176_(retval, false);
		}
		return itemstack;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		ThanPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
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

			public boolean m_6673_(DamageSource source) {
				// Reports invulnerability to every damage source, and hurt below refuses all
				// damage, so damage cannot remove the dropped stack.
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// Resetting after super.tick keeps lifespan at its maximum even if the tick logic
				// changed it, and glowing is reapplied each tick.
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}
		};
		if (!world.f_46443_) {
			if (world instanceof ServerLevel serverLevel) {
				Scoreboard scoreboard = serverLevel.m_6188_();
				// Gets the team by name, creating it on first use, then adds this entity by its
				// UUID string.
				PlayerTeam team = scoreboard.m_83489_("dark_purple");
				if (team == null) {
					team = scoreboard.m_83492_("dark_purple");
				}
				scoreboard.m_6546_(entityToSpawn.m_20149_(), team);
			}
		}
		return entityToSpawn;
	}
}
