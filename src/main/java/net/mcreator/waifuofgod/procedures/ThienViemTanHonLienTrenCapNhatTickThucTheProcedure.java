/*
 * Drives one tick of a homing fire entity. Each tick it re-applies its synced yaw and pitch, jumps
 * to the xt/yt/zt point stored on earlier ticks, emits fire particles, then finds its target by
 * the UUID string in uuid_target. Persistent data carries the state between ticks: tick sets the
 * phase, accept_magic keeps the entity alive while the target is seen, and target latches once it
 * is within 1.5 blocks. After that, tick2 counts toward a burst of projectiles, a possible kill of
 * a weak non-player target, and removal.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienViemTanHonLienEntity;
import net.mcreator.waifuofgod.entity.ThienViemTanHonLienProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienViemTanHonLienTrenCapNhatTickThucTheProcedure {
	/**
	 * Called once per tick with the entity itself; all state lives in its persistent data, so
	 * locals start at zero on every call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x_target = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double y_target = 0;
		double z_target = 0;
		double CenterX = 0;
		double O = 0;
		double z1 = 0;
		double y1 = 0;
		double vt = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		double dmg_hp = 0;
		// Clears every effect on the entity itself each tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Both keys are rewritten on every tick, so values set elsewhere for this entity do not
		// survive past the next call.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 15.5);
		{
			Entity _ent = entity;
			// Orientation comes from the synced yaw and pitch values that later steps of this
			// method write, so a new heading shows one tick after it is computed; for any other
			// entity type the angles become 0.
			_ent.m_146922_((float) (entity instanceof ThienViemTanHonLienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienViemTanHonLienEntity.DATA_yaw) : 0));
			_ent.m_146926_((float) (entity instanceof ThienViemTanHonLienEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienViemTanHonLienEntity.DATA_pitch) : 0));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			Entity _ent = entity;
			// Moves to the point stored by earlier ticks, so movement lags one tick behind the
			// math below; absent keys read as 0.
			_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"), _ent.m_146908_(), _ent.m_146909_());
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer i : _level.m_6907_()) {
				_level.m_8624_(i, WaifuOfGodModParticleTypes.FIRE_2.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3, 0.5, 0.5, 0.5, 0.01);
			}
		}
		// Tested before the increment below, so the sound plays when tick is 0, 10, 20 and so on.
		// The server plays it for nearby players and a client plays it only locally.
		if (entity.getPersistentData().m_128459_("tick") % 10 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 1, 1, false);
				}
			}
		}
		entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
		// Animation "1" runs for ticks 1 to 6 and "2" runs from 7 while no target is latched. Once
		// latched at tick 7 or later it switches to "3"; a latched target before tick 7 leaves the
		// animation unchanged.
		if (entity.getPersistentData().m_128471_("target") == false && entity.getPersistentData().m_128459_("tick") < 7) {
			if (entity instanceof ThienViemTanHonLienEntity _datSetStrI)
				_datSetStrI.setAnimation("1");
		} else if (entity.getPersistentData().m_128471_("target") == false && entity.getPersistentData().m_128459_("tick") >= 7) {
			if (entity instanceof ThienViemTanHonLienEntity _datSetStrI)
				_datSetStrI.setAnimation("2");
		} else if (entity.getPersistentData().m_128471_("target") == true && entity.getPersistentData().m_128459_("tick") >= 7) {
			if (entity instanceof ThienViemTanHonLienEntity _datSetStrI)
				_datSetStrI.setAnimation("3");
		}
		// On ticks 7 to 15 the next position moves 0.25 blocks horizontally along the look vector,
		// and yt keeps its old value.
		if (entity.getPersistentData().m_128459_("tick") >= 7 && entity.getPersistentData().m_128459_("tick") < 16) {
			entity.getPersistentData().m_128347_("xt", entity.m_20185_() + entity.m_20154_().f_82479_ * 0.25);
			entity.getPersistentData().m_128347_("zt", entity.m_20189_() + entity.m_20154_().f_82481_ * 0.25);
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches a box of half-width 250 around the entity, ordered nearest first; only a
			// living entity whose UUID string equals uuid_target counts.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
					// Seeing the target refills the countdown to 4, which holds off the removal at
					// the end of this method.
					entity.getPersistentData().m_128347_("accept_magic", 4);
					if (entity.getPersistentData().m_128459_("tick") >= 16) {
						CenterX = entity.m_20185_() - entityiterator.m_20185_();
						CenterY = entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
						CenterZ = entity.m_20189_() - entityiterator.m_20189_();
						// The vector runs from the target's mid-height to this entity, and
						// dividing by O times -0.65 steps about 1.54 blocks toward the target.
						// Example: target 10 blocks east gives CenterX = -10 and O = 10, so xt = x
						// + (-10)/(-6.5) = x + 1.54.
						O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
						entity.getPersistentData().m_128347_("xt", entity.m_20185_() + CenterX / (O * -0.65));
						entity.getPersistentData().m_128347_("yt", entity.m_20186_() + CenterY / (O * -0.65));
						entity.getPersistentData().m_128347_("zt", entity.m_20189_() + CenterZ / (O * -0.65));
						if (entity.getPersistentData().m_128471_("target") == false) {
							theta = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterZ, 2));
							if (entity instanceof ThienViemTanHonLienEntity _datSetI)
								_datSetI.m_20088_().m_135381_(ThienViemTanHonLienEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2(CenterZ, CenterX)) + 90));
							if (entity instanceof ThienViemTanHonLienEntity _datSetI)
								_datSetI.m_20088_().m_135381_(ThienViemTanHonLienEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(CenterY, theta)));
						} else {
							// Once the target is latched, the synced angles are reset to zero on
							// each later pass that sees the target.
							if (entity instanceof ThienViemTanHonLienEntity _datSetI)
								_datSetI.m_20088_().m_135381_(ThienViemTanHonLienEntity.DATA_yaw, 0);
							if (entity instanceof ThienViemTanHonLienEntity _datSetI)
								_datSetI.m_20088_().m_135381_(ThienViemTanHonLienEntity.DATA_pitch, 0);
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick") >= 16) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Contact test: the target must lie within 1.5 blocks of the entity on each axis.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
						// antiregen is set to 3080 only when it has run out, so a value that is
						// still counting down is not refreshed.
						if (entityiterator.getPersistentData().m_128459_("antiregen") <= 0) {
							entityiterator.getPersistentData().m_128347_("antiregen", 3080);
						}
						entityiterator.getPersistentData().m_128347_("fixed_tick", 20);
						// Synced size becomes the target's width rounded up, e.g. a width of 0.6
						// gives 1.
						if (entity instanceof ThienViemTanHonLienEntity _datSetI)
							_datSetI.m_20088_().m_135381_(ThienViemTanHonLienEntity.DATA_size, (int) Math.ceil(entityiterator.m_20205_() * 1));
						entity.getPersistentData().m_128379_("target", true);
						// tick2 is raised further down, so this fires on the tick after the burst
						// at tick2 = 20 and on any later tick. Players and targets with canh_gioi
						// above 11 are spared.
						if (entity.getPersistentData().m_128459_("tick2") >= 20) {
							if (!(entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 11) {
								{
									Entity _ent = entityiterator;
									// Runs "kill @s" as the target with permission level 4, and
									// then also discards the target on the server.
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"kill @s");
								}
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128471_("target") == true) {
			entity.getPersistentData().m_128347_("tick2", entity.getPersistentData().m_128459_("tick2") + 1);
			// The exact check makes the particle burst and volley run once per entity.
			if (entity.getPersistentData().m_128459_("tick2") == 20) {
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer i : _level.m_6907_()) {
						_level.m_8624_(i, ParticleTypes.f_123744_, true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 60, 0.65, 0.65, 0.65, 0.1);
					}
				}
				for (int index0 = 0; index0 < 10; index0++) {
					// Offsets are whole numbers from -2 to 2, so each projectile starts at one of
					// 125 grid points around the entity.
					x3 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
					y3 = entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
					z3 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								AbstractArrow entityToSpawn = new ThienViemTanHonLienProjectileEntity(WaifuOfGodModEntities.THIEN_VIEM_TAN_HON_LIEN_PROJECTILE.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, 0, 2);
						_entityToSpawn.m_6034_(x3, y3, z3);
						// Direction components are whole numbers from -4 to 4 with a speed between
						// 1.5 and 2.5 and no spread.
						_entityToSpawn.m_6686_(Mth.m_216271_(RandomSource.m_216327_(), -4, 4), Mth.m_216271_(RandomSource.m_216327_(), -4, 4), Mth.m_216271_(RandomSource.m_216327_(), -4, 4),
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1.5, 2.5), 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					{
						final Vec3 _center = new Vec3(x3, y3, z3);
						// Any projectile of this type within 1 block of the spawn point is tagged,
						// including earlier ones nearby. The tag copies this entity's name, target
						// UUID, name_tong_mon and buff_canh_gioi.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof ThienViemTanHonLienProjectileEntity) {
								entityiterator.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
								entityiterator.getPersistentData().m_128359_("uuid_target", entity.getPersistentData().m_128461_("uuid_target"));
								entityiterator.getPersistentData().m_128359_("name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
								entityiterator.getPersistentData().m_128347_("buff_canh_gioi", entity.getPersistentData().m_128459_("buff_canh_gioi"));
							}
						}
					}
				}
			}
			// Four ticks after the burst the entity flags accept_remove and is discarded on the
			// server.
			if (entity.getPersistentData().m_128459_("tick2") >= 24) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Falls by 0.5 per tick. After the target was last seen it goes 3.5, 3, 2.5, 2, 1.5, 1, so
		// removal comes on the fifth tick without the target. An unset key reads as 0, drops to
		// -0.5, and removes the entity the same tick.
		if (entity.getPersistentData().m_128459_("accept_magic") >= 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
