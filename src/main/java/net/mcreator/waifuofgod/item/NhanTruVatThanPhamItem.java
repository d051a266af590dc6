/*
 * Defines a ring item that holds one per stack and keeps its stored slots in an inventory
 * capability attached to each stack. Using it on the server opens a menu over those slots, sending
 * the player's block position and the hand used. Worn in a Curios slot, it hands each tick to an
 * equipped-tick procedure. getShareTag and readShareTag carry the slot contents with the stack's
 * tag when it syncs. Dropped, it becomes a custom item entity that takes no damage, keeps a
 * maximum lifespan, glows and joins a scoreboard team.
 */
package net.mcreator.waifuofgod.item;

import io.netty.buffer.Unpooled;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.item.inventory.NhanTruVatThanPhamInventoryCapability;
import net.mcreator.waifuofgod.procedures.NhanTruVatThanPhamWhileBaubleIsEquippedTickProcedure;
import net.mcreator.waifuofgod.world.inventory.ThanPhamNhanTruVatMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NhanTruVatThanPhamItem extends Item implements ICurioItem {
	public NhanTruVatThanPhamItem() {
		// Stack size one, fire resistant, EPIC rarity.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("- Right-click to open the item storage"));
		list.add(Component.m_237113_("- Place it in the Curios slot, then press the TAB keybind to directly access its inventory"));
		list.add(Component.m_237113_("- Place the item you want to absorb into the storage ring into the slot with the yellow border to collect items within a 40-block radius"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00A75\u00A7o\u00A7lThần Phẩm Nhẫn"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);

		ItemStack itemstack = result.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// Only a server-side player opens the menu; on the client the base use result is returned
		// unchanged.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				public Component m_5446_() {
					return Component.m_237113_("\u00A74Nhẫn Trữ Vật");
				}

				// Builds the server menu from a local buffer laid out like the one sent to the
				// client: block position first, then one hand byte (0 main hand, 1 off hand). Both
				// writers must keep this order so the two sides build their menus from the same
				// data.
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new ThanPhamNhanTruVatMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return result;
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		NhanTruVatThanPhamWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity(), stack);
	}

	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		return new NhanTruVatThanPhamInventoryCapability();
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Pins the canh_gioi double to 9.4 on every inventory tick, creating the tag if absent. A
		// missing key reads as 0.0, so the first tick writes 9.4; after that the stored value
		// equals the same literal exactly and the write is skipped.
		if (itemstack.m_41784_().m_128459_("canh_gioi") != 9.4) {
			itemstack.m_41784_().m_128347_("canh_gioi", 9.4);
		}
	}

	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		CompoundTag originalNbt = super.getShareTag(stack);
		// Copies the base share tag, or starts empty when it is null, so adding Inventory never
		// writes into the tag the base call returned.
		CompoundTag nbt = originalNbt != null ? originalNbt.m_6426_() : new CompoundTag();

		// Lưu inventory vào NBT
		stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(cap -> {
			if (cap instanceof ItemStackHandler handler) {
				// Only an ItemStackHandler is serialized; any other handler, or no capability,
				// leaves the tag without an Inventory key.
				nbt.m_128365_("Inventory", handler.serializeNBT());
			}
		});

		return nbt;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		super.readShareTag(stack, nbt);

		// A null tag or one without Inventory leaves the handler's current slots untouched.
		if (nbt != null && nbt.m_128441_("Inventory")) {
			stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(cap -> {
				if (cap instanceof ItemStackHandler handler) {
					handler.deserializeNBT(nbt.m_128469_("Inventory"));
				}
			});
		}
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity item = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {

			// Set only after a successful pickup.
			private boolean pickedUp = false;

			{
				// 40-tick pickup delay (two seconds at 20 ticks per second) and the largest
				// possible lifespan, set as the entity is built.
				this.m_32010_(40);
				lifespan = Integer.MAX_VALUE;
			}

			public boolean m_6673_(DamageSource source) {
				return true;
			}

			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			// The lifespan is restored after the base tick so it stays at the maximum whatever
			// that tick did, and the glowing flag is set again every tick.
			public void m_8119_() {
				super.m_8119_();
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}

			// Ignores every removal except DISCARDED, so other removal reasons leave the entity
			// in the world.
			public void m_142687_(RemovalReason reason) {
				if (reason == RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			public void m_6123_(Player player) {
				// Pickup runs only on the server, while the entity is alive, its stack is
				// non-empty and the pickup delay has run out.
				if (!this.m_9236_().f_46443_ && this.m_6084_()) {
					if (this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
						// The player gets a copy, so the entity's own stack is left as it was; the
						// entity discards itself only when addItem reports success, the one
						// removal the override above lets through.
						ItemStack copy = this.m_32055_().m_41777_();
						if (player.m_36356_(copy)) {
							pickedUp = true;
							this.m_142687_(RemovalReason.DISCARDED);
						}
					}
				}
			}
		};

		// Joins the entity to the team dark_purple by its UUID string, creating the team first if
		// the scoreboard has none by that name.
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();

			PlayerTeam team = scoreboard.m_83489_("dark_purple");

			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}

			scoreboard.m_6546_(item.m_20149_(), team);
		}

		return item;
	}
}
