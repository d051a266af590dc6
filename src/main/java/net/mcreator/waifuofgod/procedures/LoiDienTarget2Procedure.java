/*
 * Runs one tick of chain lightning on a mob reached by the chain, marked by loi_quang_terget_2,
 * and passes the chain one step further. Like LoiDienTarget1Procedure it counts its counter down,
 * cycles the chain sound, sprays electric particles, drains health, deals loi_kiep_damage and
 * applies effects, but with half the damage and smaller drains. On its first call after tagging it
 * searches, out to the loi_quang_size it was given, for the nearest mob not yet in the chain and
 * tags it the same way. On every call it then draws a particle line back to the entity whose UUID
 * it stored.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiDienTarget2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double loi_target = 0;
		double sta = 0;
		{
			Entity _ent = entity;
			// From the 20 set at tagging this drops to 19 on the first call, the only value that
			// passes the search's test of 19 or more; it is not checked for zero here.
			_ent.getPersistentData().m_128347_("loi_quang_terget_2", entity.getPersistentData().m_128459_("loi_quang_terget_2") - 1);
		}
		// This uses the same eight-call cycle as the primary target: the sound plays when the
		// counter reaches 6, the counter goes to 7, then resets to 0.
		if (entity.getPersistentData().m_128459_("loi_quang_sound") <= 6) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("loi_quang_sound", entity.getPersistentData().m_128459_("loi_quang_sound") + 1);
			}
			if (entity.getPersistentData().m_128459_("loi_quang_sound") % 6 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() * 0.5), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
			}
		} else {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("loi_quang_sound", 0);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(), (int) (2 + Math.ceil(entity.m_20206_() * 1)), 0.25 + (entity.m_20205_() * 0.5), 0.25 + (entity.m_20206_() * 0.25), 0.25 + (entity.m_20205_() * 0.5), 0.025);
		// A canh_gioi value of 13 or more gives 10 damage instead of 20 and drains 0.1% instead of
		// 0.5% of max health, so a mob with 200 max health loses 0.2 or 1 per call.
		if (entity.getPersistentData().m_128459_("canh_gioi") >= 13) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.001));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 10);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.005));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 20);
		}
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// These are the same five effects with the same durations and amplifiers as on the primary
		// target, added only on the server.
		if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())
			_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 25, 1, false, false));
		if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.m_9236_().m_5776_())
			_livingEntity1.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 25, 4, false, false));
		if (entity instanceof LivingEntity _livingEntity2 && !_livingEntity2.m_9236_().m_5776_())
			_livingEntity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 11, false, false));
		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())
			_livingEntity3.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 25, 11, false, false));
		if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.m_9236_().m_5776_())
			_livingEntity4.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 25, 4, false, false));
		// pass the chain on to the nearest eligible mob within a growing radius, only on the first
		// call after this link was chosen, so the chain runs through nearby mobs once and ends
		chain: for (sta = 0; sta <= entity.getPersistentData().m_128459_("loi_quang_size") && entity.getPersistentData().m_128459_("loi_quang_terget_2") >= 19; sta += entity.getPersistentData().m_128459_("loi_quang_size") / 20) {
			{
				// The radius grows in twentieths of loi_quang_size, so a size of 3 from a
				// width-0.6 source gives steps of 0.15 and a box reaching 1.5 blocks each way.
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(sta / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.getPersistentData().m_128459_("boss") != 1) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1) {
							if (entityiterator != entity) {
								if (entityiterator instanceof Mob) {
									// Mobs with either chain counter above zero are skipped, which
									// keeps the chain from jumping back to the primary target or
									// to a link still counting down.
									if (!(entityiterator.getPersistentData().m_128459_("loi_quang_terget") > 0) && !(entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") > 0)) {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().m_128347_("loi_quang_terget_2", 20);
										}
										{
											Entity _ent = entityiterator;
											// The new link's reach comes from this mob's width, so
											// it changes at each hop with the width of the mob
											// passing it on.
											_ent.getPersistentData().m_128347_("loi_quang_size", 5 * entity.m_20205_());
										}
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().m_128359_("uuid_loi_quang_chain", entity.m_20149_());
										}
										// The labelled break leaves both loops, so at most one mob
										// is tagged per call, unlike the primary procedure's inner
										// break.
										break chain;
									}
								}
							}
						}
					}
				}
			}
		}
		// draw a particle line from the mob that chained to this one
		{
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_());
			// This looks for the stored source within half of loi_quang_size of this mob's centre;
			// if the source is farther away, no line is drawn that tick.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.getPersistentData().m_128459_("loi_quang_size") / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The uuid_loi_quang_chain value was written by whichever entity tagged this one,
				// either the primary target or an earlier link.
				if ((entity.getPersistentData().m_128461_("uuid_loi_quang_chain")).equals(entityiterator.m_20149_()) && entityiterator instanceof Mob) {
					// The fraction runs from 0 to 1 in steps of 0.25 divided by the
					// centre-to-centre distance, giving a point about every quarter block; at a
					// distance of 2 the step is 0.125, which gives 9 points from the source to
					// this mob.
					for (; loi_target <= 1; loi_target += 0.25 / Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow(((entity.m_20186_() + entity.m_20206_() * 0.5) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5)), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2))) {
						// Each point runs a particle command from a permission-4 server command
						// source placed at that point, so ~ ~ ~ resolves there and force @a sends
						// the particle to every player.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entityiterator.m_20185_() + loi_target * (entity.m_20185_() - entityiterator.m_20185_())), ((entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5) + loi_target * ((entity.m_20186_() + entity.m_20206_() * 0.5) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5))), (entityiterator.m_20189_() + loi_target * (entity.m_20189_() - entityiterator.m_20189_()))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
									("particle waifu_of_god:smalllight ~ ~ ~ 0 0 0 0 1 force @a"));
					}
				}
			}
		}
	}
}
