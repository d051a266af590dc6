/*
 * Runs one tick of a timed sword entity: it holds the entity fixed and unrotated, raises a synced
 * tick counter by one per call, and picks effects by that count. While a non-empty name_tong_mon
 * is synced the accept counter is refilled; when it runs out, or the tick reaches 253, the entity
 * flags accept_remove and is discarded on the server. Up to tick 250 nearby living entities are
 * slowed and pushed down. From tick 154 they are struck, once heavily at 156 and lightly every
 * later tick, scaled by the gap between 15.5 and each target's stored canh_gioi.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LinhKiemPhaThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LinhKiemPhaThienTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These locals are reused for every target in the loops below. Each strike branch sets the
		// ratios again before computing. The two realm comparisons together cover every target
		// value that is not NaN, so no damage left over from an earlier target is applied.
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		// Active effects are cleared here and again at the end of the tick, so no effect stays on
		// the entity from one tick to the next.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The target filters below skip any entity whose type is 1, so this entity and others
		// marked the same are never affected; canh_gioi 15.5 is the same realm value used in the
		// damage formulas.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 15.5);
		{
			// Both rotation angles are zeroed, and the same angle is copied into the
			// previous-tick, body and head fields, so the entity shows no turning between frames.
			Entity _ent = entity;
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Keep the sword pinned to its stored anchor position
		{
			Entity _ent = entity;
			// The anchor is read from x1, y1 and z1; a missing key reads as 0, which puts the
			// entity at the world origin. For a ServerPlayer the position is also sent over its
			// connection.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// The sect name is copied from synced entity data into persistent data every tick; an
		// entity of any other class gets an empty string.
		entity.getPersistentData().m_128359_("name_tong_mon", entity instanceof LinhKiemPhaThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_name_tong_mon) : "");
		// A non-empty name refills accept to 3. If the name becomes empty, accept counts down from
		// 3 to 0 over three ticks and the fourth tick removes the entity. With no accept stored at
		// all, the entity is removed on the first tick.
		if (!(entity.getPersistentData().m_128461_("name_tong_mon").equals(""))) {
			entity.getPersistentData().m_128347_("accept", 3);
		}
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
		} else {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The counter is raised before any of the checks below, so the first value they see is 1.
		if (entity instanceof LinhKiemPhaThienEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(LinhKiemPhaThienEntity.DATA_tick, (entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) + 1);
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) >= 1 && (entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) <= 3 && (entity instanceof LinhKiemPhaThienEntity)) {
			((LinhKiemPhaThienEntity) entity).setAnimation("1");
		}
		// Because the counter is at least 1 here, the sound first plays at tick 40, then at 80,
		// 120 and so on, 15 blocks above the given position. On the client it is played locally
		// instead.
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) % 40 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 15, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1);
				} else {
					_level.m_7785_(x, y + 15, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1, false);
				}
			}
		}
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) <= 250) {
			if (world instanceof ServerLevel _level) {
				// The command runs at permission level 4 from a source 80 blocks above the
				// position, so ~ ~ ~ resolves there; force @a shows the particles to every player.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 80, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:lightpartical ~ ~ ~ 7 3 7 0.02 20 force @a"));
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// A zero-size box inflated by 100 becomes a 200-block cube centred on x, y, z.
				// Matches are sorted nearest first, which fixes the order in which targets are
				// processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target must be living, not marked type 1, and hold a name_tong_mon
					// different from this entity's display name. A target with no stored name
					// reads as empty, so it is hit unless the display name is also empty.
					if ((entityiterator instanceof LivingEntity) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !entity.m_5446_().getString().equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
						// These effects last 20 ticks and are reapplied every tick up to 250, so
						// they never lapse while the field is active.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
						// The velocity is overwritten, not added to. This cancels any horizontal
						// motion and drives the target straight down every tick.
						entityiterator.m_20256_(new Vec3(0, -4, 0));
						// The particle count scales with height: a target 1.8 tall gives (int)(2 *
						// 3.6) = 7. The spread grows with width and height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
									(int) (2 * (entityiterator.m_20206_() * 2)), (0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.35), 0.01);
					}
				}
			}
		}
		// Ticks 143 to 154 add a tall end_rod column centred 10 blocks above the position.
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) >= 143 && (entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) <= 154) {
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 10, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle minecraft:end_rod ~ ~ ~ 3 30 3 0.02 150 force @a"));
			}
		}
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) >= 154) {
			// Only tick 154 gets the burst particles and the two sounds. The rest of this block
			// runs on every tick from 154 until removal at 253.
			if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) == 154) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 0, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle minecraft:ngoc_lan_quang_truong_particle ~ ~ ~ 20 20 20 0.04 300 force @a"));
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + 0, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 25, 1);
					} else {
						_level.m_7785_(x, y + 0, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 25, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + 0, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 10, 1);
					} else {
						_level.m_7785_(x, y + 0, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 10, 1, false);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y - 5, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smalllight ~ ~ ~ 30 15 30 0.02 100 force @a"));
			}
			{
				// This uses the same 200-block cube as the slowing field, with the game-mode test
				// added to the filter.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// From tick 154 on players are struck only in survival mode; non-player
					// living entities skip the game-mode check, which on the server only a
					// ServerPlayer can pass.
					if (((entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player) || new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
							}
							return false;
						}
					}.checkGamemode(entityiterator))) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !entity.m_5446_().getString().equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.HAN_LINH_KIEM_PARTICLE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
									(int) (2 * (entityiterator.m_20206_() * 2)), (0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.35), 0.01);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
									(int) (2 * (entityiterator.m_20206_() * 2)), (0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.35), 0.01);
						// Single heavy strike; damage scales with the realm gap, decaying for stronger targets
						if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) == 156) {
							canh_gioi = 15.5;
							ty_le_hp = 0.25;
							ty_le_dmg = 300;
							// At or below 15.5, both values grow linearly with the gap. A target
							// at 10 loses 0.25 + 0.25 * 5.5 = 1.625 of max health and takes 300 +
							// 300 * 5.5 = 1950 damage. A target with no canh_gioi reads 0, which
							// gives 4.125 and 4950.
							if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
								dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								if (entityiterator.getPersistentData().m_128459_("antiregen") <= 0) {
									// antiregen is set only when it is not already positive, so a
									// value that is still running is not restarted.
									entityiterator.getPersistentData().m_128347_("antiregen", 3060);
								}
							} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
								// Above 15.5, the health fraction decays exponentially and damage
								// stays at the base. A target at 17.5 loses 0.25 * e^-1 ≈ 0.092 of
								// max health and takes 300 damage.
								dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
								dmg = ty_le_dmg;
							}
							// Health is cut directly by max health times the fraction, and the
							// result is written both to mixin_health_absolute and to the entity
							// before the damage call. A fraction above 1 pushes the value below
							// zero.
							entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
									((entityiterator instanceof LivingEntity _livEnt35 ? _livEnt35.m_21223_() : -1)) - ((entityiterator instanceof LivingEntity _livEnt36 ? _livEnt36.m_21233_() : -1)) * dmg_hp_loop);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt42 ? _livEnt42.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt43 ? _livEnt43.m_21233_() : -1)) * dmg_hp_loop));
							// The damage source uses the waifu_of_god:thanh_cap_gioi type from the
							// world's registry. It is applied on top of the direct health cut.
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
							// Targets at realm 12 or below, including any with no stored
							// canh_gioi, are flagged accept_remove, then run kill @s as
							// themselves, then are discarded on the server.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 12) {
								entityiterator.getPersistentData().m_128347_("accept_remove", 1);
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
													entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("kill @s"));
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
						// Lingering damage every tick after the strike
						if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) > 156) {
							// Players get the screen-shock effect only through tick 170. It lasts
							// 10 ticks and is refreshed every tick.
							if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) <= 170) {
								if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 10, 1, false, false));
							}
							// The lingering hit uses the same formulas with smaller ratios. A
							// target at 10 loses 0.015 * 6.5 = 0.0975 of max health and takes 650
							// damage each tick, and antiregen is not touched.
							canh_gioi = 15.5;
							ty_le_hp = 0.015;
							ty_le_dmg = 100;
							if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
								dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
								dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
								dmg = ty_le_dmg;
							}
							entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
									((entityiterator instanceof LivingEntity _livEnt82 ? _livEnt82.m_21223_() : -1)) - ((entityiterator instanceof LivingEntity _livEnt83 ? _livEnt83.m_21233_() : -1)) * dmg_hp_loop);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt89 ? _livEnt89.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt90 ? _livEnt90.m_21233_() : -1)) * dmg_hp_loop));
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
							// ANTI_REGEN lasts 10 ticks and is refreshed every tick, so it holds
							// until this entity is removed.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 10, 1, false, false));
						}
					}
					// This check sits outside the target filter, so every non-living entity in the
					// cube, such as a dropped item, is discarded on the server on each tick from
					// 154 on.
					if (!((entityiterator instanceof LivingEntity)) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		// Tick 253 ends the sequence, three ticks after the slowing field stops at 250: the entity
		// flags accept_remove and is discarded on the server.
		if ((entity instanceof LinhKiemPhaThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(LinhKiemPhaThienEntity.DATA_tick) : 0) >= 253) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
