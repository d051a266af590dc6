/*
 * Keeps a rewind history in an entity's persistent data. pushSnapshot appends a ReverseSnapshot at
 * most once every six calls, keeps at most forty, and sets "tick_count_record" to five per stored
 * entry. applyRewind pops and applies the newest entry on each call while speedFactor is negative,
 * lowering that record by five. removeHistory deletes the history, record and timer keys along
 * with "speed_luan_hoi", and toNbt and fromNbt must use the same key names.
 */
package net.mcreator.waifuofgod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;

public class NbtSnapshotUtil {

    private static final String HISTORY_NBT_KEY = "reverse_history";
    private static final String TICK_RECORD_KEY = "tick_count_record"; 
    private static final String SAVE_TIMER_KEY = "save_timer";
    
    private static final int MAX_SNAP = 40;
    private static final int SAVE_INTERVAL = 5; // Số lần gọi bỏ qua giữa hai lần lưu

    private static CompoundTag toNbt(ReverseSnapshot snap) {
        CompoundTag tag = new CompoundTag();
        tag.m_128347_("x", snap.x);
        tag.m_128347_("y", snap.y);
        tag.m_128347_("z", snap.z);
        tag.m_128350_("yRot", snap.yRot);
        tag.m_128350_("xRot", snap.xRot);
        tag.m_128347_("motX", snap.motX);
        tag.m_128347_("motY", snap.motY);
        tag.m_128347_("motZ", snap.motZ);
        tag.m_128405_("tickRecord", snap.tickRecord);
        return tag;
    }

    private static ReverseSnapshot fromNbt(CompoundTag tag) {
        return new ReverseSnapshot(
                tag.m_128459_("x"), tag.m_128459_("y"), tag.m_128459_("z"),
                tag.m_128457_("yRot"), tag.m_128457_("xRot"),
                tag.m_128459_("motX"), tag.m_128459_("motY"), tag.m_128459_("motZ"),
                tag.m_128451_("tickRecord")
        );
    }

    public static void pushSnapshot(Entity e) {
        // Nothing is recorded when the level's f_46443_ flag is set.
        if (e.m_9236_().f_46443_) return;

        CompoundTag data = e.getPersistentData();
        
        // 1. Kiểm tra bộ đếm lưu thời gian
        int timer = data.m_128451_(SAVE_TIMER_KEY);
        // Timer trace: a recording call sets the timer to 5, the next five calls count it down to
        // 0 without recording, and the sixth call records again.
        if (timer > 0) {
            data.m_128405_(SAVE_TIMER_KEY, timer - 1);
            return; // Đợi bộ đếm về 0 mới lưu
        }

        ListTag list = data.m_128437_(HISTORY_NBT_KEY, 10);
        
        ReverseSnapshot snap = new ReverseSnapshot(e);
        list.add(toNbt(snap));

        // 2. Chỉ giữ lại tối đa MAX_SNAP bản ghi lịch sử
        if (list.size() > MAX_SNAP) {
            list.remove(0);
        }

        data.m_128365_(HISTORY_NBT_KEY, list);
        
        // The record is five per stored entry, so a full history of 40 gives 200.
        data.m_128405_(TICK_RECORD_KEY, list.size() * 5);
        
        // Reset bộ đếm lưu
        data.m_128405_(SAVE_TIMER_KEY, SAVE_INTERVAL);
    }

    /**
     * Thực hiện luận hồi: đưa entity về bản ghi gần nhất nếu speedFactor âm.
     * @return Giá trị tick_count_record còn lại sau khi luận hồi
     */
    public static int applyRewind(Entity e, int speedFactor) {
        // Nothing is rewound when the level's f_46443_ flag is set.
        if (e.m_9236_().f_46443_) return 0;

        if (speedFactor < 0) { 
            CompoundTag data = e.getPersistentData();
            int record = data.m_128451_(TICK_RECORD_KEY);

            if (record <= 0) return 0;

            ListTag list = data.m_128437_(HISTORY_NBT_KEY, 10);
            if (list.isEmpty()) {
                data.m_128405_(TICK_RECORD_KEY, 0); 
                return 0;
            }

            // The newest entry is the last one, so repeated calls walk back through the history in
            // reverse order of recording.
            ReverseSnapshot snap = fromNbt(list.m_128728_(list.size() - 1));
            snap.applyTo(e);
            list.remove(list.size() - 1);

            // Example: record 200 with 40 entries becomes 195 with 39 entries; the clamp keeps the
            // result at 0 when the record was below 5.
            int newRecord = Math.max(0, record - 5); 
            
            data.m_128405_(TICK_RECORD_KEY, newRecord);
            data.m_128365_(HISTORY_NBT_KEY, list);
            
            return newRecord;
        }
        // A non-negative speedFactor also returns 0, the same value an exhausted history returns.
        return 0; 
    }

    public static void removeHistory(Entity e) {
        CompoundTag data = e.getPersistentData();
        data.m_128473_(HISTORY_NBT_KEY);
        data.m_128473_(TICK_RECORD_KEY);
        data.m_128473_(SAVE_TIMER_KEY);
        data.m_128473_("speed_luan_hoi");
    }
}
