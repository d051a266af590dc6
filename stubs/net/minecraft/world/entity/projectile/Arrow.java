// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.Arrow): only the members this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	private final Set<MobEffectInstance> effects = new HashSet<>();

	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, double x, double y, double z) {
		super(EntityType.f_20548_, x, y, z, level);
	}

	public Arrow(Level level, LivingEntity shooter) {
		super(EntityType.f_20548_, shooter, level);
	}

	@Override
	protected ItemStack m_7941_() {
		// Always a plain arrow, even with effects; the game gives a tipped one.
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		for (MobEffectInstance e : this.effects)
			target.m_147207_(new MobEffectInstance(e), this.m_19749_());
	}
}
