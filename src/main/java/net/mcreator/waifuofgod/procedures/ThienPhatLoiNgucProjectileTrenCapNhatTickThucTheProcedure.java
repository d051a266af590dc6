/*
 * Runs once per call on a projectile entity and pins it, and its target, at the point stored in
 * x/y/z_loi_hoang_chain. It spawns particles whose spread comes from the entity's numeric name,
 * and marks itself type 1 and canh_gioi 13. Two counters decide when it is discarded:
 * accept_magic, which falls by 0.5 each call, and chain_loi_hoang, which rises by 1. The one
 * entity whose UUID string equals uuid_target, within 50 blocks, is teleported so its body is
 * centred on the point. That target then has effects added and removed. Targets that pass the
 * level check also have their health held at the lowest value recorded.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienPhatLoiNgucProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain"),
					entity.getPersistentData().m_128459_("z_loi_hoang_chain"), 2, 0.5 * new Object() {
						// Parses the trimmed custom name as a number and falls back to 0 on any
						// failure. For example, a name of "4" gives a spread of 2 on each axis,
						// while a non-numeric name gives 0.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entity.m_5446_().getString()), 0.5 * new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entity.m_5446_().getString()), 0.5 * new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entity.m_5446_().getString()), 0.02);
		// The projectile is teleported back to the stored point every call, so it never drifts. A
		// server player is also moved through its connection so the client matches.
		entity.m_6021_(entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain"), entity.getPersistentData().m_128459_("z_loi_hoang_chain"));
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain"), entity.getPersistentData().m_128459_("z_loi_hoang_chain"), entity.m_146908_(), entity.m_146909_());
		// The type 1 mark keeps this entity out of the mob search in ThienLongSpec3Procedure.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21219_();
		}
		// While accept_magic_live is above 0, accept_magic is reset to 3 on each call and, after
		// the decrement below, settles at 2.5. Once accept_magic_live reaches 0, later calls bring
		// accept_magic to 2.0, then 1.5, then 1.0. The 1.0 call falls below 1.5 and discards the
		// entity on the server.
		if (entity.getPersistentData().m_128459_("accept_magic_live") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") + -0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The counter runs only after some caller has set chain_loi_hoang to at least 1. Starting
		// from 1, it reaches 79 after 78 calls, which clears spec_2_target and loi_hoang_chain. On
		// the next call it reaches 80 and the server discards the entity.
		if (entity.getPersistentData().m_128459_("chain_loi_hoang") >= 1) {
			entity.getPersistentData().m_128347_("chain_loi_hoang", (entity.getPersistentData().m_128459_("chain_loi_hoang") + 1));
			if (entity.getPersistentData().m_128459_("chain_loi_hoang") >= 79) {
				entity.getPersistentData().m_128347_("spec_2_target", 0);
				entity.getPersistentData().m_128347_("loi_hoang_chain", 0);
				if (entity.getPersistentData().m_128459_("chain_loi_hoang") >= 80) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain"), entity.getPersistentData().m_128459_("z_loi_hoang_chain"));
			// Looks for the target in a 100×100×100 box around the stored point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only the entity whose UUID string equals the stored uuid_target is affected. If
				// none is in range, nothing here happens.
				if (entityiterator instanceof LivingEntity && entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
					// Lowers the target by half its own height so its middle sits on the point.
					// For example, a target 1.8 tall has its feet 0.9 below the point.
					entityiterator.m_6021_(entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain") - entityiterator.m_20206_() * 0.5, entity.getPersistentData().m_128459_("z_loi_hoang_chain"));
					if (entityiterator instanceof ServerPlayer _player)
						_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_loi_hoang_chain"), entity.getPersistentData().m_128459_("y_loi_hoang_chain") - entityiterator.m_20206_() * 0.5, entity.getPersistentData().m_128459_("z_loi_hoang_chain"),
								entityiterator.m_146908_(), entityiterator.m_146909_());
					// These three effects last 15 ticks, with amplifiers 5, 3 and 3, and are added
					// only on the server. Because they are reapplied every call, they stay active
					// while the target is held.
					if (entityiterator instanceof LivingEntity _livEnt)
						if (!_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 5, (false), (false)));
					if (entityiterator instanceof LivingEntity _livEnt)
						if (!_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 15, 3, (false), (false)));
					if (entityiterator instanceof LivingEntity _livEnt)
						if (!_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 15, 3, (false), (false)));
					// The particle count is twice the target's height, truncated. A height of 1.8
					// gives 3 particles, spread over the target's size plus 0.25 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
								(int) (1 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5, 0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.1);
					// These four effects are removed from the target on every call.
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19605_);
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19606_);
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19607_);
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19601_);
					// Because && binds before ||, this passes for a player whose cultivate_level
					// is at most 100000. It also passes for any entity, player or not, whose
					// persistent canh_gioi is at most 10.
					if (entityiterator instanceof Player && (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
							|| entityiterator.getPersistentData().m_128459_("canh_gioi") <= 10) {
						// Keep the target's health from rising above the lowest value recorded
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
							// A value of 0 means nothing is recorded yet, so the current health
							// becomes the starting cap.
							if (entityiterator.getPersistentData().m_128459_("anti_health_effect") == 0) {
								entityiterator.getPersistentData().m_128347_("anti_health_effect", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
							}
						}
						// Health above the recorded value is set back down. For example, with 20
						// recorded, healing to 22 returns the target to 20.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > entityiterator.getPersistentData().m_128459_("anti_health_effect")) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_21153_((float) entityiterator.getPersistentData().m_128459_("anti_health_effect"));
							}
						}
						// A drop in health lowers the recorded cap. For example, falling to 15
						// records 15, so later healing cannot pass 15.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < entityiterator.getPersistentData().m_128459_("anti_health_effect")) {
							entityiterator.getPersistentData().m_128347_("anti_health_effect", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
						}
					}
				}
			}
		}
	}
}
