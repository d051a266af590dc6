/*
 * Makes a player immune to every damage source while the player's capability variables show
 * cultivate_level above 1.000000001E9 or a positive de_than_giap or than_giap; setting the return
 * value at the head cancels the vanilla check. Non-players and players without the capability fall
 * through to normal behaviour.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class ServerEntityInvulnerableMixin {

	@Inject(method = "isInvulnerableTo(Lnet/minecraft/world/damagesource/DamageSource;)Z", at = @At("HEAD"), cancellable = true)
	private void waifu$isInvulnerable(DamageSource source, CallbackInfoReturnable<Boolean> cir) {
		if ((Object) this instanceof Player player) {
			WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(null);
			if (vars == null)
				return;
			// Strict comparison: a cultivate_level of exactly 1.0E9 does not qualify, while armour
			// values of 0.5 do.
			if (vars.cultivate_level > 1.000000001E9 || vars.de_than_giap > 0 || vars.than_giap > 0) 
				cir.setReturnValue(true);
		}
	}
}
