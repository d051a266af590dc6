/*
 * Refuses to add a new entity to a server level when its own persistent data has a positive
 * "absolute_fixed_tick" and an "allow_fall" other than 1. Returning false at the head means the
 * entity is never added, so these tags must be set before the entity is spawned.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerLevel.class)
public abstract class ServerLockPositionBlockClonesMixin {

	@Inject(method = "addFreshEntity", at = @At("HEAD"), cancellable = true)
	private void cancelAddFreshEntity(Entity entity, CallbackInfoReturnable<Boolean> cir) {
		if (entity == null) return;
		if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
			if (entity.getPersistentData().m_128459_("allow_fall") != 1) {
				cir.setReturnValue(false);
			}
		}
	}
}
