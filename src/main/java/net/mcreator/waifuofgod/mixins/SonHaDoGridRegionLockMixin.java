/*
 * Before each non-passenger entity tick, keeps entities in the son_ha_do_world dimension inside
 * one grid cell, with the state stored in their persistent data. Outside that dimension the lock
 * tick counts down, and at zero the region number and accept flag are reset. Inside it, a region
 * number is derived from x and z and stored on first entry; the lock tick then counts down. After
 * that, an entity outside the 512 × 512 square around its cell centre is pulled back to just
 * inside the edge. Entities in the phep_thuat type tag, or with a positive hu_khong_day_ai value,
 * are skipped.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class SonHaDoGridRegionLockMixin {

    private static final ResourceKey<Level> SON_HA_DO =
            ResourceKey.m_135785_(
                    Registries.f_256858_,
                    new ResourceLocation("waifu_of_god:son_ha_do_world")
            );

    private static final TagKey<EntityType<?>> NATURAL_EXCLUDE_TAG =
            TagKey.m_203882_(
                    Registries.f_256939_,
                    new ResourceLocation("waifu_of_god:phep_thuat")
            );

    // GRID GỐC SONHADO
    private static final double BASE = -100000.0;
    /**
     * Distance between cell centres. Cells are 1000 wide, but only the central ±256 square is
     * allowed.
     */
    private static final double STEP = 1000.0;
    private static final double HALF_SIZE = 256.0;
    private static final int ROW_SIZE = 200;

    @Inject(method = "tickNonPassenger", at = @At("HEAD"))
    private void lockByRegionNumber(Entity entity, CallbackInfo ci) {
        if (entity == null || entity.m_213877_()) return;

        // BỎ QUA PHÉP THUẬT TỰ NHIÊN
        if (entity.m_6095_().m_204039_(NATURAL_EXCLUDE_TAG)) return;

        // 1) Bỏ qua entity có tag "hu_khong_day_ai"
        CompoundTag tag = entity.getPersistentData();
        if (tag.m_128451_("hu_khong_day_ai") > 0) return;

        ServerLevel level = (ServerLevel)(Object)this;
        boolean inSonHaDo = level.m_46472_().equals(SON_HA_DO);

        int regionNumber = tag.m_128451_("son_ha_do_region_number");
        int lockTick = tag.m_128451_("son_ha_do_lock_tick");

        // 2) Không phải SONHADO
        if (!inSonHaDo) {
            // đồng bộ lại schema khi thoát map
            if (lockTick <= 0 && regionNumber != 0) {
                tag.m_128405_("son_ha_do_region_number", 0);
                tag.m_128379_("accpet_lock_son_ha_do", false);
            }

            if (lockTick > 0) tag.m_128405_("son_ha_do_lock_tick", lockTick - 1);
            return;
        }

        // 3) TÍNH grid bằng công thức gốc
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        // Cell rx covers x within ±500 of BASE + rx*STEP. Example: x = -99400 gives (600 + 500) /
        // 1000 = 1.1, and floor gives rx 1.
        int rx = (int) Math.floor((x - BASE + (STEP * 0.5)) / STEP);
        int rz = (int) Math.floor((z - BASE + (STEP * 0.5)) / STEP);

        // Example: rz 2, rx 5 gives 2*200 + 5 + 1 = 406. The cell at rx 0, rz 0 is number 1, and
        // the decode below recovers rx and rz only while 0 ≤ rx < 200 and rz ≥ 0.
        int newRegionNumber = rz * ROW_SIZE + rx + 1;

        // Once the flag is true it stays set while the entity remains in this dimension, so a
        // later move into another cell does not change the stored region; the entity is pulled
        // back instead.
        boolean acceptLock = tag.m_128471_("accpet_lock_son_ha_do");

        // 4) Lần đầu vào grid mới
        if (!acceptLock && regionNumber != newRegionNumber) {
            tag.m_128405_("son_ha_do_region_number", newRegionNumber);
            tag.m_128405_("son_ha_do_lock_tick", 3);
            tag.m_128379_("accpet_lock_son_ha_do", true);
            return;
        }

        // 5) Đếm ngược lock tick
        if (lockTick > 0) {
            tag.m_128405_("son_ha_do_lock_tick", lockTick - 1);
            return;
        }

        // 6) Tính center + biên grid
        int index = regionNumber - 1;
        int gridX = index % ROW_SIZE;
        int gridZ = index / ROW_SIZE;

        double originX = BASE + gridX * STEP;
        double originZ = BASE + gridZ * STEP;

        // Vùng 512 × 512 quanh tâm grid
        double minX = originX - HALF_SIZE;
        double maxX = originX + HALF_SIZE;
        double minZ = originZ - HALF_SIZE;
        double maxZ = originZ + HALF_SIZE;

        boolean out =
                x < minX || x > maxX ||
                        z < minZ || z > maxZ;

        // Không khỏi vùng → không teleport → không reset lock
        if (!out) {
            // Resetting to 3 means that, with the countdown above, the bounds check runs only on
            // every fourth tick (3→2→1→0, then check).
            tag.m_128405_("son_ha_do_lock_tick", 3);
            return;
        }

        // 7) Khi khỏi vùng mới kéo về
        double clampedX = Mth.m_14008_(x, minX + 1, maxX - 1);
        double clampedZ = Mth.m_14008_(z, minZ + 1, maxZ - 1);
        double clampedY = Mth.m_14008_(y,
                level.m_141937_() + 1,
                level.m_151558_() - 1
        );

        // ServerPlayer positions go through its f_8906_ with its current m_146908_ and m_146909_
        // values; other entities go through m_6021_.
        if (entity instanceof ServerPlayer sp) {
            sp.f_8906_.m_9774_(clampedX, clampedY, clampedZ, sp.m_146908_(), sp.m_146909_());
        } else {
            entity.m_6021_(clampedX, clampedY, clampedZ);
        }

        // Zeroes the first and third components of m_20184_() and keeps the second.
        entity.m_20334_(0, entity.m_20184_().f_82480_, 0);

        // 8) Reset lock tick lại 3 tick
        tag.m_128405_("son_ha_do_lock_tick", 3);
    }
}
