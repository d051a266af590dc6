// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.LightningBolt): only the members this mod calls.
// Lives a few ticks; on its first server tick it strikes the entities around it (Entity.m_8038_).
package net.minecraft.world.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life = 2;
	private int flashes;
	private boolean visualOnly;
	private float damage = 5.0F;
	@Nullable

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.f_19811_ = true;
		this.flashes = level == null ? 1 : level.f_46441_.m_188503_(3) + 1;
	}

	// Forge's getDamage / setDamage: what the bolt deals to each entity it strikes
	public float getDamage() {
		return damage;
	}

	@Override
	public void m_8119_() {
		this.m_6075_();
		// Strikes on this tick only; Minecraft strikes every tick life is not below zero.
		if (this.life == 2 && !visualOnly && this.m_9236_() instanceof ServerLevel server) {
			List<Entity> hit = server.m_6249_(this, this.m_20191_().m_82377_(3.0, 3.0, 3.0), Entity::m_6084_);
			for (Entity e : hit)
				if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityStruckByLightningEvent(e, this)))
					e.m_8038_(server, this);
		}
		--this.life;
		if (this.life < 0) {
			if (this.flashes == 0)
				this.m_146870_();
			else if (this.life < -this.m_9236_().f_46441_.m_188503_(10)) {
				--this.flashes;
				this.life = 1;
			}
		}
	}
}
