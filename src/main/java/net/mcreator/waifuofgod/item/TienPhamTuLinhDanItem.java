/*
 * Defines an edible item that is eaten almost at once and whose dropped form cannot be destroyed
 * or despawn by age. Right-clicking starts eating through the superclass, then passes the player
 * and resulting stack to HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure. While the item sits in an
 * inventory, TienPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure runs on every tick. A dropped stack
 * spawns as a custom entity that glows, ignores all damage and, on the server, joins the
 * scoreboard team "red".
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure;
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

public class TienPhamTuLinhDanItem extends Item {
	public TienPhamTuLinhDanItem() {
		// Stacks to 64, survives fire, has epic rarity, and as food gives 0 nutrition and 0
		// saturation but can be eaten even with a full hunger bar.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// A use duration of 1 tick makes eating finish right after the right-click.
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		HaPhamTuLinhDanKhiDuocNhapChuotPhaiProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = new ItemStack(Blocks.f_50016_);
		// The superclass applies the food and shrinks the stack by one unless the user is in
		// creative mode, so the check below sees what is left.
		super.m_5922_(itemstack, world, entity);
		// Eating the last one leaves the stack empty, and an air stack is returned in its place.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				if (!player.m_150110_().f_35937_) {
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
				}
				return itemstack;
			} else {
				return itemstack;
			}
		}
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

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			private boolean pickedUp = false;

			{
				// 40 ticks, two seconds at 20 ticks per second, pass before the drop can be picked
				// up.
				m_32010_(40);
				this.lifespan = Integer.MAX_VALUE;
			}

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
				// Re-applied after every tick so age-based despawning never fires and the glow
				// stays on.
				this.lifespan = Integer.MAX_VALUE;
				m_146915_(true);
			}

		};
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			// The team is looked up before it is created, because creating a name already in use
			// throws.
			PlayerTeam team = scoreboard.m_83489_("red");
			if (team == null)
				team = scoreboard.m_83492_("red");
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}
		return itemEntity;
	}
}
