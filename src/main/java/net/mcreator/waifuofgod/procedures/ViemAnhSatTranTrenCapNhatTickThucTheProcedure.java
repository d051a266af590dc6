/*
 * Runs once per tick for this entity and keeps all of its state in the entity's persistent data
 * and synced uuid field. It pins the entity to its stored xt/yt/zt point and counts ticks. From
 * the tenth tick on, it detonates on each nearby living entity whose name_tong_mon and type differ
 * from its own, scaling the damage by the gap between canh_gioi values. It also turns to face the
 * owning player. It discards itself on a hit, at the 1000-tick limit, or when the accept_magic
 * countdown runs low.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ViemAnhSatTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ViemAnhSatTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y2 = 0;
		double z3 = 0;
		double CenterZ = 0;
		double y3 = 0;
		double CenterY = 0;
		double x3 = 0;
		double CenterX = 0;
		double theta = 0;
		double O = 0;
		double canh_gioi = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double dmg_hp_loop = 0;
		double rand1 = 0;
		// Clears every effect on the entity itself first, so the effect added near the end of this
		// method lasts only until the next tick unless it is added again.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Type 1 is the mark the target filter below skips, so this entity and any other carrying
		// it are never hit. The stored canh_gioi of 15.5 is not used by the damage maths here,
		// which uses 15 plus buff_canh_gioi.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 15.5);
		// keep the entity pinned to its stored target position
		if ((Math
				.sqrt((Math.pow((entity.m_20185_() - entity.getPersistentData().m_128459_("xt")), 2))
						+ (Math.pow((entity.m_20186_() - entity.getPersistentData().m_128459_("yt")), 2))
						+ (Math.pow((entity.m_20189_() - entity.getPersistentData().m_128459_("zt")), 2)))) >= 0.15) {
			{
				// It snaps back only once drift reaches 0.15 blocks, and for a server player the
				// connection is also told the new position with the current rotation.
				Entity _ent = entity;
				_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"),
						entity.getPersistentData().m_128459_("zt"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"),
							entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"),
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
		// tick counts calls since spawn and drives both the ten-tick arming delay and the
		// 1000-tick lifetime below.
		entity.getPersistentData().m_128347_("tick", ((entity.getPersistentData().m_128459_("tick") + 1)));
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A zero-size box grown by 1 each way gives a 2×2×2 search area centred on the entity,
			// sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A target must be living, have a name_tong_mon different from this entity's
				// display name text, and not carry type 1. Before arming, it only gets two 10-tick
				// effects at amplifier 3.
				if ((entityiterator instanceof LivingEntity) && (!((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity.m_5446_().getString())))
						&& (!(entityiterator.getPersistentData().m_128459_("type") == 1))) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 3, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, (false), (false)));
					// Once armed, each target gets sound, particles, the health cut and damage
					// below, a power-2 explosion with no block interaction and 40 ticks of
					// ANTI_REGEN, and then the entity discards itself.
					if (entity.getPersistentData().m_128459_("tick") >= 10) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Every player in the level is sent 70 fire and 15 smoke particles
							// spread 0.5 around the entity, with the force flag set.
							for (ServerPlayer player : _level.m_6907_()) {
								_level.m_8624_(player, WaifuOfGodModParticleTypes.FIRE_RED.get(), true, entity.m_20185_(),
										entity.m_20186_(), entity.m_20189_(), 70, 0.5, 0.5, 0.5, 0.05);
							}
						}
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer player : _level.m_6907_()) {
								_level.m_8624_(player, WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), true, entity.m_20185_(),
										entity.m_20186_(), entity.m_20189_(), 15, 0.5, 0.5, 0.5, 0.02);
							}
						}
						// Example with buff 0 (canh_gioi 15): a target at 13 loses 0.075 + 0.075·2
						// = 22.5% of max health and takes 400 damage. A target at 15 loses 7.5%
						// and takes 200. A target at 17 loses 0.075·e^-1 ≈ 2.8% and takes 200.
						canh_gioi = 15 + entity.getPersistentData().m_128459_("buff_canh_gioi");
						if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
							dmg_hp_loop = 0.075 + (0.075 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi")));
							dmg = 200 + (100 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi")));
						} else {
							if ((entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi) > 0) {
								dmg_hp_loop = 0.075 * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
								dmg = 200;
							}
						}
						// The reduced health is written both to mixin_health_absolute and through
						// the health setter. That cut is applied directly, apart from the hurt
						// call that follows.
						entityiterator.getPersistentData()
								.m_128347_("mixin_health_absolute",
										((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
						// The damage type is looked up in the registry under the
						// waifu_of_god:thanh_cap_gioi key.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) (dmg));
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, Level.ExplosionInteraction.NONE);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 40, 1, (false), (false)));
						// Discarding does not end the loop, so every target found in the same tick
						// is still hit.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
		}
		{
			// Turns the entity's eyes toward the point one block above the feet of the player
			// whose UUID string equals DATA_uuid_player. For any other entity class the empty
			// string matches no player.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((entity instanceof ViemAnhSatTranEntity _datEntS ? (_datEntS.m_20088_().m_135370_(ViemAnhSatTranEntity.DATA_uuid_player)) : ""))
						.equals((entityiterator.m_20149_()))) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entityiterator.m_20185_()), ((entityiterator.m_20186_() + 1)), (entityiterator.m_20189_())));
				}
			}
		}
		// The hard lifetime is 1000 ticks, and the check runs on the server side only.
		if ((entity.getPersistentData().m_128459_("tick") >= 1000) && !(entity.m_9236_().m_5776_())) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Adds a 5-tick effect to the entity itself when the block state at its position passes
		// this check. The clear at the top ends it again on the next tick unless it is re-added.
		if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, (false), (false)));
		}
		// live works as a keep-alive: any nonzero value resets accept_magic to 3 on every tick.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// Each tick takes 0.5 off and discards at 1 or below. After live returns to 0 the values
		// run 2.5, 2.0, 1.5, 1.0, so the entity is gone on the fourth tick. With neither key ever
		// set, 0 drops to -0.5 and the entity is discarded on the first tick.
		if (entity.getPersistentData().m_128459_("accept_magic") >= 0) {
			entity.getPersistentData().m_128347_("accept_magic", ((entity.getPersistentData().m_128459_("accept_magic") - 0.5)));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
