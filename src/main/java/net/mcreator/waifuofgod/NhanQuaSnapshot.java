package net.mcreator.waifuofgod;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Frozen full-NBT copy of an entity, reapplied every tick to hold it in place while keeping its
 * live health.
 */
public class NhanQuaSnapshot {
    private final CompoundTag nbtData;
    private LivingEntity savedTarget; // Mục tiêu của mob lúc chụp

    public NhanQuaSnapshot(Entity entity) {
        CompoundTag compound = new CompoundTag();
        entity.m_20240_(compound);
        // Health and hurt/death timers are left out so restoring the copy does not undo damage or
        // animations.
        compound.m_128473_("Health");
        compound.m_128473_("HurtTime");
        compound.m_128473_("DeathTime");
        compound.m_128473_("HurtByTimestamp");
        this.nbtData = compound.m_6426_();

        if (entity instanceof Mob mob) {
            this.savedTarget = mob.m_5448_(); // Lấy mục tiêu hiện tại
        }
    }

    public NhanQuaSnapshot(CompoundTag tag) {
        this.nbtData = tag.m_6426_();
    }

    public void applyTo(Entity entity, double nextTick) {
        // 1. Ghi nhớ máu thực tế hiện tại
        float currentHealth = 0;
        if (entity instanceof LivingEntity living) {
            currentHealth = living.m_21223_();
        }

        // 2. XÓA SẠCH NBT BỀN VỮNG THỦ CÔNG (Đảm bảo không còn rác)
        CompoundTag currentForgeData = entity.getPersistentData();
        // Keys are copied first because removing them while iterating the live key set would fail.
        Set<String> keys = new HashSet<>(currentForgeData.m_128431_());
        for (String key : keys) {
            currentForgeData.m_128473_(key);
        }

        // 3. PHỤC HỒI TRỌN VẸN NBT
        entity.m_20258_(nbtData.m_6426_());

        // 4. FIX VẬT LÝ: Stop trôi, snap về chỗ cũ
        entity.m_20334_(0, 0, 0);
        // Moving to the restored position and also setting the previous position stops render
        // interpolation from sliding out of the old spot.
        entity.m_19890_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        entity.f_19854_ = entity.m_20185_();
        entity.f_19855_ = entity.m_20186_();
        entity.f_19856_ = entity.m_20189_();

        // 5. TRẢ LẠI MÁU VÀ MỤC TIÊU CHO MOB
        if (entity instanceof LivingEntity living) {
            // Puts back the health read before the load, so damage taken while frozen still
            // counts.
            living.m_21153_(currentHealth);
            
            // Nếu mob đã có mục tiêu lúc chụp và mục tiêu còn sống, trả lại mục tiêu cho nó
            if (living instanceof Mob mob && savedTarget != null && savedTarget.m_6084_()) {
                mob.m_6710_(savedTarget);
            }
        }

        // 6. GHI LẠI TRẠNG THÁI NHÂN QUẢ
        CompoundTag freshData = entity.getPersistentData();
        // These keys are written after the load because clearing and reloading replaced the
        // persistent data. Without them handleTick would lose its state.
        freshData.m_128347_("nhan_qua_fixed_tick", nextTick);
        freshData.m_128379_("nhan_qua_active", true);
        freshData.m_128365_("nhan_qua_snap_data", nbtData.m_6426_());
    }

    public CompoundTag getNbtData() { return nbtData; }
}
