/*
 * Drives one tick of a stationary laser beam entity: it fixes the entity's rotation and position,
 * runs a fuel-like countdown in "accept_magic" that removes the entity once "live" is cleared, and
 * counts firing ticks in "tick_laser". While firing it plays a periodic sound, sweeps damage and
 * particles along the beam every second tick, hits a wider zone around the stored
 * "x_laser"/"y_laser"/"z_laser" point every tick, and ends itself after 200 firing ticks. All
 * state lives in the entity's persistent data and the SuperLaserEntity synced yaw/pitch.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.SuperLaserEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperLaserTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double d = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		// These are rewritten on every call. A "type" of 1 is the same value the damage loops
		// below skip, so any Mob carrying it is never hurt by them.
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		entity.getPersistentData().m_128347_("type", 1);
		// Clears every active effect from the entity on each call.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While "live" is nonzero, "accept_magic" is refilled to 3 on every call, so the 0.5
		// decrement below never brings it under 1.5 and the beam keeps firing.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		{
			Entity _ent = entity;
			// Rotation comes from the synced yaw1/pitch1 values, and any entity that is not a
			// SuperLaserEntity gets 0. Copying it into the body, head and previous-tick rotation
			// fields leaves nothing for the client to interpolate, so the entity does not visibly
			// swing.
			_ent.m_146922_((float) (entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_yaw1) : 0));
			_ent.m_146926_((float) (entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_pitch1) : 0));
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
			// Pins the entity to its anchor x1/y1/z1 on every call so it cannot drift; a server
			// player would also get a connection-level teleport.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		// When "accept_magic" is zero or below, nothing in this block runs, not even removal.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// Once "live" is 0, starting from 3 the value goes 2.5, 2.0, 1.5 (all three ticks
			// still fire), and on the next call it reaches 1.0 and the entity is removed on the
			// server side only.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// "tick_laser" counts firing calls and drives the sound timer, the even-tick sweep
				// and the 200-tick lifetime.
				entity.getPersistentData().m_128347_("tick_laser", (entity.getPersistentData().m_128459_("tick_laser") + 1));
				// The sound plays at counts 20, 40 … 200, which is ten times over a full lifetime.
				if (entity.getPersistentData().m_128459_("tick_laser") % 20 == 0) {
					if (world instanceof Level _level) {
						// On the server the sound is broadcast to nearby players; on the client it
						// is only played locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
				}
				// The sweep runs only on even counts, giving 100 sweeps across a 200-count
				// lifetime.
				if (entity.getPersistentData().m_128459_("tick_laser") % 2 == 0) {
					// d starts at 0 on each call, so samples are taken at 0, 1, … up to
					// floor("distance"). A missing or zero distance samples only the origin, and a
					// negative one samples nothing.
					while (d <= entity.getPersistentData().m_128459_("distance")) {
						// This is a unit look vector built from degrees. Yaw 0 and pitch 0 give
						// (0, 0, 1); yaw 90 gives (-1, 0, 0); pitch -90 gives y = 1, pointing
						// straight up.
						x = -1 * (Math.sin(Math.toRadians((entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_yaw1) : 0))) * Math.cos(Math.toRadians((entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_pitch1) : 0))));
						y = -1 * Math.sin(Math.toRadians((entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_pitch1) : 0)));
						z = Math.cos(Math.toRadians((entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_yaw1) : 0))) * Math.cos(Math.toRadians((entity instanceof SuperLaserEntity _lv ? _lv.m_20088_().m_135370_(SuperLaserEntity.DATA_pitch1) : 0)));
						// Spawns a particle at the sample point by running a server command at
						// permission level 4, forced visible to all players.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((entity.m_20185_() + (d * x)), (entity.m_20186_() + (d * y)), (entity.m_20189_() + (d * z))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:fire_2 ~ ~ ~ 0.2 0.2 0.2 0.01 1 force @a");
						{
							Vec3 _center = new Vec3((entity.m_20185_() + (d * x)), (entity.m_20186_() + (d * y)), (entity.m_20189_() + (d * z)));
							// The box extends 2.5 on each side, making a 5-block cube. Samples are
							// 1 block apart, so the cubes overlap and a single mob can be found by
							// several consecutive samples in one sweep, losing health at each.
							// Results are handled nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob) {
									if (entityiterator.getPersistentData().m_128459_("type") != 1) {
										// Health is cut directly by 0.25% of max health (for
										// example, max 400 loses 1) before a separate 100-point
										// hurt using the custom damage type looked up by key from
										// the registry.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (0.0025))));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("waifu_of_god:de_than_damage")))), 100);
									}
								}
							}
						}
						d = (d + 1);
					}
				}
				// At 200 the entity is removed on the server and a burst is drawn at the anchor.
				// The rest of this call still runs, so the impact-zone damage below applies once
				// more.
				if (entity.getPersistentData().m_128459_("tick_laser") >= 200) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1")),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:fire_2 ~ ~ ~ 1 1 1 0.02 60 force @a");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1")),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
										null).m_81324_(),
								"particle waifu_of_god:fire_yellow ~ ~ ~ 1 1 1 0.02 60 force @a");
				}
				{
					// The impact zone is centred on the stored laser point and inflated by 5,
					// making a 10-block cube. It is hit on every firing call, not just even ones,
					// with the same filter and damage as the sweep.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_laser"), entity.getPersistentData().m_128459_("y_laser"), entity.getPersistentData().m_128459_("z_laser"));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * (0.0025))));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:de_than_damage")))), 100);
							}
						}
					}
				}
				// These three particle layers are drawn at the impact point on every firing call.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.getPersistentData().m_128459_("x_laser"), entity.getPersistentData().m_128459_("y_laser"), entity.getPersistentData().m_128459_("z_laser")), Vec2.f_82462_, _level,
									4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_2 ~ ~ ~ 2 2 2 0.05 10 force @a");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.getPersistentData().m_128459_("x_laser"), entity.getPersistentData().m_128459_("y_laser"), entity.getPersistentData().m_128459_("z_laser")), Vec2.f_82462_, _level,
									4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smallgauntlet ~ ~ ~ 3 3 3 0.1 15 force @a");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.getPersistentData().m_128459_("x_laser"), entity.getPersistentData().m_128459_("y_laser"), entity.getPersistentData().m_128459_("z_laser")), Vec2.f_82462_, _level,
									4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smallgod_2 ~ ~ ~ 1 1 1 0.2 15 force @a");
			}
		}
	}
}
