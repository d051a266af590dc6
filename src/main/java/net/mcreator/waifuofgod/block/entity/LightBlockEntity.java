package net.mcreator.waifuofgod.block.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class LightBlockEntity extends BaseContainerBlockEntity {
	/**
	 * Both the container methods and the capability use this 9-slot handler, so a change made
	 * through either of them calls m_6596_.
	 */
	private final ItemStackHandler stacks = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			LightBlockEntity.this.m_6596_();
		}
	};
	/**
	 * The same handler for every holder. It is invalidated in m_7651_ and never rebuilt.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> stacks);

	public LightBlockEntity(BlockPos position, BlockState state) {
		super(WaifuOfGodModBlockEntities.LIGHT.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Tag type 10 is a compound. Without the key, all 9 slots stay empty.
		if (compound.m_128425_("Inventory", 10))
			this.stacks.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", this.stacks.serializeNBT());
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.getSlots();
	}

	@Override
	public boolean m_7983_() {
		for (int i = 0; i < stacks.getSlots(); i++)
			if (!stacks.getStackInSlot(i).m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return stacks.getStackInSlot(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		// Removes up to amount and returns what was taken. An empty slot gives an empty stack.
		return stacks.extractItem(slot, amount, false);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		// Returns the stored stack itself, then empties the slot, which fires onContentsChanged.
		ItemStack stack = stacks.getStackInSlot(slot);
		stacks.setStackInSlot(slot, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.setStackInSlot(slot, stack);
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < stacks.getSlots(); i++)
			stacks.setStackInSlot(i, ItemStack.f_41583_);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("Light");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// this block opens no menu of its own
		return null;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// While f_58859_ is set, the handler is withheld and super decides.
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		handler.invalidate();
	}
}
