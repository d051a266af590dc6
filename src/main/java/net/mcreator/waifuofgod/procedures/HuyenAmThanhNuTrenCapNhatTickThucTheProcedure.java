/*
 * Updates a HuyenAmThanhNu entity on each call. It first runs helper procedures, then keeps the
 * entity's name, synced data flags and persistent data in step. The synced Waifu_Mode flag chooses
 * between two behaviours: the waifu-mode procedure, or the attack-mode procedures plus a sweep
 * that removes nearby non-living entities. The persistent key attack_mode is always written as the
 * opposite of Waifu_Mode, and waifu is set to 1 so that damage loops that test it, such as the
 * tram tick below, skip this entity. Finally, a shock1 value of 1 or 2 emits a ring or a sphere of
 * particles that drift inward.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HuyenAmThanhNuTrenCapNhatTickThucTheProcedure {
    public HuyenAmThanhNuTrenCapNhatTickThucTheProcedure() {

    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        double particle, radi_y, radi_z, radi_x, radi_2_z, radi_3_y, radi_3_z, radi_2_x, radi_2_y, radi_3_x = 0;
        double z1, x1;
        double theta;
        if (entity == null) {
            return;
        }
        // The three helper procedures run before any of this method's own state changes, so they
        // see the dinh_vi, Waifu_Mode and counter values left by the previous call.
        LimitHuyenAmProcedure.execute(entity);
        HealthCanhGioiMobsProcedure.execute(entity);

        AttackThanhCanhHuyenAmProcedure.execute(world, x, y, z, entity);
        // A display name carrying the [Tele] tag is consumed as a one-shot trigger: the tag is
        // stripped from the name, and both dinh_vi and Waifu_Mode are switched on.
        if (entity.m_5446_().getString().contains("[Tele]")) {
            entity.m_6593_(Component.m_237113_(((entity.m_5446_().getString()).replace("[Tele]", ""))));
            if (entity instanceof HuyenAmThanhNuEntity _datEntSetB)
                _datEntSetB.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_dinh_vi, true);
                if (entity instanceof HuyenAmThanhNuEntity _datEntSetB)
                    _datEntSetB.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_Waifu_Mode,true);
        } else {
            // Without the tag, the current display name is written back as the custom name, so the
            // entity holds a custom name after every call.
            entity.m_6593_(Component.m_237113_(((entity.m_5446_().getString()))));
        }
        // This marker makes loops that test waifu == 1, like the tram strike's damage loop, leave
        // the entity alone.
        entity.getPersistentData().m_128347_("waifu", 1);
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, (false), (false)));
        // effect_tick counts calls while it is non-negative; a missing key reads as 0. On the 20th
        // count it resets to 0 and clears all effects, including the effect just added above,
        // which comes back on the next call. A negative value stops both the counting and the
        // clearing.
        if ((entity.getPersistentData().m_128459_("effect_tick")) >= 0) {
            entity.getPersistentData().m_128347_("effect_tick", ((entity.getPersistentData().m_128459_("effect_tick")) + 1));
            if ((entity.getPersistentData().m_128459_("effect_tick")) >= 20) {
                entity.getPersistentData().m_128347_("effect_tick", 0);
                if (entity instanceof LivingEntity _livingEnt13)
                    _livingEnt13.m_21219_();
            }
        }
        // Only while the mob has a target, DATA_layers is kept in one of two pairs, {0,1} or
        // {2,4}: the first value on the ground, the second in the air. Example: 2 on the ground
        // stays 2, becomes 4 once airborne, and returns to 2 on landing; 0 becomes 1 in the air
        // and 0 again on landing. A value of 3 falls into the {2,4} pair.
        if (((entity instanceof Mob _entity ? _entity.m_5448_() : null)) != null) {
            if (entity.m_20096_()) {
                if (((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0)) <= 1) {
                    if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 0);
                } else {
                    if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
                }
            } else {
                if (((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0)) <= 1) {
                    if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 1);
                } else {
                    if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 4);
                }
            }
        }
        // While click_waifu is 1, the persistent dinh_vi drives the synced flag. Otherwise the
        // synced flag is copied back into persistent data, so a later click_waifu period starts
        // from the last synced value.
        if (((entity.getPersistentData().m_128459_("click_waifu")) == 1)) {
            if (entity instanceof HuyenAmThanhNuEntity _datEntSetB)
                _datEntSetB.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_dinh_vi, entity.getPersistentData().m_128471_("dinh_vi"));
        } else {
            entity.getPersistentData().m_128379_("dinh_vi", ((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_dinh_vi) : false)));
        }
        // An entity of another type reads Waifu_Mode as false and so gets attack_mode true.
        if (((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true ? 1 : 0) == 1) {
            entity.getPersistentData().m_128379_("attack_mode", false);
        } else {
            entity.getPersistentData().m_128379_("attack_mode", true);
        }
        if (((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true ? 1 : 0) == 1) {
            WaifuModeHuyenAmThanhNuProcedure.execute(world, x, y, z, entity);
        } else {
            if (((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == false ? 1 : 0) == 1) {
                // death_tick counts consecutive calls at zero or lower health and resets to 0
                // whenever health is positive. A non-living entity reads as -1 health and so keeps
                // counting.
                if ((entity instanceof LivingEntity _livEnt60 ? _livEnt60.m_21223_() : -1) <= 0) {
                    entity.getPersistentData().m_128347_("death_tick", ((entity.getPersistentData().m_128459_("death_tick")) + 1));
                } else {
                    entity.getPersistentData().m_128347_("death_tick", 0);
                }
                // These two procedures run only outside waifu mode, after death_tick has been
                // updated for this call.
                AttackModeHuyenAmThanhNuProcedure.execute(world, x, y, z, entity);
                MiniAttackHuyenAmProcedure.execute(world, entity);
                {
                    // Inflating the point one block above the position by 10 gives a 20-block
                    // cube; the hits are sorted nearest first.
                    AABB _aabb = new AABB(new Vec3(x, (y + 1), z), new Vec3(x, (y + 1), z)).m_82400_(10);
                    List<Entity> _entfound = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, (y + 1), z)))).toList();
                    for (Entity entityiterator : _entfound) {
                        // Each entity in the cube that is not living, not a dropped item and not a
                        // falling block is removed, unless its display name is exactly Rung_Chan.
                        // Each removal spawns 4 FIRE_1 particles at that entity's position.
                        if (!(entityiterator instanceof LivingEntity || entityiterator instanceof ItemEntity || entityiterator instanceof FallingBlockEntity)) {
                            if (!(entityiterator.m_5446_().getString().equals("Rung_Chan"))) {
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 4, 0.5, 0.5, 0.5, 0.02);
                                // Removal happens only on the server side.
                                if (!entityiterator.m_9236_().m_5776_())
                                    entityiterator.m_146870_();
                            }
                        }
                    }
                }
            }
        }
        // shock1 == 1 draws a horizontal ring of radius 1, a quarter block above the feet, with
        // one particle per degree (the divisor is degrees per radian), so about 360 particles.
        // Each velocity is 0.35 times the vector from the particle back to the centre, so the ring
        // contracts; at theta 0 the particle sits at x+1 with x-velocity -0.35.
        if ((((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_shock1) : 0)) == 1)) {
            // (0, 360)
            theta = 0;
            for (int _index2 = 0; theta < 2 * Math.PI; _index2++) {
                x1 = 1 * (Math.cos(theta));
                z1 = 1 * (Math.sin(theta));
                world.m_7106_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_() + x1), (entity.m_20186_() + 0.25), (entity.m_20189_() + z1), 0.35 * (entity.m_20185_() - (entity.m_20185_() + x1)),
                        0, 0.35 * (entity.m_20189_() - (entity.m_20189_() + z1)));
                theta = theta + 1 / 57.29577951308232;
            }
        } else if ((((entity instanceof HuyenAmThanhNuEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_shock1) : 0)) == 2)) {
            // (0, 360)
            particle = 0;
            // shock1 == 2 draws a sphere of radius 2 from two angles stepped 3 degrees each, about
            // 121 by 61 points, or roughly 7,400 particles in one call. Its polar axis runs along
            // z, and every particle again moves toward the centre at 0.35 times its offset.
            for (int _index3 = 0; particle <= 2 * Math.PI; _index3++) {
                // (0, 180)
                theta = 0;
                for (int _index4 = 0; theta <= Math.PI; _index4++) {
                    radi_x = 2 * (Math.sin(theta)) * (Math.cos(particle));
                    radi_y = 2 * (Math.sin(theta)) * (Math.sin(particle));
                    radi_z = 2 * (Math.cos(theta));
                    world.m_7106_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_() + radi_x), (entity.m_20186_() + radi_y), (entity.m_20189_() + radi_z), 0.35 * (entity.m_20185_() - (entity.m_20185_() + radi_x)),
                            0.35 * (entity.m_20186_() - (entity.m_20186_() + radi_y)), 0.35 * (entity.m_20189_() - (entity.m_20189_() + radi_z)));
                    theta = theta + 3 / 57.29577951308232;
                }
                particle = particle + 3 / 57.29577951308232;
            }
        }
    }
}
