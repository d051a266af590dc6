/*
 * A wearable ring. Its equipped ticks and its unequip event each go to a procedure with the
 * wearer, and each inventory update pins the canh_gioi double in the stack's tag at 9.7. When the
 * ring is dropped, Forge spawns a custom item entity instead of the default one. That entity
 * resets its lifespan after every tick, refuses damage, ignores every removal except DISCARDED,
 * and handles player pickup itself. On the server it also joins a scoreboard team named
 * dark_purple.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.LinhHapHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.LinhHapHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ThanPhamHapLinhNhanItem extends Item implements ICurioItem {
	public ThanPhamHapLinhNhanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("- Used to absorb the §6Cultivate Levels §fof other entities"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§f§o-{ This only applies to enemies of realm §5§o§lThần Minh [16,9] §f§oor lower, and you must be of realm §e§oThánh Tôn [15] §f§oor higher within a 120 block radius }-"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§5§o§lThần Phẩm Nhẫn"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		LinhHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		LinhHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The value is written only when it differs from 9.7. A missing key reads as 0, so it is
		// set to 9.7 on the first update.
		if (!(itemstack.m_41784_().m_128459_("canh_gioi") == 9.7))
			itemstack.m_41784_().m_128347_("canh_gioi", 9.7);
	}

	/**
	 * Returning true makes Forge call createEntity below instead of spawning a default item
	 * entity.
	 */
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		// The new entity is placed at the dropping entity's coordinates and carries the same
		// stack.
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(),
				stack) {
			private boolean pickedUp = false;

			{
				m_32010_(40);
				// lifespan is the Forge age limit at which an item entity despawns. Setting it to
				// Integer.MAX_VALUE keeps that limit out of reach.
				lifespan = Integer.MAX_VALUE;
			}

			public boolean m_6673_(DamageSource source) {
				return true;
			}

			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// Restoring lifespan after the parent tick undoes any change made to it during
				// that tick.
				lifespan = Integer.MAX_VALUE;
				m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Only a discard, after a pickup or a hopper or mob collecting it, is honoured;
				// every other removal request is dropped, so the entity stays in the world.
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			@Override
			public void m_6123_(Player player) {
				// Pickup is handled only when the level's f_46443_ flag is false.
				if (!this.m_9236_().f_46443_) {
					if (this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
						// The stack is copied before the player call, so the entity's own stack is
						// never handed over.
						ItemStack copy = this.m_32055_().m_41777_();
						if (player.m_36356_(copy)) {
							pickedUp = true;
							// The entity is removed only when the player call returns true.
							// DISCARDED is the one reason the removal override above lets through,
							// so this is the path that actually takes the entity out of the world.
							this.m_142687_(Entity.RemovalReason.DISCARDED);
						}
					}
				}
			}
		};

		// Team handling runs only on a ServerLevel whose f_46443_ flag is false. Otherwise the
		// entity is returned without a team.
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			// The team is created only if it is not found by name, so every drop joins the same
			// team instead of making a new one.
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}

		return itemEntity;
	}
}
