/*
 * Drives a moving area effect each tick. It keeps the entity's tags and facing fixed, spawns
 * particles, and moves the entity along a stored direction at rising speed. It also damages and
 * pulls nearby mobs and removes dropped items and orbs, then discards the entity when its lifetime
 * or magic counter runs out. Persistent-data counters carry state between ticks, and the custom
 * name also stores a value. Each tick ends by writing the rounded "scale" into the name, and the
 * next tick parses that name back as the particle spread and the hit radius.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LuongXungKichTrenCapNhatTickThucTheProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double z1 = 0;
        double y1 = 0;
        double delta = 0;
        double z2 = 0;
        double x1 = 0;
        double y2 = 0;
        double x2 = 0;
        double pitch = 0;
        double theta = 0;
        double yaw = 0;
        double i1 = 0;
        {
            // These tags are written again every tick, so they hold even if something overwrites
            // them. "type" 1 also exempts any mob tagged with it from the damage loop below.
            entity.getPersistentData().m_128347_("type", 1);
            entity.getPersistentData().m_128347_("canh_gioi", (12));
        }
        // Strips all active effects every tick, so no effect lasts on this entity.
        if (entity instanceof LivingEntity _livEnt25)
            _livEnt25.m_21219_();
        // While "accept_magic_live" is positive, the counter is reset to 3 each tick. After the
        // 0.5 decrement below it sits at 2.5, so this check never discards the entity.
        if (entity.getPersistentData().m_128459_("accept_magic_live") > 0) {
            entity.getPersistentData().m_128347_("accept_magic", (3));
        }
        // Without a reset, the counter from spawn runs 3, 2.5, 2.0, 1.5, then 1.0. That last value
        // is below 1.5, so the server discards the entity on the fourth tick. A counter of 0 or
        // less skips this block.
        if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
            entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
            if (entity.getPersistentData().m_128459_("accept_magic") < 1.5 && !entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
        {
            // Every fourth tick this timer resets and "tex1" steps 0, 1, 2, 0. The two predicate
            // procedures test that value for 1 and 2.
            entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
        }
        if (entity.getPersistentData().m_128459_("tex_tick") >= 4) {
            entity.getPersistentData().m_128347_("tex_tick", (0));
            if (entity.getPersistentData().m_128459_("tex1") < 2) {
                entity.getPersistentData().m_128347_("tex1", (entity.getPersistentData().m_128459_("tex1") + 1));
            } else {
                entity.getPersistentData().m_128347_("tex1", (0));
            }
        }
        // Serves as both lifetime and speed factor. It grows by 0.025 per tick, so from 0 it
        // reaches the discard threshold of 2 after about 80 ticks.
        entity.getPersistentData().m_128347_("xung_kich_tick", (entity.getPersistentData().m_128459_("xung_kich_tick") + 0.025));
        // From the first tick this is true whenever the counter started at 0 or above, so the
        // block runs on practically every tick.
        if (entity.getPersistentData().m_128459_("xung_kich_tick") >= 0.025) {
            {
                // Yaw comes from the synced DATA_yaw field for a LuongXungKich1Entity and is 0
                // otherwise, and pitch is forced to 0. The previous-tick, body and head rotations
                // get the same values, so no turn is drawn between frames.
                Entity _ent = entity;
                _ent.m_146922_((float) ((entity instanceof LuongXungKich1Entity _datEntI ? _datEntI.m_20088_().m_135370_(LuongXungKich1Entity.DATA_yaw) : 0)));
                _ent.m_146926_(0);
                _ent.m_5618_(_ent.m_146908_());
                _ent.m_5616_(_ent.m_146908_());
                _ent.f_19859_ = _ent.m_146908_();
                _ent.f_19860_ = _ent.m_146909_();
                if (_ent instanceof LivingEntity _entity) {
                    _entity.f_20884_ = _entity.m_146908_();
                    _entity.f_20886_ = _entity.m_146908_();
                }
            }
            // Runs a silent particle command at the entity's position, with spread taken from the
            // number in its name. For the name "3", the x and z spread are round(0.25*3)=1, the y
            // spread is 0.1, the speed is 0 and the count is round(4*3)=12.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                        new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                        _level.m_7654_(), null).m_81324_(),
                        ("particle waifu_of_god:smoke_rail_gun ~ ~ ~ " + new DecimalFormat("##.##")
                                .format(Math.round((0.25) * ((new Object() {
                                    // A name that is not a number parses as 0, which gives zero
                                    // particles and a zero search radius. One example is the
                                    // default name before the first rename.
                                    double convert(String s) {
                                        try {
                                            return Double.parseDouble(s.trim());
                                        } catch (Exception e) {
                                        }
                                        return 0;
                                    }
                                }.convert(entity.m_5446_().getString())))))
                                + " 0.1 "
                                + new DecimalFormat("##.##").format(Math.round((0.25) * ((new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(entity.m_5446_().getString())))))
                                + " 0 "
                                + new DecimalFormat("##.##").format(Math.round((4) * ((new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(entity.m_5446_().getString())))))
                                + " force @a"));
            {
                Entity _ent = entity;
                // Moves by the stored direction times the lifetime counter, so the step grows each
                // tick. With "x_xung_kich" at 1, the entity moves 0.025 blocks on the first tick
                // and 1 block on the fortieth.
                _ent.m_6021_(
                        (entity.m_20185_() + (entity.getPersistentData()
                                .m_128459_("x_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))),
                        (entity.m_20186_() + (entity.getPersistentData()
                                .m_128459_("y_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))),
                        (entity.m_20189_() + (entity.getPersistentData()
                                .m_128459_("z_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))));
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(
                            (entity.m_20185_() + (entity.getPersistentData()
                                    .m_128459_("x_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))),
                            (entity.m_20186_() + (entity.getPersistentData()
                                    .m_128459_("y_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))),
                            (entity.m_20189_() + (entity.getPersistentData()
                                    .m_128459_("z_xung_kich") * entity.getPersistentData().m_128459_("xung_kich_tick"))),
                            _ent.m_146908_(), _ent.m_146909_());
            }
            {
                // Collects every entity in a cube whose half-width equals the name's number,
                // sorted nearest first by squared distance. The "* 2 / 2" leaves that number
                // unchanged.
                final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_((new Object() {
                            double convert(String s) {
                                try {
                                    return Double.parseDouble(s.trim());
                                } catch (Exception e) {
                                }
                                return 0;
                            }
                        }.convert(entity.m_5446_().getString()) * 2 / 2)), e -> true)
                        .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    // Only mobs not tagged "type" 1 are hit. Dropped items and experience orbs in
                    // range are removed on the server instead, and all other entities are ignored.
                    if (entityiterator instanceof Mob) {
                        if (entityiterator.getPersistentData().m_128459_("type") != 1) {
                            // First sets health directly to current health minus 0.35% of max
                            // health, then applies 120 damage of the looked-up type. A mob with
                            // 200 max health loses 0.7 through the direct cut, whether or not the
                            // later damage lands.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt
                                        ? _livEnt.m_21223_() : -1)
                                        - (entityiterator instanceof LivingEntity _livEnt1
                                                ? _livEnt1.m_21233_()
                                                : -1) * 0.0035));
                            entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                                    .m_246971_(DamageTypes.f_268433_)), 120);
                            // Non-boss mobs get a velocity of half the offset from a point 1.35
                            // above their feet to this entity, pulling them inward. A mob 4 blocks
                            // east gets an x velocity of -2.
                            if (entityiterator.getPersistentData().m_128459_("boss") != 1)
                                entityiterator.m_20256_(new Vec3(
                                        (0.5 * (entity.m_20185_() - entityiterator.m_20185_())),
                                        (0.5 * (entity.m_20186_() - (entityiterator.m_20186_() + 1.35))),
                                        (0.5 * (entity.m_20189_() - entityiterator.m_20189_()))));
                        }
                    } else if ((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb)) {
                        if (!entityiterator.m_9236_().m_5776_())
                            entityiterator.m_146870_();
                    }
                }
            }
            {
                // "scale" grows by 0.1 per tick, and its rounded value becomes the name. The
                // radius and particle count therefore rise by about 1 every 10 ticks; at 30 ticks
                // the name reads "3". The name is written after the particle and search steps, so
                // those steps use the previous tick's value.
                entity.getPersistentData().m_128347_("scale", (entity.getPersistentData().m_128459_("scale") + 0.1));
            }
            entity.m_6593_(Component.m_237113_(new DecimalFormat("##.##")
                    .format(Math.round((entity.getPersistentData().m_128459_("scale"))))));
        }
        // Discards the entity on the server once the lifetime counter reaches 2, whatever the
        // magic counter holds.
        if (entity.getPersistentData().m_128459_("xung_kich_tick") >= 2 && !entity.m_9236_().m_5776_())
            entity.m_146870_();
    }
}
