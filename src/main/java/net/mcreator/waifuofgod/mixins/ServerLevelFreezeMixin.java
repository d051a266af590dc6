package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin để vô hiệu hóa hoàn toàn tick các entity mob/sinh vật
 * khi người chơi sử dụng thờii gian ngừng
 */
@Mixin(ServerLevel.class)
public class ServerLevelFreezeMixin {

    /**
     * Cancelling at HEAD skips the entity's whole tick for this server tick.
     */
    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void freezeNonPassengerEntities(Entity entity, CallbackInfo ci) {
        if (shouldFreeze(entity)) {
            ci.cancel();
        }
    }

    /**
     * Riders are checked on their own, so a frozen passenger can stay on a vehicle that still
     * moves.
     */
    @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
    private void freezePassengerEntities(Entity vehicle, Entity passenger, CallbackInfo ci) {
        if (shouldFreeze(passenger)) {
            ci.cancel();
        }
    }

    /**
     * Players are never frozen. The no__update tag freezes an entity even without any time stop
     * active.
     */
    private boolean shouldFreeze(Entity entity) {
        // Không ảnh hưởng đến người chơi
        if (entity instanceof ServerPlayer) return false;

        ServerLevel level = (ServerLevel) (Object) this;
        
        // Kiểm tra xem có người chơi nào sử dụng time stop không
        boolean globalTimeStop = shouldTimeStop(level);
        
        // Kiểm tra xem entity có tag "no__update" hay không
        boolean hasNoTick = hasNoTickTag(entity);
        
        // Kiểm tra xem entity có cùng tổng môn với người chơi sử dụng time stop không
        boolean sameTongMon = isInSameTongMonAsTimeStopPlayer(level, entity);
        
        // Entity bị đóng băng khi:
        // - Có hiệu lực time stop toàn cục nhưng KHÔNG ở cùng tổng môn với người chơi
        // - HOẶC entity có tag "no__update"
        return (globalTimeStop && !sameTongMon) || hasNoTick;
    }

    /**
     * Time stop applies to the whole level if any one player in it has it on; players without the
     * capability count as off.
     */
    private boolean shouldTimeStop(ServerLevel level) {
        for (ServerPlayer player : level.m_6907_()) {
            boolean stop = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .map(v -> (v).time_stop).orElse(false);
            if (stop) return true;
        }
        return false;
    }

    // Kiểm tra entity có nằm cùng tổng môn với người chơi đang sử dụng time stop không
    private boolean isInSameTongMonAsTimeStopPlayer(ServerLevel level, Entity entity) {
        CompoundTag tag = entity.getPersistentData();
        String entityTongMon = tag.m_128461_("name_tong_mon");

        for (ServerPlayer player : level.m_6907_()) {
            boolean stop = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .map(v -> (v).time_stop).orElse(false);
            CompoundTag ptag = player.getPersistentData();

            // Only players who have stopped time and have a faction tag can shield entities.
            if (stop && ptag.m_128441_("name_tong_mon")) {
                String playerTongMon = ptag.m_128461_("name_tong_mon");

                if (entityTongMon.equals(playerTongMon)) return true;

                // Tên hiển thị dạng "a_b_<tổng môn>" hoặc chỉ là tên tổng môn
                if (entity.m_7770_() != null) {
                    String displayName = entity.m_7770_().getString();
                    String[] parts = displayName.split("_");
                    if (parts.length >= 3 && parts[2].equals(playerTongMon)) {
                        return true;
                    }
                    if (parts.length == 1 && displayName.equals(playerTongMon)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasNoTickTag(Entity entity) {
        CompoundTag tag = entity.getPersistentData();
        // The key must exist and hold a positive int; zero or a missing key never freezes.
        return tag.m_128441_("no__update") && tag.m_128451_("no__update") > 0;
    }
}
