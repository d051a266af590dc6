package net.mcreator.waifuofgod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModMenus;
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

public class HuyenPhamNhanTruVatMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public HuyenPhamNhanTruVatMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifuOfGodModMenus.HUYEN_PHAM_NHAN_TRU_VAT.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Thirty-six-slot handler owned by this menu alone, unless binding replaces it with the
		// target's handler.
		this.internal = new ItemStackHandler(36);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		if (pos != null) {
			// The bytes left after the position decide the binding. One byte names a hand, more
			// bytes hold padding and an entity id, and none means the block entity at pos.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
				// Reference comparison, so the menu stays valid only while that exact stack object
				// stays in the hand.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_());
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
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
		// Slot order matters for quick move: menu slots are 0 to 35, main inventory 36 to 62,
		// hotbar 63 to 71. Grid positions are x = 8 + 18 × column and y = 18 + 18 × row, so slot
		// 35 sits at 152, 72.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 8, 18)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 26, 18)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 44, 18)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 62, 18)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 80, 18)));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 98, 18)));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 116, 18)));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 134, 18)));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 152, 18)));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 8, 36)));
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 26, 36)));
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 44, 36)));
		this.customSlots.put(12, this.addSlot(new SlotItemHandler(internal, 12, 62, 36)));
		this.customSlots.put(13, this.addSlot(new SlotItemHandler(internal, 13, 80, 36)));
		this.customSlots.put(14, this.addSlot(new SlotItemHandler(internal, 14, 98, 36)));
		this.customSlots.put(15, this.addSlot(new SlotItemHandler(internal, 15, 116, 36)));
		this.customSlots.put(16, this.addSlot(new SlotItemHandler(internal, 16, 134, 36)));
		this.customSlots.put(17, this.addSlot(new SlotItemHandler(internal, 17, 152, 36)));
		this.customSlots.put(18, this.addSlot(new SlotItemHandler(internal, 18, 8, 54)));
		this.customSlots.put(19, this.addSlot(new SlotItemHandler(internal, 19, 26, 54)));
		this.customSlots.put(20, this.addSlot(new SlotItemHandler(internal, 20, 44, 54)));
		this.customSlots.put(21, this.addSlot(new SlotItemHandler(internal, 21, 62, 54)));
		this.customSlots.put(22, this.addSlot(new SlotItemHandler(internal, 22, 80, 54)));
		this.customSlots.put(23, this.addSlot(new SlotItemHandler(internal, 23, 98, 54)));
		this.customSlots.put(24, this.addSlot(new SlotItemHandler(internal, 24, 116, 54)));
		this.customSlots.put(25, this.addSlot(new SlotItemHandler(internal, 25, 134, 54)));
		this.customSlots.put(26, this.addSlot(new SlotItemHandler(internal, 26, 152, 54)));
		this.customSlots.put(27, this.addSlot(new SlotItemHandler(internal, 27, 8, 72)));
		this.customSlots.put(28, this.addSlot(new SlotItemHandler(internal, 28, 26, 72)));
		this.customSlots.put(29, this.addSlot(new SlotItemHandler(internal, 29, 44, 72)));
		this.customSlots.put(30, this.addSlot(new SlotItemHandler(internal, 30, 62, 72)));
		this.customSlots.put(31, this.addSlot(new SlotItemHandler(internal, 31, 80, 72)));
		this.customSlots.put(32, this.addSlot(new SlotItemHandler(internal, 32, 98, 72)));
		this.customSlots.put(33, this.addSlot(new SlotItemHandler(internal, 33, 116, 72)));
		this.customSlots.put(34, this.addSlot(new SlotItemHandler(internal, 34, 134, 72)));
		this.customSlots.put(35, this.addSlot(new SlotItemHandler(internal, 35, 152, 72)));
		// Inventory indices 9 to 35 fill three rows below the grid. For example, si 2 and sj 8
		// give index 35 at 152, 120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		// Inventory indices 0 to 8 form a separate row at y 142.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// The item matcher is checked first, then the block, then the entity. An unbound menu
		// always returns true.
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

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			// The copy keeps the original count for the comparison after the move.
			itemstack = itemstack1.m_41777_();
			// A stack from a menu slot goes into the player range, 36 to the end, with the reverse
			// flag set.
			if (index < 36) {
				if (!this.m_38903_(itemstack1, 36, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 36, false)) {
				if (index < 36 + 27) {
					if (!this.m_38903_(itemstack1, 36 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 36, 36 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, so the constant is returned instead of the
			// copy.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Bound menus leave items in the target's handler. An unbound handler lives only in this
		// menu, so its stacks are handed to the player here.
		if (!bound && playerIn instanceof ServerPlayer serverPlayer) {
			// A player who is not alive, or for whom m_9232_ holds, gets each stack through
			// m_36176_. Other players get it through m_150079_. Each extract takes the full count,
			// which is 0 for an empty slot.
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

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
