/*
 * Cancels damage to any living entity when the attacker or the direct source of the damage is
 * marked blocked by KarmaUtil, unless that blocked entity is the one being hurt. It runs at the
 * very start of hurt, before any damage is applied.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ServerKarmaBlockDamageMixin {

    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void waifuofgod$universalKarmaBlock(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity target = (LivingEntity) (Object) this;
        Entity attacker = source.m_7639_();
        Entity directSource = source.m_7640_();
        boolean isAttackerBlocked = attacker != null && KarmaUtil.isBlocked(attacker);
        boolean isDirectBlocked = directSource != null && KarmaUtil.isBlocked(directSource);

        if (isAttackerBlocked || isDirectBlocked) {
            // Damage a blocked entity deals to itself still goes through
            if (attacker == target || directSource == target)
                return;
            // Setting a return value on this cancellable callback ends hurt here, so the target
            // takes no damage and the call returns false.
            cir.setReturnValue(false);
        }
    }
}
