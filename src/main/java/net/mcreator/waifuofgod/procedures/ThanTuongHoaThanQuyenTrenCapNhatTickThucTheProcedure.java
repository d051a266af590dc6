/*
 * Drives the statue entity through a scripted attack and is called once per tick with the statue
 * and its position. Each tick it pins the statue to coordinates kept in its persistent data, adds
 * one to "live_ticks", and uses that count to pick the current phase. Along the way it plays
 * sounds, shows particles through server commands, summons marked block displays and strike
 * entities, and passes state to other entities through persistent-data keys such as
 * loi_hoang_block_1_attack, the player coordinate keys and "accept". Damage and knockback skip any
 * living entity whose "type" or "boss" value is 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LoiVanTuThienThuEntity;
import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields and one static entry point, so all state lives in the persistent data of the
 * statue and of the entities it touches.
 */
public class ThanTuongHoaThanQuyenTrenCapNhatTickThucTheProcedure {
	/**
	 * Returns at once for a null entity. Otherwise each call handles exactly one tick, so the
	 * phase checks below compare an exact or ranged "live_ticks" value rather than keeping timers
	 * of their own.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_count = 0;
		double y_count = 0;
		double z_count = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double theta = 0;
		double phi = 0;
		double rad = 0;
		double phi2 = 0;
		// the statue only exists while a Light God is nearby
		if (world.m_6443_(LightGodEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Re-teleports the statue to its stored x_than_tuong/y_than_tuong/z_than_tuong position
		// every tick, which cancels any knockback or drift. If those keys were never written, they
		// read as 0.
		entity.m_6021_(entity.getPersistentData().m_128459_("x_than_tuong"), entity.getPersistentData().m_128459_("y_than_tuong"), entity.getPersistentData().m_128459_("z_than_tuong"));
		// Players also need their connection told about the move, keeping the current yaw and
		// pitch, or the client would not follow the teleport.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_than_tuong"), entity.getPersistentData().m_128459_("y_than_tuong"), entity.getPersistentData().m_128459_("z_than_tuong"), entity.m_146908_(),
					entity.m_146909_());
		// Setting "type" to 1 each tick keeps the statue out of its own damage and knockback
		// filters, which skip entities with type 1.
		entity.getPersistentData().m_128347_("type", 1);
		// Clears every effect from the statue on every tick, so no status effect outlasts a single
		// tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Runs the particle command at the statue's position raised by one block, with permission
		// level 4 and suppressed output, so the "~ ~ ~" in the command resolves to that point.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:elec_particle ~ ~ ~ 2 1 2 0.05 2 force @a"));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:lightpartical ~ ~ ~ 2 2 2 0.015 10 force @a"));
		// Runs the companion procedure every tick before the age counter moves, so it sees the
		// previous tick's "live_ticks".
		Sub1ThanTuongHoaThanQuyenProcedure.execute(world, entity);
		// A missing key reads as 0, so the first tick stores 1 and tick 0 is never seen by the
		// checks below.
		entity.getPersistentData().m_128347_("live_ticks", (entity.getPersistentData().m_128459_("live_ticks") + 1));
		// Ticks 1 and 2 both match, so the "start" animation is set twice.
		if (entity.getPersistentData().m_128459_("live_ticks") <= 2 && entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
			ThanTuongHoaThanQuyenEntity.setAnimation("start");
		// IEEEremainder is exactly 0 for whole multiples, so the whoosh plays at ticks 40, 80, 120
		// and so on. At tick 80 this sound and the laugh below play together.
		if (Math.IEEEremainder(entity.getPersistentData().m_128459_("live_ticks"), 40) == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound goes to nearby players with no player excluded. The
					// else branch only plays it for the local client.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.AMBIENT, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.AMBIENT, 4, 1, false);
				}
			}
		}
		// Every 80 ticks: 80, 160, 240 and so on.
		if (Math.IEEEremainder(entity.getPersistentData().m_128459_("live_ticks"), 80) == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile_female")), SoundSource.AMBIENT, 6, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile_female")), SoundSource.AMBIENT, 6, 1, false);
				}
			}
		}
		// Happens once, when the count is exactly 10. "scale" is set to 1 at the end of this
		// block.
		if (entity.getPersistentData().m_128459_("live_ticks") == 10) {
			// scatter ten lightning strikes with tagged block displays around the statue
			for (int index0 = 0; index0 < 10; index0++) {
				// The random bounds are inclusive, so each strike lands within 20 blocks of the
				// statue on x and z.
				x_count = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
				// Vertical spread is y - 10 plus a value from -10 to 20, so strikes land from 20
				// blocks below the statue to 10 blocks above it.
				y_count = entity.m_20186_() - 10 + Mth.m_216271_(RandomSource.m_216327_(), -10, 20);
				z_count = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
				// A power-3 explosion with interaction NONE, so it deals its blast without
				// breaking blocks.
				if (world instanceof Level _level && !_level.m_5776_())
					_level.m_254849_(null, x_count, y_count, z_count, 3, Level.ExplosionInteraction.NONE);
				if (world instanceof ServerLevel _level) {
					// The spawned entity sits one block above the strike point and gets a random
					// yaw from 0 to 360 degrees.
					Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(x_count, y_count + 1, z_count), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
					}
				}
				// Each block display gets the custom name and tag that the search below and the
				// brightness command look for.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x_count, y_count, z_count), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey(Blocks.f_50090_).toString() + "\"},CustomName:'{\"text\":\"Loi Hoang Block 1\"}',Tags:[\"loihoang1\"]}"));
				{
					final Vec3 _center = new Vec3(x_count, y_count, z_count);
					// The command has already added the display, so this 2.5-block search around
					// the same point finds it. It is sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Display.BlockDisplay)) {
							continue;
						}
						// Marks only unflagged displays with the matching name. A display already
						// set to 2 keeps its 2 instead of dropping back to 1.
						if ((entityiterator.getPersistentData().m_128459_("loi_hoang_block_1") == 0) && entityiterator.m_5446_().getString().equals("Loi Hoang Block 1")) {
							entityiterator.getPersistentData().m_128347_("loi_hoang_block_1", 1);
						}
					}
				}
			}
			// The selector picks every entity with the loihoang1 tag in the world, not just the
			// ten made this tick.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								("execute as @e[tag=loihoang1] run data merge entity @s {brightness:{block:14,sky:15}}"));
			entity.getPersistentData().m_128347_("scale", 1);
		}
		// Runs for four ticks, 40 to 43. Each marked display within 150 blocks of a point 10
		// blocks above the statue gets an attack flag equal to its mark. Marks other than 1 or 2
		// get none.
		if ((entity.getPersistentData().m_128459_("live_ticks") >= 40) && (entity.getPersistentData().m_128459_("live_ticks") <= 43)) {
			if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
				ThanTuongHoaThanQuyenEntity.setAnimation("start_attack1");
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 10), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof Display.BlockDisplay)) {
						continue;
					}
					if ((entityiterator.getPersistentData().m_128459_("loi_hoang_block_1") >= 1)) {
						if ((entityiterator.getPersistentData().m_128459_("loi_hoang_block_1") == 1)) {
							entityiterator.getPersistentData().m_128347_("loi_hoang_block_1_attack", 1);
						}
						if ((entityiterator.getPersistentData().m_128459_("loi_hoang_block_1") == 2)) {
							entityiterator.getPersistentData().m_128347_("loi_hoang_block_1_attack", 2);
						}
					}
				}
			}
		}
		// From tick 41 to 101, every player within 150 blocks gets the statue's position with y
		// raised by 13, plus the statue's x1_than_tuong and z1_than_tuong values, in their own
		// data.
		if ((entity.getPersistentData().m_128459_("live_ticks") > 40) && (entity.getPersistentData().m_128459_("live_ticks") <= 101)) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof Player)) {
						continue;
					}
					entityiterator.getPersistentData().m_128347_("x_than_tuong_player", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y_than_tuong_player", (entity.m_20186_() + 13));
					entityiterator.getPersistentData().m_128347_("z_than_tuong_player", entity.m_20189_());
					entityiterator.getPersistentData().m_128347_("x1_than_tuong_player", entity.getPersistentData().m_128459_("x1_than_tuong"));
					entityiterator.getPersistentData().m_128347_("z1_than_tuong_player", entity.getPersistentData().m_128459_("z1_than_tuong"));
				}
			}
		}
		// Tick 98 clears the animation so that "attack2" can start fresh over ticks 99 to 101.
		if (entity.getPersistentData().m_128459_("live_ticks") == 98) {
			if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
				ThanTuongHoaThanQuyenEntity.setAnimation("empty");
		}
		if ((entity.getPersistentData().m_128459_("live_ticks") >= 99) && (entity.getPersistentData().m_128459_("live_ticks") <= 101)) {
			if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
				ThanTuongHoaThanQuyenEntity.setAnimation("attack2");
		}
		// The window covers ticks 428 to 468. Living targets within 130 blocks of the point 13
		// above the statue are checked on every one of those ticks.
		if ((entity.getPersistentData().m_128459_("live_ticks") >= 428) && (entity.getPersistentData().m_128459_("live_ticks") <= 468)) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 13), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(130), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if ((entityiterator.getPersistentData().m_128459_("type") != 1) && (entityiterator.getPersistentData().m_128459_("boss") != 1)) {
						// every 10 ticks strike the target; damage scales with the player's level or the mob's strength
						if (Math.IEEEremainder(entity.getPersistentData().m_128459_("live_ticks"), 10) == 0) {
							if (world instanceof ServerLevel _level) {
								// The strike entity spawns at the target's block position with a
								// random yaw.
								Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
								}
							}
							if (entityiterator instanceof Player) {
								// Sets "shock_screen" to 3 on each struck player.
								entityiterator.getPersistentData().m_128347_("shock_screen", 3);
								// Player tiers go by experience level. Level 1,050,000 or more
								// takes only 50 damage and loses no health up front.
								if ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) >= 1050000) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 50);
								} else if (((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) > 100000) && ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 1000000)) {
									// For levels above 100,000 up to 1,000,000, health first drops
									// by 5% of max health and then 100 damage follows. A player
									// with 100 max health at full health would sit at 95 before
									// the hit.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
								} else if (((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 100000) && ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) > 10000)) {
									// For levels above 10,000 up to 100,000, health drops by 15%
									// of max health and then 150 damage follows.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 150);
								} else if ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 10000) {
									// For level 10,000 or below, health is set to current health
									// minus max health, which is 0 or less at once, and then 200
									// damage follows.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 200);
								}
							} else if (entityiterator instanceof Mob) {
								// Mobs with "canh_gioi" of 13 or more lose 7.5% of max health and
								// take 100 damage.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
								} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 2000) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 150);
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 300);
								}
							}
						}
						// Unlike the strikes, effect clearing and particles happen on every tick
						// of the window for each target that passes the filter.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21219_();
						// The count is 4 times the target's height, truncated. A 1.8-tall player
						// gets 7 particles, spread 0.25 plus half the target's width on x and z
						// and 0.25 plus half its height on y.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
									entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.5),
									(0.25 + entityiterator.m_20205_() * 0.5), 0.025);
					}
				}
			}
			// On the first tick of the window, any block display within 49.5 blocks of the point
			// 10 above the statue that has a loi_hoang_block_2 mark of 1 or more is discarded.
			if (entity.getPersistentData().m_128459_("live_ticks") == 428) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 10), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(49.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Display.BlockDisplay)) {
							continue;
						}
						if ((entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") >= 1)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("live_ticks") == 468) {
				if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
					ThanTuongHoaThanQuyenEntity.setAnimation("empty");
			}
		}
		// Four ticks, 700 to 703, set "attack1".
		if ((entity.getPersistentData().m_128459_("live_ticks") >= 700) && (entity.getPersistentData().m_128459_("live_ticks") <= 703)) {
			if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
				ThanTuongHoaThanQuyenEntity.setAnimation("attack1");
		}
		if (entity.getPersistentData().m_128459_("live_ticks") == 739) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion sound plays at the passed x and z but at 15 blocks above the
					// statue's current y.
					_level.m_5594_(null, BlockPos.m_274561_(x, (entity.m_20186_() + 15), z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, (entity.m_20186_() + 15), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
		// Happens once, at tick 770: rings of bolts are spawned 90 blocks above the statue, then
		// nearby targets are flung.
		if (entity.getPersistentData().m_128459_("live_ticks") == 770) {
			// rings of bolts high above the statue; each outer ring gets denser
			rad = 20;
			phi2 = 1;
			// The radius goes 20, 50, 80 and stops once it reaches 110, so there are three rings.
			while (rad <= 100) {
				phi = 0;
				while (phi < 2 * Math.PI) {
					x1 = rad * Math.sin(phi);
					z1 = rad * Math.cos(phi);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.LOI_QUANG_PHAN_XET.get()).m_262496_(_level,
								BlockPos.m_274561_((entity.m_20185_() + x1), (entity.m_20186_() + 90), (entity.m_20189_() + z1)), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
						}
					}
					// The angle step is phi2 times pi/3: pi/3, then 2pi/9, then 4pi/27. That gives
					// roughly 6, 9 and 14 bolts per ring, depending on floating-point rounding
					// near 2pi.
					phi = phi + phi2 * (Math.PI / 3);
				}
				rad = rad + 30;
				// Multiplies phi2 by two thirds: 1, then 2/3, then 4/9.
				phi2 = phi2 - (phi2 / 3);
			}
			phi = 0;
			// The value phi is reused as a depth offset of 0, 5, up to 25, so six searches run,
			// centred from 5 above the statue down to 20 below it.
			while (phi <= 25) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 5 - phi), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof LivingEntity)) {
							continue;
						}
						if ((entityiterator.getPersistentData().m_128459_("type") != 1) && (entityiterator.getPersistentData().m_128459_("boss") != 1)) {
							// The expression reduces to -1.25 times a random value from -5 to 5 on
							// each axis, up to 6.25 horizontally, while vertical speed is kept.
							// Overlapping searches each replace the velocity, so the last search
							// that catches an entity decides its push.
							entityiterator.m_20256_(new Vec3(1.25 * (entityiterator.m_20185_() - (entityiterator.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5))), entityiterator.m_20184_().m_7098_(),
									1.25 * (entityiterator.m_20189_() - (entityiterator.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)))));
						}
					}
				}
				phi = phi + 5;
			}
		}
		// Ticks 1060 and 1061 set "attack3".
		if ((entity.getPersistentData().m_128459_("live_ticks") >= 1060) && (entity.getPersistentData().m_128459_("live_ticks") <= 1061)) {
			if (entity instanceof ThanTuongHoaThanQuyenEntity ThanTuongHoaThanQuyenEntity)
				ThanTuongHoaThanQuyenEntity.setAnimation("attack3");
		}
		// Happens once, at tick 1101: it picks a target column, plays the blast sound, and summons
		// the final strike entity.
		if (entity.getPersistentData().m_128459_("live_ticks") == 1101) {
			// aim the final strike at the Light God's target, or at the statue itself
			{
				// The list is sorted nearest first and each Light God overwrites the hand
				// position, so the farthest one within 15 blocks decides. If none is found, x_hand
				// and z_hand keep their earlier values, which read as 0 if they were never
				// written.
				final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 10), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof LightGodEntity)) {
						continue;
					}
					if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
						// Uses the Light God's current attack target's x and z.
						entity.getPersistentData().m_128347_("x_hand", (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
						entity.getPersistentData().m_128347_("z_hand", (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					} else {
						entity.getPersistentData().m_128347_("x_hand", entity.m_20185_());
						entity.getPersistentData().m_128347_("z_hand", entity.m_20189_());
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 15 on the master category makes the sound audible from much farther
					// away than the earlier ones.
					_level.m_5594_(null, BlockPos.m_274561_(x, (entity.m_20186_() + 15), z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 15, 1);
				} else {
					_level.m_7785_(x, (entity.m_20186_() + 15), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 15, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawns 95 blocks above the statue, over the chosen hand column.
				Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.LOI_VAN_TU_THIEN_THU.get()).m_262496_(_level,
						BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_hand"), (entity.m_20186_() + 95), entity.getPersistentData().m_128459_("z_hand")), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
				}
			}
			{
				// Any matching entity within 49.5 blocks of the spawn point gets "accept" set to
				// 4, including the one just spawned.
				final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_hand"), (entity.m_20186_() + 95), entity.getPersistentData().m_128459_("z_hand"));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(49.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof LoiVanTuThienThuEntity)) {
						continue;
					}
					entityiterator.getPersistentData().m_128347_("accept", 4);
				}
			}
		}
		// The check uses 1201 or more, so if the first removal does not take, removal is tried
		// again on every later tick.
		if (entity.getPersistentData().m_128459_("live_ticks") >= 1201) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
