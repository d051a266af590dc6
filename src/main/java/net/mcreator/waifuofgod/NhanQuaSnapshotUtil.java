/*
 * Binds an entity to a saved state while "nhan_qua_fixed_tick" is positive, and does nothing when
 * the level's f_46443_ flag is set. The first active call captures a NhanQuaSnapshot and sets
 * "nhan_qua_active". Each later call reloads that snapshot through NhanQuaSnapshot.applyTo, which
 * writes the fixed tick back one lower, and sends particles to the players of a ServerLevel. Once
 * the count reaches zero or the entity is dead or removed, the three state keys are cleared.
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class NhanQuaSnapshotUtil {

    public static void handleTick(Entity entity) {
        if (entity.m_9236_().f_46443_) return;

        CompoundTag data = entity.getPersistentData();
        boolean isActive = data.m_128471_("nhan_qua_active");
        double currentTick = data.m_128459_("nhan_qua_fixed_tick");

        // Sập trạng thái nếu mục tiêu chết hoặc skill hết hạn
        if (!entity.m_6084_() || entity.m_213877_() || currentTick <= 0) {
            // Keys are cleared only when the state is active; an inactive entity with no positive
            // tick is left as it is.
            if (isActive) {
                data.m_128473_("nhan_qua_snap_data");
                data.m_128473_("nhan_qua_active");
                data.m_128473_("nhan_qua_fixed_tick");
            }
            return;
        }

        if (!isActive) {
            // BẮT ĐẦU: Lưu trữ NBT "trói" mục tiêu
            NhanQuaSnapshot snap = new NhanQuaSnapshot(entity);
            data.m_128365_("nhan_qua_snap_data", snap.getNbtData());
            data.m_128379_("nhan_qua_active", true);
        } else {
            // ĐANG TRÓI: ghi đè NBT về trạng thái cũ
            CompoundTag savedNbt = data.m_128469_("nhan_qua_snap_data");
            // When the stored snapshot is empty nothing is reloaded, so the fixed tick does not
            // drop on that call.
            if (!savedNbt.m_128456_()) {
                NhanQuaSnapshot snapshotToLoad = new NhanQuaSnapshot(savedNbt);
                // applyTo removes every persistent key before loading the saved NBT, then writes
                // the tick, active flag and snapshot back.
                snapshotToLoad.applyTo(entity, currentTick - 1);
            }
            
            // Tạo Particle với nhịp ngẫu nhiên (mỗi 1 hoặc 2 tick)
            long timeWorld = entity.m_9236_().m_46467_();
            if (timeWorld % Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 0) { 
                // An entity whose larger dimension is 1.8 rounds up to 2, giving 4 particles, and
                // the spread on each axis is 0.25 plus a quarter of the matching dimension.
                double particleCount = Math.ceil(Math.max(entity.m_20206_(), entity.m_20205_())) * 2;
                if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                    // Particles are sent once per player, so each player in the level receives its
                    // own copy.
                    for (ServerPlayer player : serverLevel.m_6907_()) {
                        serverLevel.m_8624_(
                            player,
                            WaifuOfGodModParticleTypes.BAN_NHAN_QUA.get(),
                            true,
                            entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
                            (int) particleCount, 
                            0.25 + entity.m_20205_() * 0.25,  
                            0.25 + entity.m_20206_() * 0.25, 
                            0.25 + entity.m_20205_() * 0.25, 
                            0.01 // Tốc độ bay cực chậm
                        );
                    }
                }
            }
        }
    }
}
