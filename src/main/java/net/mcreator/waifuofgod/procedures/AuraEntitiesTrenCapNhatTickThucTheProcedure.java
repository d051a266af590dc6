/*
 * Runs each tick for an aura entity. It pins the aura to the coordinates stored in x1/y1/z1 with
 * zero rotation, tags it as type 1 at canh_gioi 14, and clears its effects. Two persistent
 * counters, "accept" and "tick", remove it when they reach their limits. Within 45 blocks it
 * spawns particles chosen by DATA_tex, discards most non-living entities, and applies effects,
 * slowdown or persistent flags to living entities graded by level. Finally it pulls the
 * "uuid_target" entity back to the aura once the "tele" countdown drops below 1.5.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AuraEntitiesTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Teleporting to the stored point every tick cancels any movement, so the aura stays
			// fixed; a ServerPlayer would also need its position sent through its connection.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		// The scan below skips living entities with type 1 or canh_gioi of at least 14, so these
		// tags keep the aura, and others like it, out of its own effects.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _livingEntity13)
			_livingEntity13.m_21219_();
		{
			Entity _ent = entity;
			// Rotation is zeroed and copied into the previous, body and head yaw fields, so no
			// turn is interpolated between ticks.
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _ent18) {
				_ent18.f_20884_ = _ent18.m_146908_();
				_ent18.f_20886_ = _ent18.m_146908_();
			}
		}
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			// The "accept" countdown only runs once set above 0 and loses 0.5 per tick; for
			// example, starting at 10 it reaches 1 after 18 ticks and the aura is removed.
			entity.getPersistentData().m_128347_("accept", ((entity.getPersistentData().m_128459_("accept")) - (0.5)));
			if (entity.getPersistentData().m_128459_("accept") <= 1) {
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick") > 0) {
			// The "tick" counter only advances once set positive; starting at 1, it reaches 1000
			// after 999 ticks.
			entity.getPersistentData().m_128347_("tick", ((entity.getPersistentData().m_128459_("tick")) + (1)));
			if (entity.getPersistentData().m_128459_("tick") >= 1000) {
				// Removal happens only on the logical server, not on the client.
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
		// DATA_tex 1 and 2 pick different particle types, and any other value spawns none; each
		// tick sends 500 particles spread up to 45 blocks on each axis.
		if ((entity instanceof AuraEntitiesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex) : 0) == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 500, 45, 45, 45, 0.02);
		} else if ((entity instanceof AuraEntitiesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex) : 0) == 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 500, 45, 45, 45, 0.02);
		}
		// The box is the aura's position inflated by 45, so it is a 90-block cube centred on the
		// aura; the list is sorted nearest first.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).m_82400_(45), e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))))).toList()) {
			// Non-living entities are discarded unless they are items, falling blocks or display
			// the name "Rung_Chan".
			if (!((entityiterator instanceof LivingEntity) || (entityiterator instanceof ItemEntity) || (entityiterator instanceof FallingBlockEntity) || (entityiterator.m_5446_().getString().equals((""+"Rung_Chan"+""))))) {
				if (!entityiterator.m_9236_().m_5776_()) {
					entityiterator.m_146870_();
				}
			}
			if (entityiterator instanceof LivingEntity) {
				// Seeing the target inside the 45 box resets "tele" to 3, which keeps the pull
				// below from firing while the target is near.
				if ((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_())) {
					entity.getPersistentData().m_128347_("tele", 3);
				}
			}
			if (entityiterator instanceof LivingEntity) {
				// The aura's source, type-1 entities and anything at canh_gioi 14 or above are
				// exempt.
				if (!((entity.getPersistentData().m_128461_("uuid_source")).equals(entityiterator.m_20149_())) && entityiterator.getPersistentData().m_128459_("type") != 1
						&& !(entityiterator.getPersistentData().m_128459_("canh_gioi") >= 14)) {
					if (entityiterator instanceof Player) {
						// Players are only affected when DATA_tex is not 1.
						if ((entity instanceof AuraEntitiesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex) : 0) != 1) {
							if (new Object() {
								// On the server the player's game mode is read directly; on the
								// client it comes from the connection's player info. Any other
								// case counts as not survival, so only survival players are
								// affected.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
									return false;
								}
							}.checkGamemode(entityiterator)) {
								// A missing capability falls back to a fresh PlayerVariables.
								// Tiers: from 1.5e6, amplifier 3; from 500000, amplifier 11 plus
								// being held in place; below that, four effects at amplifier 20
								// and fixed_tick 3.
								if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1.5e6) {
									if (entityiterator instanceof LivingEntity _livingEntity64 && !_livingEntity64.m_9236_().m_5776_())
										_livingEntity64.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, (false), (false)));
									if (entityiterator instanceof LivingEntity _livingEntity72 && !_livingEntity72.m_9236_().m_5776_())
										_livingEntity72.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 3, (false), (false)));
								} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 500000) {
									if (entityiterator instanceof LivingEntity _livingEntity84 && !_livingEntity84.m_9236_().m_5776_())
										_livingEntity84.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, (false), (false)));
									if (entityiterator instanceof LivingEntity _livingEntity92 && !_livingEntity92.m_9236_().m_5776_())
										_livingEntity92.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, (false), (false)));
									// The player is held via the stuck-in-block slowdown with
									// multipliers 0.25, 0.05 and 0.25, and its velocity is zeroed.
									entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25f, 0.05, 0.25f));
									entityiterator.m_20256_(new Vec3(0, 0, 0));
								} else {
									if (entityiterator instanceof LivingEntity _livingEntity106 && !_livingEntity106.m_9236_().m_5776_())
										_livingEntity106.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 20, (false), (false)));
									if (entityiterator instanceof LivingEntity _livingEntity114 && !_livingEntity114.m_9236_().m_5776_())
										_livingEntity114.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 20, (false), (false)));
									if (entityiterator instanceof LivingEntity _livingEntity122 && !_livingEntity122.m_9236_().m_5776_())
										_livingEntity122.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 10, 20, (false), (false)));
									if (entityiterator instanceof LivingEntity _livingEntity130 && !_livingEntity130.m_9236_().m_5776_())
										_livingEntity130.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 20, (false), (false)));
									entityiterator.getPersistentData().m_128347_("fixed_tick", 3);
								}
							}
						}
					} else {
						// For non-players, canh_gioi 11 to 13 only get slowed. Below 11 they get
						// fixed_tick 3, and below 6 target_type is also adjusted.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13) {
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 11) {
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25f, 0.05, 0.25f));
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							} else {
								entityiterator.getPersistentData().m_128347_("fixed_tick", 3);
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 6) {
									if (entityiterator.getPersistentData().m_128459_("target_type") == 0) {
										entityiterator.getPersistentData().m_128347_("target_type", 6);
									}
									// A target_type of 0 was just set to 6, so it skips this
									// branch; only values of 3 or less that were already set
									// become 3, with no_tick_update 9.
									if (entityiterator.getPersistentData().m_128459_("target_type") <= 3) {
										entityiterator.getPersistentData().m_128347_("no_tick_update", 9);
										entityiterator.getPersistentData().m_128347_("target_type", 3);
									}
								}
							}
						}
					}
				}
			}
		}
		// Traced: the target was last inside 45 blocks, so tele is 3, then 2.5 after this step. On
		// the next ticks outside it falls to 2.0, 1.5 and then 1.0, so the pull fires on the third
		// tick.
		if (entity.getPersistentData().m_128459_("tele") > 0) {
			entity.getPersistentData().m_128347_("tele", ((entity.getPersistentData().m_128459_("tele")) - (0.5)));
		}
		// The wider 120-block box lets a target that moved beyond 45 blocks still be found and
		// pulled back.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).m_82400_(120), e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))))).toList()) {
			if (entityiterator instanceof LivingEntity) {
				if ((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_())) {
					if (entity.getPersistentData().m_128459_("tele") < 1.5) {
						{
							Entity _ent = entityiterator;
							// The target lands on the aura's current position; a ServerPlayer also
							// gets the move through its connection.
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
