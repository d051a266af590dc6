/*
 * Runs a timed pulse for an entity from its persistent "active" counter, and removes the entity
 * after 300 calls. When "active" is 0 the entity only has its gravity turned off. When "active" is
 * 1 or more, it counts up each call, and the entity clears effects from nearby mobs and removes
 * loose non-living entities within 25 blocks. At count 5 it strikes mobs and restores players. At
 * 20 it resets to idle. Struck mobs get "thai_co_chung1" and "thai_co_chung_target1" set in their
 * own persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TCTLC2Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity) {
        if (entity == null)
            return;
        double CenterX = 0;
        double CenterY = 0;
        double CenterZ = 0;
        double O = 0;
        // "tick" counts calls for this entity; the removal below happens at 300.
        entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
        // On the removal call the rest of the method still runs, so a pulse in progress still acts
        // once more.
        if ((entity.getPersistentData().m_128459_("tick")) >= 300) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            // Two bursts of 30 particles each are spawned one block above the entity's point.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), x, (y + 1),
                        z, 30, 2, 2, 2, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), x, (y + 1),
                        z, 30, 1, 1, 1, 0.02);
        }
        if ((entity.getPersistentData().m_128459_("active")) >= 1) {
            // "active" must be set to 1 from outside the method to start a cycle. From there it
            // runs 2, 3, 4 and so on up to 20.
            entity.getPersistentData().m_128347_("active", (entity.getPersistentData().m_128459_("active") + 1));
            // The animation is only set on the first counted call, when "active" goes from 1 to 2.
            if ((entity.getPersistentData().m_128459_("active")) <= 2 && entity instanceof ThaiCoTranLinhChungProjectileEntity) {
                ((ThaiCoTranLinhChungProjectileEntity) entity).setAnimation("3");
            }
            {
                final Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world
                        .m_6443_(Entity.class,
                                new AABB(_center, _center).m_82400_(25), e -> true)
                        .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // Mobs tagged "type" 1 or "waifu" 1 are skipped by both the effect clearing
                    // and the strike.
                    if (((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type")) != 1
                            && (entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
                        // Effects are removed on every call of the cycle, not only on the strike
                        // call.
                        if (entityiterator instanceof LivingEntity _livingEntity)
                            _livingEntity.m_21219_();
                        // The strike happens on exactly one call per cycle, when "active" equals
                        // 5.
                        if ((entity.getPersistentData().m_128459_("active")) == 5) {
                            entityiterator
                                    .m_6469_(new DamageSource(world.m_9598_()
                                            .m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 40);
                            // After the 40 damage, a further 5% of max health is taken by setting
                            // health directly; with max 200 that is 10 more.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt
                                        ? _livEnt.m_21223_()
                                        : -1)
                                        - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                                * 0.05));
                            CenterX = (x - (entityiterator.m_20185_()));
                            CenterY = (y - (entityiterator.m_20186_()));
                            CenterZ = (z - (entityiterator.m_20189_()));
                            // O is the straight-line distance from the mob to the entity's point.
                            O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
                            // Dividing by -0.5*O gives a velocity of length 2 pointing away from
                            // the point. For a mob 10 blocks east, CenterX is -10 and O is 10, so
                            // the X speed is -10 / -5 = +2, eastward.
                            entityiterator.m_20256_(new Vec3((CenterX / (O * (-0.5))),
                                    (CenterY / (O * (-0.5))), (CenterZ / (O * (-0.5)))));
                            // The particle count is 9 times the mob's height, for example 18 for a
                            // mob 2 blocks tall; the spread grows with its size.
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(
                                        WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(),
                                        entityiterator.m_20185_(), (entityiterator.m_20186_()
                                                + entityiterator.m_20206_() * 0.5),
                                        entityiterator.m_20189_(),
                                        (int) (3F * entityiterator.m_20206_() * 3F), 0.25 + entityiterator.m_20205_() * 0.25,
                                        0.25 + entityiterator.m_20206_() * 0.25, 0.25 + entityiterator.m_20205_() * 0.25, 0);
                            entityiterator.getPersistentData().m_128347_("thai_co_chung1", 140);
                            entityiterator.getPersistentData().m_128347_("thai_co_chung_target1", 1);
                        }
                    }
                    // Players near the entity are restored once per cycle, on the same call as the
                    // strike.
                    if (((entityiterator instanceof Player)
                            && (entity.getPersistentData().m_128459_("active")) == 5)) {
                        // The player gains 10% of max health; setting health in Minecraft does not
                        // go above max health.
                        if (entityiterator instanceof LivingEntity _entity)
                            _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt
                                    ? _livEnt.m_21223_()
                                    : -1) + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                            * 0.1));
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(),
                                    (entityiterator.m_20186_() + entityiterator.m_20206_()
                                            * 0.5),
                                    entityiterator.m_20189_(),
                                    (int) (2F * entityiterator.m_20206_() * 2F), 0.25 + entityiterator.m_20205_() * 0.25, 0.25
                                            + entityiterator.m_20206_() * 0.25,
                                    0.25 + entityiterator.m_20205_() * 0.25, 0.2);
                        // Food is raised by 10 only when it is below 20.
                        if (((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 20)) {
                            if (entityiterator instanceof Player _player)
                                _player.m_36324_()
                                        .m_38705_(((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 10));
                        }
                        // Absorption is raised by 15 on each strike until it reaches 400.
                        if (((entityiterator instanceof Player _plr ? _plr.m_6103_() : 0) < 400)) {
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_7911_(
                                        ((entityiterator instanceof Player _plr ? _plr.m_6103_() : 0) + 15));
                        }
                    }
                    // Every entity that is not an item, an experience orb, a living entity, or an
                    // item or block display is discarded on each call of the cycle, server side.
                    if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb)
                            || (entityiterator instanceof LivingEntity)
                            || (entityiterator instanceof Display.ItemDisplay)
                            || (entityiterator instanceof Display.BlockDisplay))) {
                        if (!entityiterator.m_9236_().m_5776_())
                            entityiterator.m_146870_();
                    }
                }
            }
            // At 20 the cycle ends and "active" returns to 0, which sends the next call to the
            // idle branch.
            if ((entity.getPersistentData().m_128459_("active")) >= 20) {
                entity.getPersistentData().m_128347_("active", 0);
                if (entity instanceof ThaiCoTranLinhChungProjectileEntity) {
                    ((ThaiCoTranLinhChungProjectileEntity) entity).setAnimation("empty");
                }
            }
        } else {
            // While idle the entity only has gravity turned off; the active branch leaves gravity
            // as it is.
            entity.m_20260_(true);
        }
    }
}
