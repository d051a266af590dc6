/*
 * Runs one step of combat logic for an entity, driven almost entirely by double values in its
 * persistent data. It first removes nearby non-living entities, then runs three box scans around
 * the entity to set the range flags "accept_melee" and "accept_fly" and to pass target data to
 * mobs whose "uuid_source" holds this entity's UUID. When the entity's current target (from
 * m_5448_) turns up in the widest scan, it stores the target's position and size, turns to face
 * it, walks or flies toward it, and, while "type_attack" is 0, picks an attack number and a
 * "no_dmg" value. Nothing in this method sets "type_attack" back to 0, so a new pick waits until
 * it reads 0 again.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MiniTickLoiVuProcedure {

    /**
     * Does nothing for a null entity. Counters such as "accept_tele" and "tick_ranger" advance by
     * one per call, so their thresholds of 200 and 140 count calls.
     */
    public static void execute(LevelAccessor world, Entity entity) {

        if (entity == null)

            return;

        // Scratch values for the aiming math. They only get real values once the target is found
        // in the last scan. "arr" is the downward probe offset for the ground checks, and only one
        // of the two checks can run in a call, so its start at 0 holds.
        double CenterY = 0;

        double y2 = 0;

        double x2 = 0;

        double xx2 = 0;

        double theta = 0;

        double O = 0;

        double arr = 0;

        // The scans use half of these stored values as their radius. With a target, or with
        // "accept_attack" at 1, the wide scan covers 100 blocks and the fly scan 40. Otherwise
        // both are 0 and those boxes shrink to a single point. "accept_attack" is set to 1 once
        // the target is found and is never cleared here, so the wide radius stays on afterwards.
        if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null || entity.getPersistentData().m_128459_("accept_attack") == 1) {

            (entity.getPersistentData()).m_128347_("rad_target", 200);

            (entity.getPersistentData()).m_128347_("rad_target2", 80);

        } else {

            (entity.getPersistentData()).m_128347_("rad_target", 0);

            (entity.getPersistentData()).m_128347_("rad_target2", 0);

        }

        {

            // Each scan centres its box one block above the entity's feet and sorts what it finds
            // nearest first by squared distance to that point.
            Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());

            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

            for (Entity entityiterator : _entfound) {

                // Within 5 blocks, this removes anything that is not living, not an item, not a
                // falling block and not a lightning bolt, unless it is tagged "type" 1 or its
                // display name is "Rung_Chan". The scanning entity is living, so it is never
                // removed.
                if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof FallingBlockEntity) && !(entityiterator instanceof LightningBolt) && entityiterator.getPersistentData().m_128459_("type") != 1 && !(entityiterator.m_5446_().getString().equals("Rung_Chan"))) {

                    // The particle burst is only sent when the world is a ServerLevel.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 3, 0.25, 0.25, 0.25, 0.02);

                    // Removal is skipped on the client side, so only the server discards the
                    // entity.
                    if (!entityiterator.m_9236_().m_5776_())

                        entityiterator.m_146870_();

                }

            }

        }

        {

            Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());

            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

            for (Entity entityiterator : _entfound) {

                // Finding the target within 3 blocks sets "accept_melee" to 3. This method never
                // lowers the flag, so the later "> 1" tests stay true until it is changed
                // elsewhere.
                if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {

                    (entity.getPersistentData()).m_128347_("accept_melee", 3);

                }

            }

        }

        {

            Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());

            // Uses the same test with half of "rad_target2", which is 40 blocks while hunting and
            // 0 otherwise, and sets "accept_fly".
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("rad_target2") / 2)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

            for (Entity entityiterator : _entfound) {

                if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {

                    (entity.getPersistentData()).m_128347_("accept_fly", 3);

                }

            }

        }

        {

            Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());

            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("rad_target") / 2)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

            for (Entity entityiterator : _entfound) {

                // Mobs whose "uuid_source" string equals this entity's UUID string receive its
                // position and its stored target data. Yaw goes to them in radians, while this
                // entity keeps it in degrees. The list is sorted by distance, so a minion that
                // comes before the target in the list gets values stored on an earlier call.
                if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_())) {

                    (entityiterator.getPersistentData()).m_128347_("accept_magic", 4);

                    (entityiterator.getPersistentData()).m_128347_("x_source", entity.m_20185_());

                    (entityiterator.getPersistentData()).m_128347_("y_source", entity.m_20186_());

                    (entityiterator.getPersistentData()).m_128347_("z_source", entity.m_20189_());

                    (entityiterator.getPersistentData()).m_128347_("x_target", (entity.getPersistentData().m_128459_("x_target")));

                    (entityiterator.getPersistentData()).m_128347_("y_target", (entity.getPersistentData().m_128459_("y_target")));

                    (entityiterator.getPersistentData()).m_128347_("z_target", (entity.getPersistentData().m_128459_("z_target")));

                    (entityiterator.getPersistentData()).m_128347_("high_target", (entity.getPersistentData().m_128459_("high_target")));

                    (entityiterator.getPersistentData()).m_128347_("yaw_source", Math.toRadians(entity.getPersistentData().m_128459_("yaw_source")));

                    // "uuid_target" is only written when there is a target; otherwise the minion
                    // keeps its old value.
                    if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)

                        (entityiterator.getPersistentData()).m_128359_("uuid_target", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_());

                }

                // The target was found in range, so its position and its bounding height and width
                // are recorded for the minions and the ground probes.
                if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {

                    (entity.getPersistentData()).m_128347_("accept_target", 3);

                    (entity.getPersistentData()).m_128347_("accept_attack", 1);

                    (entity.getPersistentData()).m_128347_("x_target", (entityiterator.m_20185_()));

                    (entity.getPersistentData()).m_128347_("y_target", (entityiterator.m_20186_()));

                    (entity.getPersistentData()).m_128347_("z_target", (entityiterator.m_20189_()));

                    (entity.getPersistentData()).m_128347_("high_target", (entityiterator.m_20206_()));

                    (entity.getPersistentData()).m_128347_("wide_target", (entityiterator.m_20205_()));

                    // x2, y2 and xx2 point from the target to this entity. The two 1.70 offsets
                    // cancel, so y2 is just the difference in foot height.
                    x2 = entity.m_20185_() - (entity.getPersistentData().m_128459_("x_target"));

                    y2 = entity.m_20186_() + 1.70 - ((entity.getPersistentData().m_128459_("y_target")) + 1.70);

                    xx2 = entity.m_20189_() - (entity.getPersistentData().m_128459_("z_target"));

                    // theta holds the horizontal distance. For a target 10 blocks toward +x, x2 is
                    // -10 and xx2 is 0, so atan2 gives π, and adding π/2 gives a yaw of 270°. For
                    // a target 4 below at a horizontal distance of 4, the pitch is atan2(4,4),
                    // which is 45°.
                    theta = Math.sqrt(Math.pow(x2, 2) + Math.pow(xx2, 2));

                    (entity.getPersistentData()).m_128347_("yaw_source", Math.toDegrees((Math.atan2(xx2, x2) + Math.PI / 2)));

                    (entity.getPersistentData()).m_128347_("pitch_source", Math.toDegrees(Math.atan2(y2, theta)));

                    // The new angles go into the body, the head and the previous-rotation fields,
                    // so the turn appears at once instead of blending from the old facing.
                    Entity _ent = entity;

                    _ent.m_146922_(((float) (entity.getPersistentData().m_128459_("yaw_source"))));

                    _ent.m_146926_(((float) (entity.getPersistentData().m_128459_("pitch_source"))));

                    _ent.m_5618_(_ent.m_146908_());

                    _ent.m_5616_(_ent.m_146908_());

                    _ent.f_19859_ = _ent.m_146908_();

                    _ent.f_19860_ = _ent.m_146909_();

                    if (_ent instanceof LivingEntity _entity) {

                        _entity.f_20884_ = _entity.m_146908_();

                        _entity.f_20886_ = _entity.m_146908_();

                    }

                    // CenterY is the raw vertical offset, and O is the full 3D distance used to
                    // normalise the flight velocity below.
                    CenterY = entity.m_20186_() - (entity.getPersistentData().m_128459_("y_target"));

                    O = Math.sqrt(Math.pow(x2, 2) + Math.pow(CenterY, 2) + Math.pow(xx2, 2));

                    // In melee range, the teleport and ranged counters reset, sprinting turns off
                    // and the entity walks to the target at speed 1.2. Outside melee range, and
                    // only while "tick_normal" is 0, it sprints instead and "tick_ranger" counts
                    // up.
                    if (entity.getPersistentData().m_128459_("accept_melee") > 1) {

                        (entity.getPersistentData()).m_128347_("accept_tele", 0);

                        (entity.getPersistentData()).m_128347_("tick_ranger", 0);

                        entity.m_6858_(false);

                        if (entity instanceof Mob _entity)

                            _entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")), 1.2);

                    } else if ((entity.getPersistentData().m_128459_("tick_normal") == 0)) {

                        entity.m_6858_(true);

                        if (entity instanceof Mob _entity)

                            _entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")), 1.2);

                        (entity.getPersistentData()).m_128347_("tick_ranger", (entity.getPersistentData().m_128459_("tick_ranger") + 1));

                    }

                    // Once the target is beyond the fly radius ("accept_fly" at most 1), fly mode
                    // latches on. Nothing here sets "accept_fly_melee" back to 0.
                    if (entity.getPersistentData().m_128459_("accept_fly") <= 1 && entity.getPersistentData().m_128459_("accept_fly_melee") != 1) {

                        (entity.getPersistentData()).m_128347_("accept_fly_melee", 1);

                    }

                    // By operator precedence, this reads as: fly mode with "tick_normal" at 0, or
                    // "type_attack" equal to 15 or 16.
                    if (entity.getPersistentData().m_128459_("accept_fly_melee") == 1 && (entity.getPersistentData().m_128459_("tick_normal") == 0) || (entity.getPersistentData().m_128459_("type_attack") >= 15 && entity.getPersistentData().m_128459_("type_attack") <= 16)) {

                        // Gravity is switched off, and a 5-tick effect at amplifier 11 is added on
                        // the server side only.
                        entity.m_20260_(true);

                        if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.m_9236_().m_5776_())

                            _livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, (false), (false)));

                        // Each component is the negated offset divided by 0.6·O, so the velocity
                        // points at the target with a length of 1/0.6 (about 1.67) whenever O is
                        // non-zero. For example, O=10 and x2=-6 give +1.0 on x.
                        entity.m_20256_(new Vec3((x2 / (O * -0.6)), (CenterY / (O * -0.6)), (xx2 / (O * -0.6))));

                        (entity.getPersistentData()).m_128347_("accept_tele", (entity.getPersistentData().m_128459_("accept_tele") + 1));

                        // After 200 calls of flight without a melee reset, the entity teleports to
                        // the target's feet and the counter restarts. A ServerPlayer also has the
                        // move sent through its connection.
                        if (entity.getPersistentData().m_128459_("accept_tele") >= 200) {

                            (entity.getPersistentData()).m_128347_("accept_tele", 0);

                            Entity _ent1 = entity;

                            _ent1.m_6021_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")));

                            if (_ent1 instanceof ServerPlayer _serverPlayer)

                                _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")), _ent1.m_146908_(), _ent1.m_146909_());

                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target") + 1), (entity.getPersistentData().m_128459_("z_target")), 30, 0.5, 0.5, 0.5, 0.05);

                        }

                    } else {

                        // Outside flight, gravity is restored.
                        entity.m_20260_(false);

                    }

                    // A "can_ulti" value above 2 skips all the normal choices and goes to the
                    // final branch.
                    if (entity.getPersistentData().m_128459_("can_ulti") <= 2) {

                        // A value of 0 means ground mode. Any other value uses the flying melee
                        // set of 15 and 16.
                        if (entity.getPersistentData().m_128459_("accept_fly_melee") == 0) {

                            if (entity.getPersistentData().m_128459_("accept_melee") > 1) {

                                // A "can_spec" value of 7 or more switches melee to the special
                                // picks 8 to 10.
                                if (entity.getPersistentData().m_128459_("can_spec") < 7) {

                                    if ((entity.getPersistentData().m_128459_("type_attack") == 0)) {

                                        // Shield states 10 and 6 map to the fixed attacks 21 and
                                        // 20 instead of a random pick.
                                        if (entity.getPersistentData().m_128459_("accept_shield") != 10 && entity.getPersistentData().m_128459_("accept_shield") != 6) {

                                            (entity.getPersistentData()).m_128347_("block", 0);

                                            // scan down to 3 blocks below the target for solid ground
                                            while (arr <= 3) {

                                                // The probe steps 0.125 from the target's feet down
                                                // to 3 blocks below, which is 25 positions. The
                                                // first block state that passes m_60815_ sets
                                                // "block" to 1 and ends the loop.
                                                if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target") - arr), (entity.getPersistentData().m_128459_("z_target")))).m_60815_()) {

                                                    (entity.getPersistentData()).m_128347_("block", 1);

                                                    break;

                                                }

                                                arr += 0.125;

                                            }

                                            // With ground under the target, attacks 6 and 7 join
                                            // the pool of 1 to 5.
                                            if (entity.getPersistentData().m_128459_("block") == 1) {

                                                (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 1, 7)));

                                            } else {

                                                (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 1, 5)));

                                            }

                                            (entity.getPersistentData()).m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 6)));

                                            // The heal adds 5% of maximum health. For example, a
                                            // maximum of 200 and a current health of 120 give 130.
                                            if (entity instanceof LivingEntity _entity)

                                                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));

                                            // "text_1" is drawn from 1 to 14 up to seven times to
                                            // avoid repeating "text_1_rand". If all seven draws
                                            // match, the repeat is kept.
                                            for (int index6 = 0; index6 < 7; index6++) {

                                                (entity.getPersistentData()).m_128347_("text_1", (Mth.m_216271_(RandomSource.m_216327_(), 1, 14)));

                                                if ((entity.getPersistentData().m_128459_("text_1") != entity.getPersistentData().m_128459_("text_1_rand")))

                                                    break;

                                            }

                                            (entity.getPersistentData()).m_128347_("text_1_rand", (entity.getPersistentData().m_128459_("text_1")));

                                            // Only this ground melee pick calls
                                            // Text1LoiVuProcedure, passing the entity's own
                                            // coordinates.
                                            Text1LoiVuProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);

                                        } else if (entity.getPersistentData().m_128459_("accept_shield") == 10) {

                                            (entity.getPersistentData()).m_128347_("type_attack", 21);

                                        } else {

                                            (entity.getPersistentData()).m_128347_("type_attack", 20);

                                        }

                                    }

                                } else {

                                    // The special melee pick adds 10% of maximum health.
                                    if ((entity.getPersistentData().m_128459_("type_attack") == 0)) {

                                        (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 8, 10)));

                                        (entity.getPersistentData()).m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));

                                        if (entity instanceof LivingEntity _entity)

                                            _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.10));

                                    }

                                }

                            } else {

                                // Outside melee range, a "can_ranger_tele" value above 3 always
                                // leads to attack 19.
                                if (entity.getPersistentData().m_128459_("can_ranger_tele") <= 3) {

                                    // "tick_ranger" is 0 right after a melee reset or a ranged
                                    // pick, then rises by one per non-melee call with
                                    // "tick_normal" at 0. The next ranged pick therefore comes 140
                                    // such calls later, and only if "type_attack" is 0 at that
                                    // moment.
                                    if ((entity.getPersistentData().m_128459_("type_attack") == 0) && ((entity.getPersistentData().m_128459_("tick_ranger")) % 140 == 0)) {

                                        (entity.getPersistentData()).m_128347_("block", 0);

                                        while (arr <= 3) {

                                            if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target") - arr), (entity.getPersistentData().m_128459_("z_target")))).m_60815_()) {

                                                (entity.getPersistentData()).m_128347_("block", 1);

                                                break;

                                            }

                                            arr += 0.125;

                                        }

                                        // Attack 13 is only possible when ground was found under
                                        // the target; otherwise the pick is 14.
                                        if (entity.getPersistentData().m_128459_("block") == 1) {

                                            (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 13, 14)));

                                        } else {

                                            (entity.getPersistentData()).m_128347_("type_attack", 14);

                                        }

                                        (entity.getPersistentData()).m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));

                                        (entity.getPersistentData()).m_128347_("tick_ranger", 0);

                                    }

                                } else {

                                    if ((entity.getPersistentData().m_128459_("type_attack") == 0)) {

                                        (entity.getPersistentData()).m_128347_("type_attack", 19);

                                        (entity.getPersistentData()).m_128347_("no_dmg", 1);

                                    }

                                }

                            }

                        } else {

                            // The flying melee pick also needs the target within 3 blocks. It
                            // chooses 15 or 16 and heals 5% of maximum health.
                            if (entity.getPersistentData().m_128459_("accept_melee") > 1 && (entity.getPersistentData().m_128459_("type_attack") == 0)) {

                                (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 15, 16)));

                                (entity.getPersistentData()).m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));

                                if (entity instanceof LivingEntity _entity)

                                    _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));

                            }

                        }

                    } else {

                        if ((entity.getPersistentData().m_128459_("type_attack") == 0)) {

                            (entity.getPersistentData()).m_128347_("no_dmg", 1);

                            // In the ulti branch, attack 11 is only possible when the target's
                            // feet are within 1 block of height; otherwise the pick is 12.
                            if (Math.abs((entity.getPersistentData().m_128459_("y_target")) - entity.m_20186_()) <= 1) {

                                (entity.getPersistentData()).m_128347_("type_attack", (Mth.m_216271_(RandomSource.m_216327_(), 11, 12)));

                            } else {

                                (entity.getPersistentData()).m_128347_("type_attack", 12);

                            }

                        }

                    }

                }

            }

        }

    }

}
