package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodSpell2ProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ngu Loi Phap, the second normal spell (Magic_GUI 2): a heavier thunder bolt along the look (80 damage), with
 * the same 10-tick cooldown on the spell slot.
 */
public class NguLoiPhapProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// The bolt is spawned only on the server. The slot changes below run on both sides.
			if (!projectileLevel.m_5776_()) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new LightGodSpell2ProjectileEntity((EntityType) WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE.get(), level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 80, 3);
				// It leaves 0.1 below eye height, along the look, at speed 2 with no spread.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		{
			// The slot holds 40 for the cooldown and leaves 2 until the delayed reset below.
			double _setval = 40;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Magic_GUI = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// After 10 ticks the slot is set back to 2, whatever it holds by then.
		WaifuOfGodMod.queueServerWork(10, () -> {
			{
				// The slot is restored to 2, the value this branch started from.
				double _setval = 2;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
