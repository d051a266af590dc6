/*
 * Pushes mobs downward around a point stored in the player's capability variables and counts how
 * many times it has run. Each call lowers the vertical velocity of every Mob within 60 blocks of
 * (x5, y5 + 20, z5), skipping mobs whose type tag is 1. It then adds one to Rock_Sky, and when
 * Rock_Sky reaches 250, both Rock_Sky and ultimate_possibility_of_existence are set to 0 and
 * synced.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RockSkyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x5,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y5 + 20, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z5);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// Subtracting 2 leaves the mob's horizontal motion unchanged, e.g. a vertical
					// speed of 0.1 becomes -1.9, and it repeats every call.
					entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), (entityiterator.m_20184_().m_7098_() - 2), entityiterator.m_20184_().m_7094_()));
				}
			}
			{
				// If the capability is absent, the value is read from a fresh PlayerVariables, but
				// ifPresent then writes nothing, so the counter never advances.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Rock_Sky + 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Rock_Sky = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only the exact value 250 triggers the reset, so starting from 0 it fires on the
			// 250th call.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Rock_Sky == 250) {
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ultimate_possibility_of_existence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Rock_Sky = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
