/*
 * Resolves a heavy sword hit on a target and the area around it. Particles are sent to every
 * player, a pair of persistent flags is set once, and the target takes realm-scaled health loss
 * and damage. Nearby living entities are then pulled onto the target and given debuffs and fixed
 * damage, and the hit ends with expanding particle rings. The source's persistent "dark_god_sword"
 * value selects one of two strength tiers for both the target step and the area step. State
 * carried across calls lives in the target's persistent data: "antiregen", "than_cap",
 * "mixin_health_absolute" and "rad_u_minh".
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HitUMinhThanKiemProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double phi_1 = 0;
		double r1 = 0;
		double dmg = 0;
		double canh_gioi = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double dmg_gg_loop = 0;
		double z1 = 0;
		double x1 = 0;
		Entity wide = null;
		double wide_target = 0;
		wide = target;
		if (wide != null) {
			// Particle count is twenty times the larger of width and height, which is 36 for a 0.6
			// by 1.8 entity. They are sent to each player in the level one at a time.
			wide_target = Math.max(wide.m_20205_(), wide.m_20206_()) * 20;
			if (world instanceof ServerLevel _level)
				for (ServerPlayer _player : _level.m_6907_())
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.FIRE_1.get(), true, wide.m_20185_(), wide.m_20186_() + wide.m_20206_() * 0.5, wide.m_20189_(), (int) wide_target,
							0.25 + wide.m_20205_() * 0.35, 0.25 + wide.m_20206_() * 0.35, 0.25 + wide.m_20205_() * 0.35, 0.05);
			// Both keys are written only when antiregen is zero, negative or missing, so repeated
			// hits leave a positive value untouched.
			if (!(wide.getPersistentData().m_128459_("antiregen") > 0)) {
				wide.getPersistentData().m_128347_("antiregen", 3012 + 8);
				wide.getPersistentData().m_128347_("than_cap", 1.5);
			}
			canh_gioi = 16.25;
			if (source.getPersistentData().m_128459_("dark_god_sword") == 2) {
				ty_le_hp = 0.075;
				ty_le_dmg = 200 * 2;
			} else {
				ty_le_hp = 0.035;
				ty_le_dmg = 200;
			}
			// Same realm scaling, centred on 16.25. A realm-15 target at the normal tier loses
			// 0.035 * 2.25 ≈ 0.079 of max health and takes 200 * 2.25 = 450 damage.
			if (canh_gioi >= wide.getPersistentData().m_128459_("canh_gioi")) {
				dmg_gg_loop = ty_le_hp + ty_le_hp * (canh_gioi - wide.getPersistentData().m_128459_("canh_gioi"));
				dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - wide.getPersistentData().m_128459_("canh_gioi"));
			} else if (wide.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
				// Above 16.25 the fraction falls steeply while damage stays at the base rate.
				// Realm 17 gives 0.035 * e^-2.25 ≈ 0.0037.
				dmg_gg_loop = ty_le_hp * Math.pow(Math.E, (-3) * (wide.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
				dmg = ty_le_dmg;
			}
			// Stores the same reduced health that the next line sets, computed before that change.
			wide.getPersistentData().m_128347_("mixin_health_absolute", (wide instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_gg_loop * (wide instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			if (wide instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((wide instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_gg_loop * (wide instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			// The same amount is applied twice, first with no causing entity and then with the
			// source as causing entity.
			wide.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
					(float) dmg);
			wide.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage"))),
					source), (float) dmg);
			final Vec3 center = new Vec3(wide.m_20185_(), wide.m_20186_() + wide.m_20206_() * 0.5, wide.m_20189_());
			// The search box is centred at mid-height and reaches max(width, height) * 4.5 in each
			// direction, which is 8.1 for a 1.8-tall target. Results are sorted nearest first, and
			// the target itself can be among them.
			List<Entity> _items = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(Math.max(wide.m_20205_(), wide.m_20206_()) * 9F / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : _items) {
				// Skips entities that are non-living, that have persistent type 1, or whose stored
				// name_tong_mon equals the source's capability value. A source without that
				// capability is compared through a default PlayerVariables.
				if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128461_("name_tong_mon")
						.equals((source.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon))) {
					// Each kept entity is moved onto the target's feet position, and players are
					// also moved through their connection.
					entityiterator.m_6021_(wide.m_20185_(), wide.m_20186_(), wide.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(wide.m_20185_(), wide.m_20186_(), wide.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
					// Tier 2 removes half of max health, deals 300 and gives ANTI_REGEN for 400
					// ticks. Otherwise it removes a quarter, deals 100 and gives 100 ticks. These
					// damage sources name no attacker.
					if (source.getPersistentData().m_128459_("dark_god_sword") == 2) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
								300);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 400, 1, false, false));
					} else {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
								100);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 100, 1, false, false));
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 20, 0.25, 0.5,
								0.25, 0.01);
				}
			}
			// Rings start at a quarter of the larger size and grow by 0.25 up to 4.5 times that
			// size. For size 1.8 that is radii 0.45 to 7.95, 31 rings.
			r1 = Math.max(wide.m_20205_(), wide.m_20206_()) * 0.25;
			// Reset on each hit so the twist always starts at angle 0.
			wide.getPersistentData().m_128347_("rad_u_minh", 0);
			// growing rings of particles above and below the target, each ring rotated a little further
			while (r1 <= Math.max(wide.m_20205_(), wide.m_20206_()) * 4.5) {
				// Points sit π/6 apart around one full turn from the current offset. Each is drawn
				// twice, above and below mid-height by half the radius, so the rings form two
				// cones opening away from the target.
				for (phi_1 = wide.getPersistentData().m_128459_("rad_u_minh"); phi_1 < 2 * Math.PI + wide.getPersistentData().m_128459_("rad_u_minh"); phi_1 += Math.PI / 6) {
					x1 = r1 * Math.cos(phi_1);
					z1 = r1 * Math.sin(phi_1);
					if (world instanceof ServerLevel _level)
						for (ServerPlayer _player : _level.m_6907_())
							_level.m_8624_(_player, WaifuOfGodModParticleTypes.SMALLGOD.get(), true, wide.m_20185_() + x1, wide.m_20186_() + wide.m_20206_() * 0.5 + r1 * 0.5, wide.m_20189_() + z1, 1,
									0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						for (ServerPlayer _player : _level.m_6907_())
							_level.m_8624_(_player, WaifuOfGodModParticleTypes.SMALLGOD.get(), true, wide.m_20185_() + x1, wide.m_20186_() + wide.m_20206_() * 0.5 - r1 * 0.5, wide.m_20189_() + z1, 1,
									0, 0, 0, 0);
				}
				// Each ring turns further by π / (size * 36), about 0.048 rad for size 1.8, which
				// gives the twist between rings.
				wide.getPersistentData().m_128347_("rad_u_minh", wide.getPersistentData().m_128459_("rad_u_minh") + Math.PI / (Math.max(wide.m_20205_(), wide.m_20206_()) * 36F));
				r1 += 0.25;
			}
		}
	}
}
