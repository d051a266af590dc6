/*
 * Decides whether an entity belongs to the tong mon named on a region anchor, by comparing that
 * name with the entity's stored name_tong_mon tag or its custom name.
 */
package net.mcreator.waifuofgod.util;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ServerNhanQuaTongMonUtil {

   public static String getAnchorTongMon(NhanQuaRegionEntity anchor){
      if(anchor==null)return "";
      String tongMon=anchor.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_name_tong_mon);
      return tongMon==null?"":tongMon;
   }

   public static boolean isExemptByTongMon(Entity entity,NhanQuaRegionEntity anchor){
      if(entity==null||anchor==null)return false;
      String anchorTongMon=getAnchorTongMon(anchor);
      // An anchor with an empty name matches no one; otherwise the persistent tag is checked
      // first, then the custom name, both by exact case-sensitive equality, so "Lotus" does not
      // match "lotus".
      if(anchorTongMon.isEmpty())return false;
      CompoundTag tag=entity.getPersistentData();
      if(tag.m_128441_("name_tong_mon")){
         if(anchorTongMon.equals(tag.m_128461_("name_tong_mon")))return true;
      }
      Component customName=entity.m_7770_();
      if(customName!=null&&anchorTongMon.equals(customName.getString()))return true;
      return false;
   }
}
