/*
 * Runs one step of a repeating, counter-driven death sequence on an entity, keeping all its state
 * as doubles in the entity's persistent data. Each call advances the "death_god" counter. On the
 * step where the counter reads 1, the entity's position is saved as an anchor and a size-based
 * range is computed. Later steps pin the entity to that anchor, draw a shrinking, rotating
 * particle ring, and at 30 play a sound, emit bursts, cut health and deal damage. Then the counter
 * returns to 0, so the cycle repeats every 30 calls.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathHonNguyenPhaoProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double radius = 0;
        double angle = 0;
        double x_in_circle = 0;
        double z_in_circle = 0;
        double x = 0;
        double y = 0;
        // Applies a 60-tick effect at amplifier 1 with its particles hidden, only on the server
        // side, and does so on every call.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
        // The check comes before the increment, so the anchor is captured on the second call after
        // a reset, when the counter still reads 1. "1y1" stores the body centre, half of m_20206_
        // above the position.
        if (entity.getPersistentData().m_128459_("death_god") == 1) {
            (entity.getPersistentData()).m_128347_("1x1", (entity.m_20185_()));
            (entity.getPersistentData()).m_128347_("1y1", (entity.m_20186_() + entity.m_20206_() * 0.5));
            (entity.getPersistentData()).m_128347_("1z1", (entity.m_20189_()));
            (entity.getPersistentData()).m_128347_("phi1", 0);
            // The range is the larger of m_20206_ and m_20205_. Both the ring radius and the burst
            // counts scale with it.
            if (entity.m_20206_() <= entity.m_20205_()) {
                (entity.getPersistentData()).m_128347_("range_hon_nguyen", entity.m_20205_());
            } else {
                (entity.getPersistentData()).m_128347_("range_hon_nguyen", entity.m_20206_());
            }
        }
        (entity.getPersistentData()).m_128347_("death_god", entity.getPersistentData().m_128459_("death_god") + 1);
        // From the anchor call onward, every step snaps the entity back to the anchor. The
        // half-height offset is subtracted again so the feet, not the centre, land there.
        if (entity.getPersistentData().m_128459_("death_god") >= 2) {
            entity.m_6021_(entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1") - entity.m_20206_() * 0.5, entity.getPersistentData().m_128459_("1z1"));
            // For a player, the move also goes through its connection so the client position
            // matches the server.
            if (entity instanceof ServerPlayer _serverPlayer)
                _serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1") - entity.m_20206_() * 0.5, entity.getPersistentData().m_128459_("1z1"), entity.m_146908_(), entity.m_146909_());
            if (world instanceof ServerLevel _level)
                _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1"), entity.getPersistentData().m_128459_("1z1"), 2, 0.25 + entity.m_20205_() * 0.5, 0.2, 0.25 + entity.m_20205_() * 0.5, 0);
        }
        // The ring runs for counter values 10 to 30 inclusive, which is 21 calls. The value 30
        // also takes the final branch below.
        if (entity.getPersistentData().m_128459_("death_god") >= 10 && entity.getPersistentData().m_128459_("death_god") <= 30) {
            // Steps of π/6 from phi1 to phi1 + 2π give about 12 to 13 points around the anchor.
            for (angle = entity.getPersistentData().m_128459_("phi1"); angle <= Math.PI * 2 + entity.getPersistentData().m_128459_("phi1"); angle += Math.PI / 6) {
                // The ring radius is 3×range minus "rad1". Because "rad1" grows each call, the
                // ring tightens. For range 2 it starts at 6 and shrinks by 0.4 per call.
                x_in_circle = ((entity.getPersistentData().m_128459_("range_hon_nguyen") * 3) - entity.getPersistentData().m_128459_("rad1")) * Math.sin(angle);
                z_in_circle = ((entity.getPersistentData().m_128459_("range_hon_nguyen") * 3) - entity.getPersistentData().m_128459_("rad1")) * Math.cos(angle);
                // This and the next test are the same condition, high1 < 1. Together they place
                // two mirrored rings at 1y1 ± (1 − high1), which close toward the centre as high1
                // rises by 0.05 per call.
                if (1 - entity.getPersistentData().m_128459_("high1") > 0) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.getPersistentData().m_128459_("1x1") + x_in_circle, entity.getPersistentData().m_128459_("1y1") + 1 - entity.getPersistentData().m_128459_("high1"), entity.getPersistentData().m_128459_("1z1") + z_in_circle, 1, 0, 0, 0, 0);
                }
                if ((entity.getPersistentData().m_128459_("high1") - 1) < 0) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.getPersistentData().m_128459_("1x1") + x_in_circle, entity.getPersistentData().m_128459_("1y1") + entity.getPersistentData().m_128459_("high1") - 1, entity.getPersistentData().m_128459_("1z1") + z_in_circle, 1, 0, 0, 0, 0);
                }
            }
            (entity.getPersistentData()).m_128347_("rad1", entity.getPersistentData().m_128459_("rad1") + (entity.getPersistentData().m_128459_("range_hon_nguyen") * 0.2));
            (entity.getPersistentData()).m_128347_("phi1", entity.getPersistentData().m_128459_("phi1") + (Math.PI / (entity.getPersistentData().m_128459_("range_hon_nguyen") * 30)));
            (entity.getPersistentData()).m_128347_("high1", entity.getPersistentData().m_128459_("high1") + 0.05);
        }
        // The counter is reset first. Everything below reads only the stored anchor and range, so
        // the reset does not affect this step's effects.
        if (entity.getPersistentData().m_128459_("death_god") >= 30) {
            (entity.getPersistentData()).m_128347_("death_god", 0);
            if (world instanceof Level _level) {
                // The server plays the sound for nearby players. A client-side level plays it
                // locally instead.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1"), entity.getPersistentData().m_128459_("1z1")),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hop_the_de_than_khi_death_god")), SoundSource.NEUTRAL, 0.5f, 1);
                } else {
                    _level.m_7785_(entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1"), entity.getPersistentData().m_128459_("1z1"),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hop_the_de_than_khi_death_god")), SoundSource.NEUTRAL, 0.5f, 1, false);
                }
            }
            // The particle spread scales with the entity's width and height around the anchor.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1"), entity.getPersistentData().m_128459_("1z1"), 50, 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5,
                        0.25 + entity.m_20205_() * 0.5, 0.02);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123744_, entity.getPersistentData().m_128459_("1x1"), entity.getPersistentData().m_128459_("1y1"), entity.getPersistentData().m_128459_("1z1"), 50, 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
            // For range 2 this fires 20 rays in random directions, with yaw in −180..180 and pitch
            // in −90..90 degrees, each drawn as 30 points.
            for (int index1 = 0; index1 < (int) (0 + Math.round(entity.getPersistentData().m_128459_("range_hon_nguyen") * 10)); index1++) {
                x = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
                y = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
                // Each ray starts at 3×range from the body centre. It uses the entity's current
                // position, which the snap above has just set to the anchor.
                radius = entity.getPersistentData().m_128459_("range_hon_nguyen") * 3;
                for (int index2 = 0; index2 < (int) (0 + Math.round(entity.getPersistentData().m_128459_("range_hon_nguyen") * 15)); index2++) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), entity.m_20185_() - radius * Math.cos(Math.toRadians(y)) * Math.sin(Math.toRadians(x)), entity.m_20186_() + entity.m_20206_() * 0.5 - radius * Math.sin(Math.toRadians(y)),
                                entity.m_20189_() + radius * Math.cos(Math.toRadians(y)) * Math.cos(Math.toRadians(x)), 1, 0, 0, 0, 0);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_() - radius * Math.cos(Math.toRadians(y)) * Math.sin(Math.toRadians(x)), entity.m_20186_() + entity.m_20206_() * 0.5 - radius * Math.sin(Math.toRadians(y)),
                                entity.m_20189_() + radius * Math.cos(Math.toRadians(y)) * Math.cos(Math.toRadians(x)), 1, 0.1, 0.1, 0.1, 0);
                    // Each step moves the point inward by 3×range / round(15×range), which is 0.2
                    // for range 2, so the ray ends near the centre. When round(15×range) is 0 the
                    // inner loop never runs, so this division is never reached.
                    radius = radius - (entity.getPersistentData().m_128459_("range_hon_nguyen") * 3) / (Math.round(entity.getPersistentData().m_128459_("range_hon_nguyen") * 15));
                }
            }
            {
                // Health is set to 0.0001 of its maximum just before the 500-damage hit. A
                // non-living entity gets no health change here.
                double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0001;
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((float) (_setval));
            }
            // The damage type is looked up by its registry key in the world's damage-type
            // registry.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 500);
            {
                // Health becomes current health minus 0.9999 of maximum. That result is zero or
                // below for any health up to 0.9999 of maximum.
                double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.9999;
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((float) (_setval));
            }
            // A second hit of 100 uses one of the built-in damage types.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
        }
    }
}
