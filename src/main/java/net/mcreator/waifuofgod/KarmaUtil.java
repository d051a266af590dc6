package net.mcreator.waifuofgod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class KarmaUtil {

    /**
     * Kiểm tra xem mục tiêu có đang bị chặn nhân quả hay không.
     */
    public static boolean isBlocked(Entity entity) {
        // A null entity counts as not blocked.
        if (entity == null) return false;

        CompoundTag tag = entity.getPersistentData();
        
        // Đọc biến "tick_block_nhan_qua"
        int ticks = tag.m_128451_("tick_block_nhan_qua");
        
        // Trả về true nếu còn bất kỳ tick nào đang bị block
        if (ticks > 0) {
            return true;
        }
        
        return false;
    }
}
