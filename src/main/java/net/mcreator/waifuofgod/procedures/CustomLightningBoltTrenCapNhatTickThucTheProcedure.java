/*
 * Runs once per tick for a stationary strike entity that hits everything near it once and then
 * removes itself. On the first call it saves its position, and on every call it pins itself back
 * to that point. When the first two characters of its display name parse to a number from 1 to 16,
 * it counts ticks in its persistent data. On tick 2 it spawns an entity high above, plays thunder,
 * sends smoke particles and damages nearby living entities, and after tick 20 it discards itself.
 * A separate 'accept' countdown removes it a couple of ticks after the name check stops passing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomLightningBoltTrenCapNhatTickThucTheProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double ty_le_hp = 0;
        double ty_le_dmg = 0;
        double canh_gioi = 0;
        double dmg_hp_loop = 0;
        double dmg = 0;
        double rand1 = 0;
        double ty_le_hp_2 = 0;
        double ty_le_hp_3 = 0;
        // Marking itself with type 1 keeps the strike out of its own target list, and out of any
        // other strike's, because the damage loop skips entities whose 'type' is 1. canh_gioi is
        // rewritten to 16 on every call.
        entity.getPersistentData().m_128347_("type", 1);
        entity.getPersistentData().m_128347_("canh_gioi", 16);
        if (entity instanceof LivingEntity _entity)
            _entity.m_21219_();
        // An absent key reads as 0, so the first call captures the current coordinates and sets
        // lock to 1. Later calls skip this block, and the saved point never changes.
        if (entity.getPersistentData().m_128459_("lock") == 0) {
            entity.getPersistentData().m_128347_("x1", entity.m_20185_());
            entity.getPersistentData().m_128347_("y1", entity.m_20186_());
            entity.getPersistentData().m_128347_("z1", entity.m_20189_());
            entity.getPersistentData().m_128347_("lock", 1);
        }
        if (entity.getPersistentData().m_128459_("lock") == 1) {
            {
                // Moving back to the saved point on every call stops the entity from drifting. A
                // server player is also repositioned through its connection, keeping its own
                // rotation, so the client agrees with the server.
                entity.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
                            entity.m_146908_(), entity.m_146909_());
            }
        }
        // The first two characters of the display name are parsed as a number, and unparsable text
        // gives 0. A name like "12abc" passes with 12, while "ab..." fails the 1 to 16 range. The
        // characters after the first two are compared below with each target's name_tong_mon.
        if (new Object() {
            public double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(entity.m_5446_().getString().substring(0, 2)) >= 1
                && new Object() {
            public double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(entity.m_5446_().getString().substring(0, 2)) <= 16) {
            // accept is refilled to 5 on every passing tick. The countdown at the end then takes
            // it to 4, which stays above the removal limit of 2.
            entity.getPersistentData().m_128347_("accept", 5);
            entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
            // Everything in this block happens exactly once, on the second passing tick, because
            // tick only grows.
            if (entity.getPersistentData().m_128459_("tick") == 2) {
                // A nonzero canh_gioi_apply already in the data is kept. Otherwise it copies
                // canh_gioi, which is 16, and this becomes the attacker level used in the damage
                // formulas below.
                if (entity.getPersistentData().m_128459_("canh_gioi_apply") == 0) {
                    entity.getPersistentData().m_128347_("canh_gioi_apply", entity.getPersistentData().m_128459_("canh_gioi"));
                }
                if (world instanceof ServerLevel _level) {
                    // The spawned entity is placed 1000 blocks above the strike point with a
                    // random yaw between 0 and 360 degrees.
                    Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1000), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                    }
                }
                if (world instanceof Level _level) {
                    // On the server the sound is broadcast, and the null player means no one is
                    // left out; on a client it only plays locally. Thunder plays 50 blocks up at
                    // volume 8, and the impact plays at the strike point at volume 3.
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 50, entity.m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 8, 1);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_() + 50, entity.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 8, 1, false);
                    }
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.AMBIENT, 3, 1);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.AMBIENT, 3, 1, false);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    // Each player in the level is sent 30 particles spread 0.5 on each axis, and
                    // the true flag forces them to show even at long range.
                    for (ServerPlayer _sp : _level.m_6907_()) {
                        _level.m_8624_(_sp, WaifuOfGodModParticleTypes.SMOKE_LARGE_3.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 0.5, 0.5, 0.5, 0.03);
                    }
                }
                {
                    final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    // Collects every entity within 2 blocks of the strike point, nearest first.
                    // The strike itself is in the list, but the type check skips it.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        // Only living entities that are not marked type 1 are hit, and only if
                        // their name_tong_mon differs from the name suffix. Entities sharing that
                        // suffix are spared.
                        if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1
                                && !(entity.m_5446_().getString().substring(2).equals(entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
                            // The three effects last 60 ticks each and are added only on the
                            // server side.
                            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
                            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 3, false, false));
                            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
                            // Stores current health minus 5% of max health, so 80 health out of
                            // 100 stores 75.
                            entityiterator.getPersistentData().m_128347_("mixin_health_absolute", ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
                                            - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
                            canh_gioi = entity.getPersistentData().m_128459_("canh_gioi_apply");
                            ty_le_hp_3 = 0.1;
                            // A THIEN_PHE_EFFECT amplifier of 51 or more adds 15 to loi_the before
                            // the tiers below read it. This can lift the target into a higher
                            // tier: 2990 becomes 3005 and moves into the 3000 tier.
                            if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((WaifuOfGodModMobEffects.THIEN_PHE_EFFECT.get()))
                                    ? _livEnt.m_21124_((WaifuOfGodModMobEffects.THIEN_PHE_EFFECT.get())).m_19564_()
                                    : 0) >= 51) {
                                {
                                    double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).loi_the + 15);
                                    entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.loi_the = _setval;
                                        capability.syncPlayerVariables(entityiterator);
                                    });
                                }
                            }
                            // loi_the picks the divisor for the health share: 9000 or more gives
                            // 5, 3000 or more gives 3, 500 or more gives 2, and anything lower
                            // gives 1. An entity without the capability reads a fresh default
                            // object, and the write above is skipped for it.
                            if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).loi_the) >= 9000) {
                                ty_le_hp_2 = 5;
                            } else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).loi_the) >= 3000) {
                                ty_le_hp_2 = 3;
                            } else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).loi_the) >= 500) {
                                ty_le_hp_2 = 2;
                            } else {
                                ty_le_hp_2 = 1;
                            }
                            // With the 0.1 base, loi_the 3500 gives divisor 3, so ty_le_hp is 0.1
                            // / 3, about 0.033 of max health.
                            ty_le_hp = (ty_le_hp_3 / ty_le_hp_2);
                            ty_le_dmg = 200;
                            // When the attacker's level is at least the target's, both values
                            // scale by 1 plus the gap. Attacker 16 against target 10 with ty_le_hp
                            // 0.1 gives 0.1 × 7 = 0.7, and dmg becomes 200 × 7 = 1400.
                            if ((canh_gioi) >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
                                dmg_hp_loop = ty_le_hp + (ty_le_hp * ((canh_gioi) - entityiterator.getPersistentData().m_128459_("canh_gioi")));
                                dmg = ty_le_dmg + (ty_le_dmg * ((canh_gioi) - entityiterator.getPersistentData().m_128459_("canh_gioi")));
                            } else if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - (canh_gioi) >= 0.5) {
                                dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - (canh_gioi)));
                                dmg = ty_le_dmg;
                            } else {
                                dmg_hp_loop = 0;
                                dmg = 0;
                            }
                            // Health is set directly before the normal damage below is applied.
                            // With 100 max health and a 0.7 share, health of 100 becomes 30.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
                                        - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop)));
                            // The damage source is built from the waifu_of_god:loi_kiep_damage
                            // damage type, looked up in the level's registry, and deals dmg.
                            entityiterator.m_6469_(new DamageSource(
                                            world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
                                    (float) dmg);
                        }
                    }
                }
            }
            // Past tick 20 the strike flags accept_remove and is discarded on the server, so it
            // lasts 21 passing ticks.
            if (entity.getPersistentData().m_128459_("tick") > 20) {
                entity.getPersistentData().m_128347_("accept_remove", 1);
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
        // accept counts down only when no refill has happened this tick. Once the name check stops
        // passing, 4 drops to 3 and then to 2, and the entity is flagged and discarded on the
        // server. An entity whose name never passed keeps accept at 0 and skips this block.
        if (entity.getPersistentData().m_128459_("accept") > 0) {
            entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
            if (entity.getPersistentData().m_128459_("accept") <= 2) {
                entity.getPersistentData().m_128347_("accept_remove", 1);
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
    }
}
