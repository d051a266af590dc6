// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.AreaEffectCloud): only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private int duration = 600;
	private float radius = 3.0F;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(EntityType.f_20476_, level);
		this.m_6034_(x, y, z);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_19797_ >= this.duration) {
			this.m_146870_();
			return;
		}
		// Reapplies every 5 ticks; Minecraft waits out each entity's reapplication delay.
		if (!this.m_9236_().m_5776_() && this.f_19797_ % 5 == 0) {
			for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_())) {
				double dx = e.m_20185_() - this.m_20185_();
				double dz = e.m_20189_() - this.m_20189_();
				if (dx * dx + dz * dz <= (double) (radius * radius))
					for (MobEffectInstance i : effects)
						e.m_7292_(new MobEffectInstance(i));
			}
		}
	}
}
