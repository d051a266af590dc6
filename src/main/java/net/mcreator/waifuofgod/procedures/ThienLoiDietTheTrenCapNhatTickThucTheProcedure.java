/*
 * Runs a beam entity each tick. It renews its type and canh_gioi marks, clears its effects and
 * counts down accept_magic to decide when to remove it. It also plays a lightning sound every 10
 * ticks and steps a 0–4 texture frame. It then walks its look vector in 0.5-block steps up to 60
 * blocks, hurting or killing mobs near each step, and stops at the first occluding block. The
 * reached distance is synced as DATA_length. The tick, tex_tick and accept_magic counters persist
 * between calls in the entity's persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class ThienLoiDietTheTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Removal happens on the server once the value falls below 1. Starting from 3 it goes 2.5,
		// 2, 1.5, 1, 0.5, so the entity is removed on the fifth call. A value of 0 or less never
		// counts down.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		// The counter reaches 10 and resets to 0, so the sound plays once every 10 calls.
		if (entity.getPersistentData().m_128459_("tick") >= 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			entity.getPersistentData().m_128347_("tick", 0);
		}
		// cycle the beam texture frame 0..4 every 2 ticks
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 2) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof ThienLoiDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_tex) : 0) < 4) {
				if (entity instanceof ThienLoiDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_tex, (entity instanceof ThienLoiDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_tex) : 0) + 1);
			} else {
				if (entity instanceof ThienLoiDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_tex, 0);
			}
		}
		// extend the beam along the look direction until it hits a solid block or reaches 60 blocks
		while (distance <= 60) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * distance), (entity.m_20186_() + entity.m_20154_().f_82480_ * distance), (entity.m_20189_() + entity.m_20154_().f_82481_ * distance));
				// Boxes reach 2 blocks around points spaced 0.5 apart, so one mob can fall in up
				// to 9 consecutive boxes and be hit once per box in a single tick.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted((_a, _b) -> Double.compare(_a.m_20238_(_center), _b.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE_2.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 1, 0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35,
									0.25 + entityiterator.m_20205_() * 0.35, 0.01);
						// At canh_gioi 15 or more, health drops by 0.5% of max health, then 50
						// damage follows. At canh_gioi 1 up to 15, or with max health over 30000,
						// 3.5% is removed, 100 damage follows and fixed_tick is set to 40.
						// Otherwise the mob is killed. For example, a mob with 200 max health and
						// canh_gioi 5 loses 7 health before the 100 hit.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 15) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _entGetHealth5 ? _entGetHealth5.m_21223_() : -1) - (entityiterator instanceof LivingEntity _entGetHealth6 ? _entGetHealth6.m_21233_() : -1) * 0.005));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))), 50);
						} else if ((entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1) > 30000 || entityiterator.getPersistentData().m_128459_("canh_gioi") >= 1) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _entGetHealth5 ? _entGetHealth5.m_21223_() : -1) - (entityiterator instanceof LivingEntity _entGetHealth7 ? _entGetHealth7.m_21233_() : -1) * 0.035));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))), 100);
							entityiterator.getPersistentData().m_128347_("fixed_tick", 40);
						} else {
							// weak targets without a realm are killed outright
							{
								Entity _ent = entityiterator;
								// The kill command runs on the server as the mob itself, with
								// permission level 4.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverlevel ? _serverlevel : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"kill @s");
							}
							entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 300);
						}
					}
				}
			}
			if (entity instanceof ThienLoiDietTheEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_length, (int) ((distance * 2) / Math.sqrt(2)));
			// The block half a step ahead is tested. A non-occluding block lets the beam advance.
			// Otherwise particles are forced to all players at the current end and the loop stops.
			if (!(world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * (distance + 0.5)), (entity.m_20186_() + entity.m_20154_().f_82480_ * (distance + 0.5)),
					(entity.m_20189_() + entity.m_20154_().f_82481_ * (distance + 0.5)))).m_60815_())) {
				distance = distance + 0.5;
			} else {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * (distance + 0)), (entity.m_20186_() + entity.m_20154_().f_82480_ * (distance + 0)), (entity.m_20189_() + entity.m_20154_().f_82481_ * (distance + 0))),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:elec_particle_2 ~ ~ ~ 0.75 0.75 0.75 0.15 12 force @a");
				}
				break;
			}
		}
	}
}
