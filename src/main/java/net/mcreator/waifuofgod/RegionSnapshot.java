/*
 * Captures every block state in a cube around a center position so the region can later be put
 * back, and removes non-living entities from the same box. The constructor fills snapshotStates
 * once. restoreFull then compares the live world against it and writes back the blocks that
 * differ, raising ServerNhanQuaRegionUtil.isRestoring while it runs. The bounds come from
 * ServerNhanQuaRegionUtil.HALF and are inclusive; isInside and killEntitiesInRegion both use them.
 */
package net.mcreator.waifuofgod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.util.ServerNhanQuaTongMonUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class RegionSnapshot {
    public final BlockPos center;
    public final int minX, maxX, minY, maxY, minZ, maxZ;

    /**
     * Keyed by packed block position; the capacity leaves room for the at most 32 × 32 × 32 =
     * 32768 entries.
     */
    private final Map<Long, BlockState> snapshotStates = new HashMap<>(33000);

    private static final int MAX_BLOCK_FIX_PER_RUN = 8000;

    public RegionSnapshot(BlockPos center, ServerLevel level) {
        this.center = center.m_7949_();

        final int HALF = ServerNhanQuaRegionUtil.HALF;

        // With HALF = 16 and a center x of 100, X spans 84 to 115 inclusive: 32 columns, with the
        // center one past the middle.
        this.minX = center.m_123341_() - HALF;
        this.maxX = center.m_123341_() + HALF - 1;
        this.minZ = center.m_123343_() - HALF;
        this.maxZ = center.m_123343_() + HALF - 1;

        // Y is clamped to the world's build height, so near the floor or ceiling the region is
        // shorter than 32.
        this.minY = Mth.m_14045_(center.m_123342_() - HALF, level.m_141937_(), level.m_151558_() - 1);
        this.maxY = Mth.m_14045_(center.m_123342_() + HALF - 1, level.m_141937_(), level.m_151558_() - 1);

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int y = minY; y <= maxY; y++) {
                    BlockPos p = new BlockPos(x, y, z);
                    snapshotStates.put(p.m_121878_(), level.m_8055_(p));
                }
            }
        }
    }

    public boolean isInside(BlockPos p) {
        return p.m_123341_() >= minX && p.m_123341_() <= maxX
                && p.m_123343_() >= minZ && p.m_123343_() <= maxZ
                && p.m_123342_() >= minY && p.m_123342_() <= maxY;
    }

    public void restoreFull(ServerLevel level) {
        ServerNhanQuaRegionUtil.isRestoring = true;
        try {
            int fixed = 0;
            for (Map.Entry<Long, BlockState> entry : snapshotStates.entrySet()) {
                BlockPos p = BlockPos.m_122022_(entry.getKey());
                BlockState current = level.m_8055_(p);

                // Positions that currently hold either of these two blocks are left alone.
                // Positions that already match the snapshot are skipped and don't count toward the
                // cap.
                if (!current.m_60713_(Blocks.f_50110_) &&
                        !current.m_60713_(Blocks.f_50040_) &&
                        !current.equals(entry.getValue())) {

                    level.m_7731_(p, entry.getValue(), 146);

                    // At most 8000 blocks change per call, and restored blocks then match, so
                    // repeated calls carry on; 32768 differing blocks need five calls.
                    if (++fixed >= MAX_BLOCK_FIX_PER_RUN) break;
                }
            }
        } finally {
            ServerNhanQuaRegionUtil.isRestoring = false;
        }
    }

    public void killEntitiesInRegion(ServerLevel level, NhanQuaRegionEntity anchor) {
        // The +1 stretches the box over the far faces of the last inclusive block.
        AABB box = new AABB(minX, minY, minZ, maxX + 1, maxY + 1, maxZ + 1);
        List<Entity> list = level.m_6249_(anchor, box, candidate -> {
            if (candidate.m_213877_()) return false;
            if (candidate == anchor) return false;
            return true;
        });

        int killed = 0;
        for (Entity e : list) {
            if (ServerNhanQuaTongMonUtil.isExemptByTongMon(e, anchor)) continue;
            // Item entities are always removed; living entities and region anchors are spared
            if (!(e instanceof ItemEntity) && (e instanceof LivingEntity || e instanceof NhanQuaRegionEntity)) continue;
            e.m_146870_();

            // At most 256 entities are removed per call.
            if (++killed >= 256) break;
        }
    }
}
