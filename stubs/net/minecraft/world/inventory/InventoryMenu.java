// Stand-in for Minecraft 1.20.1 (net.minecraft.world.inventory.InventoryMenu): the player's own menu; here it holds the 2x2
// crafting grid and its result slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);
	private final ResultContainer resultSlots = new ResultContainer();
	public final boolean f_39840_;
	private final Player owner;

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		this.f_39840_ = active;
		this.owner = owner;
		// Only the result and grid slots 0-4 exist here; Minecraft also adds armor, inventory and
		// offhand slots.
		this.m_38897_(new Slot(resultSlots, 0, 154, 28));
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++)
				this.m_38897_(new Slot(craftSlots, j + i * 2, 98 + j * 18, 18 + i * 18));
	}

	public CraftingContainer getCraftSlots() {
		return m_39730_();
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = m_38853_(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		slot.m_5852_(ItemStack.f_41583_);
		player.m_150109_().m_150079_(stack);
		return copy;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		for (int i = 0; i < craftSlots.m_6643_(); i++)
			player.m_150109_().m_150079_(craftSlots.m_8016_(i));
	}
}
