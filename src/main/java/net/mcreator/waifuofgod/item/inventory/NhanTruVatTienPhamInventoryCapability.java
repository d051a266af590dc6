package net.mcreator.waifuofgod.item.inventory;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.waifuofgod.item.NhanTruVatTienPhamItem;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Keeps the storage ring's slots with its stack: the handler is written into the stack's
 * capability data and read back from it. Slots 0 to 44 hold items; 45 to 50 are the pickup filter that the worn-ring tick reads.
 */
public class NhanTruVatTienPhamInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	/**
	 * The handler is built the first time anything resolves this optional, then reused.
	 */
	private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(this::createItemHandler);

	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
		// Only the item-handler capability is offered, for every side, null included.
		return capability == ForgeCapabilities.ITEM_HANDLER ? this.inventory.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		return getItemHandler().serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		getItemHandler().deserializeNBT(nbt);
	}

	private ItemStackHandler createItemHandler() {
		// 51 slots = 45 storage slots + 6 filter slots.
		return new ItemStackHandler(51) {
			@Override
			public int getSlotLimit(int slot) {
				// Per-slot cap of 64; an item whose own stack limit is lower still stops at that
				// limit.
				return 64;
			}

			// Checked for every slot, filter slots included; rings of other kinds pass.
			@Override
			public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
				// A ring cannot be stored inside a ring of its own kind.
				return !(stack.m_41720_() instanceof NhanTruVatTienPhamItem);
			}

			@Override
			public void setSize(int size) {
			}
		};
	}

	private ItemStackHandler getItemHandler() {
		// Throws only if the optional was invalidated, which nothing in this class does.
		return inventory.orElseThrow(RuntimeException::new);
	}
}
