package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels client-side ticks for entities frozen by time stop or by the no__update tag.
 */
@Mixin(ClientLevel.class)
public class ClientLevelFreezeMixin {

    /**
     * Cancelling at HEAD skips the whole tick for that entity on this frame.
     */
    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void freezeNonPassengerEntities(Entity entity, CallbackInfo ci) {
        if (shouldFreeze(entity)) {
            ci.cancel();
        }
    }

    @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
    private void freezePassengerEntities(Entity vehicle, Entity passenger, CallbackInfo ci) {
        if (shouldFreeze(passenger)) {
            ci.cancel();
        }
    }

    /**
     * The local player is never frozen, and without a local player nothing is frozen.
     */
    private boolean shouldFreeze(Entity entity) {
        Minecraft mc = Minecraft.m_91087_();
        if (entity == mc.f_91074_ || mc.f_91074_ == null) return false;

        // 1. Kiểm tra hiệu ứng dừng thời gian của người chơi (Capability gốc)
        boolean globalTimeStop = mc.f_91074_.getCapability(
                WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
                null
        ).map(vars -> vars.time_stop).orElse(false);

        // 2. Kiểm tra Tag "no__update" trên thực thể đích
        boolean hasNoTick = hasNoTickTag(entity);

        // 3. Kiểm tra "Đồng môn" (name_tong_mon)
        boolean sameTongMon = isSameTongMon(entity);

        // Logic: Bị ngừng nếu đang dừng thời gian mà không cùng tông môn, hoặc có tag no__update
        return (globalTimeStop && !sameTongMon) || hasNoTick;
    }

    private boolean hasNoTickTag(Entity entity) {
        CompoundTag tag = entity.getPersistentData();
        // The tag needs a value above 0; a 0 counts as unfrozen.
        return tag.m_128441_("no__update") && tag.m_128451_("no__update") > 0;
    }

    /**
     * If the player has no name_tong_mon tag, no entity counts as a match.
     */
    private boolean isSameTongMon(Entity entity) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;

        CompoundTag ptag = mc.f_91074_.getPersistentData();
        if (!ptag.m_128441_("name_tong_mon")) return false;
        String playerTongMon = ptag.m_128461_("name_tong_mon");

        // Kiểm tra 1: So khớp qua NBT
        CompoundTag tag = entity.getPersistentData();
        if (tag.m_128441_("name_tong_mon") && tag.m_128461_("name_tong_mon").equals(playerTongMon)) {
            return true;
        }

        // Kiểm tra 2: Tách tên hiển thị
        if (entity.m_7770_() != null) {
            String displayName = entity.m_7770_().getString();
            // "A_B_C" splits into three or more parts, and only the third is compared; names
            // without an underscore are compared whole.
            String[] parts = displayName.split("_");

            // Tên dạng A_B_C: so khớp phần thứ ba với tên tông môn
            if (parts.length >= 3 && parts[2].equals(playerTongMon)) return true;

            // Xử lý trường hợp entity tên chính xác bằng name_tong_mon
            if (parts.length == 1 && displayName.equals(playerTongMon)) return true;
        }

        return false;
    }
}
