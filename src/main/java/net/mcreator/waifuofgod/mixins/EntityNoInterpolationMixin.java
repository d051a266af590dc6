package net.mcreator.waifuofgod.mixins;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Entities tagged with uuid_source_sync snap to network positions rather than being smoothed.
 */
@Mixin(Entity.class)
public abstract class EntityNoInterpolationMixin {

    @Inject(method = "lerpTo", at = @At("HEAD"), cancellable = true)
    private void disableLerp(
            double x, double y, double z, float yRot, float xRot, int steps, boolean teleport, CallbackInfo ci) {

        Entity self = (Entity)(Object)this;
        CompoundTag data = self.getPersistentData();

        // Nếu thực thể có tag uuid_source_sync, hủy bỏ Lerp và gán trực tiếp tọa độ
        if (data.m_128441_("uuid_source_sync")) {
            // The tag only has to exist; its value isn't read.
            ci.cancel();

            // Gán trực tiếp vị trí mới (nhận từ Packet)
            self.m_6034_(x, y, z);

            // Gán trực tiếp góc xoay
            self.m_146922_(yRot);
            self.m_146926_(xRot);

            // Đặt lại vị trí/góc cũ để không bị nội suy
            self.m_146867_();
        }
    }
}
