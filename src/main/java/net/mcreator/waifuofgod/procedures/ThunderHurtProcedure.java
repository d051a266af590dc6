/*
 * Reacts to lightning hitting a living entity. Exempt entities have the strike cancelled. Players
 * with start_mod of 0 or more lose a share of max health plus a fixed custom-type hit, unless a
 * protection cancels the strike. Mobs below canh_gioi 13 lose a flat share plus a larger hit. Then
 * a particle burst sized to the entity is shown.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThunderHurtProcedure {
	@SubscribeEvent
	public static void onEntityStruckByLightning(EntityStruckByLightningEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for direct calls; with no event, the branches that would cancel the strike do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double health = 0;
		double dmg = 0;
		double dmg_hp = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double hp_tam_ma = 0;
		double ty_le_hp_2 = 0;
		double ty_le_hp_3 = 0;
		double rand_thunder = 0;
		if (entity instanceof LivingEntity) {
			// Entities with type 1 or a positive loi_dinh_ho_thuan are exempt: the strike is
			// cancelled and no particles appear.
			if (!(entity.getPersistentData().m_128459_("type") == 1) && !(entity.getPersistentData().m_128459_("loi_dinh_ho_thuan") > 0)) {
				health = entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1;
				// Players with start_mod below 0 fall to the mob branch, which skips them because
				// a player is not a Mob.
				if (entity instanceof Player && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
					// Any one of these protections cancels the strike instead of damaging the
					// player.
					if (!(entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) && !((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).de_than_giap == 1) && !(entity.getPersistentData().m_128459_("canh_gioi") >= 13)
							&& !(entity.getPersistentData().m_128459_("than_trang") > 0) && !(entity.getPersistentData().m_128459_("than_khi") > 0)
							&& !(entity.getPersistentData().m_128459_("thanh_khi") > 0)) {
						// A higher tam_ma means a larger share of max health, from 0.015 up to
						// 0.4. Each bound is strict, so tam_ma of exactly 1000 gives 0.025.
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 1000000) {
							ty_le_hp_3 = 0.4;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 100000) {
							ty_le_hp_3 = 0.2;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 10000) {
							ty_le_hp_3 = 0.1;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 1000) {
							ty_le_hp_3 = 0.05;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 100) {
							ty_le_hp_3 = 0.025;
						} else {
							ty_le_hp_3 = 0.015;
						}
						// Mth.nextInt includes both bounds, so under THIEN_PHE_EFFECT loi_the
						// gains 1 on about one strike in three.
						rand_thunder = (double) Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						if (entity instanceof LivingEntity _livEnt11) {
							if (_livEnt11.m_21023_(WaifuOfGodModMobEffects.THIEN_PHE_EFFECT.get())) {
								if (Math.round(rand_thunder) == 1) {
									{
										// This happens before the loi_the tier below is read, so a
										// strike that lifts loi_the to 500 already uses divisor 3.
										double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the + 1;
										entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.loi_the = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// Divisors 1, 3, 8 and 18 at thresholds 500, 3000 and 9000 shrink the
						// health share.
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the >= 9000) {
							ty_le_hp_2 = 18.0;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the >= 3000) {
							ty_le_hp_2 = 8.0;
						} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the >= 500) {
							ty_le_hp_2 = 3.0;
						} else {
							ty_le_hp_2 = 1.0;
						}
						// Example: tam_ma 50000 gives 0.1 and loi_the 600 gives 3, so a player
						// with 30 max health loses 30 × 0.1 / 3 = 1 health.
						ty_le_hp = ty_le_hp_3 / ty_le_hp_2;
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - health * ty_le_hp));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 20);
					} else {
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
						} else if (event != null && event.hasResult()) {
							event.setResult(Event.Result.DENY);
						}
					}
				} else {
					// Mobs below canh_gioi 13 lose 2.5% of max health plus 30 points; other living
					// entities only get the particles.
					if (entity instanceof Mob && (entity.getPersistentData().m_128459_("canh_gioi") < 13)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) - health * 0.025));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 30);
					}
				}
				// Also runs for protected players. Count and spread grow with size: for example, a
				// 2 block tall entity gets 10 + 6 × 2 = 22 particles at mid-height.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
							(int) (10 + 6 * entity.m_20206_()), 0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.1);
			} else {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			}
		}
	}
}
