// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.Display): only the members this mod calls.
package net.minecraft.world.entity;

import org.joml.Vector3f;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Display extends Entity {
	// brightness override packed as the game packs it (block << 4 | sky << 20), -1 for none
	private int brightnessOverride = -1;
	// the scale of its transformation
	private final Vector3f scale = new Vector3f(1.0F, 1.0F, 1.0F);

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

	/**
	 * Reads only scale and brightness; Minecraft also loads translation, rotations, billboard,
	 * view range, shadow and glow colour.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("transformation", Tag.TAG_COMPOUND)) {
			CompoundTag t = tag.m_128469_("transformation");
			float[] v = floats(t, "scale", 3);
			if (v != null)
				this.scale.set(v[0], v[1], v[2]);
		}
		if (tag.m_128425_("brightness", Tag.TAG_COMPOUND)) {
			CompoundTag b = tag.m_128469_("brightness");
			int block = b.m_128451_("block");
			int sky = b.m_128451_("sky");
			if (b.m_128425_("block", Tag.TAG_ANY_NUMERIC) && b.m_128425_("sky", Tag.TAG_ANY_NUMERIC) && block >= 0 && block <= 15 && sky >= 0 && sky <= 15)
				this.brightnessOverride = block << 4 | sky << 20;
		} else {
			this.brightnessOverride = -1;
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		CompoundTag t = new CompoundTag();
		t.m_128365_("scale", floatList(scale.x, scale.y, scale.z));
		tag.m_128365_("transformation", t);
		if (brightnessOverride != -1) {
			CompoundTag b = new CompoundTag();
			b.m_128405_("block", brightnessOverride >> 4 & 0xF);
			b.m_128405_("sky", brightnessOverride >> 20 & 0xF);
			tag.m_128365_("brightness", b);
		}
	}

	// a list of exactly n numbers, else null
	private static float[] floats(CompoundTag tag, String key, int n) {
		if (!(tag.m_128423_(key) instanceof ListTag list) || list.size() != n)
			return null;
		float[] v = new float[n];
		for (int i = 0; i < n; i++) {
			if (!(list.get(i) instanceof NumericTag num))
				return null;
			v[i] = num.m_7057_();
		}
		return v;
	}

	private static ListTag floatList(float... values) {
		ListTag list = new ListTag();
		for (float v : values)
			list.add(FloatTag.m_128566_(v));
		return list;
	}

	public static class ItemDisplay extends Display {
		private ItemStack item = ItemStack.f_41583_;

		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		@Override
		protected void m_7378_(CompoundTag tag) {
			super.m_7378_(tag);
			if (tag.m_128441_("item"))
				this.item = ItemStack.m_41712_(tag.m_128469_("item"));
		}

		@Override
		protected void m_7380_(CompoundTag tag) {
			super.m_7380_(tag);
			tag.m_128365_("item", this.item.m_41739_(new CompoundTag()));
		}
	}

	public static class BlockDisplay extends Display {
		private BlockState blockState = Blocks.f_50016_.m_49966_();

		public BlockDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		@Override
		protected void m_7378_(CompoundTag tag) {
			super.m_7378_(tag);
			this.blockState = NbtUtils.readBlockState(tag.m_128469_("block_state"));
		}

		@Override
		protected void m_7380_(CompoundTag tag) {
			super.m_7380_(tag);
			tag.m_128365_("block_state", NbtUtils.m_129202_(this.blockState));
		}
	}

	/**
	 * No text fields are read or saved here, unlike Minecraft.
	 */
	public static class TextDisplay extends Display {
		public TextDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}
}
