/*
 * Runs on each flying tick of a projectile. It tags the projectile with type 1 and canh_gioi 14.5,
 * counts calls in tick_live, and discards it on the server once that count reaches 3. Every call
 * sends electric particles to each player of a server level. On even counts it collects entities
 * within 2 blocks, nearest first. Each living one that is not tagged type 1, and whose
 * name_tong_mon differs from the projectile's display name, is held in place and loses health
 * twice: first a max-health fraction through setHealth, then a hurt call. Both amounts grow with
 * the gap between 14.5 and the target's canh_gioi.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoiThanXuyenProjectileWhileProjectileFlyingTickProcedure {

    /**
     * x, y and z are the point used for the particles and the search box; the entity's own
     * position is not read here.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
        if (immediatesourceentity == null)
            return;
        double canh_gioi = 0;
        double dmg_hp_loop = 0;
        double dmg_hp = 0;
        double dmg = 0;
        double ty_le_hp = 0;
        double ty_le_dmg = 0;
        double rand = 0;
        immediatesourceentity.getPersistentData().putDouble("type", 1);
        immediatesourceentity.getPersistentData().putDouble("canh_gioi", 14.5);
        // Starting from an unset value, the count goes 1, 2, 3, so only the second call passes the
        // even check below before removal.
        immediatesourceentity.getPersistentData().putDouble("tick_live", (immediatesourceentity.getPersistentData().getDouble("tick_live") + 1));
        if (immediatesourceentity.getPersistentData().getDouble("tick_live") >= 3) {
            immediatesourceentity.getPersistentData().putDouble("accept_remove", 1);
            // Discarding does not end this call, so the particles and the even-count check still
            // run on the tick the projectile is removed.
            if (!immediatesourceentity.level().isClientSide())
                immediatesourceentity.discard();
        }
        if (world instanceof ServerLevel _level) {
            for (ServerPlayer _serverPlayer : _level.players())
                _level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), true, x, y, z, 8, 1, 1, 1, 0.01);
        }
        if (immediatesourceentity.getPersistentData().getDouble("tick_live") % 2 == 0) {
            Vec3 center = new Vec3(x, y, z);
            // The box is a point inflated by 2 on each side, a 4-block cube; entities that merely
            // touch it are also returned.
            List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, (new AABB(center, center)).inflate(2), e -> true).stream()
                    .sorted(Comparator.comparingDouble(candidate -> candidate.distanceToSqr(center))).toList();
            for (Entity entityiterator : foundEntities) {
                // The type 1 check skips other entities this code family tags, including the
                // projectile itself if it is living.
                if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)
                        && !entityiterator.getPersistentData().getString("name_tong_mon").equals(immediatesourceentity.getDisplayName().getString())) {
                    if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 5, 5, false, false));
                    if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 5, false, false));
                    if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
                        _entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 5, 1, false, false));
                    // Motion is zeroed on every hit, and the short amplified slowness and slow
                    // falling keep the target from moving away between hits.
                    entityiterator.setDeltaMovement(new Vec3(0, 0, 0));
                    if (world.getLevelData().getGameTime() % 20 == 0) {
                        entityiterator.getPersistentData().putDouble("fixed_tick", 5);
                    }
                    canh_gioi = 14.5;
                    ty_le_hp = 0.0015;
                    ty_le_dmg = 80;
                    // A target with no stored canh_gioi reads as 0, giving dmg_hp_loop = 0.0015 +
                    // 0.0015 × 14.5 = 0.02325 and dmg = 80 × 15.5 = 1240. A target at 14.5 gets
                    // 0.0015 and 80.
                    if (canh_gioi >= entityiterator.getPersistentData().getDouble("canh_gioi")) {
                        dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
                        dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
                    } else {
                        // Here the gap is always positive. At canh_gioi 16.5 the gap is 2, so
                        // dmg_hp_loop = 0.0015 × e^-1 ≈ 0.00055, and dmg stays at 80.
                        if (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi > 0) {
                            dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * ((entityiterator.getPersistentData().getDouble("canh_gioi")) - canh_gioi));
                            dmg = ty_le_dmg;
                        }
                    }
                    if (world.getLevelData().getGameTime() % 2 == 0) {
                        // Mth.nextInt includes both bounds, so this is a one-in-three draw, taken
                        // only on even game ticks.
                        rand = Math.round(Mth.nextInt(RandomSource.create(), 1, 3));
                        if (Math.round(rand) == 1) {
                            // The stored value is the same health the next statement sets.
                            entityiterator.getPersistentData().putDouble("mixin_health_absolute",
                                    (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
                                            - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * (dmg_hp_loop)));
                        }
                    }
                    // This lowers health directly by the fraction of max health. For example, 20
                    // max health and 0.02325 remove 0.465.
                    if (entityiterator instanceof LivingEntity _entity)
                        _entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
                                - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * (dmg_hp_loop))));
                    // The damage type is looked up by key on every hit; getHolderOrThrow throws if
                    // the key is not registered.
                    entityiterator.hurt(new DamageSource(
                            world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))),
                            (float) dmg);
                }
            }
        }
    }
}
