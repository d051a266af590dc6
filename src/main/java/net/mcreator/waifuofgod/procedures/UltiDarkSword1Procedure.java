/*
 * Counts calls in the player's ulti_dark variable and uses the count to stage a dark-spell
 * ability: a deploy message, an interruption check and a final cleanup. Every step reads the count
 * fresh through the capability, so the result of an earlier step affects the checks after it. The
 * count is read back with an orElse fallback, so an entity without the capability reads fresh
 * PlayerVariables values and its writes are dropped.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiDarkSword1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The test reads the count before it is incremented, so the message appears on the call
		// that moves the count from 2 to 3.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_dark) == 2) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A75V\u00F4 T\u1EADn H\u1EAFc \u00C1m deploys."), false);
		}
		{
			// The new value is written back and synced to the client straight away, because every
			// later check reads it again through the capability.
			final double _setval = (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_dark)
					+ 1);
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ulti_dark = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Once the count reaches 5, the ability needs at least one UltiDarkSpellsEntity in a
		// 200-block box centred on the entity; if there is none, the count drops to 0. That makes
		// the check at 85 below fail on this call.
		if ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_dark) >= 5)
				&& world.m_6443_(UltiDarkSpellsEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 200, 200, 200), e -> true).isEmpty()) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A75V\u00F4 T\u1EADn H\u1EAFc \u00C1m is interrupted."), false);
			{
				final double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ulti_dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// When the count reaches 85, for example on the call that moves it from 84 to 85, the
		// ability ends. Spell entities with a non-zero "ui" value within 49999.5 blocks of (x, y,
		// z) are discarded, the count is reset and the end message is sent.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_dark) >= 85) {
			Vec3 _center = new Vec3(x, y, z);
			// Sorting by distance only changes the order of the discards, not which entities are
			// discarded.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(49999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof UltiDarkSpellsEntity) && !(entityiterator.getPersistentData().m_128459_("ui") == 0)) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			{
				final double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ulti_dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A75V\u00F4 T\u1EADn H\u1EAFc \u00C1m ends the battle."), false);
		}
	}
}
