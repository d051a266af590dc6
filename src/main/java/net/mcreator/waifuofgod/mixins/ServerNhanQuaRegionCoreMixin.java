/*
 * Keeps a map for each dimension that holds a RegionSnapshot for every NhanQuaRegionEntity anchor,
 * keyed by the anchor's UUID. The snapshot is created on the first tick the anchor is seen. On
 * later ticks, entities in the region are killed every tick, and the region is restored whenever
 * the anchor's cooldown reaches 0. At the end of each level tick, entries are dropped when their
 * UUID no longer resolves, or resolves to a removed entity.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.waifuofgod.RegionSnapshot;
import net.mcreator.waifuofgod.ServerNhanQuaRegionUtil;
import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class ServerNhanQuaRegionCoreMixin {

    @Unique
    private static final int RESTORE_PERIOD = 20;

    @Inject(method = "tickNonPassenger", at = @At("HEAD"))
    private void onTickNonPassenger(Entity entity, CallbackInfo ci) {
        if (entity == null || entity.m_213877_() || entity.m_9236_().m_5776_()) return;

        if (entity instanceof NhanQuaRegionEntity anchor) {
            ServerLevel level = (ServerLevel) (Object) this;

            String dimKey = level.m_46472_().m_135782_().toString();
            Map<UUID, RegionSnapshot> dimMap =
                    ServerNhanQuaRegionUtil.SNAPSHOTS.computeIfAbsent(
                            dimKey,
                            k -> new ConcurrentHashMap<>()
                    );

            RegionSnapshot snap = dimMap.get(anchor.m_20148_());

            // The first tick only takes the snapshot at the anchor's position; killing and
            // restoring start on the next tick.
            if (snap == null) {
                snap = new RegionSnapshot(anchor.m_20183_(), level);
                dimMap.put(anchor.m_20148_(), snap);
                return;
            }
            snap.killEntitiesInRegion(level, anchor);

            int cd = anchor.getPersistentData().m_128451_("nhan_qua_restore_cd");

            // After a restore the cooldown is 20, so 20 ticks count it down to 0 and the 21st
            // restores again: one restore every 21 ticks.
            if (cd > 0) {
                anchor.getPersistentData().m_128405_("nhan_qua_restore_cd", cd - 1);
            } else {
                snap.restoreFull(level);

                // Reset cooldown
                anchor.getPersistentData().m_128405_("nhan_qua_restore_cd", RESTORE_PERIOD);
            }
        }

    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void cleanupSnapshots(CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;
        Map<UUID, RegionSnapshot> dimMap =
                ServerNhanQuaRegionUtil.SNAPSHOTS.get(level.m_46472_().m_135782_().toString());
        if (dimMap != null) {
            // Runs after the whole level tick, and looks up only this level's map by its dimension
            // key string.
            dimMap.entrySet().removeIf(
                    e -> level.m_8791_(e.getKey()) == null || level.m_8791_(e.getKey()).m_213877_()
            );
        }
    }
}
