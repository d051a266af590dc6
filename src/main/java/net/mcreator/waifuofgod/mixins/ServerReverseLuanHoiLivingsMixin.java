/*
 * NbtSnapshotUtil.removeHistory is called for each living entity at the start of dropAllDeathLoot,
 * so it runs once the entity is dying and before any loot is dropped.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.NbtSnapshotUtil;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class ServerReverseLuanHoiLivingsMixin {

    @Inject(method = "dropAllDeathLoot", at = @At("HEAD"))
    private void waifuofgod_onDeath(DamageSource src, CallbackInfo ci) {
        LivingEntity e = (LivingEntity)(Object) this;
        // The guard on the entity's level limits the call to the side where that level's m_5776_
        // check is false.
        if (!e.m_9236_().m_5776_()) {
            NbtSnapshotUtil.removeHistory(e);
        }
    }
}
