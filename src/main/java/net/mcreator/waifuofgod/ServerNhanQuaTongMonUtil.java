/*
 * Decides whether an entity is exempt from a region because it carries the same tong mon name that
 * the anchor holds in its entity data.
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ServerNhanQuaTongMonUtil {

    public static boolean isExemptByTongMon(Entity entity, NhanQuaRegionEntity anchor) {
        if (entity == null || anchor == null) return false;

        String anchorTongMon = anchor.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_name_tong_mon);
        // An anchor with a null or empty name exempts nobody.
        if (anchorTongMon == null || anchorTongMon.isEmpty()) return false;

        CompoundTag tag = entity.getPersistentData();
        // A match on the persistent-data key name_tong_mon_ is checked first.
        if (tag.m_128441_("name_tong_mon_")
                && anchorTongMon.equals(tag.m_128461_("name_tong_mon_")))
            return true;

        // Không khớp PersistentData: so với tên tùy chỉnh
        Component cn = entity.m_7770_();
        return cn != null && anchorTongMon.equals(cn.getString());
    }
}
