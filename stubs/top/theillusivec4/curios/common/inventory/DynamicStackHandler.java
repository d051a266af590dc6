// Stand-in for Curios (top.theillusivec4.curios.common.inventory.DynamicStackHandler): only the members this mod calls.
package top.theillusivec4.curios.common.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class DynamicStackHandler extends ItemStackHandler implements IDynamicStackHandler {
	private final List<ItemStack> previousStacks = new ArrayList<>();

	public DynamicStackHandler(int size) {
		super(size);
		for (int i = 0; i < size; i++)
			previousStacks.add(ItemStack.f_41583_);
	}

	@Override
	public void setPreviousStackInSlot(int slot, ItemStack stack) {
		validateSlotIndex(slot);
		previousStacks.set(slot, stack);
	}

	@Override
	public ItemStack getPreviousStackInSlot(int slot) {
		validateSlotIndex(slot);
		return previousStacks.get(slot);
	}

	@Override
	public void grow(int amount) {
		for (int i = 0; i < amount; i++) {
			stacks.add(ItemStack.f_41583_);
			previousStacks.add(ItemStack.f_41583_);
		}
	}

	@Override
	public void shrink(int amount) {
		for (int i = 0; i < amount && !stacks.isEmpty(); i++) {
			stacks.remove(stacks.size() - 1);
			previousStacks.remove(previousStacks.size() - 1);
		}
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		int size = stacks.size();
		super.deserializeNBT(nbt);
		previousStacks.clear();
		for (int i = 0; i < stacks.size(); i++)
			previousStacks.add(ItemStack.f_41583_);
		if (size != stacks.size())
			onContentsChanged(-1);
	}
}
