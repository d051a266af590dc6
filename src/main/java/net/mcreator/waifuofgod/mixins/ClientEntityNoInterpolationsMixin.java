/*
 * Stops smooth movement for entities whose persistent data has the key "uuid_source_sync". Their
 * incoming lerpTo updates are cancelled, and the target position and rotation are set immediately
 * instead.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class ClientEntityNoInterpolationsMixin {

    @Inject(
        method = "lerpTo",
        at = @At("HEAD"),
        cancellable = true
    )
    private void disableLerp(double x, double y, double z,
                             float yRot, float xRot, int steps, boolean teleport,
                             CallbackInfo ci) {

        Entity self = (Entity) (Object) this;
        CompoundTag data = self.getPersistentData();

        if (data.m_128441_("uuid_source_sync")) {
            // Cancelling at HEAD means vanilla never queues the interpolation steps, so the direct
            // assignments below are the only ones to take effect.
            ci.cancel();

            self.m_6034_(x, y, z);
            self.m_146922_(yRot);
            self.m_146926_(xRot);

            self.m_146867_(); // Prevent interpolation glitch
        }
    }
}
