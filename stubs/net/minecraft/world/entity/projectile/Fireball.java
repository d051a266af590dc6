// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.Fireball): only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile implements ItemSupplier {
	public Fireball(EntityType<? extends Fireball> type, Level level) {
		super(type, level);
	}

	public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
		super(type, shooter, dx, dy, dz, level);
	}

	@Override
	public ItemStack m_7846_() {
		// Always a new fire charge, unlike the game's settable item.
		return new ItemStack(Items.f_42613_);
	}
}
