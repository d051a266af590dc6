/*
 * Runs after every ServerLevel tick and drives a rewind effect around players whose persistent
 * luan_hoi_than_kiem_tick value is above zero. Each other entity is tested against a cube around
 * those players. Entities outside every cube lose their snapshot history and in-range counter.
 * Entities inside count ticks toward a one-time safe flag, and only those whose name_tong_mon
 * differs from the host player's are affected. A negative speed_luan_hoi rewinds them through
 * NbtSnapshotUtil.applyRewind; any other value records a snapshot with pushSnapshot. Kills found
 * during the scan are carried out once it has finished.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.waifuofgod.NbtSnapshotUtil;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ReverseLuanHoiServerMixin {

    private static final String TONG_MON_KEY = "name_tong_mon";
    private static final String LUAN_HOI_TICK_KEY = "luan_hoi_than_kiem_tick";
    private static final String SPEED_KEY = "speed_luan_hoi";
    private static final String IN_RANGE_TICK = "luan_hoi_in_range_tick___";
    private static final String SAFE_ONCE_FLAG = "luan_hoi_safe_once";

    /**
     * Half the edge of each player's cube, so every box spans 160 blocks on each axis around the
     * player's three coordinates.
     */
    private static final int HALF_RANGE = 80;
    private static final int SAFE_TICK = 200;

    @Inject(method = "tick", at = @At("TAIL"))
    private void waifuofgod_rewindLogic(CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;

        // Null or removed players are skipped. If no player has a positive tick value, the method
        // returns before any entity is touched, so histories are neither recorded nor cleared on
        // that tick.
        List<ServerPlayer> activePlayers = new ArrayList<>();
        for (ServerPlayer p : level.m_6907_()) {
            if (p == null || p.m_213877_()) continue;
            if (p.getPersistentData().m_128459_(LUAN_HOI_TICK_KEY) > 0) {
                activePlayers.add(p);
            }
        }
        if (activePlayers.isEmpty()) return;

        Map<ServerPlayer, AABB> boxes = new HashMap<>();
        for (ServerPlayer p : activePlayers) {
            boxes.put(p, new AABB(
                    p.m_20185_() - HALF_RANGE, p.m_20186_() - HALF_RANGE, p.m_20189_() - HALF_RANGE,
                    p.m_20185_() + HALF_RANGE, p.m_20186_() + HALF_RANGE, p.m_20189_() + HALF_RANGE
            ));
        }

        List<Entity> toKill = new ArrayList<>();

        for (Entity e : level.m_8583_()) {
            // Item entities, experience orbs and falling blocks never take part, and neither do
            // null, removed or non-m_6084_ entities.
            if (e == null || e.m_213877_() || !e.m_6084_()) continue;
            if (e instanceof ItemEntity) continue;
            if ((Object) e instanceof ExperienceOrb) continue;
            if ((Object) e instanceof FallingBlockEntity) continue;

            ServerPlayer host = null;
            // The first box in HashMap iteration order that contains the entity picks the host.
            // Where boxes overlap, the host therefore follows map order, not distance.
            for (var entry : boxes.entrySet()) {
                if (entry.getValue().m_82390_(e.m_20182_())) {
                    host = entry.getKey();
                    break;
                }
            }

            if (host == null) {
                NbtSnapshotUtil.removeHistory(e);
                e.getPersistentData().m_128473_(IN_RANGE_TICK);
                continue;
            }

            boolean safeOnce = e.getPersistentData().m_128471_(SAFE_ONCE_FLAG);

            int inRange = e.getPersistentData().m_128451_(IN_RANGE_TICK);
            // The counter rises by one for each tick spent inside any box. At 200 the safe flag is
            // set and the key is removed, and from then on safeOnce stops the counting. Example:
            // an entity at 199 reaches 200 and is flagged, and the local inRange of 200 still
            // excludes it from the kill check on this same tick.
            if (!safeOnce && inRange < SAFE_TICK) {
                inRange++;
                e.getPersistentData().m_128405_(IN_RANGE_TICK, inRange);
                if (inRange >= SAFE_TICK) {
                    e.getPersistentData().m_128379_(SAFE_ONCE_FLAG, true);
                    e.getPersistentData().m_128473_(IN_RANGE_TICK);
                }
            }

            String eMon = e.getPersistentData().m_128461_(TONG_MON_KEY);
            String hMon = host.getPersistentData().m_128461_(TONG_MON_KEY);
            // Entities of the host's faction get the counter update above but are never rewound,
            // snapshotted or killed.
            boolean differentFaction = !eMon.equals(hMon);
            if (!differentFaction) continue;

            // The stored double is truncated toward zero: -2.7 becomes -2 and rewinds, while -0.5
            // becomes 0 and takes the snapshot branch.
            int speed = (int) e.getPersistentData().m_128459_(SPEED_KEY);
            if (speed < 0) {
                int remaining = NbtSnapshotUtil.applyRewind(e, speed);

                // A rewind that has run out (remaining ≤ 0) kills the entity only before it has
                // earned the safe flag. A flagged entity instead has speed_luan_hoi removed, which
                // sends it to the snapshot branch on the next tick.
                if (!safeOnce && remaining <= 0 && inRange < SAFE_TICK) {
                    toKill.add(e);
                } else if (remaining <= 0) {
                    e.getPersistentData().m_128473_(SPEED_KEY);
                }
            } else {
                NbtSnapshotUtil.pushSnapshot(e);
            }
        }

        // Kills are deferred until the loop over level entities has finished.
        for (Entity e : toKill) {
            killEntityAbsolute(e);
        }
    }

    /**
     * Null or already removed entities are ignored. A living entity gets m_142687_ with KILLED and
     * then m_146870_, and if it has a HUKHONGDAYAISTATE attribute instance, m_22100_(500) is
     * called on it.
     */
    private static void killEntityAbsolute(Entity e) {
        if (e == null || e.m_213877_()) return;

        if (e instanceof LivingEntity living) {
            living.m_142687_(Entity.RemovalReason.KILLED);
            living.m_146870_();

            if (living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()) != null) {
                living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
            }
        } else {
            e.m_146870_();
        }
    }
}
