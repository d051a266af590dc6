/*
 * Runs once per tick while the curio is worn and applies a timed thunder aura around the wearer.
 * Every mob within ten blocks that has neither a "type" nor a "waifu" value of 1 gets electric
 * particles, three hidden effects and persistent-data timers. On every twentieth count of the
 * wearer's "time_ulti_thunder" counter, each such mob is also struck repeatedly. Nearby entities
 * that are not falling blocks, items, living entities or lightning bolts are removed. The counter
 * advances after the scan and drives both the strike cadence and the end of the spell, which also
 * ends as soon as "than_quang_kiem_tick" reads zero.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class CuuDeLoiTranWhileBaubleIsEquippedTickProcedure {
    /**
     * The same entity is the wearer and the origin of the area, the particle commands and the
     * sound; a null entity does nothing.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        Entity sourceentity = entity;
        // The centre sits 0.9 above the feet, so the box below reaches from 9.1 below the feet to
        // 10.9 above them.
        Vec3 position=new Vec3(sourceentity.m_20185_(),sourceentity.m_20186_() + 0.9, sourceentity.m_20189_() );
		double radius = 10;
		// Inflating a zero-size box by 10 gives a 20-block cube. Sorting by squared distance only
		// sets the order targets are handled in, nearest first. The wearer falls inside the box
		// but is not a Mob, so the mob branch skips it.
		List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(position, position).m_82400_(radius), e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(position)))
                .toList();
        for (Entity entityiterator : nearbyEntities) {
            // Missing keys read as 0, so a mob with neither marker set is a target; only a value
            // of exactly 1 on either key spares it.
            if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1)) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.05);
                // Each effect lasts 40 ticks at amplifier 11, with ambient and visible both false,
                // and is added only on the server side. The scan repeats every tick, so the
                // effects keep being refreshed while the mob stays in range.
                if (entityiterator instanceof LivingEntity)
                    if (!entityiterator.m_9236_().m_5776_())
                        ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 11, false, false));
                if (entityiterator instanceof LivingEntity)
                    if (!entityiterator.m_9236_().m_5776_())
                        ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 11, false, false));
                if (entityiterator instanceof LivingEntity)
                    if (!entityiterator.m_9236_().m_5776_())
                        ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 11, false, false));
                // This is overwritten with 30 on every tick, so the value stays at 30 while the
                // mob is in range.
                entityiterator.getPersistentData().m_128347_("fixed_tick", 30);
                // The value is only set when it reads 0, so an existing nonzero count keeps
                // running instead of being pushed back up to 2500.
                if (entityiterator.getPersistentData().m_128459_("antiregen") == 0) {
                    entityiterator.getPersistentData().m_128347_("antiregen", 2500);

                }
                // The wearer's counter is read before it is incremented at the end of this method.
                // Starting from 0, strikes land on counts 0, 20, 40 … 300, which is sixteen per
                // cast if the spell runs to its limit.
                if (entity.getPersistentData().m_128459_("time_ulti_thunder") % 20 == 0) {
                    // Each of the 20 passes first sets health to current health minus 3.5% of max
                    // health, then deals 20 damage of the "loi_than_damage" type. For a mob with
                    // 200 max health that is 7 health per pass and 140 over the loop, on top of
                    // the damage calls.
                    for (int index0 = 0; index0 < 20; index0++) {
                        if (entityiterator instanceof LivingEntity _entity)
                            _entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.035));
                        entityiterator.m_6469_(new DamageSource(
                                world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
                                20);
                    }
                    // One entity of a fixed vanilla type is summoned at the target's block
                    // position for each strike, facing a random yaw between 0 and 360 degrees.
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
                        if (entityToSpawn != null) {
                            entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                        }
                    }
                    // Mobs with at most 400 max health also get "hu_khong_day_ai" set to 4000 on
                    // each strike.
                    if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 400) {
                        entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 4000);

                    }
                }
            }
            // This check runs for every entity in the box, not only for mobs. Anything outside the
            // four listed kinds gets a particle burst and is discarded on the server side.
            if ((!(entityiterator instanceof FallingBlockEntity || entityiterator instanceof ItemEntity || entityiterator instanceof LivingEntity || entityiterator instanceof LightningBolt))) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.5, 0.5, 0.5, 0.015);
                if (!entityiterator.m_9236_().m_5776_())
                    entityiterator.m_146870_();
            }
        }
        // The counter is incremented once per tick after all targets are handled, which is why the
        // strike check above sees the value from before the increment.
        entity.getPersistentData().m_128347_("time_ulti_thunder", (entity.getPersistentData().m_128459_("time_ulti_thunder") + 1));
        // The spell ends once the counter passes 300, or when "than_quang_kiem_tick" is 0, which
        // also holds when that key was never set. The counter is not reset on this path.
        if (entity.getPersistentData().m_128459_("time_ulti_thunder") > 300||entity.getPersistentData().m_128459_("than_quang_kiem_tick")==0) {
            // Spell is over: clear the first slot of the "magic" curio
            if (entity instanceof ServerPlayer _ent) {
                CuriosApi.getCuriosHelper().getCuriosHandler((LivingEntity) _ent).ifPresent((curiosItemHandler) -> {
                    curiosItemHandler.getStacksHandler("magic").ifPresent((stacks) -> {
                        stacks.getStacks().setStackInSlot(0, ItemStack.f_41583_);
                    });
                });
            }
            // Both closing bursts run as server commands at permission level 4 with output
            // suppressed, centred 0.9 above the wearer. Each uses spread 3, 1.5, 3, speed 0 and 40
            // particles, forced visible to all players.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_() + 0.9), (sourceentity.m_20189_()))
                        , Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "particle waifu_of_god:elec_particle ~ ~ ~ " + 3 + " " + 1.5 + " " + 3 + " " + 0 + " " + 40 + " force @a");
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_() + 0.9), (sourceentity.m_20189_()))
                        , Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "particle waifu_of_god:smalllight ~ ~ ~ " + 3 + " " + 1.5 + " " + 3 + " " + 0 + " " + 40 + " force @a");

        } else {
            // While the spell is active, a smaller burst is sent every tick: spread 2, 1.5, 2,
            // speed 0.02 and 7 particles.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_() + 0.9), (sourceentity.m_20189_()))
                        , Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "particle waifu_of_god:elec_particle ~ ~ ~ " + 2 + " " + 1.5 + " " + 2 + " " + 0.02 + " " + 7 + " force @a");
            // The sound plays on counts divisible by 40 (0, 40, 80 …), at volume 2 and pitch 1.
            // The server broadcasts it with no excluded player, while a client plays it locally.
            if (entity.getPersistentData().m_128459_("time_ulti_thunder") %40==0)
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 0.9, sourceentity.m_20189_()),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1);
                } else {
                    _level.m_7785_((sourceentity.m_20185_()), (sourceentity.m_20186_() + 0.9), (sourceentity.m_20189_()),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1, false);
                }
            }
            // This is written on every active tick, so "god_thunder_spell" holds 4 while the spell
            // runs; the end branch does not clear it.
            entity.getPersistentData().m_128347_("god_thunder_spell", 4);
        }
    }
}
