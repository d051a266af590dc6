package net.mcreator.waifuofgod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModMenus;
import net.mcreator.waifuofgod.network.TrungPhamDinhSlotMessage;
import net.mcreator.waifuofgod.procedures.PhamDinh1234Procedure;
import net.mcreator.waifuofgod.procedures.PhamDinh5Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Twelve container slots come first, then 27 main-inventory slots and 9 hotbar slots, so menu
 * indices run 0–11, 12–38 and 39–47.
 */
public class TrungPhamDinhMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	/**
	 * Starts as a standalone 12-slot handler. It is replaced by the bound item, entity or block's
	 * item handler when one exists.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public TrungPhamDinhMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifuOfGodModMenus.TRUNG_PHAM_DINH.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Set before the binding branches and the slots, because each slot captures whatever
		// handler is current when it is built.
		this.internal = new ItemStackHandler(12);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		if (pos != null) {
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_());
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					// Swapped here so the slots built below read and write the item's own storage.
					this.internal = capability;
					this.bound = true;
				});
			} else if (extraData.readableBytes() > 1) { // bound to entity
				extraData.readByte(); // drop padding
				boundEntity = world.m_6815_(extraData.m_130242_());
				if (boundEntity != null)
					boundEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			} else { // might be bound to block
				boundBlockEntity = this.world.m_7702_(pos);
				if (boundBlockEntity != null)
					boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
		}
		// Slots 0–8 accept only what PhamDinh1234Procedure allows, and slot 9 only what
		// PhamDinh5Procedure allows. Slot 0 reports no changes or takes.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 30, 17) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}
		}));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 48, 17) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			// ctype 0 reports a content change and ctype 1 reports the player taking items; both
			// go through slotChanged after the base handling.
			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(1, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(1, 1, 0);
			}
		}));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 66, 17) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(2, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(2, 1, 0);
			}
		}));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 30, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(3, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(3, 1, 0);
			}
		}));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 48, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(4, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(4, 1, 0);
			}
		}));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 66, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(5, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(5, 1, 0);
			}
		}));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 30, 53) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(6, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(6, 1, 0);
			}
		}));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 48, 53) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(7, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(7, 1, 0);
			}
		}));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 66, 53) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh1234Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(8, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(8, 1, 0);
			}
		}));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 120, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return PhamDinh5Procedure.execute(stack);
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(9, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(9, 1, 0);
			}
		}));
		// Slot 10 has no placement override and reports only takes, not content changes.
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 214, 35) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(10, 1, 0);
			}
		}));
		// Slot 11 has no placement override but reports both changes and takes.
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 120, 71) {
			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(11, 0, 0);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				slotChanged(11, 1, 0);
			}
		}));
		// Main inventory rows use inventory indices 9–35, drawn 48 pixels right and 28 down from
		// the usual layout. For example, si 2 and sj 8 gives index 35 at x 200, y 148.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 48 + 8 + sj * 18, 28 + 84 + si * 18));
		// Hotbar uses inventory indices 0–8, drawn at y 170.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 48 + 8 + si * 18, 28 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return this.boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
			else if (this.boundEntity != null)
				return this.boundEntity.m_6084_();
		}
		return true;
	}

	/**
	 * Container slots move into the player slots, filling from the last one. Player slots try the
	 * container first, then fall back to moving between main inventory and hotbar.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 12) {
				// The end index is exclusive; true fills from the last slot backwards.
				if (!this.m_38903_(itemstack1, 12, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 12, false)) {
				// When the container can't take the stack, the section-to-section move runs and
				// empty is returned even if it succeeded, which ends the shift-click.
				if (index < 12 + 27) {
					if (!this.m_38903_(itemstack1, 12 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 12, 12 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			// A fully moved stack empties the slot; a partial move only marks it changed.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved; returning empty stops further attempts.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only an unbound menu owns its items, so on the server they are handed back on close;
		// bound items stay in their owner's handler.
		if (!bound && playerIn instanceof ServerPlayer serverPlayer) {
			// A dead or disconnected player can't receive items, so they are dropped into the
			// world instead.
			if (!serverPlayer.m_6084_() || serverPlayer.m_9232_()) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					playerIn.m_36176_(internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false), false);
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
				}
			}
		}
	}

	/**
	 * Acts only on the client: it sends the slot event to the server and also runs the same
	 * handler locally. x, y and z are 0 when the menu opened without extra data.
	 */
	private void slotChanged(int slotid, int ctype, int meta) {
		if (this.world != null && this.world.m_5776_()) {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TrungPhamDinhSlotMessage(slotid, x, y, z, ctype, meta));
			TrungPhamDinhSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
