/*
 * Defines an epic, stackable food item that is eaten in one tick, restores no hunger, and routes
 * its effects through procedures. Use runs the vanilla eat start and then a use procedure on the
 * held stack, each inventory tick runs a second procedure, and a dropped stack becomes a glowing,
 * undamageable item entity that never despawns and joins the "dark_purple" team.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamThienPheDanKhiDuocNhapChuotPhaiProcedure;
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

public class ThanPhamThienPheDanItem extends Item {
	public ThanPhamThienPheDanItem() {
		// Stack limit 64 and EPIC rarity; the food grants zero nutrition and zero saturation.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Called after super so the procedure gets the stack placed in the result, whether or not
		// eating started.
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
			// If the stack still has items, a player outside instant-build mode is given the new
			// stack, which is dropped when the inventory has no room.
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
				// MAX_VALUE pushes the despawn age out of reach, and pickup waits 40 ticks, two
				// seconds at 20 ticks per second.
				this.lifespan = Integer.MAX_VALUE;
			}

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
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}
		};
		if (!world.f_46443_) {
			if (world instanceof ServerLevel serverLevel) {
				Scoreboard scoreboard = serverLevel.m_6188_();
				// Looking the team up before creating it means later drops reuse the existing team
				// instead of registering a duplicate name.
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
