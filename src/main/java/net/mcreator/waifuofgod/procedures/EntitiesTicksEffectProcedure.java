/*
 * Runs timed, per-tick states on living entities. Each state is a numeric counter kept in the
 * entity's persistent data under a key such as miss, antiregen, scythe or tienhuyet. A state runs
 * while its counter is 1 or more, and the value it starts from chooses which phase or mode runs.
 * Each call increments the counter, runs the work for the range the new value falls in, and writes
 * 0 at the range's last value. Keys such as heath_anti and the x/y/z keys carry state between
 * ticks, so the ticks that write and read them must stay in this order.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static onEntityTick below receives each living-entity
 * tick event.
 */
@Mod.EventBusSubscriber
public class EntitiesTicksEffectProcedure {

    /**
     * Hands each tick's level, taken from m_9236_, and its entity to the shared private execute;
     * the event is passed along but never read there.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event, event.getEntity().m_9236_(), event.getEntity());
    }

    /**
     * Entry point for callers that have no event. It runs the same per-tick logic with a null
     * event, so each call advances every active counter by one step.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    /**
     * Checks each state on its own in a fixed order (miss, antiregen, scythe, tienhuyet), so one
     * entity can run several at once. Phase tests read the counter after this call has incremented
     * it, so a counter written as 1 first acts at 2.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // Null is only possible through the public overload; returning early keeps the
        // persistent-data reads below from dereferencing null.
        if (entity == null)
            return;
        // sl sweeps the tienhuyet cage ring angle; x_1, _y and z_1 are the block offsets searched
        // in the antiregen shield phase. sl starts at 0 on every call, so the ring is redrawn
        // whole each tick.
        double sl = 0;
        double x_1 = 0;
        double _y = 0;
        double z_1 = 0;
        // miss counts only for Mob entities. It climbs by one per tick and is cleared on reaching
        // 20, so a counter at 1 passes through 2 to 19 and is cleared on the nineteenth tick.
        if (entity.getPersistentData().m_128459_("miss") >= 1 && (entity instanceof Mob)) {
            entity.getPersistentData().m_128347_("miss", (entity.getPersistentData().m_128459_("miss") + 1));
            if (entity.getPersistentData().m_128459_("miss") == 20) {
                entity.getPersistentData().m_128347_("miss", 0);
            }
        }
        // antiregen (Mob only) runs one of four phases, chosen by its value: from 1 it runs to
        // 300, from 400 to 1300, from 1400 to 2300 and from 2500 to 3100, and each phase ends by
        // writing 0. Values between these ranges run no phase body, but the counter still climbs.
        // Every tick this block runs, the five MobEffects below are passed to m_21195_ and the
        // three effects at its end are applied.
        if (entity.getPersistentData().m_128459_("antiregen") >= 1 && (entity instanceof Mob)) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19605_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19606_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19601_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19616_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19617_);
            // The increment comes before every range check, so all thresholds below compare
            // against the new value.
            entity.getPersistentData().m_128347_("antiregen", (entity.getPersistentData().m_128459_("antiregen") + 1));
            // Phase one spawns particles each tick and summons at value 2 and every 40 ticks. It
            // also holds the m_21223_ value at or below what it was at value 2.
            if (entity.getPersistentData().m_128459_("antiregen") >= 1 && entity.getPersistentData().m_128459_("antiregen") <= 300) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                // Multiples of 40 (40, 80, up to 280) summon a THIEN_QUANG_KIEP at the entity's
                // block position and burst 50 particles; 300 is not a multiple of 40.
                if (entity.getPersistentData().m_128459_("antiregen") % 40 == 0) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.THIEN_QUANG_KIEP.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                        // The spawn can return null, so the rotation (a random value times 360,
                        // passed to m_146922_) is set only on a spawned entity.
                        if (entityToSpawn != null) {
                            entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                        }
                    }
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 50, (0.25 + entity.m_20205_() * 0.5), (0.25 + entity.m_20206_() * 0.5),
                                (0.25 + entity.m_20205_() * 0.5), 0.025);
                }
                // Value 2 is the first tick of a phase started at 1. It summons once more and
                // snapshots m_21223_ into heath_anti, or -1 for a non-living entity.
                if (entity.getPersistentData().m_128459_("antiregen") == 2) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.THIEN_QUANG_KIEP.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                        if (entityToSpawn != null) {
                            entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                        }
                    }
                    entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
                }
                // Values 3 to 299 cap the value: whenever the current m_21223_ is at or above the
                // snapshot, m_21153_ writes the snapshot back. The value can drop but cannot rise
                // above its value at tick 2. Example: with a snapshot of 40, a current 45 becomes
                // 40 and a current 30 stays 30.
                if (entity.getPersistentData().m_128459_("antiregen") >= 3 && entity.getPersistentData().m_128459_("antiregen") <= 299 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getPersistentData().m_128459_("heath_anti"))) && (entity instanceof LivingEntity _entity))
                    _entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
                // Resetting at 300 ends the phase; the later range checks then see 0 and skip.
                if (entity.getPersistentData().m_128459_("antiregen") == 300) {
                    entity.getPersistentData().m_128347_("antiregen", 0);
                }
            }
            // Phase two (400 to 1300) has different particles and the same cap. It adds a shield
            // that pins the entity to a point whose block's m_60734_ is not Blocks.f_50016_.
            if (entity.getPersistentData().m_128459_("antiregen") >= 400 && entity.getPersistentData().m_128459_("antiregen") <= 1300) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                // Value 402 takes the cap snapshot and clears block_shield, so each run of this
                // phase searches again even if an earlier run left the flag set.
                if (entity.getPersistentData().m_128459_("antiregen") == 402) {
                    entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
                    entity.getPersistentData().m_128347_("block_shield", 0);
                }
                if (entity.getPersistentData().m_128459_("antiregen") >= 403 && entity.getPersistentData().m_128459_("antiregen") <= 1299) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getPersistentData().m_128459_("heath_anti")) && (entity instanceof LivingEntity _entity))
                        _entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
                    // The search runs only until a point is found. After that block_shield stays 1
                    // and the stored point is reused every tick.
                    if (entity.getPersistentData().m_128459_("block_shield") < 1) {
                        // Offsets span round(±0.75 × width) on x and z and round(±0.75 × height)
                        // on y, around the entity's mid-height. Example: width 0.6 and height 1.8
                        // give x and z offsets of 0 only and y offsets of -1 to 1, so three
                        // points. The loops do not stop on a match, so the last match in x, then
                        // y, then z order is the one stored.
                        for (x_1 = Math.round(-1.0f * (entity.m_20205_()) * 0.75); x_1 <= Math.round(1.0f * (entity.m_20205_()) * 0.75); x_1 += 1) {
                            for (_y = Math.round(-1.0f * (entity.m_20206_()) * 0.75); _y <= Math.round(1.0f * (entity.m_20206_()) * 0.75); _y += 1) {
                                for (z_1 = Math.round(-1.0f * (entity.m_20205_()) * 0.75); z_1 <= Math.round(1.0f * (entity.m_20205_()) * 0.75); z_1 += 1) {
                                    if ((world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x_1), (entity.m_20186_() + (entity.m_20206_()) * 0.5 + _y), (entity.m_20189_() + z_1)))).m_60734_() != Blocks.f_50016_) {
                                        // Stores the unrounded offset coordinates, not the block
                                        // position, as the pin target.
                                        entity.getPersistentData().m_128347_("x_shield", (entity.m_20185_() + x_1));
                                        entity.getPersistentData().m_128347_("y_shield", (entity.m_20186_() + (entity.m_20206_()) * 0.5 + _y));
                                        entity.getPersistentData().m_128347_("z_shield", (entity.m_20189_() + z_1));
                                        entity.getPersistentData().m_128347_("block_shield", 1);
                                    }
                                }
                            }
                        }
                    }
                    // While a target is stored, m_6021_ moves the entity there every tick. Server
                    // players also get the move through f_8906_.m_9774_, keeping their current
                    // m_146908_ and m_146909_ values.
                    if (entity.getPersistentData().m_128459_("block_shield") >= 1) {
                        {
                            Entity _ent = entity;
                            _ent.m_6021_((entity.getPersistentData().m_128459_("x_shield")), (entity.getPersistentData().m_128459_("y_shield")), (entity.getPersistentData().m_128459_("z_shield")));
                            if (_ent instanceof ServerPlayer _serverPlayer)
                                _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_shield")), (entity.getPersistentData().m_128459_("y_shield")), (entity.getPersistentData().m_128459_("z_shield")), _ent.m_146908_(),
                                        _ent.m_146909_());
                        }
                        // f_19591_ is reapplied for 11 ticks at amplifier 1 on every pinned tick,
                        // guarded by the level's m_5776_.
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 1, (false), (false)));
                    }
                }
                // Value 1300 ends phase two. The shield flag is left as is and is cleared at the
                // next run's value 402.
                if (entity.getPersistentData().m_128459_("antiregen") == 1300) {
                    entity.getPersistentData().m_128347_("antiregen", 0);
                }
            }
            // Phase three (1400 to 2300) has phase two's particles and cap: the snapshot is taken
            // at 1402 and applied over 1403 to 2299. It has no shield and no summons.
            if (entity.getPersistentData().m_128459_("antiregen") >= 1400 && entity.getPersistentData().m_128459_("antiregen") <= 2300) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 1, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.01);
                if (entity.getPersistentData().m_128459_("antiregen") == 1402) {
                    entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
                }
                if (entity.getPersistentData().m_128459_("antiregen") >= 1403 && entity.getPersistentData().m_128459_("antiregen") <= 2299) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getPersistentData().m_128459_("heath_anti")) && (entity instanceof LivingEntity _entity))
                        _entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
                }
                if (entity.getPersistentData().m_128459_("antiregen") == 2300) {
                    entity.getPersistentData().m_128347_("antiregen", 0);
                }
            }
            // Phase four (2500 to 3100) only caps and spawns no particles. Unlike the other
            // phases, its cap range includes the final value 3100, which is applied before the
            // reset below.
            if (entity.getPersistentData().m_128459_("antiregen") >= 2500 && entity.getPersistentData().m_128459_("antiregen") <= 3100) {
                if (entity.getPersistentData().m_128459_("antiregen") == 2502) {
                    entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
                }
                if (entity.getPersistentData().m_128459_("antiregen") >= 2503 && entity.getPersistentData().m_128459_("antiregen") <= 3100 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getPersistentData().m_128459_("heath_anti"))) && (entity 
                        instanceof LivingEntity _entity)) {
                    _entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
                }
                if (entity.getPersistentData().m_128459_("antiregen") == 3100) {
                    entity.getPersistentData().m_128347_("antiregen", 0);
                }
            }
            // A type of 1, or having RECOVERY_EFFECT (checked below), writes antiregen back to 0
            // after this tick's phase work has already run.
            if (entity.getPersistentData().m_128459_("type") == 1) {
                entity.getPersistentData().m_128347_("antiregen", 0);
            }
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()) : false)) {
                entity.getPersistentData().m_128347_("antiregen", 0);
            }
            // Applied on every tick this block ran, including a tick that reset the counter.
            // Durations are 11, 40 and 40 ticks with amplifiers 1, 3 and 2, refreshed each tick;
            // the two false arguments are the ambient and visible options.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 11, 1, (false), (false)));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, (false), (false)));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 2, (false), (false)));
        }
        // scythe (Mob only) is a 30-step lift and drop. It records the start position at 1, rises
        // 2 per tick over values 2 to 8, holds, falls 2 per tick over 14 to 20, is struck at 20
        // and is cleared at 30.
        if (entity.getPersistentData().m_128459_("scythe") >= 1 && (entity instanceof Mob)) {
            // The position is recorded before the increment, so this happens only when the counter
            // is exactly 1 on entry. A counter started higher reuses whatever x/y/z_scythe were
            // stored earlier.
            if (entity.getPersistentData().m_128459_("scythe") == 1) {
                entity.getPersistentData().m_128347_("x_scythe", (entity.m_20185_()));
                entity.getPersistentData().m_128347_("y_scythe", (entity.m_20186_()));
                entity.getPersistentData().m_128347_("z_scythe", (entity.m_20189_()));
            }
            entity.getPersistentData().m_128347_("scythe", (entity.getPersistentData().m_128459_("scythe") + 1));
            if (entity.getPersistentData().m_128459_("scythe") >= 1 && entity.getPersistentData().m_128459_("scythe") <= 30) {
                // The two MobEffects passed to m_21195_ and the FIRE_2 and SMALLGOD_2 particles
                // repeat every tick from 2 to 30.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(MobEffects.f_19606_);
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(MobEffects.f_19601_);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 2, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.02);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 3, (0.25 + entity.m_20205_() * 0.5),
                            (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.02);
                // Seven rising steps of 2 lift y_scythe 14 above the start. m_6021_ moves the
                // entity there, and server players also receive the move via f_8906_.m_9774_.
                if (entity.getPersistentData().m_128459_("scythe") >= 2 && entity.getPersistentData().m_128459_("scythe") <= 8) {
                    entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") + 2));
                    {
                        Entity _ent = entity;
                        _ent.m_6021_((entity.getPersistentData().m_128459_("x_scythe")), (entity.getPersistentData().m_128459_("y_scythe")), (entity.getPersistentData().m_128459_("z_scythe")));
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_scythe")), (entity.getPersistentData().m_128459_("y_scythe")), (entity.getPersistentData().m_128459_("z_scythe")), _ent.m_146908_(),
                                    _ent.m_146909_());
                    }
                }
                // Seven falling steps of 2 bring y_scythe back to the recorded start height by
                // value 20, so the rise and fall cancel exactly.
                if (entity.getPersistentData().m_128459_("scythe") >= 14 && entity.getPersistentData().m_128459_("scythe") <= 20) {
                    entity.getPersistentData().m_128347_("y_scythe", (entity.getPersistentData().m_128459_("y_scythe") - 2));
                    {
                        Entity _ent = entity;
                        _ent.m_6021_((entity.getPersistentData().m_128459_("x_scythe")), (entity.getPersistentData().m_128459_("y_scythe")), (entity.getPersistentData().m_128459_("z_scythe")));
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_scythe")), (entity.getPersistentData().m_128459_("y_scythe")), (entity.getPersistentData().m_128459_("z_scythe")), _ent.m_146908_(),
                                    _ent.m_146909_());
                    }
                }
                // At 20, an entity whose m_21233_ is 150 or more has 15% of that taken from
                // m_21223_ through m_21153_ (example: 200 removes 30). Then m_6469_ is called with
                // 50 and a DamageSource built from the DamageTypes.f_268515_ entry of the level's
                // registry.
                if (entity.getPersistentData().m_128459_("scythe") == 20) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && (entity instanceof LivingEntity _entity))
                        _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15)));
                    entity.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_)).m_246971_(DamageTypes.f_268515_)), 50);
                }
            }
            // This check sits outside the 1 to 30 block, but 30 falls inside that range, so the
            // last tick still spawns particles before the counter is cleared.
            if (entity.getPersistentData().m_128459_("scythe") == 30) {
                entity.getPersistentData().m_128347_("scythe", 0);
            }
            // The same three effects as antiregen, refreshed on every tick the scythe state runs.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 11, 1, (false), (false)));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, (false), (false)));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 2, (false), (false)));
        }
        // tienhuyet has no Mob check, so any entity passed here runs it. From 1 it draws a sinking
        // ring and strikes at 20; from 40 it holds the entity inside a ring until 90. BLOOD
        // particles spawn every tick in either mode.
        if (entity.getPersistentData().m_128459_("tienhuyet") >= 1) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(WaifuOfGodModParticleTypes.BLOOD.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 10, (0.25 + entity.m_20205_() * 0.5),
                        (0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0);
            entity.getPersistentData().m_128347_("tienhuyet", (entity.getPersistentData().m_128459_("tienhuyet") + 1));
            // Below 40, phi_1 restarts at phi_2 each tick, so each ring begins at a slowly
            // advancing offset angle.
            if (entity.getPersistentData().m_128459_("tienhuyet") < 40) {
                entity.getPersistentData().m_128347_("phi_1", (entity.getPersistentData().m_128459_("phi_2")));
                if (entity.getPersistentData().m_128459_("tienhuyet") <= 20) {
                    // Ring mode draws a full circle with radius equal to the width, starting 1.5
                    // heights above the entity's y and lowered by y_ma. Stepping phi_1 by π/(2 ×
                    // width) across 2π gives about 4 × width + 1 points. Example: width 0.6 steps
                    // by about 2.62, drawing 3 points at 0, 2.62 and 5.24. A zero width makes the
                    // step infinite, so only one point is drawn.
                    while (entity.getPersistentData().m_128459_("phi_1") <= (Math.PI * 2 + entity.getPersistentData().m_128459_("phi_2"))) {
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
                                    (entity.m_20185_() + entity.m_20205_() * 1 * Math.sin(entity.getPersistentData().m_128459_("phi_1"))),
                                    (entity.m_20186_() + entity.m_20206_() * 1.5 - entity.getPersistentData().m_128459_("y_ma")),
                                    (entity.m_20189_() + entity.m_20205_() * 1 * Math.cos(entity.getPersistentData().m_128459_("phi_1"))), 2, 0.1, 0.1, 0.1, 0);
                        entity.getPersistentData().m_128347_("phi_1", (entity.getPersistentData().m_128459_("phi_1") + Math.PI / (entity.m_20205_() * 2)));
                    }
                    // phi_2 turns the ring by π/(26 × width) each tick, and y_ma lowers it by 1.5
                    // × height / 20, so twenty steps would carry it the full 1.5 heights down.
                    entity.getPersistentData().m_128347_("phi_2", (entity.getPersistentData().m_128459_("phi_2") + Math.PI / (entity.m_20205_() * 26)));
                    entity.getPersistentData().m_128347_("y_ma", (entity.getPersistentData().m_128459_("y_ma") + (entity.m_20206_() * 1.5) / 20));
                }
                // At 20, 5% of m_21233_ is taken from m_21223_ via m_21153_, and m_6469_ is called
                // with 50 and DamageTypes.f_268440_. All ring state and the counter then return to
                // 0, so a counter started at 21 to 39 only counts up into cage mode.
                if (entity.getPersistentData().m_128459_("tienhuyet") == 20) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
                    entity.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_)).m_246971_(DamageTypes.f_268440_)), 50);
                    entity.getPersistentData().m_128347_("y_ma", (0));
                    entity.getPersistentData().m_128347_("phi_1", (0));
                    entity.getPersistentData().m_128347_("phi_2", (0));
                    entity.getPersistentData().m_128347_("tienhuyet", (0));
                }
            }
            // Cage mode: started at 40, the first tick reaches 41 and records the position, and
            // later ticks move the entity back to it. At 90 both tienhuyet and tienhuyet_earth are
            // cleared. Example: from 40, the entity is held over values 42 to 90.
            if (entity.getPersistentData().m_128459_("tienhuyet") >= 40) {
                if (entity.getPersistentData().m_128459_("tienhuyet") == 41) {
                    entity.getPersistentData().m_128347_("x_tienhuyet", (entity.m_20185_()));
                    entity.getPersistentData().m_128347_("y_tienhuyet", (entity.m_20186_()));
                    entity.getPersistentData().m_128347_("z_tienhuyet", (entity.m_20189_()));
                }
                // Each tick reapplies f_19619_ and f_19591_ for 14 ticks at amplifier 1, then
                // draws a CANH_GIOI_DO ring with radius twice the width at mid-height.
                if (entity.getPersistentData().m_128459_("tienhuyet") >= 40) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 14, 1, (false), (false)));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 14, 1, (false), (false)));
                    while (sl <= Math.PI * 2) {
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_() + entity.m_20205_() * 2 * Math.sin(sl)), (entity.m_20186_() + entity.m_20206_() * 0.5),
                                    (entity.m_20189_() + entity.m_20205_() * 2 * Math.cos(sl)), 2, 0.05, 0.05, 0.05, 0);
                        // sl steps by π/(20 × width), giving about 40 × width + 1 points; width
                        // 0.6 steps by π/12 for about 25 points.
                        sl += Math.PI / (entity.m_20205_() * 20);
                    }
                }
                // Pinning starts one tick after recording, because 41 records but fails this test.
                // A counter started above 41 skips the recording and pins to earlier stored
                // x/y/z_tienhuyet.
                if (entity.getPersistentData().m_128459_("tienhuyet") > 41) {
                    {
                        Entity _ent = entity;
                        _ent.m_6021_((entity.getPersistentData().m_128459_("x_tienhuyet")), (entity.getPersistentData().m_128459_("y_tienhuyet")), (entity.getPersistentData().m_128459_("z_tienhuyet")));
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_tienhuyet")), (entity.getPersistentData().m_128459_("y_tienhuyet")), (entity.getPersistentData().m_128459_("z_tienhuyet")),
                                    _ent.m_146908_(), _ent.m_146909_());
                    }
                }
                // The reset check runs after the pin, so the tick that reaches 90 still moves the
                // entity back into place.
                if (entity.getPersistentData().m_128459_("tienhuyet") >= 90) {
                    entity.getPersistentData().m_128347_("tienhuyet", (0));
                    entity.getPersistentData().m_128347_("tienhuyet_earth", 0);
                }
            }
        }
    }
}
