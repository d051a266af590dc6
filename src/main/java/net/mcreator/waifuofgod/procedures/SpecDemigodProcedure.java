/*
 * Advances a lightning projectile one tick and applies its effects. Each call raises the stored
 * speed by 2 and places the entity at its stored origin plus its stored direction times that
 * speed. It then shocks living entities within 13 blocks, scaling the damage by a player's
 * cultivate_level or by a mob's canh_gioi or maximum health, and on the server it removes
 * non-living entities other than lightning. It bursts when speed is exactly 80, or when the block
 * at the passed coordinates occludes while speed is below 80: a sound, particles, knockback and
 * heavy damage to mobs within 18 blocks, then the projectile is discarded. The origin and
 * direction keys are only read here, and absent keys read as 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecDemigodProcedure {
	/**
	 * x, y and z are used only for the impact block test. Every position, particle origin and
	 * search centre comes from the entity itself, and effects that need a server are guarded by
	 * the ServerLevel checks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing at all.
		if (entity == null)
			return;
		double spareZ = 0;
		double step = 0;
		double spareY = 0;
		double spareX = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double distance = 0;
		// Speed rises before the move, so this call already uses the new value. For example, with
		// origin x 100, x direction 0.5 and a stored speed of 8, speed becomes 10 and x becomes
		// 105. The position is rebuilt from the origin each tick rather than added to the last
		// position.
		entity.getPersistentData().m_128347_("speed", entity.getPersistentData().m_128459_("speed") + 2);
		// move the projectile along its stored direction, scaled by the current speed
		entity.m_6021_((entity.getPersistentData().m_128459_("x_thien_loi_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")),
				(entity.getPersistentData().m_128459_("y_thien_loi_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")),
				(entity.getPersistentData().m_128459_("z_thien_loi_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")));
		// A server player is also moved through its network connection with its current yaw and
		// pitch, so its client follows. This formula repeats the one above and must be kept the
		// same.
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_loi_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")),
					(entity.getPersistentData().m_128459_("y_thien_loi_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")),
					(entity.getPersistentData().m_128459_("z_thien_loi_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("speed")), entity.m_146908_(),
					entity.m_146909_());
		{
			// The shock search is centred at the entity's mid-height.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_());
			// Inflating a zero-size box by 13 gives a cube 26 blocks wide, not a sphere. Sorting
			// nearest-first only sets the order in which hits are applied.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(13.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Missing type, boss or loi_thien_ve keys read as 0, so the entity passes. Only a
				// value of exactly 1 exempts it.
				if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
						&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
					// Targets with an even loi_cau value, including 0 when the key is absent, also
					// get a particle line from the projectile to their mid-height.
					if (entityiterator.getPersistentData().m_128459_("loi_cau") % 2 == 0) {
						{
							// Each value of step is a fraction of the way from the projectile to
							// the target's mid-height, in tenths.
							for (; step <= 1; step += 0.1) {
								// The command runs from a source placed at the interpolated point,
								// with permission level 4 and output suppressed. So ~ ~ ~ resolves
								// to that point, and force @a sends the particle to every player.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + step * (entityiterator.m_20185_() - entity.m_20185_()),
													entity.m_20186_() + step * ((entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5) - entity.m_20186_()),
													entity.m_20189_() + step * (entityiterator.m_20189_() - entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
													.m_81324_(),
											"particle waifu_of_god:elec_particle ~ ~ ~ 0 0 0 0.02 1 force @a");
							}
						}
					}
					// The particle count is four times the target's height, truncated: a target
					// 1.8 high gets 7. The spread widens with the target's width and height.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
								(int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5, 0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
					// A second cloud at the same spot with the same count, a tighter base spread
					// of 0.1 and a higher speed.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
								(int) (2 * entityiterator.m_20206_() * 2), 0.1 + entityiterator.m_20205_() * 0.5, 0.1 + entityiterator.m_20206_() * 0.5, 0.1 + entityiterator.m_20205_() * 0.5, 0.05);
					// Players are tiered by cultivate_level and everything else by canh_gioi or
					// maximum health.
					if (entityiterator instanceof Player) {
						if (new Object() {
							// A ServerPlayer's game mode is read from its server-side game mode
							// holder.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									// On the client the mode comes from the connection's
									// player-info entry for that profile id. A missing entry
									// yields false.
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
								}
								// Any other case counts as not survival, so creative, spectator
								// and adventure players are never shocked.
								return false;
							}
						}.checkGamemode(entityiterator)) {
							// When the capability is absent, a fresh PlayerVariables is used.
							// Tiers run from the highest level down, so exactly 5000000 lands in
							// this first tier.
							if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.cultivate_level >= 5000000) {
								// Every tier first cuts health by a share of maximum health, then
								// applies loi_kiep_damage. Here the share is 0.5%: a player at 20
								// of 20 drops to 19.9, then takes 50.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
								// The damage type is looked up in the registry by the key
								// waifu_of_god:loi_kiep_damage each time. The hurt call decides
								// how much of the amount lands.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
							} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500000
									&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 5000000) {
								// Above 500000 up to 5000000: 2.5% of maximum health, then 100
								// damage.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
							} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500000
									&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000) {
								// Above 100000 up to 500000: 5%, then 150.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
							} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000) {
								// At 100000 or below, the weakest tier takes the heaviest hit. At
								// 20 of 20 health, health becomes 20 − 20 × 0.5 = 10, then 300
								// damage is applied.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 300);
							}
						}
					} else {
						// canh_gioi is checked before maximum health, so any mob with canh_gioi 6
						// or more is tiered by it alone. At 13 or more it loses 1.5% and takes 75.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 6 && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 12) {
							// canh_gioi 6 to 12 gives 5% and 100. Because the values are doubles,
							// a value such as 12.5 matches neither canh_gioi tier and falls
							// through to the health tiers.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 50000) {
							// Otherwise maximum health picks the tier, and sturdier mobs take a
							// smaller flat hit. At 50000 or more the mob loses 2.5% and takes 50.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 10000
								&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 50000) {
							// Above 10000 up to 50000: 5% and 100.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 10000
								&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 5000) {
							// Above 5000 up to 10000: 15% and 150. A mob at 8000 of 8000 health
							// drops to 6800, then takes 150.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 5000) {
							// At 5000 or below, 25% and 200. A mob at 20 of 20 health drops to 15
							// before the hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						}
					}
				}
				// non-living entities in range (except lightning) are wiped out
				if (!(entityiterator instanceof LivingEntity) && !((entityiterator) instanceof LightningBolt) && !(entityiterator.m_9236_().m_5776_())) {
					entityiterator.m_146870_();
				}
			}
		}
		// This is an exact comparison. Speed reaches 80 only if it steps onto it in twos, which
		// needs a stored starting value that is an even whole number no higher than 78.
		if (entity.getPersistentData().m_128459_("speed") == 80) {
			// The server plays the sound for nearby players with no one excluded, while a client
			// only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER,
							4, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER, 4, 1,
							false);
				}
			}
			// 70 electric particles and then 50 smalllight particles burst at the projectile for
			// every player.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:elec_particle ~ ~ ~ 0.25 0.25 0.25 0.15 70 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smalllight ~ ~ ~ 0.25 0.25 0.25 0.1 50 force @a");
			{
				// This centre is the entity's own position, not its mid-height as in the shock
				// search.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The burst covers a cube 36 blocks wide.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(18.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances qualify, so players are never hit by the burst. The type,
					// boss and loi_thien_ve exemptions still apply.
					if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						// The Center vector runs from the mob's mid-height to the projectile.
						CenterX = entity.m_20185_() - entityiterator.m_20185_();
						CenterY = entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
						CenterZ = entity.m_20189_() - entityiterator.m_20189_();
						// distance is the Center vector's length, used to scale the velocity
						// below.
						distance = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
						// Dividing by −0.4 times the distance reverses the vector and gives it
						// length 2.5, flinging the mob away. For a mob 5 blocks east, CenterX is
						// −5 and distance is 5, so its x velocity becomes +2.5, pointing east.
						entityiterator.m_20256_(new Vec3((CenterX) / (distance * -0.4), (CenterY) / (distance * -0.4), (CenterZ) / (distance * -0.4)));
						// A quarter of maximum health is removed before the 250 damage, so a mob
						// at 40 of 40 health drops to 30 first.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 250);
						// The mob is marked with loi_cau_target set to 1. Nothing in this method
						// reads that key.
						entityiterator.getPersistentData().m_128347_("loi_cau_target", 1);
					}
				}
			}
			// The projectile is discarded only on the server, after the burst has been applied.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The impact test reads the block at the passed coordinates, not the entity's new
		// position. The speed check keeps it from firing in the same call as the exact-80 burst.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_() && entity.getPersistentData().m_128459_("speed") < 80) {
			// Setting speed to 90 moves it past 80, so the exact-80 branch cannot fire on any
			// later call.
			entity.getPersistentData().m_128347_("speed", 90);
			// The sound is handled the same way as in the speed-80 burst: broadcast on the server,
			// local on the client.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER,
							4, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER, 4, 1,
							false);
				}
			}
			// The particles repeat the speed-80 burst exactly, so both copies must be changed
			// together.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:elec_particle ~ ~ ~ 0.25 0.25 0.25 0.15 70 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smalllight ~ ~ ~ 0.25 0.25 0.25 0.1 50 force @a");
			{
				// The centre is again the projectile's own position, not its mid-height.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(18.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The same Mob-only filter and key exemptions as the speed-80 burst.
					if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						CenterX = entity.m_20185_() - entityiterator.m_20185_();
						CenterY = entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
						CenterZ = entity.m_20189_() - entityiterator.m_20189_();
						distance = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
						// The same 2.5-length outward fling as the speed-80 burst.
						entityiterator.m_20256_(new Vec3((CenterX) / (distance * -0.4), (CenterY) / (distance * -0.4), (CenterZ) / (distance * -0.4)));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 250);
						// Marks the mob with loi_cau_target set to 1, as in the other burst.
						entityiterator.getPersistentData().m_128347_("loi_cau_target", 1);
					}
				}
			}
			// The projectile is discarded on the server once the impact burst is done.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
