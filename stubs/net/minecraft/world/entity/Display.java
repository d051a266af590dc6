// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.Display): only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	public Display(EntityType<?> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
		this.f_19811_ = true;
		this.m_20242_(true);
	}

	@Override
	public void m_8119_() {
		this.m_6075_();
	}

	public static class ItemDisplay extends Display {
		private ItemStack item = ItemStack.f_41583_;

		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		@Override
		protected void m_7378_(CompoundTag tag) {
			if (tag.m_128441_("item"))
				this.item = ItemStack.m_41712_(tag.m_128469_("item"));
		}

		@Override
		protected void m_7380_(CompoundTag tag) {
			tag.m_128365_("item", this.item.m_41739_(new CompoundTag()));
		}
	}

	public static class BlockDisplay extends Display {
		public BlockDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}

	public static class TextDisplay extends Display {
		public TextDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}
}
