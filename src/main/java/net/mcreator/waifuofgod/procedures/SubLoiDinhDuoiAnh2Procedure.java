/*
 * Runs one step of a wider lightning field carried by an entity. Each call counts up "spec_1",
 * removes the entity on the server at 20, and on the first call only runs LoiDinhDuoiAnh2Procedure
 * with the given coordinates. Every call then gives two short effects to living targets within 3
 * blocks of the offset centre and hurts them by player cultivate_level or mob "canh_gioi", with
 * smaller percentage cuts than SubLoiDinhDuoiAnh1Procedure. It also slows mobs and adds electric
 * particles. The x, y, z arguments feed only the delegated call and the closing particles, never
 * the search centre.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SubLoiDinhDuoiAnh2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Same counter as the first stage, but removal comes at the 20th call; the discard still
		// lets this call finish.
		entity.getPersistentData().m_128347_("spec_1", (entity.getPersistentData().m_128459_("spec_1") + 1));
		if (entity.getPersistentData().m_128459_("spec_1") >= 20 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Set before delegating, so the follow-up procedure runs once while "phi_loi_dinh" stays
		// 1.
		if (entity.getPersistentData().m_128459_("phi_loi_dinh") == 0) {
			entity.getPersistentData().m_128347_("phi_loi_dinh", 1);
			LoiDinhDuoiAnh2Procedure.execute(world, x, y, z, entity);
		} {
			// Runs on every call, not only the first; the centre is the carrier's position shifted
			// by the stored offsets, each 0 when absent.
			final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_spec_1"))), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_spec_1"))),
					(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_spec_1"))));
			// Radius 3 gives a 6-block cube, wider than the 4-block cube of the first stage.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Same exclusions as the first stage: "type", "boss" or "loi_thien_ve" equal to 1
				// keeps a target out.
				if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)
						&& !(entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1)) {
					// Both effects last 5 ticks at amplifier 6, are neither ambient nor visible,
					// are applied only on the server, and are given again on every call.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 6, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 6, false, false));
					if (entityiterator instanceof Player) {
						// Same level bands as the first stage, with smaller cuts of 0.25%, 0.75%,
						// 1.5% and 2% of max health and hits of 50, 75, 100 and 150 damage.
						if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000000) {
							// Max health 20 loses 0.05 here before the 50-point hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.0025));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000
								&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.0075));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
								&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.015));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.02));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						}
					}
					if (entityiterator instanceof Mob) {
						// Being stuck in air scales the mob's next movement to a quarter
						// horizontally and 5% vertically, which drags it while it stays in the
						// field.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// Mob bands: 13 and up loses 0.5%, 4 to 12 loses 1%, and both then take
						// 100 damage.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.005));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 4 && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 12) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.01));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else {
							// The lowest band, untagged mobs included, has no health guard here,
							// unlike the first stage: 1.5% is always cut (0.6 of 40), then 150
							// damage.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.015));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						}
					}
					// The spread factor is 0.35 instead of 0.5, so width 0.6 and height 1.8 give
					// 0.46, 0.88 and 0.46.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(),
								1, (0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.35), 0.05);
				}
			}
		}
		// Runs whether or not any target was found: 1 or 2 particles (both bounds inclusive) at
		// the passed coordinates, drawn from a new random source on each call.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 0.25, 0.25, 0.25, 0.1);
	}
}
