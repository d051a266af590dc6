/*
 * Defines a fire-resistant, epic food item that stacks to 64, takes one tick to eat and restores
 * nothing, leaving its effects to procedures. After the vanilla use call a right-click procedure
 * runs on the held stack, an inventory-tick procedure runs while it is carried, and a drop becomes
 * a custom item entity that glows, ignores damage, outlives its despawn age and joins the "yellow"
 * team.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.KimCangDanKhiDuocNhapChuotPhaiProcedure;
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

public class ThanhPhamKimCangDanItem extends Item {
	public ThanhPhamKimCangDanItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs after super.use has decided whether eating starts; the procedure runs in both
		// cases.
		KimCangDanKhiDuocNhapChuotPhaiProcedure.execute(entity, ar.m_19095_());
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		super.m_5922_(itemstack, world, entity);
		// The super call handles eating; if the stack is left empty, the new stack made before it
		// is returned in its place.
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
				// A lifespan of MAX_VALUE ticks keeps the drop from despawning; pickup delay is 40
				// ticks.
				this.m_32010_(40);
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
				// Reapplied after super.tick on every tick so lifespan and the glowing flag hold
				// even if something else resets them.
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}
		};
		if (!world.f_46443_) {
			if (world instanceof ServerLevel serverLevel) {
				Scoreboard scoreboard = serverLevel.m_6188_();
				PlayerTeam team = scoreboard.m_83489_("yellow");
				if (team == null) {
					team = scoreboard.m_83492_("yellow");
				}
				// The entity joins the team by its UUID string, the key scoreboards use for
				// non-player entities.
				scoreboard.m_6546_(entityToSpawn.m_20149_(), team);
			}
		}
		return entityToSpawn;
	}
}
