/*
 * Surrounds each player wearing the 1_hu_khong armor with a repelling box on every server level
 * tick. The barrier is active while tick_type_armor is above 0. Each entity inside the box is
 * checked against pass-through rules: items, experience orbs, falling blocks, the wearer's own
 * projectiles and members of the same nonempty name_tong_mon. Living entities that remain are
 * moved to the barrier edge and pushed outward. Other entities are moved to a random spot 3.5 to
 * 6.5 blocks away and sent off at PUSH_STRENGTH.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerHuKhongGiapBarriersMixin {

    /**
     * Horizontal half-width of the barrier. Together with HALF_HEIGHT, the box is 3 blocks across
     * on x and z and 4 blocks tall.
     */
    private static final double RADIUS = 1.5;
    private static final double HALF_HEIGHT = 2.0;
    /**
     * Horizontal push speed for living entities, and the full speed given to scattered non-living
     * entities.
     */
    private static final double PUSH_STRENGTH = 1.5;

    /**
     * A single generator shared by every ServerLevel this mixin is applied to.
     */
    private static final Random RANDOM = new Random();

    @Inject(method = "tick", at = @At("HEAD"))
    private void huKhongThanGiapBarrierTick(CallbackInfo ci) {
        ServerLevel level = (ServerLevel)(Object)this;

        for (ServerPlayer player : level.m_6907_()) {
            CompoundTag pTag = player.getPersistentData();
            // The constant-first equals means a null type string is treated as no armor. A
            // tick_type_armor of 0 or less turns the barrier off.
            if (!"1_hu_khong".equals(pTag.m_128461_("type_armor")) || pTag.m_128451_("tick_type_armor") <= 0) continue;

            String playerTongMon = pTag.m_128461_("name_tong_mon");
            Vec3 center = player.m_20182_();
            // x and z come from m_20182_, while the vertical centre is half of m_20206_ above
            // m_20186_. For a height of 1.8, the box runs from 1.1 below to 2.9 above m_20186_.
            double centerY = player.m_20186_() + player.m_20206_() * 0.5;

            AABB barrier = new AABB(
                center.f_82479_ - RADIUS, centerY - HALF_HEIGHT, center.f_82481_ - RADIUS,
                center.f_82479_ + RADIUS, centerY + HALF_HEIGHT, center.f_82481_ + RADIUS
            );

            List<Entity> list = level.m_6249_(player, barrier, e -> true);
            for (Entity entity : list) {
                if (entity == player) continue;
                if (entity instanceof ItemEntity || entity instanceof ExperienceOrb || entity instanceof FallingBlockEntity) continue;
                // Projectiles fired by the wearer pass through their own barrier
                if (entity instanceof Projectile && ((Projectile) entity).m_19749_() == player) continue;

                // Members of the same sect may pass through the barrier
                CompoundTag eTag = entity.getPersistentData();
                // An empty sect name never matches anyone. A wearer without a sect therefore
                // repels every entity that reaches this check, including entities that also have
                // an empty name.
                if (!playerTongMon.isEmpty() && playerTongMon.equals(eTag.m_128461_("name_tong_mon"))) continue;

                Vec3 diff = entity.m_20182_().m_82546_(center);
                // The direction comes from the full 3D offset to the wearer's feet, so any
                // vertical offset shortens its x and z parts.
                Vec3 dir = diff.m_82541_();

                if (entity instanceof LivingEntity) {
                    double targetX = center.f_82479_ + dir.f_82479_ * (RADIUS + 0.5);
                    double targetZ = center.f_82481_ + dir.f_82481_ * (RADIUS + 0.5);

                    // The entity is moved RADIUS + 0.5 = 2.0 blocks out along the direction and
                    // keeps its own height. An entity 1 block due east at foot level lands at
                    // center x + 2.0 and gets velocity x 1.5, y 0.4.
                    entity.m_6034_(targetX, entity.m_20186_(), targetZ);

                    entity.m_20334_(
                        dir.f_82479_ * PUSH_STRENGTH,
                        0.4,
                        dir.f_82481_ * PUSH_STRENGTH
                    );
                    // Only the living branch sets f_19864_. The non-living branch leaves it as it
                    // was.
                    entity.f_19864_ = true;

                } else {
                    // Non-living entities (e.g. projectiles) get scattered to a random spot around the player
                    double randomAngle = RANDOM.nextDouble() * 2.0 * Math.PI;
                    // The scatter distance falls in [3.5, 6.5), always beyond the 1.5 radius. A
                    // draw of 0.5 gives 3.5 + 1.5 = 5.0 blocks.
                    double scatterRadius = RADIUS + 2.0 + (RANDOM.nextDouble() * 3.0);

                    double scatterX = center.f_82479_ + Math.cos(randomAngle) * scatterRadius;
                    double scatterZ = center.f_82481_ + Math.sin(randomAngle) * scatterRadius;
                    // The height varies by up to 2 blocks on either side of the barrier's vertical
                    // centre.
                    double scatterY = centerY + (RANDOM.nextDouble() - 0.5) * 4.0;

                    entity.m_6034_(scatterX, scatterY, scatterZ);

                    // The velocity is taken from the offset between the wearer's feet and the new
                    // spot. It depends on where the entity landed, not on where it came from.
                    Vec3 scatterDir = entity.m_20182_().m_82546_(center).m_82541_();
                    entity.m_20256_(scatterDir.m_82490_(PUSH_STRENGTH));
                }
            }
        }
    }
}
