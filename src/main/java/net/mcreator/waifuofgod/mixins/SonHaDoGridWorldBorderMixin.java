package net.mcreator.waifuofgod.mixins;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class SonHaDoGridWorldBorderMixin {

    private static final ResourceKey<Level> SON_HA_DO =
            ResourceKey.m_135785_(
                    Registries.f_256858_,
                    new ResourceLocation("waifu_of_god:son_ha_do_world")
            );

    private static final double BASE = -100000.0;
    private static final double STEP = 1000.0;

    /**
     * A per-level field; counts ticks so the border is set once every 3 ticks.
     */
    private int borderTick = 0;

    @Inject(method = "tick", at = @At("TAIL"))
    private void autoBorderByGrid(CallbackInfo ci) {
        ServerLevel level = (ServerLevel)(Object)this;

        // Chỉ áp dụng cho SONHADO, không ảnh hưởng thế giới khác
        if (!level.m_46472_().equals(SON_HA_DO)) return;

        // Không có player → không tính
        if (level.m_6907_().isEmpty()) return;

        // Chỉ cập nhật mỗi 3 tick
        borderTick++;
        if (borderTick < 3) return;
        borderTick = 0;

        // Lấy player đầu tiên trong danh sách
        ServerPlayer player = level.m_6907_().get(0);

        double px = player.m_20185_();
        double pz = player.m_20189_();

        // Tính center grid gốc
        double centerX = BASE + Math.round((px - BASE) / STEP) * STEP;
        double centerZ = BASE + Math.round((pz - BASE) / STEP) * STEP;

        WorldBorder border = level.m_6857_();

        // Ép border vào đúng vùng 512 × 512 của player
        border.m_61949_(centerX, centerZ);
        // 512 wide matches the ±256 square the region lock enforces.
        border.m_61917_(512.0);
    }
}
