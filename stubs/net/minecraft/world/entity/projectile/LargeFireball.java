// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.LargeFireball): only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends Fireball {
	private int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.m_9236_().m_5776_()) {
			// No fire and no direct damage to an entity hit, unlike the game.
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float) this.explosionPower, Level.ExplosionInteraction.MOB);
			this.m_146870_();
		}
	}
}
