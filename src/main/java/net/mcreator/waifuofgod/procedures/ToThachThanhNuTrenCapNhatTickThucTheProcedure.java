/*
 * Runs once per tick for a ToThachThanhNuEntity. It drives a short intro, two combat phases and a
 * return to idle, using synced entity data fields and persistent NBT keys as state shared with the
 * procedures it calls. First it applies LimitHpToThachProcedure and the miss-death and
 * effect-clearing counters. Then, while DATA_tick is 40 or less, it pins the entity to its stored
 * start position and yaw. DATA_type_attack chooses phase one (below 12) or phase two, each with
 * its own texture, canh_gioi value and regeneration. Once DATA_tick reaches 50, it hands off to
 * the targeting, general and attack procedures.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ToThachThanhNuTrenCapNhatTickThucTheProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        double z1 = 0;
        double y1 = 0;
        double theta1 = 0;
        double x1 = 0;
        double CenterZ = 0;
        double CenterY = 0;
        double CenterX = 0;
        double O = 0;
        // Runs before any health is read below, so every later check sees the health this
        // procedure leaves.
        LimitHpToThachProcedure.execute(entity);
        if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_miss_death) : 0) >= 1) {
            if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_miss_death, (entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_miss_death) : 0) + 1);
            if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_miss_death) : 0) <= 60) {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21219_();
            }
            if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_miss_death) : 0) >= 1000) {
                if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_miss_death, 0);
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("miss_death", 0);
                }
            }
        }
        // An absent key reads as 0.0, so this timer runs from spawn and removes all effects every
        // 20th tick. A negative value would turn it off.
        if (entity.getPersistentData().m_128459_("effect_tick") >= 0) {
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("effect_tick", (entity.getPersistentData().m_128459_("effect_tick")) + 1);
            }
            if (entity.getPersistentData().m_128459_("effect_tick") >= 20) {
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("effect_tick", 0);
                }
                if (entity instanceof LivingEntity _livEnt)
                    _livEnt.m_21219_();
            }
        }
        // Intro window. Each tick the target is cleared and DATA_tick advances, so the value after
        // the increment is 1 on the first tick.
        if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tick) : 0) <= 40) {
            if (entity instanceof Mob _entity)
                _entity.m_6710_(null);
            if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_tick, (entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tick) : 0) + 1);
            // Only the ticks where DATA_tick reads 1 to 3 after the increment play the "start"
            // animation and sound. The server broadcasts the sound through playSound with no
            // source player, and the client plays it locally.
            if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tick) : 0) <= 3) {
                if (entity instanceof ToThachThanhNuEntity _dataSetAni)
                    _dataSetAni.setAnimation("start");
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1, false);
                    }
                }
            }
            // Teleports to the stored x_start, y_start and z_start every tick, so the entity stays
            // in place for the whole intro. A server player also gets the position through its
            // connection.
            entity.m_6021_((entity.getPersistentData().m_128459_("x_start")), (entity.getPersistentData().m_128459_("y_start")), (entity.getPersistentData().m_128459_("z_start")));
            if (entity instanceof ServerPlayer _serverPlayer)
                _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_start")), (entity.getPersistentData().m_128459_("y_start")), (entity.getPersistentData().m_128459_("z_start")),
                        entity.m_146908_(), entity.m_146909_());
            // Yaw comes from the "yaw" key and pitch is set to 0. Body, head and previous-tick
            // rotations are copied from the new yaw so rendering does not interpolate from an
            // older angle.
            entity.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
            entity.m_146926_(0);
            entity.m_5618_(entity.m_146908_());
            entity.m_5616_(entity.m_146908_());
            entity.f_19859_ = entity.m_146908_();
            entity.f_19860_ = entity.m_146909_();
            if (entity instanceof LivingEntity _entity) {
                _entity.f_20884_ = _entity.m_146908_();
                _entity.f_20886_ = _entity.m_146908_();
            }
            if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tick) : 0) == 38) {
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("arm_side", 3);
                }
                if (entity instanceof LightGodEntity _dataSetAni)
                    _dataSetAni.setAnimation("empty");
                if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_tick, 100);
            }
            // Five particles at y + 0.75, spread by 1 on each axis, on every intro tick.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175827_, x, y + 0.75, z, 5, 1, 1, 1, 0.02);
        }
        // Phase one, entered while DATA_type_attack is below 12.
        if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) < 12) {
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("canh_gioi", 13);
            }
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick")) + 1);
            }
            // Every 4 ticks DATA_tex steps through 0, 1, 2, 3 and then back to 0, which gives the
            // texture animation.
            if (entity.getPersistentData().m_128459_("tex_tick") >= 4) {
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("tex_tick", 0);
                }
                if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tex) : 0) < 3) {
                    if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_tex, (entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tex) : 0) + 1);
                } else {
                    if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_tex, 0);
                }
            }
            if (entity instanceof ToThachThanhNuEntity _dataSetS)
                _dataSetS.setTexture(("to_thach_thanh_nu"));
            // Regenerates 100 health per tick while the entity is alive and below max. setHealth
            // clamps the result to max health.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (double) (100)));
                }
            }
        } else {
            {
                // Phase two starts by discarding each ToThachThanhQuyenEntity whose
                // DATA_uuid_source equals this entity's UUID string. It searches a box inflated by
                // 3 around (x, y + 1, z), which makes a 7×7×7 cube. The distance sort does not
                // change which entities are removed.
                Vec3 _center = new Vec3(x, y + 1, z);
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof ToThachThanhQuyenEntity && ((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : "").equals(entity.m_20149_()))) {
                        if (!entityiterator.m_9236_().m_5776_())
                            entityiterator.m_146870_();
                    }
                }
            }
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("arm_side", 3);
            }
            {
                Entity _ent = entity;
                // Fixing tex_tick at 4 and DATA_tex at 4 keeps a single frame that lies outside
                // phase one's 0 to 3 cycle.
                _ent.getPersistentData().m_128347_("tex_tick", 4);
            }
            if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_tex, 4);
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("canh_gioi", 14);
            }
            if (entity instanceof ToThachThanhNuEntity _dataSetS)
                _dataSetS.setTexture(("to_thach_thanh_nu_2"));
            // Phase two regenerates 330 health per tick, with the same alive and below-max checks
            // as phase one.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (double) (330)));
                }
            }
        }
        {
            Entity _ent = entity;
            _ent.getPersistentData().m_128347_("boss", 2);
        }
        // Reapplied every tick for 20 ticks at amplifier 4 with hidden particles, so it never runs
        // out. It is applied only on the server.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4, false, false));
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2) {
            if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) < 12) {
                if (entity.getPersistentData().m_128459_("accept_tick_attack") == 1) {
                    if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_miss_death) : 0) == 0) {
                        if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_miss_death, 1);
                        {
                            Entity _ent = entity;
                            _ent.getPersistentData().m_128347_("can_ulti", 6);
                        }
                    }
                }
            }
        }
        HealthCanhGioiMobsProcedure.execute(entity);
        // Rewrites the custom name as a literal copy of the current display name on every tick.
        entity.m_6593_(Component.m_237113_(("" + (entity.m_5446_().getString()))));
        // One green fire particle at body height, every tick.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.5, 0.5, 0.5, 0.01);
        // death_tick counts consecutive ticks spent at zero health or below, and it returns to 0
        // as soon as health is positive.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) {
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("death_tick", (entity.getPersistentData().m_128459_("death_tick")) + 1);
            }
        } else {
            {
                Entity _ent = entity;
                _ent.getPersistentData().m_128347_("death_tick", 0);
            }
        }
        // Combat runs only after the intro. The intro leaves DATA_tick at 100, so this branch
        // stays open.
        if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tick) : 0) >= 50) {
            TargetToThachThanhNuProcedure.execute(world, x, y, z, entity);
            GeneralToThachThanhNuProcedure.execute(world, x, y, z, entity);
            // The attack procedures run in this fixed order and only while accept_tick_attack is
            // exactly 1.
            if (entity.getPersistentData().m_128459_("accept_tick_attack") == 1) {
                ShieldToThachProcedure.execute(world, entity);
                AttacknormaltoThachProcedure.execute(world, x, y, z, entity);
                SpecNormalToThachProcedure.execute(world, x, y, z, entity);
                SpecSpecToThachProcedure.execute(world, entity);
                AttackRangerToThachProcedure.execute(world, entity);
                UltiToThachProcedure.execute(world, x, y, z, entity);
                if (entity.getPersistentData().m_128459_("tick_normal") == 2) {
                    ToThachText2Procedure.execute(world, x, y, z, entity);
                }
            } else {
                if (entity.getPersistentData().m_128459_("cancel_ani") > 20) {
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().m_128347_("cancel_ani", 0);
                    }
                } else if (entity.getPersistentData().m_128459_("cancel_ani") >= 1) {
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().m_128347_("cancel_ani", (entity.getPersistentData().m_128459_("cancel_ani")) + 1);
                    }
                    if (entity instanceof ToThachThanhNuEntity _dataSetAni)
                        _dataSetAni.setAnimation("empty");
                }
            }
            // Returns the entity to idle when allow_target is below 1 while attacks are enabled
            // and both tick_normal and tick_shield are 0.
            if ((entity.getPersistentData().m_128459_("allow_target") < 1 && entity.getPersistentData().m_128459_("accept_tick_attack") == 1) && entity.getPersistentData().m_128459_("tick_normal") == 0
                    && entity.getPersistentData().m_128459_("tick_shield") == 0) {
                if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_arm, 0);
                if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("accept_tick_attack", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("type_normal_attack", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("accept_spec", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("accept_spec_spec", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("no_dmg", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("tick_block", 0);
                }
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("can_ulti", 0);
                }
                if (entity instanceof ToThachThanhNuEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_miss_death, 0);
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("miss_death", 0);
                }
                // Restores full health, stops sprinting and crouching, clears the target and emits
                // a burst of 30 particles.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
                entity.m_6858_(false);
                entity.m_20260_(false);
                if (entity instanceof Mob _entity)
                    _entity.m_6710_(null);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_175827_, x, y + 1, z, 30, 0.5, 0.5, 0.5, 0.05);
                if (entity instanceof ToThachThanhNuEntity _dataSetAni)
                    _dataSetAni.setAnimation("empty");
                {
                    Entity _ent = entity;
                    _ent.getPersistentData().m_128347_("cancel_ani", 1);
                }
            }
        }
    }
}
