/*
 * Runs one update pass for a HuKhongQuyenEntity, driven by its synced DATA_size, DATA_pitch and
 * DATA_tick values and by keys in its persistent data. When DATA_size is positive, DATA_pitch
 * picks the mode: 0 plays a short strike sequence that hits nearby foes once at tick 19 and ends
 * at tick 55, and 1 runs a long field that pulls foes down, pins or removes them and ends at tick
 * 400. Both modes rely on DATA_tick going up by one after every pass. A zero DATA_size instead
 * counts a persistent "tick" key and removes the entity after a few passes. Targets are told apart
 * from allies by comparing name_tong_mon strings, and other effect entities are skipped through
 * their "type" key.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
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
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no fields, so any state that must last between ticks is kept in the entity's persistent
 * data or synced data.
 */
public class HuKhongQuyenTrenCapNhatTickThucTheProcedure {
	/**
	 * Meant to be called once per tick per entity, since every timed step counts calls through
	 * DATA_tick or the "tick" key.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_look_1 = 0;
		double rx1 = 0;
		double phi_look_1 = 0;
		double ry1 = 0;
		double z_look_1 = 0;
		double y_look_1 = 0;
		double yaw_player = 0;
		double r2 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double count = 0;
		double dis1 = 0;
		double offset1 = 0;
		double num1 = 0;
		// A missing string key reads as empty, so this block runs only on the first pass and
		// stores the entity's own id string once.
		if (entity.getPersistentData().m_128461_("follow_player_tag").equals("")) {
			entity.getPersistentData().m_128359_("follow_player_tag", entity.m_20149_());
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Runs the command only when the side check passes and a server exists, using
					// a permission-4 source placed at the entity, so the entity gets a scoreboard
					// tag equal to its own id string.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"tag @s add " + entity.m_20149_());
				}
			}
		}
		// Marking itself as type 1 every pass is what the type checks in the hit loops below use
		// to skip this and similar effect entities.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Only an empty DATA_uuid_player is replaced, using the entity's own name text, so a value
		// already set by whoever spawned it is kept.
		if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_uuid_player) : "").equals("")) {
			if (entity instanceof HuKhongQuyenEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_uuid_player, (entity.m_5446_().getString()));
		}
		// Position snapshot for this pass; in pitch mode 1 x1 and z1 are reused as grid offsets,
		// but y1 keeps the entity's height.
		x1 = entity.m_20185_();
		y1 = entity.m_20186_();
		z1 = entity.m_20189_();
		// The else branch for a size of zero or less is at the bottom of the method.
		if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) > 0) {
			entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : ""));
			// Rewritten to 4 on every sized pass and then lowered to 3 by the countdown at the
			// end, so it never reaches the removal level while this branch keeps running.
			entity.getPersistentData().m_128347_("accept", 4);
			// Pitch 0 is the short strike; pitch 1 is handled in the else branch, and any other
			// pitch only advances DATA_tick.
			if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_pitch) : 0) == 0) {
				entity.getPersistentData().m_128347_("canh_gioi", 16.75);
				entity.m_6593_(Component.m_237113_((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_uuid_player) : "")));
				{
					final Vec3 _center = new Vec3(x1, y1, z1);
					// The box is a point inflated by size*6/2, so size 2 gives a radius of 6
					// blocks, with hits sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) * 6 / 2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().m_128459_("type")) == 1)) {
							if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "").equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
								// Written again on every pass, so a living non-ally inside the box
								// stays pinned for as long as it stays in range.
								entityiterator.getPersistentData().m_128347_("fixed_tick", 5);
								entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", 3);
							}
						}
					}
				}
				// The sound volume is a random float from 1 to 3; one branch plays it through the
				// level, the other plays it locally.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x1, y1, z1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_open_space")), SoundSource.NEUTRAL,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 3), 1);
						} else {
							_level.m_7785_(x1, y1, z1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_open_space")), SoundSource.NEUTRAL,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 3), 1, false);
						}
					}
				}
				// Ticks 3 through 22 keep the "start" animation set.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) <= 22) {
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) >= 3) {
						if (entity instanceof HuKhongQuyenEntity) {
							((HuKhongQuyenEntity) entity).setAnimation("start");
						}
					}
				}
				// Tick 19 is the single moment of impact: screen shock, damage, particles, sound
				// and the RungChan6 call all happen here once.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) == 19) {
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// A true sphere check over every player in the world, with radius size*30,
						// so size 2 reaches 60 blocks.
						if (Math.sqrt((Math.pow(x1 - entityiterator.m_20185_(), 2) + Math.pow(y1 - entityiterator.m_20186_(), 2) + Math.pow(z1 - entityiterator.m_20189_(), 2))) <= (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) * 30) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 10, 0, false, false));
						}
					}
					{
						final Vec3 _center = new Vec3(x1, y1, z1);
						// Same box and filters as the pinning loop above, so the same set of foes
						// that were held gets hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) * 6 / 2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().m_128459_("type")) == 1)) {
								if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "").equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 11, false, false));
									// Acts as a floor: a than_cap below 2.5 is raised to 2.5, and
									// a higher value is left as it is.
									if ((entityiterator.getPersistentData().m_128459_("than_cap")) < 2.5) {
										entityiterator.getPersistentData().m_128347_("than_cap", 2.5);
									}
									// Antiregen values from 1 up to 2999 are kept, while 0 and
									// values of 3000 or more are set to exactly 3000.
									if ((entityiterator.getPersistentData().m_128459_("antiregen")) < 1 || (entityiterator.getPersistentData().m_128459_("antiregen")) >= 3000) {
										entityiterator.getPersistentData().m_128347_("antiregen", 3000);
									}
									// The strike counts as canh_gioi 16.75, taking 12.5% of max
									// health per level step and a 1000 damage base.
									canh_gioi = 16.75;
									ty_le_hp = 0.125;
									ty_le_dmg = 1000;
									// At or below 16.75 both terms grow linearly with the gap: a
									// target at 15.75 takes 0.25 of max health and 2000 damage,
									// and a target with no canh_gioi key reads 0 and takes 2.21875
									// of max health and 17750 damage.
									if (canh_gioi >= (entityiterator.getPersistentData().m_128459_("canh_gioi"))) {
										dmg_hp_loop = ty_le_hp + ty_le_hp * ((canh_gioi) - (entityiterator.getPersistentData().m_128459_("canh_gioi")));
										dmg = ty_le_dmg + ty_le_dmg * ((canh_gioi) - (entityiterator.getPersistentData().m_128459_("canh_gioi")));
									} else if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - canh_gioi > 0) {
										// Above 16.75 the health share decays as e^(-3*gap) and
										// damage stays at 1000, so a target at 17.75 loses about
										// 0.0062 of max health.
										dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -3 * ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - canh_gioi));
										dmg = ty_le_dmg;
									}
									// The new health is current minus max times the share, for
									// example 20 - 20*0.25 = 15; it is stored in
									// mixin_health_absolute and set as health, and the share can
									// push it below zero.
									entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
											((entityiterator instanceof LivingEntity _livingEntity13 ? _livingEntity13.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livingEntity29 ? _livingEntity29.m_21233_() : -1) * dmg_hp_loop));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livingEntity31 ? _livingEntity31.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livingEntity32 ? _livingEntity32.m_21233_() : -1) * dmg_hp_loop));
									// The damage type is looked up by key
									// waifu_of_god:than_cap_gioi in the world's registry, so that
									// key must exist in the data pack.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))), (float) dmg);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer _serverPlayer : _level.m_6907_())
							_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_4.get(), true, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									1, 0, 0, 0, 0);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x1, y1, z1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1);
						} else {
							_level.m_7785_(x1, y1, z1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 6, 1, false);
						}
					}
					// Fragment burst scales with size, so size 2 sends 24 particles with a spread
					// of 2.5 on each axis at speed 0.12.
					num1 = 12 * (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0);
					offset1 = 1.25 * (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0);
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer _serverPlayer : _level.m_6907_())
							_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.HU_KHONG_FRAGS_2.get(), true, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(int) num1, offset1, offset1, offset1, 0.12);
					}
					// The point is one step of size blocks along the look vector, so size 2 facing
					// straight along +X passes x1+2, y1, z1.
					RungChan6Procedure.execute(world, 3, -1.2, x1 + entity.m_20154_().f_82479_ * (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0),
							y1 + entity.m_20154_().f_82480_ * (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0),
							z1 + entity.m_20154_().f_82481_ * (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0));
				}
				// Ticks 23 through 33 keep the "showing" animation set.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) >= 23) {
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) <= 33) {
						if (entity instanceof HuKhongQuyenEntity) {
							((HuKhongQuyenEntity) entity).setAnimation("showing");
						}
					}
				}
				// The closing sound plays once at tick 25, with the same random 1 to 3 volume as
				// the opening sound.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) == 25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x1, y1, z1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_close_space")), SoundSource.NEUTRAL,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 3), 1);
						} else {
							_level.m_7785_(x1, y1, z1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_close_space")), SoundSource.NEUTRAL,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 3), 1, false);
						}
					}
				}
				// From tick 34 on the "end" animation is set again on every pass until removal.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) >= 34) {
					if (entity instanceof HuKhongQuyenEntity) {
						((HuKhongQuyenEntity) entity).setAnimation("end");
					}
				}
				// accept_remove is written before the server-side discard, and the flag is still
				// set on the client side, where no discard happens.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) >= 55) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else {
				// Pitch 1 field mode; it keeps running every tick until tick 400.
				if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_pitch) : 0) == 1) {
					if (entity instanceof HuKhongQuyenEntity) {
						((HuKhongQuyenEntity) entity).setAnimation("hand");
					}
					// The field counts as canh_gioi 16.9 on its own persistent data, above the
					// 16.75 used for its damage.
					entity.getPersistentData().m_128347_("canh_gioi", 16.9);
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 60), entity.m_20189_());
						// The box is centred 60 blocks below the entity with radius 170, so it
						// spans from 230 below to 110 above, and 170 out on each side.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(170), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities in the waifu_of_god:phep_thuat type tag are not handled now
							// but in the deferred task of the else branch.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
								if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "").equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
									// The particle count is the larger of height and width rounded
									// up, so a 1.8 by 0.6 body gives 2.
									if (entityiterator.m_20206_() >= entityiterator.m_20205_()) {
										count = Math.ceil(entityiterator.m_20206_() * 1);
									} else {
										count = Math.ceil(entityiterator.m_20205_() * 1);
									}
									if (world instanceof ServerLevel _level) {
										for (ServerPlayer _serverPlayer : _level.m_6907_())
											_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.GRAVITY.get(), true, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) count, (0.25 + entityiterator.m_20205_() * 0.25), (0.25 + entityiterator.m_20206_() * 0.25), (0.25 + entityiterator.m_20205_() * 0.25), 0);
									}
									// Replaces the whole velocity with a straight downward 5, so
									// any sideways motion is dropped each pass.
									entityiterator.m_20256_(new Vec3(0, -5, 0));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 7, 1, false, false));
									// Only targets below canh_gioi 17 are pinned; stronger ones
									// are still pushed down and get the effect, but keep control
									// of where they look.
									if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) < 17) {
										{
											double _setval = 5;
											entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
										}
										{
											double _setval = 5;
											entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", _setval);
										}
										{
											double _setval = 1;
											entityiterator.getPersistentData().m_128347_("fixed_look", _setval);
										}
										// The current yaw is kept and pitch is forced to -90 while
										// fixed_look is 1.
										entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entityiterator.m_146908_());
										{
											double _setval = (-90);
											entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", _setval);
										}
										x_look_1 = entityiterator.m_20185_();
										y_look_1 = entityiterator.m_20186_();
										z_look_1 = entityiterator.m_20189_();
										// allow_fall is 0 when y_fixed_tick is at or below -64 or
										// the level query just under the feet is positive; the
										// else-if is reached only when both are false, so in every
										// other case allow_fall is 1.
										if ((entityiterator.getPersistentData().m_128459_("y_fixed_tick")) <= -64 || world.m_45573_(BlockPos.m_274561_(x_look_1, y_look_1 - 0.25, z_look_1)) > 0) {
											{
												double _setval = 0;
												entityiterator.getPersistentData().m_128347_("allow_fall", _setval);
											}
										} else if ((entityiterator.getPersistentData().m_128459_("y_fixed_tick")) > -64 || world.m_45573_(BlockPos.m_274561_(x_look_1, y_look_1 - 0.25, z_look_1)) <= 0) {
											{
												double _setval = 1;
												entityiterator.getPersistentData().m_128347_("allow_fall", _setval);
											}
										}
									}
								} else {
									// Allies found in the field have any pin released by zeroing
									// both tick keys, but only if fixed_tick is still positive.
									if ((entityiterator.getPersistentData().m_128459_("fixed_tick")) > 0) {
										{
											double _setval = 0;
											entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
										}
										{
											double _setval = 0;
											entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", _setval);
										}
									}
								}
							} else {
								// Tagged entities are handled one tick later, and the ally check
								// is made again at that time against their name_tong_mon.
								WaifuOfGodMod.queueServerWork(1, () -> {
									if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "").equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
										if (world instanceof ServerLevel _level) {
											for (ServerPlayer _serverPlayer : _level.m_6907_())
												_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.GRAVITY.get(), true, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 1, (0.25 + entityiterator.m_20205_() * 0.25), (0.25 + entityiterator.m_20206_() * 0.25), (0.25 + entityiterator.m_20205_() * 0.25), 0);
										}
										// Same downward push and pin as for untagged foes, but
										// with a single particle and no mob effect.
										entityiterator.m_20256_(new Vec3(0, -5, 0));
										if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) < 17) {
											{
												double _setval = 5;
												entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
											}
											{
												double _setval = 5;
												entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", _setval);
											}
											{
												double _setval = 1;
												entityiterator.getPersistentData().m_128347_("fixed_look", _setval);
											}
											entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entityiterator.m_146908_());
											{
												double _setval = (-90);
												entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", _setval);
											}
											if ((entityiterator.getPersistentData().m_128459_("y_fixed_tick")) <= -64 || world.m_45573_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 0.25, entityiterator.m_20189_())) > 0) {
												{
													double _setval = 0;
													entityiterator.getPersistentData().m_128347_("allow_fall", _setval);
												}
											} else if ((entityiterator.getPersistentData().m_128459_("y_fixed_tick")) > -64 || world.m_45573_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 0.25, entityiterator.m_20189_())) <= 0) {
												{
													double _setval = 1;
													entityiterator.getPersistentData().m_128347_("allow_fall", _setval);
												}
											}
										}
									} else {
										if ((entityiterator.getPersistentData().m_128459_("fixed_tick")) > 0) {
											{
												double _setval = 0;
												entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
											}
											{
												double _setval = 0;
												entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", _setval);
											}
										}
									}
								});
							}
						}
					}
					// 15 offsets per axis (-145 to 135 in steps of 20) give 225 boxes centred 20
					// blocks above the entity.
					for (x1 = -145; x1 <= 145; x1 += 20) {
						for (z1 = -145; z1 <= 145; z1 += 20) {
							{
								final Vec3 _center = new Vec3(entity.m_20185_() + x1, entity.m_20186_() + 20, entity.m_20189_() + z1);
								// Each box has radius 25 while the centres are 20 apart, so boxes
								// overlap and one entity can be handled by up to nine boxes in the
								// same pass.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Creative and spectator players are left out; on the server
									// this uses the game mode, and on a client it uses the
									// connection's player info, returning false if that info is
									// missing.
									if (entityiterator instanceof LivingEntity && !((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE));
											}
											return false;
										}
									}).checkGamemode(entityiterator)) && !((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR));
											}
											return false;
										}
									}).checkGamemode(entityiterator))) {
										// Other type-1 entities are skipped here; the removal
										// check below treats them separately.
										if (!((entityiterator.getPersistentData().m_128459_("type")) == 1)) {
											if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "")
													.equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
												// than_cap is raised to at least 3, and antiregen
												// follows the same rule as the strike but with 2900
												// as the cap.
												if ((entityiterator.getPersistentData().m_128459_("than_cap")) < 3) {
													entityiterator.getPersistentData().m_128347_("than_cap", 3);
												}
												if ((entityiterator.getPersistentData().m_128459_("antiregen")) < 1 || (entityiterator.getPersistentData().m_128459_("antiregen")) >= 2900) {
													entityiterator.getPersistentData().m_128347_("antiregen", 2900);
												}
												// Mobs at or below canh_gioi 16.75 are removed
												// outright instead of being damaged, and their
												// HUKHONGDAYAISTATE attribute is set to 500; the
												// cast is sound because LivingEntity was already
												// checked.
												if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("canh_gioi")) <= 16.75) {
													if (entityiterator instanceof LivingEntity _entity) {
														_entity.m_142687_(Entity.RemovalReason.KILLED);
														_entity.m_146870_();
														_entity.m_142467_(Entity.RemovalReason.DISCARDED);
													}
													entityiterator.m_142467_(Entity.RemovalReason.DISCARDED);
													((LivingEntity) entityiterator).m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
												} else if (entityiterator instanceof Player || entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("canh_gioi")) > 16.5) {
													// Reached by players of any canh_gioi and by mobs
													// that were not caught above, meaning mobs above
													// 16.75; mark_hu_khong_quyen is set to 10 each time
													// they are hit.
													entityiterator.getPersistentData().m_128347_("mark_hu_khong_quyen", 10);
													canh_gioi = 16.75;
													// Weaker than the strike: 10% of max health and a
													// 500 base, with decay e^(-gap), so a target at
													// 17.75 loses about 0.0368 of max health and takes
													// 500 damage.
													ty_le_hp = 0.1;
													ty_le_dmg = 500;
													if (canh_gioi >= (entityiterator.getPersistentData().m_128459_("canh_gioi"))) {
														dmg_hp_loop = ty_le_hp + ty_le_hp * ((canh_gioi) - (entityiterator.getPersistentData().m_128459_("canh_gioi")));
														dmg = ty_le_dmg + ty_le_dmg * ((canh_gioi) - (entityiterator.getPersistentData().m_128459_("canh_gioi")));
													} else if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - canh_gioi > 0) {
														dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -1 * ((entityiterator.getPersistentData().m_128459_("canh_gioi")) - canh_gioi));
														dmg = ty_le_dmg;
													}
													// The same health step as the strike, and it can
													// repeat once for each overlapping box that finds
													// the target.
													entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
															((entityiterator instanceof LivingEntity _livingEntity13 ? _livingEntity13.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livingEntity29 ? _livingEntity29.m_21233_() : -1) * dmg_hp_loop));
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livingEntity31 ? _livingEntity31.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livingEntity32 ? _livingEntity32.m_21233_() : -1) * dmg_hp_loop));
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))), (float) dmg);
												}
											}
										}
									}
									// Because && binds tighter than ||, this matches any
									// non-living entity, or a type-1 entity below canh_gioi 16
									// other than this one; both are removed only when they are not
									// allies.
									if (!(entityiterator instanceof LivingEntity) || ((entityiterator.getPersistentData().m_128459_("type")) == 1) && (entityiterator.getPersistentData().m_128459_("canh_gioi")) < 16 && entityiterator != entity) {
										if (!(entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "").equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))) {
											entityiterator.getPersistentData().m_128347_("accept_remove", 1);
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							}
						}
					}
					// DATA_y goes down by 1 on even ticks, so over 400 ticks it falls by 200.
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) % 2 == 0) {
						if (entity instanceof HuKhongQuyenEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_y, ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_y) : 0) - 1));
					}
					// The name packs "3_" followed by the player, group, x, y, z and yaw values
					// and a trailing 0, joined by underscores; "#0.0#" turns 12 into "12.0" and
					// 3.456 into "3.46", and the replace keeps a dot in locales that use a comma.
					entity.m_6593_(Component.m_237113_("3_" + (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_uuid_player) : "") + "_"
							+ (entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "") + "_"
							+ new DecimalFormat("#0.0#").format((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_x) : 0) + 0).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_y) : 0) + 0).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_z) : 0) + 0).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_yaw) : 0) + 0).replace(",", ".")
							+ "_" + 0));
					// Every 20 ticks, counting tick 0: a shock particle 15 blocks below the entity
					// and a 10-tick screen shock.
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) % 20 == 0) {
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer _serverPlayer : _level.m_6907_())
								_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_6.get(), true, (entity.m_20185_()), (entity.m_20186_() - 15),
										(entity.m_20189_()), 1, 0, 0, 0, 0);
						}
						// Unlike the strike, this shakes every player in the world, with no
						// distance check.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 10, 0, false, false));
						}
					}
					// The sound plays on ticks divisible by 60, tick 0 included, at volume 5.
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) % 60 == 0) {
						if (world instanceof Level _level) {
							// x1 and z1 were reused as grid offsets above, so the entity position is read directly
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y1, entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 5, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), y1, entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 5, 1, false);
							}
						}
					}
					// The field ends at tick 400 in the same way the strike ends at 55.
					if ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) >= 400) {
						entity.getPersistentData().m_128347_("accept_remove", 1);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
			// Runs after either mode, and also for other pitch values, so DATA_tick advances even
			// on the pass that removes the entity.
			if (entity instanceof HuKhongQuyenEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_tick, ((entity instanceof HuKhongQuyenEntity animatable ? animatable.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_tick) : 0) + 1));
		} else {
			// The unsized path counts with the persistent "tick" key: it reads 0, then 1, then 2,
			// so removal comes on the third pass.
			if ((entity.getPersistentData().m_128459_("tick")) >= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			{
				double _setval = (entity.getPersistentData().m_128459_("tick")) + 1;
				entity.getPersistentData().m_128347_("tick", _setval);
			}
		}
		// While the sized path runs, accept goes from 4 to 3 each pass; once size drops to zero,
		// the next pass lowers it from 3 to 2 and the entity is removed, and an entity that was
		// never sized keeps 0 and skips this.
		if ((entity.getPersistentData().m_128459_("accept")) > 0) {
			{
				double _setval = (entity.getPersistentData().m_128459_("accept")) - 1;
				entity.getPersistentData().m_128347_("accept", _setval);
			}
			if ((entity.getPersistentData().m_128459_("accept")) <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
