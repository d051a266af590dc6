/*
 * Answers whether a block position, an entity or a player lies in any region stored in SNAPSHOTS
 * for a level, and whether a player inside a region matches that region anchor's tong mon. Regions
 * are found per dimension and tested one by one with isInside; a null level or position, or a
 * dimension with no regions, gives false.
 */
package net.mcreator.waifuofgod.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.mixins.ServerNhanQuaRegionCoreMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ServerNhanQuaRegionUtil {
   public static final int HALF=16;
   /**
    * Keyed by the dimension's location string, then by the UUID of each region's anchor entity,
    * which isPlayerExemptInAnyRegion resolves in the level.
    */
   public static final Map<String, Map<UUID, ServerNhanQuaRegionCoreMixin.RegionSnapshot>> SNAPSHOTS=new ConcurrentHashMap<>();

   public static boolean isPosInsideAnyNhanQuaRegion(ServerLevel level,BlockPos pos){

      if(level==null||pos==null)return false;
      String dimKey=level.m_46472_().m_135782_().toString();
      Map<UUID,ServerNhanQuaRegionCoreMixin.RegionSnapshot>dimMap=SNAPSHOTS.get(dimKey);
      if(dimMap==null||dimMap.isEmpty())return false;
      for(ServerNhanQuaRegionCoreMixin.RegionSnapshot snap:dimMap.values()){
         if(snap!=null&&snap.isInside(pos))return true;
      }
      return false;
   }

   public static boolean isEntityInsideAnyNhanQuaRegion(ServerLevel level,Entity entity){
      if(entity==null)return false;
      return isPosInsideAnyNhanQuaRegion(level,entity.m_20183_());
   }
   public static boolean isPlayerExemptInAnyRegion(ServerLevel level,ServerPlayer player){
      if(level==null||player==null)return false;
      String dimKey=level.m_46472_().m_135782_().toString();
      Map<UUID,ServerNhanQuaRegionCoreMixin.RegionSnapshot>dimMap=SNAPSHOTS.get(dimKey);
      if(dimMap==null)return false;
      // Only regions containing the player's block position count; a null snapshot, or a UUID that
      // does not resolve to a NhanQuaRegionEntity in this level, is skipped, and the first
      // matching anchor ends the search with true.
      for(UUID id:dimMap.keySet()){
         ServerNhanQuaRegionCoreMixin.RegionSnapshot snap=dimMap.get(id);
         if(snap==null)continue;
         if(snap.isInside(player.m_20183_())){
            Entity e=level.m_8791_(id);
            if(e instanceof NhanQuaRegionEntity anchor){
               if(ServerNhanQuaTongMonUtil.isExemptByTongMon(player,anchor))return true;
            }
         }
      }
      return false;
   }
}
