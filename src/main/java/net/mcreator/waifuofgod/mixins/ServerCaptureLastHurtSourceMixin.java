/*
 * Stores, on the server, the UUID of the entity behind each hurt call under
 * waifuofgod_last_attacker, before the rest of hurt runs.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(net.minecraft.world.entity.LivingEntity.class)
public abstract class ServerCaptureLastHurtSourceMixin {
    @Inject(method = "hurt", at = @At("HEAD"))
    private void waifuofgod$captureLastSource(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self.level().isClientSide)
            return;
        Entity attacker = source.getEntity();
        // A source with no entity keeps the earlier UUID. The UUID is written even if hurt later
        // rejects the damage.
        if (attacker != null) {
            self.getPersistentData().putUUID("waifuofgod_last_attacker", attacker.getUUID());
        }
    }
}
