/*
 * Sets three values in the player-variables capability, TNT_mode, dist_gaunt_laser and
 * radi_god_shield, to 0, calling syncPlayerVariables after each one. Then, on the server side
 * only, it shows a player a yellow chat line saying the values were set to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GodModeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double can = 0;
{ double _setval = 0.0;
// ifPresent makes each reset do nothing on an entity without the capability, while the message
// below is still sent to any player.
entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	capability.TNT_mode = _setval;
	capability.syncPlayerVariables(entity);
});}
{ double _setval = 0.0;
entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	capability.dist_gaunt_laser = _setval;
	capability.syncPlayerVariables(entity);
});}
{ double _setval = 0.0;
entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
	capability.radi_god_shield = _setval;
	capability.syncPlayerVariables(entity);
});}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7eSet all vallues: 0"), false);
	}
}
