/*
 * Keeps a per-player call count in ulti_god to run a god-spell ability: each call adds one, the
 * ability is cut short if its spell entity has gone, and it ends at a fixed count. If the
 * capability is missing, reads fall back to fresh PlayerVariables and the writes do nothing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.UltiGodSpellEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiGod1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The increment comes first, so both checks below see the updated count, and it is
			// synced to the client straight away.
			final double _setval = (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_god) + 1);
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ulti_god = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// From the fifth count onward, if there is no UltiGodSpellEntity in a 200-block box
		// centred on the entity, the interrupted message is sent and the count is set to 0. A
		// reset here also keeps the end check at 121 from firing on the same call.
		if ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_god) >= 5)
				&& world.m_6443_(UltiGodSpellEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 200, 200, 200), e -> true).isEmpty()) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A76\u0110\u1ECBa Ng\u1EE5c H\u1ECFa Quang is interrupted."), false);
			{
				final double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ulti_god = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The call that moves the count from 120 to 121 ends the ability. Only spell entities with
		// a "yu" value of exactly 1 within 150 blocks of (x, y, z) are discarded.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_god) >= 121) {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof UltiGodSpellEntity) && (entityiterator.getPersistentData().m_128459_("yu") == 1)) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			{
				// The reset to 0 lets the next call start a new cycle.
				final double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ulti_god = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The end message is sent only on the server side, so it is not sent twice.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A76\u0110\u1ECBa Ng\u1EE5c H\u1ECFa Quang ends the battle."), false);
		}
	}
}
