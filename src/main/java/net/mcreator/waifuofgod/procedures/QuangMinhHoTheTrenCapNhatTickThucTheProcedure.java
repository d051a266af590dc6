/*
 * Moves an entity in a straight line from the point where it first ticked, fully healing living
 * entities of its own sect and stripping effects from the others it passes. Each call rewrites
 * fixed tags, clears its own effects and records the start point once. It then keeps an
 * accept_magic countdown that stays positive only while the entity carries a synced sect name.
 * While the countdown is positive, it copies the synced yaw and pitch, grows the travelled
 * distance, acts on nearby entities, emits particles and teleports to the start point plus the
 * look vector times that distance. The entity is discarded once the countdown reaches -3 or the
 * distance passes 40.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.QuangMinhHoTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class QuangMinhHoTheTrenCapNhatTickThucTheProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double tick = 0;
        double x_pos = 0;
        double y_pos = 0;
        double z_pos = 0;
        // These tags are written on every tick rather than once, so any change made to type or
        // canh_gioi elsewhere is overwritten on the next tick.
        entity.getPersistentData().m_128347_("type", 1);
        entity.getPersistentData().m_128347_("canh_gioi", 13.5d);
        if (entity instanceof LivingEntity _entity)
            _entity.m_21219_();
        // lock works as a one-shot latch: the first tick stores the start position in xt/yt/zt,
        // and every later position is computed from that fixed origin rather than from the current
        // position, so movement does not compound.
        if ((entity.getPersistentData().m_128459_("lock")) == 0) {
            entity.getPersistentData().m_128347_("xt", (entity.m_20185_()));
            entity.getPersistentData().m_128347_("yt", (entity.m_20186_()));
            entity.getPersistentData().m_128347_("zt", (entity.m_20189_()));
            entity.getPersistentData().m_128347_("lock", 1);
        }
        // While the synced sect name is non-empty, it is mirrored into persistent data and the
        // countdown is refilled to 3, and the decrement below leaves it at 2, so the active branch
        // runs on every tick.
        if (!(((entity instanceof QuangMinhHoTheEntity dataEntS5) ? dataEntS5.m_20088_().m_135370_(QuangMinhHoTheEntity.DATA_name_tong_mon) : "")).equals("")) {
            entity.getPersistentData().m_128359_("name_tong_mon", ((entity instanceof QuangMinhHoTheEntity dataEntS3) ? dataEntS3.m_20088_().m_135370_(QuangMinhHoTheEntity.DATA_name_tong_mon) : ""));
            entity.getPersistentData().m_128347_("accept_magic", 3);
        }
        // Trace with no sect name from the start: 0 becomes -1, -2, then -3 on the third tick,
        // when the entity is removed, and at -1 and -2 neither branch runs, so it stays still. If
        // the name later clears, the value falls 2, 1 (still active), 0, -1, -2, -3.
        entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
        if ((entity.getPersistentData().m_128459_("accept_magic")) <= -3) {
            // Only the logical server discards the entity.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        } else if ((entity.getPersistentData().m_128459_("accept_magic")) > 0) {
            {
                Entity _ent = entity;
                // Rotation comes from the synced yaw and pitch on each tick, and body, head and
                // previous-tick rotation fields are set to the same values so no interpolation
                // happens between ticks. The look vector used for movement below follows this
                // rotation.
                _ent.m_146922_(entity instanceof QuangMinhHoTheEntity datEntI ? (datEntI.m_20088_().m_135370_(QuangMinhHoTheEntity.DATA_yaw)) : 0);
                _ent.m_146926_(entity instanceof QuangMinhHoTheEntity datEntI ? (datEntI.m_20088_().m_135370_(QuangMinhHoTheEntity.DATA_pitch)) : 0);
                _ent.m_5618_(_ent.m_146908_());
                _ent.m_5616_(_ent.m_146908_());
                _ent.f_19859_ = _ent.m_146908_();
                _ent.f_19860_ = _ent.m_146909_();
                if (_ent instanceof LivingEntity _ent1) {
                    _ent1.f_20884_ = _ent1.m_146908_();
                    _ent1.f_20886_ = _ent1.m_146908_();
                }
            }
            // dis grows by 0.65 blocks per active tick and is the total distance from the stored
            // origin, not a per-tick step, e.g. 10 active ticks give 6.5 blocks.
            entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.65d));
            {
                Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                // The search area is an axis-aligned cube reaching 3.5 blocks from the centre on
                // each axis, so its corners lie farther than 3.5 blocks away. Results are sorted
                // nearest first, but every match is processed.
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    // Entities tagged phep_thuat are left untouched by both branches.
                    if ((entityiterator instanceof LivingEntity) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
                        // Compares the target's stored name_tong_mon with this entity's synced
                        // name. A match has its health set to maximum and gets max_protec_tick 200
                        // and the icon flag, which are applied again on every tick it stays in
                        // range.
                        if ((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(((entity instanceof QuangMinhHoTheEntity dataEntS1) ? dataEntS1.m_20088_().m_135370_(QuangMinhHoTheEntity.DATA_name_tong_mon) : ""))) {
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_((entityiterator instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1));
                            entityiterator.getPersistentData().m_128347_("max_protec_tick", 200);
                            entityiterator.getPersistentData().m_128347_("icon_quang_minh_ho_the", 1);
                        } else {
                            // Non-members are reset to an unprotected state: all effects removed,
                            // an earth value of 2 or more dropped to 0, and protection ticks and
                            // icon flag zeroed.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21219_();
                            if (entityiterator.getPersistentData().m_128459_("earth") >= 2) {
                                entityiterator.getPersistentData().m_128347_("earth", 0);
                            }
                            entityiterator.getPersistentData().m_128347_("max_protec_tick", 0);
                            entityiterator.getPersistentData().m_128347_("icon_quang_minh_ho_the", 0);
                        }
                    }
                }
            }
            // Eight particles with spread 2 and speed 0.1 go to each player with the force flag
            // set, so they also show at long range.
            if (world instanceof ServerLevel _level) {
                for (ServerPlayer player : _level.m_6907_())
                    _level.m_8624_(player, WaifuOfGodModParticleTypes.THUONG_PHAM_PARTICLE.get(), true, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 8, 2, 2, 2, 0.1);
            }
            {
                Entity _ent = entity;
                // Position is the origin plus look times dis on each axis, e.g. facing straight
                // along +X with dis 6.5 places it 6.5 blocks along X from xt. A player entity also
                // gets the same position through its network connection.
                _ent.m_6021_((entity.getPersistentData().m_128459_("xt") + (entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("dis"))), (entity.getPersistentData().m_128459_("yt") + (entity.m_20154_().f_82480_ * entity.getPersistentData().m_128459_("dis"))), (entity.getPersistentData().m_128459_("zt") + (entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("dis"))));
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("xt") + (entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("dis"))), (entity.getPersistentData().m_128459_("yt") + (entity.m_20154_().f_82480_ * entity.getPersistentData().m_128459_("dis"))), (entity.getPersistentData().m_128459_("zt") + (entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("dis"))), _ent.m_146908_(), _ent.m_146909_());
            }
            // At 0.65 per tick, dis is 39.65 after 61 active ticks and 40.3 after 62, so the
            // flight ends on the 62nd active tick, about 40 blocks from the origin.
            if ((entity.getPersistentData().m_128459_("dis")) > 40) {
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
    }
}
