/*
 * Passes every entity to NhanQuaSnapshotUtil.handleTick at the end of its tick, after the entity's
 * own tick code and any HEAD hooks on tick have run.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.NhanQuaSnapshotUtil;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class ServerNhanQuaEntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void waifuofgod_universalNhanQua(CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        NhanQuaSnapshotUtil.handleTick(self);
    }
}
