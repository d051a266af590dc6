/*
 * Runs one tick of a stationary spell entity. It locks the entity's rotation to synced yaw/pitch
 * and its position to stored x1/y1/z1, runs a liveness countdown, and advances a synced tick
 * counter that picks the phase. Ticks below 50 and from 251 to 299 are a charge phase with layer 0
 * and a repeating sound. Ticks 50 through 250 fire a beam that samples points along the look
 * direction, weakens and damages mobs there, and pushes them forward. At tick 300 the entity
 * bursts into particles and is removed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienDiaAnTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		// Tagging itself type 1 matters because the beam skips any mob with type 1, so this entity
		// and others tagged the same way are never hit.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			Entity _ent = entity;
			// Yaw and pitch come from synced entity data; an entity that is not a ThienDiaAnEntity
			// falls back to 0, which faces +z.
			_ent.m_146922_(entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_yaw) : 0);
			_ent.m_146926_(entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_pitch) : 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// Copying the current angles into the previous-tick fields (and the body and head
			// angles for living entities) leaves nothing to interpolate, so the entity snaps to
			// the stored orientation instead of turning smoothly.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			Entity _ent = entity;
			// Re-applying the stored x1/y1/z1 every tick keeps the entity anchored in place
			// whatever moved it; a server player is also sent the position through its connection.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
						(entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		// While "live" is nonzero the countdown is refilled to 3. Once "live" reads 0 the value
		// falls 0.5 per tick: 2.5 (already on the refill tick), 2.0, 1.5, 1.0. The entity is
		// therefore discarded on the third straight tick with live at 0. If accept_magic was never
		// set it stays 0 and nothing is removed here.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The counter rises by one per call and drives every phase below: for example, tick 30
		// plays the charge sound, tick 50 starts the beam, and tick 300 ends everything.
		if (entity instanceof ThienDiaAnEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ThienDiaAnEntity.DATA_tick, ((entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) + 1));
		if ((entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) >= 300) {
			// Each burst runs a particle command from a command source at the entity's position
			// with permission level 4; "force @a" shows it to all players.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle minecraft:glow_squid_ink ~ ~ ~ 8 8 8 0.025 50 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:fire_brown ~ ~ ~ 8 8 8 0.025 70 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:fire_green ~ ~ ~ 6 6 6 0.025 70 force @a");
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else if ((entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) >= 50
				&& (entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) <= 250) {
			// Inside the beam window the sound plays at ticks 60, 90, 120, 150, 180, 210 and 240,
			// seven times in all.
			if ((entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) % 30 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound is played at the x, y, z arguments rather than
						// the entity's current position; a client only plays it locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER,
								4, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
								SoundSource.MASTER, 4, 1, false);
					}
				}
			}
			// Layer 2 marks the beam phase; the charge branch sets it back to 0.
			if (entity instanceof ThienDiaAnEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ThienDiaAnEntity.DATA_layer, 2);
			// Builds a unit look vector from yaw and pitch in degrees. Yaw 0, pitch 0 gives (0, 0,
			// 1); yaw 90 gives x = -1; a positive pitch gives a negative y, pointing down. It is
			// stored so that the push further down reuses it.
			entity.getPersistentData().m_128347_("x_look", (-1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()))));
			entity.getPersistentData().m_128347_("y_look", (-1 * Math.sin(Math.toRadians(entity.m_146909_()))));
			entity.getPersistentData().m_128347_("z_look", (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()))));
			// sweep along the look direction in 6-block steps
			while (dis <= 80) {
				{
					// Sample points lie at dis 0, 6, …, 78, fourteen in all. Each query box
					// reaches 7 blocks in every direction, so neighbouring boxes overlap. An
					// entity inside two boxes is processed once per box in the same tick.
					Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * dis)),
							(entity.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * dis)), (entity.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * dis)));
					// Hits are sorted by squared distance from the sample point, nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs are hit, and never ones tagged type 1 or waifu 1.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							// All three effects last 100 ticks and show no ambient particles; the
							// two vanilla ones use amplifier 11.
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 1, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 11, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 11, false, false));
							// Targets with canh_gioi of 13 or more lose 0.15% of max health plus
							// 60 damage; all others lose 1% plus 200. With max health 1000 that is
							// 1.5 versus 10 health taken before the damage call.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEntity ? _livEntity.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEntity ? _livEntity.m_21233_() : -1) * 0.0015)));
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
												60);
							} else {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEntity ? _livEntity.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEntity ? _livEntity.m_21233_() : -1) * 0.01)));
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
												200);
							}
							// The particle count is twice the target's height, truncated: a height
							// of 1.95 gives 3. The spread grows with the bounding box.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(),
										(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(), (int) (2f * (entityiterator.m_20206_())), 0.25 + (entityiterator.m_20205_() * 0.35),
										0.25 + (entityiterator.m_20206_() * 0.35), 0.25 + (entityiterator.m_20205_() * 0.35), 0);
							// The target is moved 0.25 blocks along the beam only when the block
							// state at the destination fails this check. Because of the
							// overlapping boxes, one target can be pushed several times in a tick.
							if (!world.m_8055_(BlockPos.m_274561_((entityiterator.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * 0.25)),
									(entityiterator.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * 0.25)), (entityiterator.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * 0.25)))).m_60815_()) {
								{
									Entity _ent = entityiterator;
									_ent.m_6021_((entityiterator.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * 0.25)),
											(entityiterator.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * 0.25)),
											(entityiterator.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * 0.25)));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * 0.25)),
												(entityiterator.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * 0.25)),
												(entityiterator.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * 0.25)), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
					// Each sample point also gets a small particle puff, so all players see the
					// beam's path.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * dis)), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * dis)),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * dis))),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle minecraft:glow_squid_ink ~ ~ ~ 7 7 7 0.05 4 force @a");
				}
				// With steps of 6 the loop ends after dis 78, since 84 is past 80.
				dis = dis + 6;
			}
		} else {
			// This branch covers ticks below 50 and ticks 251 to 299.
			if (entity instanceof ThienDiaAnEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ThienDiaAnEntity.DATA_layer, 0);
			// Here the sound plays at ticks 30 and 270.
			if ((entity instanceof ThienDiaAnEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienDiaAnEntity.DATA_tick) : 0) % 30 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 4, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.MASTER, 4, 1, false);
					}
				}
			}
		}
	}
}
