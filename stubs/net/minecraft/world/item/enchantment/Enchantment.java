// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.enchantment.Enchantment): only the members this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
	private final int maxLevel;
	ResourceLocation id;

	protected Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int m_6586_() {
		return maxLevel;
	}

	public int m_44702_() {
		return 1;
	}

	public boolean m_6081_(ItemStack stack) {
		return !stack.m_41619_();
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return m_6081_(stack);
	}

	public String m_44704_() {
		return id == null ? "enchantment.unregistered" : "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_44700_(int level) {
		return Component.m_237115_(m_44704_());
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
