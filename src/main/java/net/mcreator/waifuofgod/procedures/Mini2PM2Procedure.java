/*
 * Advances an entity by one step per call, driven by numbers kept in its persistent data. Each
 * call bumps a life counter and removes the entity at 50. Otherwise it moves the entity along the
 * stored x/y/z_dis_thien_loi_ulti direction, emits particles, pulls mobs behind it and damages
 * mobs it touches. A second counter, time_rail_gun, spawns a shockwave entity with a sound at
 * counts 5 and 15 and then wraps. When the block at the new position passes the m_60815_ test, the
 * entity detonates in a wider blast and removes itself; otherwise it calls RungChan5Procedure and
 * clears falling blocks around it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Mini2PM2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double z1 = 0;
		double x1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		if (entity instanceof LivingEntity _entGetArmor)
			_entGetArmor.m_21219_();
		// tick lives in persistent data, so it carries over between calls; a missing key reads as
		// 0, so the first call stores 1 and the 50th call reaches the removal branch.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		if (entity.getPersistentData().m_128459_("tick") >= 50) {
			// Removal runs only server side; on the client the call simply ends, and no movement
			// or damage happens once tick is 50 or more.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			entity.getPersistentData().m_128347_("time_rail_gun", (entity.getPersistentData().m_128459_("time_rail_gun") + 1));
			// Speed is reset to 2 on every call, so each step moves the entity by twice the stored
			// direction: with x_dis 0.5, y_dis 0 and z_dis -0.25 it shifts by 1, 0 and -0.5
			// blocks.
			entity.getPersistentData().m_128347_("v_rail_gun", 2);
			{
				Entity _ent = entity;
				_ent.m_6021_(_ent.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")), _ent.m_20186_() + (entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")),
						_ent.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")));
				// A ServerPlayer also has a position sent through its f_8906_ connection, keeping
				// its current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")),
							entity.m_20186_() + (entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")), entity.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * entity.getPersistentData().m_128459_("v_rail_gun")),
							_ent.m_146908_(), _ent.m_146909_());
			}
			// Because the counter is zeroed at the end of the call in which it reaches 15, this
			// block fires on calls 5, 15, 20, 30, 35 and so on.
			if (entity.getPersistentData().m_128459_("time_rail_gun") == 5 || entity.getPersistentData().m_128459_("time_rail_gun") == 15) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// With a null player, the server-side sound reaches every nearby player;
						// the client branch only plays it locally.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The shockwave spawns at the block position containing the entity and gets a
					// random yaw from 0 to 360 degrees; its real orientation is set just below
					// through synced data.
					Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box around the current position is inflated by 2 on every side, and only
					// shockwaves whose DATA_type is still 0 are changed. The new one, plus any
					// unset ones nearby, get type 4 and this flight's yaw and pitch.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof SongXungKichEntity
								&& ((entityiterator instanceof SongXungKichEntity _datEntInt ? _datEntInt.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 0)) {
							if (entityiterator instanceof SongXungKichEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, 4);
							if (entityiterator instanceof SongXungKichEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_yaw, (int) Math.toDegrees((entity.getPersistentData().m_128459_("yaw_thien_loi_ulti"))));
							if (entityiterator instanceof SongXungKichEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_pitch, (int) Math.toDegrees((entity.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
						}
					}
				}
			}
			{
				// The pull zone sits two direction-lengths behind the entity. Mobs there without
				// persistent type 1 have 1.5 times the stored x/y/z_vecto added to their current
				// motion.
				final Vec3 _center = new Vec3(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * (-2)), entity.m_20186_() + (entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * (-2)),
						entity.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * (-2)));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.getPersistentData().m_128459_("x_vecto") * 1.5), entityiterator.m_20184_().m_7098_() + (entity.getPersistentData().m_128459_("y_vecto") * 1.5),
								entityiterator.m_20184_().m_7094_() + (entity.getPersistentData().m_128459_("z_vecto") * 1.5)));
					}
				}
			}
			// The particle commands run as the server at permission level 4, with the source
			// position set so that ~ ~ ~ resolves to the given point; force mode targets @a.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.025 20 force @a");
			// Smoke is placed one direction-length back, halfway along this step's move, because
			// the step covered twice the direction.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * (-1)), entity.m_20186_() + (entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * (-1)),
										entity.m_20189_() + (entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * (-1))),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.1 0.1 0.1 0.01 13 force @a");
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Contact damage hits mobs within a box inflated by 1.5, skipping those with
				// persistent type 1.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05))));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 3, false, false));
					}
				}
			}
			// The impact test uses the block at the position reached after this step's move.
			if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smoke_large_6 ~ ~ ~ 2 2 2 0.02 30 force @a");
				RungChan6Procedure.execute(world, 4, -1.5, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The blast box reaches 6 blocks each way and takes 15% of maximum health
					// before dealing 120 damage.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15))));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 120);
							CenterX = entity.m_20185_() - entityiterator.m_20185_();
							CenterY = entity.m_20186_() - entityiterator.m_20186_();
							CenterZ = entity.m_20189_() - entityiterator.m_20189_();
							O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
							// The knockback has length 2 and points from the entity toward the
							// mob: a mob 3 blocks east gives CenterX -3 and O 3, so its x motion
							// is -3 / -1.5 = 2.
							entityiterator.m_20256_(new Vec3(CenterX / (O * (-0.5)), CenterY / (O * (-0.5)), CenterZ / (O * (-0.5))));
						}
					}
				}
				// The entity is removed server side after one blast; the rest of this call,
				// including the counter reset, still runs.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// Without an impact, RungChan5Procedure runs at the current position on every
				// step.
				RungChan5Procedure.execute(world, 7, 3, 5, 2, 2.5, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				{
					// Seven probes at vertical offsets from -1.5 to 1.5 in steps of 0.5, each a
					// box inflated by 1, remove any falling block entity found, server side only.
					for (rand = -1.5; rand <= 1.5; rand+=0.5) {
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + rand, entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator) instanceof FallingBlockEntity) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
						}
						;
					}
				}
			}
			// The reset comes after the count-15 checks, so the shockwave at 15 still fires before
			// the counter wraps.
			if (entity.getPersistentData().m_128459_("time_rail_gun") >= 15)
				entity.getPersistentData().m_128347_("time_rail_gun", 0);
		}
	}
}
