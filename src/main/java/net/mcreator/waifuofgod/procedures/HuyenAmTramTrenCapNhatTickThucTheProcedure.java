/*
 * Moves a HuyenAmTramKich entity in a straight line, one 0.85-block step per call. It starts from
 * a fixed origin and follows a stored look direction, both held in persistent data (x_fixed,
 * y_fixed, z_fixed, x1_look, z1_look, dist). A persistent accept_magic budget sets how long the
 * entity lives. The entity is discarded when the budget runs low, when a block test one step ahead
 * succeeds, or after 50 blocks. On each moving call it damages mobs within 2.5 blocks and pulls
 * them onto its position, and it cycles a tex value that the display-condition procedures read.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmTramKichEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HuyenAmTramTrenCapNhatTickThucTheProcedure {
    public HuyenAmTramTrenCapNhatTickThucTheProcedure() {

    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        double x1, y1, z1;
        if (entity == null) {
            return;
        }
        {
            Entity _ent = entity;
            // Facing is locked on each call: yaw comes from the synced DATA_yaw (0 for other
            // types) and pitch is 0. Body, head and previous-tick rotations all take the same yaw,
            // so no turn is interpolated between frames.
            _ent.m_146922_(((entity instanceof HuyenAmTramKichEntity _dataGet ? _dataGet.m_20088_().m_135370_(HuyenAmTramKichEntity.DATA_yaw) : 0)));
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
        // The damage loop below skips any entity whose type is 1, so other entities of this kind
        // are never hit by it.
        entity.getPersistentData().m_128347_("type", 1);
        entity.getPersistentData().m_128347_("canh_gioi", 13);
        if (entity instanceof LivingEntity _entity)
            _entity.m_21219_();
        // While live is positive, accept_magic is refilled to 3 on each call, so the budget below
        // never runs out.
        if ((entity.getPersistentData().m_128459_("live")) > 0) {
            entity.getPersistentData().m_128347_("accept_magic", 3);
        }
        // tex steps once every 4 calls: from 0 (a missing key) it goes 1, 2, 3, then back to 1,
        // and any value of 3 or more also wraps to 1. The Kich, 2Kich and Kich3 display conditions
        // therefore each match one phase; the 4 and 5 checks are not reached by this cycle.
        entity.getPersistentData().m_128347_("tex_tick", ((entity.getPersistentData().m_128459_("tex_tick")) + 1));
        if ((entity.getPersistentData().m_128459_("tex_tick")) >= 4) {
            entity.getPersistentData().m_128347_("tex_tick", 0);
            if ((entity.getPersistentData().m_128459_("tex")) < 3) {
                entity.getPersistentData().m_128347_("tex", ((entity.getPersistentData().m_128459_("tex")) + 1));
            } else {
                entity.getPersistentData().m_128347_("tex", 1);
            }
        }
        // accept_magic drops by 0.5 on each call, and the entity is discarded once it falls below
        // 1.5. Example without live: 3 becomes 2.5, 2.0 and 1.5 (three moving calls), then 1.0 and
        // removal. A value of 0 or less skips all movement.
        if ((entity.getPersistentData().m_128459_("accept_magic")) > 0) {
            entity.getPersistentData().m_128347_("accept_magic", ((entity.getPersistentData().m_128459_("accept_magic")) - 0.5));
            if ((entity.getPersistentData().m_128459_("accept_magic")) < 1.5) {
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            } else {
                // Tests the block one step beyond the current distance, one block above the fixed
                // height. If m_60815_ holds for that block the entity is discarded, though the
                // rest of this call still runs.
                if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * ((entity.getPersistentData().m_128459_("dist")) + 0.85),
                        (entity.getPersistentData().m_128459_("y_fixed")) + 1, (entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * ((entity.getPersistentData().m_128459_("dist")) + 0.85)))
                        .m_60815_()) {
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                }
                {
                    AABB _aabb = new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2.5);
                    List<Entity> _entfound = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
                    for (Entity entityiterator : _entfound) {
                        // Only mobs whose persistent type and waifu are both not 1 are hit, so the
                        // tram entities and the entity marked by the HuyenAmThanhNu tick are
                        // spared.
                        if ((entityiterator instanceof Mob) && !((entityiterator.getPersistentData().m_128459_("type")) == 1 || (entityiterator.getPersistentData().m_128459_("waifu")) == 1)) {
                            // Health is first cut directly by 1.5% of max health (3 for a
                            // 200-health mob); then 75 damage is dealt and a 10-tick effect at
                            // amplifier 1 is applied.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.015));
                            entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
                            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
                            {
                                Entity _ent = entityiterator;
                                // Each hit mob is teleported to this entity's position before the
                                // entity moves in this call, so caught mobs trail one step behind
                                // and are dragged along.
                                _ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                if (_ent instanceof ServerPlayer _serverPlayer)
                                    _serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                            }
                        }
                    }
                }
                // dist grows by 0.85, and the position is recomputed from the fixed origin rather
                // than added to the current one, so no drift builds up; y stays at y_fixed.
                // Example: with x1_look 1 and dist 0, the first move puts x at x_fixed + 0.85.
                entity.getPersistentData().m_128347_("dist", ((entity.getPersistentData().m_128459_("dist")) + 0.85));
                {
                    Entity _ent = entity;
                    _ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * (entity.getPersistentData().m_128459_("dist")),
                            (entity.getPersistentData().m_128459_("y_fixed")) + 0, (entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * (entity.getPersistentData().m_128459_("dist")));
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * (entity.getPersistentData().m_128459_("dist")),
                                (entity.getPersistentData().m_128459_("y_fixed")) + 0, (entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * (entity.getPersistentData().m_128459_("dist")), _ent.m_146908_(),
                                _ent.m_146909_());
                }
                // Past 50 blocks the entity is removed: 58 steps reach 49.3 and the 59th reaches
                // 50.15.
                if ((entity.getPersistentData().m_128459_("dist")) > 50) {
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                }
                // Particles are spawned by running the particle command on the server from a
                // level-4 source. The source sits at the position passed in, not the new one, and
                // the particles are forced visible to every player.
                if (world instanceof ServerLevel _level)
                    _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                            "particle waifu_of_god:smallgod ~ ~ ~ 0.25 0.75 0.25 0.01 10 force @a");
            }
        }
    }
}
