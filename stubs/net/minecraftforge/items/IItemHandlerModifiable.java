// Stand-in for Forge 1.20.1 (net.minecraftforge.items.IItemHandlerModifiable): only the members this mod calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
