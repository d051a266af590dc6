// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.item.PrimedTnt): only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private int fuse = 80;

	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (--this.fuse <= 0) {
			this.m_146870_();
			if (!this.m_9236_().m_5776_())
				this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20227_(0.0625), this.m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128376_("Fuse", (short) this.fuse);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.fuse = tag.m_128448_("Fuse");
	}
}
