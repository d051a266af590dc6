/*
 * Runs one call of a hold effect on an entity, driven by the "am_ba_chan" counter. During its
 * first three calls the counter records the entity's position. After that it keeps teleporting the
 * entity back to that point. Each call it also spawns particles, clears effects, adds one effect,
 * passes 0 to m_7911_, runs commands that set base armor and armor toughness to 0, and passes null
 * to m_6710_ on mobs. When the counter reaches 900 it resets, skips that call, and then starts the
 * cycle again from 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class AmBaChanKinh2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The increment happens before the checks, so on the first call the value read is already
		// 1.
		entity.getPersistentData().m_128347_("am_ba_chan", (entity.getPersistentData().m_128459_("am_ba_chan") + 1));
		// On the reset call nothing else runs. The next call reads 1 and records a new anchor
		// point.
		if (entity.getPersistentData().m_128459_("am_ba_chan") >= 900) {
			entity.getPersistentData().m_128347_("am_ba_chan", 0);
		} else {
			// The anchor is written on the calls that read 1, 2 and 3. The position from the third
			// call is the one that lasts.
			if (entity.getPersistentData().m_128459_("am_ba_chan") <= 3) {
				entity.getPersistentData().m_128347_("am_ba_chan_x", entity.m_20185_());
				entity.getPersistentData().m_128347_("am_ba_chan_y", entity.m_20186_());
				entity.getPersistentData().m_128347_("am_ba_chan_z", entity.m_20189_());
			}
			{
				Entity _ent = entity;
				// Teleporting on every call keeps the entity at the anchor. A ServerPlayer is also
				// told about the move through its connection, keeping its rotation.
				_ent.m_6021_(entity.getPersistentData().m_128459_("am_ba_chan_x"), entity.getPersistentData().m_128459_("am_ba_chan_y"), entity.getPersistentData().m_128459_("am_ba_chan_z"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("am_ba_chan_x"), entity.getPersistentData().m_128459_("am_ba_chan_y"),
							entity.getPersistentData().m_128459_("am_ba_chan_z"), _ent.m_146908_(), _ent.m_146909_());
			}
			// There is 1 + round(height) particles: a 1.8-tall entity gets 1 + 2 = 3.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5,
						entity.m_20189_(), 1 + Math.round(entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.25, 0.25 + entity.m_20206_() * 0.25,
						0.25 + entity.m_20205_() * 0.25, 0.01);
			// There is (int)(4 + 4 × height) particles: a 1.8-tall entity gets (int)11.2 = 11.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5,
						entity.m_20189_(), (int) (4 + entity.m_20206_() * 4), 0.25 + entity.m_20205_() * 0.25, 0.25 + entity.m_20206_() * 0.35,
						0.25 + entity.m_20205_() * 0.25, 0.01);
			// Effects are removed before the new one is added, so the one added just after this
			// survives to the end of the call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// The effect lasts 10 ticks at amplifier 1. It is added only off the client side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7911_(0);
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// These commands run only on the logical server with a server present. Each
					// runs as the entity at permission level 4, so "@s" targets the entity itself.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.armor base set 0");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.armor base set 0");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The same command form sets armor_toughness to 0 as well.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.armor_toughness base set 0");
				}
			}
			// Only Mob instances reach this call; players and other non-mob entities skip it.
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
		}
	}
}
