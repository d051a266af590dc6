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

/**
 * Menu with 127 item-handler slots followed by the 27 main-inventory and 9 hotbar slots of the
 * player.
 */
public class ThanPhamNhanTruVatMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every ThanPhamNhanTruVatMenu instance.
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

	public ThanPhamNhanTruVatMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WaifuOfGodModMenus.THAN_PHAM_NHAN_TRU_VAT.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Fallback storage for when no ITEM_HANDLER capability is found; each capability branch
		// below replaces it, so the slots then read and write the bound item, entity or block
		// entity directly.
		this.internal = new ItemStackHandler(127);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		if (pos != null) {
			// After the position, the remaining byte count picks the binding: exactly 1 byte is a
			// hand selector, more than 1 is padding plus an entity id, none means the block at
			// pos.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
				// Compares by reference, so the match fails once the stack in that hand is
				// replaced by another object, even an equal one.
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
		// Menu slots 0 to 126 map to handler slots 0 to 126 in rows of 20, at x = 12 + 18 * column
		// and y = 18 + 18 * row. Slot 126 is row 6, column 6, giving (120, 126). They must be
		// added first, because quick-move treats every index below 127 as handler space.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 12, 18)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 30, 18)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 48, 18)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 66, 18)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 84, 18)));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 102, 18)));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 120, 18)));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 138, 18)));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 156, 18)));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 174, 18)));
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 192, 18)));
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 210, 18)));
		this.customSlots.put(12, this.addSlot(new SlotItemHandler(internal, 12, 228, 18)));
		this.customSlots.put(13, this.addSlot(new SlotItemHandler(internal, 13, 246, 18)));
		this.customSlots.put(14, this.addSlot(new SlotItemHandler(internal, 14, 264, 18)));
		this.customSlots.put(15, this.addSlot(new SlotItemHandler(internal, 15, 282, 18)));
		this.customSlots.put(16, this.addSlot(new SlotItemHandler(internal, 16, 300, 18)));
		this.customSlots.put(17, this.addSlot(new SlotItemHandler(internal, 17, 318, 18)));
		this.customSlots.put(18, this.addSlot(new SlotItemHandler(internal, 18, 336, 18)));
		this.customSlots.put(19, this.addSlot(new SlotItemHandler(internal, 19, 354, 18)));
		this.customSlots.put(20, this.addSlot(new SlotItemHandler(internal, 20, 12, 36)));
		this.customSlots.put(21, this.addSlot(new SlotItemHandler(internal, 21, 30, 36)));
		this.customSlots.put(22, this.addSlot(new SlotItemHandler(internal, 22, 48, 36)));
		this.customSlots.put(23, this.addSlot(new SlotItemHandler(internal, 23, 66, 36)));
		this.customSlots.put(24, this.addSlot(new SlotItemHandler(internal, 24, 84, 36)));
		this.customSlots.put(25, this.addSlot(new SlotItemHandler(internal, 25, 102, 36)));
		this.customSlots.put(26, this.addSlot(new SlotItemHandler(internal, 26, 120, 36)));
		this.customSlots.put(27, this.addSlot(new SlotItemHandler(internal, 27, 138, 36)));
		this.customSlots.put(28, this.addSlot(new SlotItemHandler(internal, 28, 156, 36)));
		this.customSlots.put(29, this.addSlot(new SlotItemHandler(internal, 29, 174, 36)));
		this.customSlots.put(30, this.addSlot(new SlotItemHandler(internal, 30, 192, 36)));
		this.customSlots.put(31, this.addSlot(new SlotItemHandler(internal, 31, 210, 36)));
		this.customSlots.put(32, this.addSlot(new SlotItemHandler(internal, 32, 228, 36)));
		this.customSlots.put(33, this.addSlot(new SlotItemHandler(internal, 33, 246, 36)));
		this.customSlots.put(34, this.addSlot(new SlotItemHandler(internal, 34, 264, 36)));
		this.customSlots.put(35, this.addSlot(new SlotItemHandler(internal, 35, 282, 36)));
		this.customSlots.put(36, this.addSlot(new SlotItemHandler(internal, 36, 300, 36)));
		this.customSlots.put(37, this.addSlot(new SlotItemHandler(internal, 37, 318, 36)));
		this.customSlots.put(38, this.addSlot(new SlotItemHandler(internal, 38, 336, 36)));
		this.customSlots.put(39, this.addSlot(new SlotItemHandler(internal, 39, 354, 36)));
		this.customSlots.put(40, this.addSlot(new SlotItemHandler(internal, 40, 12, 54)));
		this.customSlots.put(41, this.addSlot(new SlotItemHandler(internal, 41, 30, 54)));
		this.customSlots.put(42, this.addSlot(new SlotItemHandler(internal, 42, 48, 54)));
		this.customSlots.put(43, this.addSlot(new SlotItemHandler(internal, 43, 66, 54)));
		this.customSlots.put(44, this.addSlot(new SlotItemHandler(internal, 44, 84, 54)));
		this.customSlots.put(45, this.addSlot(new SlotItemHandler(internal, 45, 102, 54)));
		this.customSlots.put(46, this.addSlot(new SlotItemHandler(internal, 46, 120, 54)));
		this.customSlots.put(47, this.addSlot(new SlotItemHandler(internal, 47, 138, 54)));
		this.customSlots.put(48, this.addSlot(new SlotItemHandler(internal, 48, 156, 54)));
		this.customSlots.put(49, this.addSlot(new SlotItemHandler(internal, 49, 174, 54)));
		this.customSlots.put(50, this.addSlot(new SlotItemHandler(internal, 50, 192, 54)));
		this.customSlots.put(51, this.addSlot(new SlotItemHandler(internal, 51, 210, 54)));
		this.customSlots.put(52, this.addSlot(new SlotItemHandler(internal, 52, 228, 54)));
		this.customSlots.put(53, this.addSlot(new SlotItemHandler(internal, 53, 246, 54)));
		this.customSlots.put(54, this.addSlot(new SlotItemHandler(internal, 54, 264, 54)));
		this.customSlots.put(55, this.addSlot(new SlotItemHandler(internal, 55, 282, 54)));
		this.customSlots.put(56, this.addSlot(new SlotItemHandler(internal, 56, 300, 54)));
		this.customSlots.put(57, this.addSlot(new SlotItemHandler(internal, 57, 318, 54)));
		this.customSlots.put(58, this.addSlot(new SlotItemHandler(internal, 58, 336, 54)));
		this.customSlots.put(59, this.addSlot(new SlotItemHandler(internal, 59, 354, 54)));
		this.customSlots.put(60, this.addSlot(new SlotItemHandler(internal, 60, 12, 72)));
		this.customSlots.put(61, this.addSlot(new SlotItemHandler(internal, 61, 30, 72)));
		this.customSlots.put(62, this.addSlot(new SlotItemHandler(internal, 62, 48, 72)));
		this.customSlots.put(63, this.addSlot(new SlotItemHandler(internal, 63, 66, 72)));
		this.customSlots.put(64, this.addSlot(new SlotItemHandler(internal, 64, 84, 72)));
		this.customSlots.put(65, this.addSlot(new SlotItemHandler(internal, 65, 102, 72)));
		this.customSlots.put(66, this.addSlot(new SlotItemHandler(internal, 66, 120, 72)));
		this.customSlots.put(67, this.addSlot(new SlotItemHandler(internal, 67, 138, 72)));
		this.customSlots.put(68, this.addSlot(new SlotItemHandler(internal, 68, 156, 72)));
		this.customSlots.put(69, this.addSlot(new SlotItemHandler(internal, 69, 174, 72)));
		this.customSlots.put(70, this.addSlot(new SlotItemHandler(internal, 70, 192, 72)));
		this.customSlots.put(71, this.addSlot(new SlotItemHandler(internal, 71, 210, 72)));
		this.customSlots.put(72, this.addSlot(new SlotItemHandler(internal, 72, 228, 72)));
		this.customSlots.put(73, this.addSlot(new SlotItemHandler(internal, 73, 246, 72)));
		this.customSlots.put(74, this.addSlot(new SlotItemHandler(internal, 74, 264, 72)));
		this.customSlots.put(75, this.addSlot(new SlotItemHandler(internal, 75, 282, 72)));
		this.customSlots.put(76, this.addSlot(new SlotItemHandler(internal, 76, 300, 72)));
		this.customSlots.put(77, this.addSlot(new SlotItemHandler(internal, 77, 318, 72)));
		this.customSlots.put(78, this.addSlot(new SlotItemHandler(internal, 78, 336, 72)));
		this.customSlots.put(79, this.addSlot(new SlotItemHandler(internal, 79, 354, 72)));
		this.customSlots.put(80, this.addSlot(new SlotItemHandler(internal, 80, 12, 90)));
		this.customSlots.put(81, this.addSlot(new SlotItemHandler(internal, 81, 30, 90)));
		this.customSlots.put(82, this.addSlot(new SlotItemHandler(internal, 82, 48, 90)));
		this.customSlots.put(83, this.addSlot(new SlotItemHandler(internal, 83, 66, 90)));
		this.customSlots.put(84, this.addSlot(new SlotItemHandler(internal, 84, 84, 90)));
		this.customSlots.put(85, this.addSlot(new SlotItemHandler(internal, 85, 102, 90)));
		this.customSlots.put(86, this.addSlot(new SlotItemHandler(internal, 86, 120, 90)));
		this.customSlots.put(87, this.addSlot(new SlotItemHandler(internal, 87, 138, 90)));
		this.customSlots.put(88, this.addSlot(new SlotItemHandler(internal, 88, 156, 90)));
		this.customSlots.put(89, this.addSlot(new SlotItemHandler(internal, 89, 174, 90)));
		this.customSlots.put(90, this.addSlot(new SlotItemHandler(internal, 90, 192, 90)));
		this.customSlots.put(91, this.addSlot(new SlotItemHandler(internal, 91, 210, 90)));
		this.customSlots.put(92, this.addSlot(new SlotItemHandler(internal, 92, 228, 90)));
		this.customSlots.put(93, this.addSlot(new SlotItemHandler(internal, 93, 246, 90)));
		this.customSlots.put(94, this.addSlot(new SlotItemHandler(internal, 94, 264, 90)));
		this.customSlots.put(95, this.addSlot(new SlotItemHandler(internal, 95, 282, 90)));
		this.customSlots.put(96, this.addSlot(new SlotItemHandler(internal, 96, 300, 90)));
		this.customSlots.put(97, this.addSlot(new SlotItemHandler(internal, 97, 318, 90)));
		this.customSlots.put(98, this.addSlot(new SlotItemHandler(internal, 98, 336, 90)));
		this.customSlots.put(99, this.addSlot(new SlotItemHandler(internal, 99, 354, 90)));
		this.customSlots.put(100, this.addSlot(new SlotItemHandler(internal, 100, 12, 108)));
		this.customSlots.put(101, this.addSlot(new SlotItemHandler(internal, 101, 30, 108)));
		this.customSlots.put(102, this.addSlot(new SlotItemHandler(internal, 102, 48, 108)));
		this.customSlots.put(103, this.addSlot(new SlotItemHandler(internal, 103, 66, 108)));
		this.customSlots.put(104, this.addSlot(new SlotItemHandler(internal, 104, 84, 108)));
		this.customSlots.put(105, this.addSlot(new SlotItemHandler(internal, 105, 102, 108)));
		this.customSlots.put(106, this.addSlot(new SlotItemHandler(internal, 106, 120, 108)));
		this.customSlots.put(107, this.addSlot(new SlotItemHandler(internal, 107, 138, 108)));
		this.customSlots.put(108, this.addSlot(new SlotItemHandler(internal, 108, 156, 108)));
		this.customSlots.put(109, this.addSlot(new SlotItemHandler(internal, 109, 174, 108)));
		this.customSlots.put(110, this.addSlot(new SlotItemHandler(internal, 110, 192, 108)));
		this.customSlots.put(111, this.addSlot(new SlotItemHandler(internal, 111, 210, 108)));
		this.customSlots.put(112, this.addSlot(new SlotItemHandler(internal, 112, 228, 108)));
		this.customSlots.put(113, this.addSlot(new SlotItemHandler(internal, 113, 246, 108)));
		this.customSlots.put(114, this.addSlot(new SlotItemHandler(internal, 114, 264, 108)));
		this.customSlots.put(115, this.addSlot(new SlotItemHandler(internal, 115, 282, 108)));
		this.customSlots.put(116, this.addSlot(new SlotItemHandler(internal, 116, 300, 108)));
		this.customSlots.put(117, this.addSlot(new SlotItemHandler(internal, 117, 318, 108)));
		this.customSlots.put(118, this.addSlot(new SlotItemHandler(internal, 118, 336, 108)));
		this.customSlots.put(119, this.addSlot(new SlotItemHandler(internal, 119, 354, 108)));
		this.customSlots.put(120, this.addSlot(new SlotItemHandler(internal, 120, 12, 126)));
		this.customSlots.put(121, this.addSlot(new SlotItemHandler(internal, 121, 30, 126)));
		this.customSlots.put(122, this.addSlot(new SlotItemHandler(internal, 122, 48, 126)));
		this.customSlots.put(123, this.addSlot(new SlotItemHandler(internal, 123, 66, 126)));
		this.customSlots.put(124, this.addSlot(new SlotItemHandler(internal, 124, 84, 126)));
		this.customSlots.put(125, this.addSlot(new SlotItemHandler(internal, 125, 102, 126)));
		this.customSlots.put(126, this.addSlot(new SlotItemHandler(internal, 126, 120, 126)));
		// Main inventory indices 9 to 35 become menu slots 127 to 153, at x = 111 + 18 * sj and y
		// = 110 + 18 * si.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 103 + 8 + sj * 18, 26 + 84 + si * 18));
		// Hotbar indices 0 to 8 become menu slots 154 to 162, all at y = 168.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 103 + 8 + si * 18, 26 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// bound is set only when a capability handler replaced the fallback; otherwise the menu is
		// always valid.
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
		// f_38839_ holds slots in the order they were added, so the index ranges below follow the
		// constructor's layout.
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			// itemstack is taken before any move; comparing its count with itemstack1 later shows
			// whether anything moved.
			itemstack = itemstack1.m_41777_();
			// From the handler, fill the player slots from 127 to the end, starting at the end.
			if (index < 127) {
				if (!this.m_38903_(itemstack1, 127, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 127, false)) {
				if (index < 127 + 27) {
					if (!this.m_38903_(itemstack1, 127 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 127, 127 + 27, false))
						return ItemStack.f_41583_;
				}
				// This branch returns the empty stack whether or not the shift succeeded.
				return ItemStack.f_41583_;
			}
			// An emptied source slot is given the empty stack explicitly; otherwise it is only
			// marked as changed.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, so the empty stack is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only the unbound fallback handler is emptied. That handler exists only inside this menu,
		// so items left in it would be lost on close. A bound handler keeps its items with its
		// owner.
		if (!bound && playerIn instanceof ServerPlayer serverPlayer) {
			// When m_6084_ is false or m_9232_ is true, items are dropped with m_36176_ instead of
			// being put into the inventory.
			if (!serverPlayer.m_6084_() || serverPlayer.m_9232_()) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					// Each slot is drained in full by extracting its current count.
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
