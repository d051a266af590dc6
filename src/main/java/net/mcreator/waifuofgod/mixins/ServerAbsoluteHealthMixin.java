package net.mcreator.waifuofgod.mixins;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Replaces LivingEntity.setHealth. A nonzero "mixin_health_absolute" tag overrides the next
 * requested value once.
 */
@Mixin(net.minecraft.world.entity.LivingEntity.class)
public abstract class ServerAbsoluteHealthMixin {
    @Shadow @Final private static EntityDataAccessor<Float> f_20961_;  // DATA_HEALTH_ID

    /**
     * @reason Cho phép đặt health trực tiếp theo mixin_health_absolute, vẫn giới hạn trong [0, max health]
     */
    @Overwrite
    public void m_21153_(float health) {
        LivingEntity self = (LivingEntity) (Object) this;
        CompoundTag data = self.getPersistentData();

        double absolute = data.getDouble("mixin_health_absolute");
        double realHealth;

        // Zero means no override, so an absolute health of exactly 0 cannot be requested this way.
        if (absolute == 0) {
            realHealth = health;
        } else {
            realHealth = absolute;
            // Resetting to 0 makes the override apply to one setHealth call only.
            data.putDouble("mixin_health_absolute", 0.0); // dùng xong xoá
        }
        
        double realMax = self.getMaxHealth();

        // Example: with max health 20, an override of 500 stores 20 and a negative value stores 0.
        realHealth = Mth.clamp(realHealth, 0, realMax);

        // Ghi giá trị health vào entity data (lặp 2 lần)
        for (int i = 0; i < 2; i++) {
            self.getEntityData().set(f_20961_, (float) realHealth);
        }
    }
}
