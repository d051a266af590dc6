/*
 * Holds one marked mob in place for an entity, refreshing the hold on each call until the entity
 * removes itself. The search radius comes from the entity's size value when it is a
 * ThaiCoTranLinhChungProjectileEntity. A mob matches when its UUID string equals the entity's
 * "uuid_target". The mob is then teleported to the stored point x1/y1/z1, stripped of effects,
 * slowed and turned to a fixed facing, and its health is kept from rising above a recorded limit.
 * Counters "tick" and "tick2" in the entity's persistent data decide when the entity is discarded.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TCTLC1Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        {
            final Vec3 _center = new Vec3(x, y, z);
            // The radius is size * 30 / 2, so size 2 searches 30 blocks around the point; for any
            // other entity type the box has zero size.
            List<Entity> _entfound = world
                    .m_6443_(Entity.class,
                            new AABB(_center, _center).m_82400_(
                                    (((entity instanceof ThaiCoTranLinhChungProjectileEntity _datEntS)
                                            ? _datEntS.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_size)
                                            : 0) * 30 / 2d)),
                                    e -> true)
                            .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                            .toList();
            for (Entity entityiterator : _entfound) {
                // A mob whose UUID does not match the stored "uuid_target" string is left alone.
                if ((entityiterator instanceof Mob && (entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_()))) {
                    // Teleporting on every call pins the mob to the stored point, so it cannot
                    // walk away between calls.
                    entityiterator.m_6021_(entity.getPersistentData().m_128459_("x1"),
                            entity.getPersistentData().m_128459_("y1"),
                            entity.getPersistentData().m_128459_("z1"));
                    if (entityiterator instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"),
                                entity.getPersistentData().m_128459_("z1"), entityiterator.m_146908_(),
                                entityiterator.m_146909_());
                    // "tick" is only increased at the end of the method, so the bell first sounds
                    // on the very first call (tick 0) and then every 100 calls.
                    if (((entity.getPersistentData().m_128459_("tick")) % 100) == 0) {
                        if (world instanceof Level _lvl) {
                            if (!_lvl.m_5776_())
                                _lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
                                        SoundSource.NEUTRAL, 3, 1);
                            else
                                _lvl.m_7785_(x, y, z,
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
                                        SoundSource.NEUTRAL, 3, 1, false);
                        }
                    }
                    if (entityiterator instanceof LivingEntity _livingEntity)
                        _livingEntity.m_21219_();
                    // Sticking the mob in air with these factors scales its motion down to a
                    // quarter horizontally and a twentieth vertically.
                    entityiterator
                            .m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
                    {
                        Entity _ent = entityiterator;
                        _ent.m_146922_(0f);
                        _ent.m_146926_(0f);
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        // The previous-rotation fields are set to the same values so the frozen
                        // facing shows at once, with no turn shown between ticks.
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                    // This resets the idle countdown while a target is held. It becomes 11 at the
                    // end of the call, so the entity lasts 9 more calls after losing its target
                    // before "tick2" reaches 20.
                    entity.getPersistentData().m_128347_("tick2", 10);
                    // Only targets whose "canh_gioi" is 13 or less have their health capped.
                    if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) <= 13) {
                        if ((entity.getPersistentData().m_128459_("tick")) <= 2) {
                            // During the first calls (tick 0 to 2), the cap is taken from the
                            // target's current health.
                            entity.getPersistentData().m_128347_("limit_health", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
                        } else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity.getPersistentData().m_128459_("limit_health"))) {
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_(
                                        (float) (entity.getPersistentData().m_128459_("limit_health")));
                        } else {
                            // At "canh_gioi" 13 the cap only drops after a loss of at least a
                            // quarter of max health. For example, with max 100 and cap 80, health
                            // 60 is not at or below 55, so the cap stays 80; health 50 lowers it
                            // to 50.
                            if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) == 13) {
                                if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= ((entity.getPersistentData().m_128459_("limit_health"))
                                        - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25)) {
                                    entity.getPersistentData().m_128347_("limit_health", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
                                }
                            } else {
                                // Below 13, the cap follows every drop in health, so any healing
                                // is undone on the next call.
                                entity.getPersistentData().m_128347_("limit_health", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
                            }
                        }
                    }
                }
            }
        }
        entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
        // After 600 calls the entity is removed whatever state it is in; removal only happens
        // server side.
        if ((entity.getPersistentData().m_128459_("tick")) >= 600) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        } else {
            entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
            // With no target held, "tick2" counts up from its stored value, starting at 0 when
            // unset, and the entity is removed at 20.
            if ((entity.getPersistentData().m_128459_("tick2")) >= 20) {
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
    }
}
