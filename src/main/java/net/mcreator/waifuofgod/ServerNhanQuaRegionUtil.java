/*
 * Keeps the shared registry of region snapshots, grouped first by dimension id string and then by
 * the UUID of each region's anchor entity. It answers whether a position, entity or player falls
 * inside any of them, and each lookup scans every snapshot of the level's dimension.
 * RegionSnapshot.restoreFull raises isRestoring while it writes blocks back.
 */
package net.mcreator.waifuofgod;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.util.ServerNhanQuaTongMonUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ServerNhanQuaRegionUtil {
    public static final int HALF = 16; // 32³ = 32768 vuông cạnh
    public static final Map<String, Map<UUID, RegionSnapshot>> SNAPSHOTS = new ConcurrentHashMap<>();

    public static boolean isRestoring = false;

    /**
     * Null level or position gives false, as does a dimension with no snapshots.
     */
    public static boolean isPosInsideAnyNhanQuaRegion(ServerLevel level, BlockPos pos) {
        if (level == null || pos == null) return false;
        String dimKey = level.m_46472_().m_135782_().toString();

        Map<UUID, RegionSnapshot> dimMap = SNAPSHOTS.get(dimKey);

        if (dimMap == null || dimMap.isEmpty()) return false;

        for (RegionSnapshot snap : dimMap.values()) {
            if (snap != null && snap.isInside(pos)) return true;
        }
        return false;
    }

    public static boolean isPlayerExemptInAnyRegion(ServerLevel level, ServerPlayer player) {
        if (level == null || player == null) return false;

        Map<UUID, RegionSnapshot> dimMap = SNAPSHOTS.get(level.m_46472_().m_135782_().toString());
        if (dimMap == null) return false;

        for (UUID id : dimMap.keySet()) {
            RegionSnapshot snap = dimMap.get(id);
            // A region exempts the player only when its UUID still resolves in this level to a
            // NhanQuaRegionEntity and ServerNhanQuaTongMonUtil.isExemptByTongMon accepts the
            // player; a region whose anchor is gone grants nothing.
            if (snap != null && snap.isInside(player.m_20183_())) {
                if (level.m_8791_(id) instanceof NhanQuaRegionEntity anchor) {
                    if (ServerNhanQuaTongMonUtil.isExemptByTongMon(player, anchor)) return true;
                }
            }
        }
        return false;
    }

    public static boolean isEntityInsideAnyNhanQuaRegion(ServerLevel level, Entity entity) {
        return entity != null && isPosInsideAnyNhanQuaRegion(level, entity.m_20183_());
    }
}
