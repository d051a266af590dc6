package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Thien Loi Kich, the first normal spell (Magic_GUI 1): a thunder bolt shot along the look (60 damage). The
 * spell slot is parked at 40 for 10 ticks as its cooldown, then given back.
 */
public class ThienLoiKichProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Projectiles are spawned only on the server side.
			if (!projectileLevel.m_5776_()) {
				// The anonymous object only builds and configures the projectile, with 60 damage
				// and knockback 1.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						AbstractArrow entityToSpawn = new LightGodSpellProjectileEntity((EntityType) WaifuOfGodModEntities.THIEN_LOI_KICH_PROJECTILE.get(), level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 60, 1);
				// Starts 0.1 below eye height and flies along the look vector at speed 2
				// with no spread.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
				// Only the server reaches this point. The cooldown below still runs on whichever
				// side called the method.
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		{
			// Setting the slot to 40, which matches no spell, acts as a cooldown, because
			// presses do nothing until the value is restored.
			double _setval = 40;
			// An entity without the player-variables capability is left unchanged and nothing is
			// synced. The sync keeps the client's spell slot in step.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Magic_GUI = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// After 10 ticks the slot goes back to 1. If the player changed the slot during
		// that time, the change is overwritten.
		WaifuOfGodMod.queueServerWork(10, () -> {
			{
				double _setval = 1;
				// This runs 10 ticks later on the same entity object captured now, whatever slot
				// it holds by then.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
