// Stand-in for Forge 1.20.1 (net.minecraftforge.items.ItemHandlerHelper): only the members this mod calls.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_())
			return false;
		if (!a.m_41753_())
			return false;
		return ItemStack.m_150942_(a, b);
	}

	public static ItemStack copyStackWithSize(ItemStack itemStack, int size) {
		if (size == 0)
			return ItemStack.f_41583_;
		ItemStack copy = itemStack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}

	public static void giveItemToPlayer(Player player, ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	/**
	 * Puts the stack into the player's inventory (the preferred slot first, when given); whatever
	 * does not fit is dropped at the player's feet. Does nothing on the client side.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		if (stack.m_41619_())
			return;
		Level level = player.m_9236_();
		if (level.f_46443_)
			return;
		Inventory inventory = player.m_150109_();
		if (preferredSlot >= 0 && preferredSlot < inventory.m_6643_()) {
			ItemStack existing = inventory.m_8020_(preferredSlot);
			if (existing.m_41619_()) {
				inventory.m_6836_(preferredSlot, stack.m_41777_());
				stack.m_41764_(0);
			} else if (canItemStacksStack(existing, stack)) {
				int move = Math.min(stack.m_41613_(), existing.m_41741_() - existing.m_41613_());
				if (move > 0) {
					existing.m_41769_(move);
					stack.m_41774_(move);
				}
			}
		}
		// No pickup sound plays when items go in, whereas Forge plays one whenever any of the
		// stack was taken.
		if (!stack.m_41619_())
			inventory.m_36054_(stack);
		if (!stack.m_41619_()) {
			ItemEntity entityitem = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), stack.m_41777_());
			entityitem.m_32010_(40);
			entityitem.m_20256_(entityitem.m_20184_().m_82542_(0, 1, 0));
			level.m_7967_(entityitem);
			stack.m_41764_(0);
		}
	}
}
