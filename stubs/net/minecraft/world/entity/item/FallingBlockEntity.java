// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.item.FallingBlockEntity): only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_49992_.m_49966_();
	public int f_31942_;
	public boolean f_31943_ = true;
	private boolean hurtEntities;
	private boolean cancelDrop;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		if (this.blockState.m_60795_()) {
			this.m_146870_();
			return;
		}
		++this.f_31942_;
		super.m_8119_();
		// No landing or placing here, and expiry drops no item even with f_31943_ set, unlike
		// Minecraft.
		if (!this.m_9236_().m_5776_() && this.f_31942_ > 600)
			this.m_146870_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128365_("BlockState", NbtUtils.m_129202_(this.blockState));
		tag.m_128405_("Time", this.f_31942_);
		tag.m_128379_("DropItem", this.f_31943_);
		tag.m_128379_("HurtEntities", this.hurtEntities);
		tag.m_128379_("CancelDrop", this.cancelDrop);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.blockState = NbtUtils.readBlockState(tag.m_128469_("BlockState"));
		this.f_31942_ = tag.m_128451_("Time");
		if (tag.m_128425_("HurtEntities", 99))
			this.hurtEntities = tag.m_128471_("HurtEntities");
		if (tag.m_128425_("DropItem", 99))
			this.f_31943_ = tag.m_128471_("DropItem");
		this.cancelDrop = tag.m_128471_("CancelDrop");
		// as the game does, a falling block loaded as air becomes sand
		if (this.blockState.m_60795_())
			this.blockState = Blocks.f_49992_.m_49966_();
	}
}
