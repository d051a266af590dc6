/*
 * Before each non-passenger entity tick, keeps entities in the SON_HA_DO dimension inside a
 * 512-block square around the grid cell they were assigned. A cell number comes from position on a
 * grid of 1000-block cells numbered in rows of 200 from BASE. The number, a lock countdown and an
 * accept flag stored in the entity's persistent data form a small state machine: assign a cell,
 * count down three ticks, check the bounds, then pull the entity back or re-arm the lock. Entities
 * with the NATURAL_EXCLUDE_TAG type tag or a positive "hu_khong_day_ai" value are skipped, and
 * outside the dimension the countdown drains before the number and flag reset.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.core.registries.Registries;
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
public class ServerSonHaDoGridRegionsMixin {
// ================= DIMENSION =================
    private static final ResourceKey<Level> SON_HA_DO = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation("waifu_of_god:son_ha_do_world")
    );
// ===== NATURAL EXCLUDE TAG =====
private static final TagKey<EntityType<?>> NATURAL_EXCLUDE_TAG =
        TagKey.m_203882_(
                Registries.f_256939_,
                new ResourceLocation("waifu_of_god:phep_thuat")
        );
    // ================= CONFIG =================
    private static final double BASE = -100_000;
    private static final double STEP = 1000;
    /**
     * Allowed distance each side of a cell's grid point, giving a 512-block square inside each
     * 1000-block cell.
     */
    private static final double HALF_SIZE = 256; // vùng hợp lệ trong ô 1000

    /**
     * Cells are numbered row by row, so a number decodes back to the same cell only when rx stays
     * within 0 to 199 and rz is not negative.
     */
    private static final int ROW_SIZE = 200; // 200x200 = 40000 ô

    @Inject(method = "tickNonPassenger", at = @At("HEAD"))
    private void lockByRegionNumber(Entity entity, CallbackInfo ci) {

        if (entity == null || entity.m_213877_()) return;
        // ===== NATURAL EXCLUDE =====
if (entity.m_6095_().m_204039_(NATURAL_EXCLUDE_TAG)) return;
        var tag = entity.getPersistentData();
        // ===== HU KHÔNG ĐẠI =====
if (tag.m_128451_("hu_khong_day_ai") > 0) return;
        ServerLevel level = (ServerLevel) (Object) this;
        boolean inSonHaDo = level.m_46472_().equals(SON_HA_DO);

        int regionNumber = tag.m_128451_("son_ha_do_region_number");
        int lockTick = tag.m_128451_("son_ha_do_lock_tick");

        // ===== RỜI SƠN HÀ ĐỒ =====
        if (!inSonHaDo) {
            // Outside the dimension the countdown runs out first: with lockTick at 3 it takes
            // three ticks to reach 0, and the reset happens on the fourth.
            if (lockTick <= 0 && regionNumber != 0) {
                tag.m_128405_("son_ha_do_region_number", 0);
                tag.m_128379_("accpet_lock_son_ha_do", false);
            }
            if (lockTick > 0) {
                tag.m_128405_("son_ha_do_lock_tick", lockTick - 1);
            }
            return;
        }

        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        // ===== TÍNH REGION NUMBER =====
        int rx = (int) Math.floor((x - BASE + STEP / 2.0) / STEP);
int rz = (int) Math.floor((z - BASE + STEP / 2.0) / STEP);
        // The +1 keeps 0 free to mean that no cell is assigned.
        int newRegionNumber = rz * ROW_SIZE + rx + 1;

  // ===============================
// GIAI ĐOẠN ĐỔI Ô + KHÓA
// ===============================
boolean acceptLock = tag.m_128471_("accpet_lock_son_ha_do");

// ĐỔI Ô KHI CHƯA KHÓA
if (!acceptLock && regionNumber != newRegionNumber) {

    // The accept flag set here is cleared only in the branch that runs outside the dimension, so
    // while the entity stays in the dimension it remains bound to this first cell even after
    // crossing into another one.
    tag.m_128405_("son_ha_do_region_number", newRegionNumber);
    tag.m_128405_("son_ha_do_lock_tick", 3);
    tag.m_128379_("accpet_lock_son_ha_do", true);

    return; // KHÓA TỪ TICK TỚI
}

// ĐANG KHÓA → CHỈ GIẢM TICK
if (lockTick > 0) {
    // The countdown goes from 3 to 0 over three ticks before any bounds check runs.
    tag.m_128405_("son_ha_do_lock_tick", lockTick - 1);
    return;
}

// ===============================
// KIỂM TRA VÙNG HỢP LỆ
// ===============================
        // ===== VÙNG HỢP LỆ THEO REGION NUMBER =====
int index = regionNumber - 1;
// Decoding example: number 102 gives index 101, gridX 101 and gridZ 0, so the origin is (1000,
// -100000) and x must stay within 744 to 1256.
int gridX = index % ROW_SIZE;
int gridZ = index / ROW_SIZE;

double originX = BASE + gridX * STEP;
double originZ = BASE + gridZ * STEP;

double minX = originX - HALF_SIZE;
double maxX = originX + HALF_SIZE;
double minZ = originZ - HALF_SIZE;
double maxZ = originZ + HALF_SIZE;

boolean out =
        x < minX || x > maxX ||
        z < minZ || z > maxZ;

        // Inside the square the lock is re-armed to 3, so the bounds check runs only every fourth
        // tick.
        if (!out) {
    // vẫn trong vùng → gia hạn khóa
    tag.m_128405_("son_ha_do_lock_tick", 3);
    return;
}

// ===============================
// KHÓA XONG VÀ VẪN VƯỢT → KÉO VÀO
// ===============================
double clampedX = Mth.m_14008_(x, minX + 1, maxX - 1);
double clampedZ = Mth.m_14008_(z, minZ + 1, maxZ - 1);
double clampedY = Mth.m_14008_(
        y,
        level.m_141937_() + 1,
        level.m_151558_() - 1
);

// Players are moved through f_8906_ with their current yaw and pitch kept, while other entities
// have their position set directly.
if (entity instanceof ServerPlayer sp) {
    sp.f_8906_.m_9774_(
            clampedX,
            clampedY,
            clampedZ,
            sp.m_146908_(),
            sp.m_146909_()
    );
} else {
    entity.m_6021_(clampedX, clampedY, clampedZ);
}

// Horizontal velocity is zeroed and vertical velocity kept, so the entity does not carry its
// momentum back across the edge.
entity.m_20334_(0, entity.m_20184_().f_82480_, 0);

// giữ khóa thêm 3 tick
tag.m_128405_("son_ha_do_lock_tick", 3);
    }
}
