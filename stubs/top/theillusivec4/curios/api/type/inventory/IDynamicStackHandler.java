// Stand-in for Curios (top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler): only the members this mod calls.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** Curio slots that can grow or shrink, remembering what each slot held at the last tick. */
public interface IDynamicStackHandler extends IItemHandlerModifiable {
	void setPreviousStackInSlot(int slot, ItemStack stack);

	ItemStack getPreviousStackInSlot(int slot);

	void grow(int amount);

	void shrink(int amount);

	CompoundTag serializeNBT();

	void deserializeNBT(CompoundTag nbt);
}
