// Stand-in for Minecraft 1.20.1 (net.minecraft.world.inventory.CraftingMenu): only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;

	public CraftingMenu(int containerId, ContainerLevelAccess access) {
		super(null, containerId);
		this.access = access;
	}

	protected static void m_150546_(AbstractContainerMenu menu, Level level, Player player, CraftingContainer crafting, ResultContainer result) {
		// No recipes are loaded in this stand-in, so the result slot stays as it is.
	}

	protected static void slotChangedCraftingGrid(AbstractContainerMenu menu, Level level, Player player, CraftingContainer crafting, ResultContainer result) {
		m_150546_(menu, level, player, crafting, result);
	}

	/**
	 * Always true here, while Minecraft requires a crafting table within reach.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
