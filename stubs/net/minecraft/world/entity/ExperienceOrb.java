// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ExperienceOrb): only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private int age;
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.f_20570_, level);
		this.m_6034_(x, y, z);
		this.value = value;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (++this.age >= 6000)
			this.m_146870_();
	}

	@Override
	public void m_6123_(Player player) {
		if (!this.m_9236_().m_5776_() && player.f_36101_ == 0) {
			player.f_36101_ = 2;
			// No pickup event, mending repair or merged count here, unlike Minecraft.
			player.m_7938_(this, 1);
			player.m_6756_(this.value);
			this.m_146870_();
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128376_("Age", (short) this.age);
		tag.m_128405_("Value", this.value);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.age = tag.m_128448_("Age");
		this.value = tag.m_128451_("Value");
	}
}
