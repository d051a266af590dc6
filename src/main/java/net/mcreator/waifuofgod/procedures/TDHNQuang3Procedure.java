/*
 * Runs one tick of a held beam attack whose length, timing and aim come from the caster's synced
 * data and persistent data. The "tick2" counter advances by one per call, and a sound plays on
 * every 20th tick. Each call locks the entity's rotation to the synced yaw and pitch and stores
 * the matching look vector. Once "tick2" passes the synced layer value, the code walks the beam
 * one block at a time up to the persistent "length", stopping early at the first solid block. At
 * each step it slows, pins and damages mobs and writes the reached distance back to the synced
 * length. The entity discards itself when "tick2" reaches 120 plus the layer value.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TDHNQuang3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z = 0;
		double y = 0;
		double x = 0;
		double theta = 0;
		double i = 0;
		entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
		// Fires on ticks 20, 40, 60 and so on. The random value is 1 to 3, so the check that
		// follows passes every time.
		if (entity.getPersistentData().m_128459_("tick2") % 20 == 0) {
			theta = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (theta >= 1) {
				if (world instanceof Level _level) {
					// The server broadcasts the sound to nearby players, while a client only plays
					// it locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
		}
		// The layer value pushes back both the start and the end. With a layer of 10, the beam
		// runs from tick 11, and the burst and removal happen at tick 130. Removal does not stop
		// this call, so the rest of it still runs on that tick.
		if (entity.getPersistentData().m_128459_("tick2") >= 120 + (entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_layer) : 0)) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:lap_phuong_nguc ~ ~ ~ 1 1 1 0.01 30 force @a"));
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		{
			// Rotation is reset from the synced yaw and pitch on every call, with previous-tick
			// values matched, so the entity stays facing the beam without blending.
			Entity _ent = entity;
			_ent.m_146922_(entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0);
			_ent.m_146926_(entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Unit look vector from the synced yaw and pitch
		entity.getPersistentData().m_128347_("x_look", -1 * Math.sin(Math.toRadians((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0))) * Math
				.cos(Math.toRadians((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0))));
		// Same conversion as the sweep attack. Yaw 0 and pitch 0 gives (0, 0, 1), and a positive
		// pitch aims downward.
		entity.getPersistentData().m_128347_("y_look", -1 * Math.sin(Math.toRadians((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0))));
		entity.getPersistentData().m_128347_("z_look", Math.cos(Math.toRadians((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0)))
				* Math.cos(Math.toRadians((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0))));
		// A missing "length" key reads as 0, so in that case only the point at the entity's own
		// position is checked.
		if (entity.getPersistentData().m_128459_("tick2") > (entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_layer) : 0)) {
			// Step along the beam until it reaches "length" or hits a solid block
			while (i <= entity.getPersistentData().m_128459_("length")) {
				{
					Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * i)), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * i)),
							(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * i)));
					// Each 1-block step checks a 2-block cube, so neighbouring cubes overlap, and
					// a mob can be caught at more than one step in a single call.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Affected targets are mobs whose persistent "type" and "waifu" values are
						// not 1.
						if ((entityiterator instanceof Mob) && (!(entityiterator.getPersistentData().m_128459_("type") == 1)) && (!(entityiterator.getPersistentData().m_128459_("waifu") == 1))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
							// Applies the block-stuck slowdown, scaling movement by 0.25
							// horizontally and 0.05 vertically, then zeroes velocity, so the
							// target is held in place while in the beam.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							entityiterator.m_20256_(new Vec3(0, 0, 0));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_())), (entityiterator.m_20189_()), 3,
										0.25 + (entityiterator.m_20205_() * 0.35), 0.25 + (entityiterator.m_20206_() * 0.35), 0.25 + (entityiterator.m_20205_() * 0.35), 0.01);
							{
								int _my_iter = 0;
								// Five rounds of damage are applied per beam point that catches
								// the mob.
								while (_my_iter < 5) {
									// Targets with "canh_gioi" of 13 or more take less per round:
									// 0.35% of max health removed directly plus an 80-point hit.
									// Over five rounds that is 1.75% of max health in direct loss.
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
										if (entityiterator instanceof LivingEntity _entity) {
											_entity.m_21153_(
													(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (0.0035 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
										}
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 80);
									} else {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
										if (entityiterator instanceof LivingEntity _entity) {
											// Weaker targets lose 5% of max health per round, then
											// take a 200-point hit. For a mob with 100 max health,
											// the direct loss is 5 per round and 25 over the five
											// rounds.
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (0.05 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
										}
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 200);
									}
									_my_iter++;
								}
							}
						}
						// Non-living entities are discarded on the server, except falling blocks,
						// which are kept.
						if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity) && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
					// The synced length is updated at every step. If the loop breaks early, it is
					// left at the last distance reached, so other code reading it sees where the
					// beam stopped.
					if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_length, ((int) i));
					// The block one step ahead is tested. If it occludes, a particle burst is
					// drawn at the current point and the walk stops there, so the beam never
					// enters the solid block.
					if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * (i + 1)), (entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * (i + 1)),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * (i + 1)))).m_60815_()) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * (i + 0)), (entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * (i + 0)),
													(entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * (i + 0))),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("particle waifu_of_god:smallgod ~ ~ ~ 0.5 0.5 0.5 0.05 8 force @a"));
						break;
					}
				}
				i = i + 1;
			}
		}
	}
}
