/*
 * Defines a storage ring that works as a Curios item and carries its own item-handler inventory.
 * Right-clicking as a server player opens HuyenPhamNhanTruVatMenu, with the player's block
 * position and hand written into the menu data. The inventory comes from a capability provider
 * created for each stack. It is mirrored to clients by getShareTag and readShareTag under the
 * "Inventory" key. Each inventory tick pins "canh_gioi" to 6.4, and drops become the same kind of
 * persistent item entity as the armor's.
 */
package net.mcreator.waifuofgod.item;

import io.netty.buffer.Unpooled;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.item.inventory.NhanTruVatHuyenPhamInventoryCapability;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NhanTruVatHuyenPhamItem extends Item implements ICurioItem {
	public NhanTruVatHuyenPhamItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("- Right-click to open the item storage"));
		list.add(Component.m_237113_("- Place it in the Curios slot, then press the TAB keybind to directly access its inventory"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§4§oHuyền Phẩm Nhẫn"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only a ServerPlayer opens the screen; otherwise the parent's result is returned with
		// nothing opened.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("§7Nhẫn Trữ Vật");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets the same layout the client receives below: block
					// position first, then 0 for main hand or 1 for off hand. Both writers must
					// keep that order.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new HuyenPhamNhanTruVatMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		// A new provider for each stack, so each ring holds its own inventory, reached through
		// ForgeCapabilities.ITEM_HANDLER.
		return new NhanTruVatHuyenPhamInventoryCapability();
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Unlike the armor, this overwrites any value other than exactly 6.4. Once written, 6.4
		// reads back equal, so later ticks do not write again.
		if (itemstack.m_41784_().m_128459_("canh_gioi") != 6.4) {
			itemstack.m_41784_().m_128347_("canh_gioi", 6.4);
		}
	}

	// Override item sharing for network sync
	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		CompoundTag originalNbt = super.getShareTag(stack);
		// Falls back to a new empty tag when the parent returns null, so there is always a tag to
		// add the inventory to.
		CompoundTag nbt = originalNbt != null ? originalNbt.m_6426_() : new CompoundTag();

		stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			// Only an ItemStackHandler is serialized; any other handler type adds no "Inventory"
			// key.
			if (capability instanceof ItemStackHandler handler) {
				nbt.m_128365_("Inventory", handler.serializeNBT());
			}
		});

		return nbt;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		super.readShareTag(stack, nbt);
		// A null tag, or one without "Inventory", leaves the handler's contents as they were.
		if (nbt != null && nbt.m_128441_("Inventory")) {
			stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof ItemStackHandler handler) {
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
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		// Spawned at the location entity's position.
		ItemEntity entityToSpawn = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			private boolean pickedUp = false;
			{
				// The drop uses the same behaviour as the armor: no damage, no despawn, removal
				// only by a discard, and the player receives a copy of the stack. Unlike the
				// armor, it is not assigned to any team.
				this.m_32010_(40);
				int maxInt = Integer.MAX_VALUE;
				this.lifespan = maxInt;
			}

			@Override
			public boolean m_6673_(DamageSource source) {
				// Returns true for every source here and false for every damage call below;
				// neither override calls super.
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				// super runs first, then lifespan is restored and the glow flag set on every tick.
				super.m_8119_();
				// Always reset lifespan to prevent despawn
				this.lifespan = Integer.MAX_VALUE;
				// Make the item glow
				this.m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Only allow removal by a discard: a pickup, or a hopper or mob collecting it
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
				// Otherwise, ignore the removal request to prevent despawn
			}

			@Override
			public void m_6123_(Player player) {
				// Custom pickup logic - give the player a copy of the stack
				if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
					ItemStack originalItem = this.m_32055_();
					ItemStack copy = originalItem.m_41777_();
					boolean pickupSuccessful = player.m_36356_(copy);
					if (pickupSuccessful) {
						this.pickedUp = true;
						this.m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
				// If the pickup fails, the item stays in place and doesn't despawn
			}
		};

		return entityToSpawn;
	}
}
