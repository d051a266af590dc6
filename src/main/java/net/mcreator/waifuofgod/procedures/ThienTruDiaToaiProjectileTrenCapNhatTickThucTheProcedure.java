/*
 * Advances an entity through a timed descent and impact, keeping all of its progress in
 * persistent-data counters. Each call rebuilds the position from the stored anchor x_thien_tru,
 * y_thien_tru, z_thien_tru minus the accumulated drop y_thien_tru_fall, so movement comes only
 * from raising that drop. The thien_tru counter starts the descent at 25. Finding ground starts
 * thien_tru_attack, which paces the particles, the call to ThienConLargeAttackProcedure and the
 * end. Several separate limits can each remove the entity, and removal happens only on the logical
 * server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienTruDiaToaiProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Probe depth below the entity for the landing search; it steps by 0.5 from 0 up to 3.
		double i = 0;
		// Rewritten on every call, so type stays 1 even if something else changes it; the
		// nearby-mob scan further down skips anything with type 1.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _livEnt0)
			_livEnt0.m_21219_();
		// While accept_magic_live is positive, accept_magic is reset to 3 here, so the countdown
		// below never gets under 1.5.
		if (entity.getPersistentData().m_128459_("accept_magic_live") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// With accept_magic_live refreshed, the stored value ends each call at 2.5. Once
		// refreshing stops it goes 2.0, then 1.5, then 1.0, which is below 1.5, so the entity is
		// removed on the third call after that. An accept_magic of 0 skips this block.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Counts calls; it is 1 on the first call because a missing key reads as 0.
		entity.getPersistentData().m_128347_("thien_tru", (entity.getPersistentData().m_128459_("thien_tru") + 1));
		{
			// Snaps the entity to the anchor on every call, so any other movement is overwritten;
			// to move it, change y_thien_tru_fall rather than its position.
			Entity _ent = entity;
			_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_tru")),
					(entity.getPersistentData().m_128459_("y_thien_tru") - entity.getPersistentData().m_128459_("y_thien_tru_fall")),
					(entity.getPersistentData().m_128459_("z_thien_tru")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_tru")),
						(entity.getPersistentData().m_128459_("y_thien_tru") - entity.getPersistentData().m_128459_("y_thien_tru_fall")),
						(entity.getPersistentData().m_128459_("z_thien_tru")), _ent.m_146908_(), _ent.m_146909_());
		}
		// Counter values 1 to 9 give nine calls of the fire_yellow particle spread, centred 20
		// blocks above the entity.
		if (entity.getPersistentData().m_128459_("thien_tru") < 10) {
			if (world instanceof ServerLevel _level) {
				// Runs the particle command as the server at permission level 4 from the given
				// point, so ~ ~ ~ means that point; force @a sends it to all players.
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 20), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:fire_yellow ~ ~ ~ 1 20 1 0.05 20 force @a"));
			}
		}
		// Descent and landing start only once thien_tru reaches 25, so for the first 24 calls the
		// entity just sits at the anchor minus any existing drop.
		if (entity.getPersistentData().m_128459_("thien_tru") >= 25) {
			// Only the block one below the entity is tested. While it matches one of the listed
			// blocks, the drop grows by 3, so the entity sinks 3 blocks per call.
			if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == Blocks.f_50016_
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == Blocks.f_49991_
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == Blocks.f_49991_) {
				entity.getPersistentData().m_128347_("y_thien_tru_fall", (entity.getPersistentData().m_128459_("y_thien_tru_fall") + 3));
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 1.5 1 1.5 0.01 50 force @a"));
				}
				// Drop values run 3, 6, 9 and so on; (drop - 10) is a multiple of 20 only at 30,
				// 90, 150 and so on, so a SongXungKich spawns on the 10th sinking call and then on
				// every 20th after it.
				if ((entity.getPersistentData().m_128459_("y_thien_tru_fall") - 10) % 20 == 0) {
					if (world instanceof ServerLevel _level) {
						// Spawned at the x, y, z passed into this procedure, not at the entity's
						// current position.
						Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_146926_(90);
					}
				}
			}
			// A match on this one block at the entity's own cell removes it, though the rest of
			// this call still runs.
			if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))).m_60734_() == Blocks.f_50626_) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Look up to 3 blocks down for a solid block with air or fluid on top of it
			while (i <= 3) {
				// Coordinates become whole-block positions, so neighbouring half-block depths can
				// test the same cell twice, depending on the entity's fractional y.
				if (!((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i), entity.m_20189_()))).m_60734_() == Blocks.f_50016_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i), entity.m_20189_()))).m_60734_() == Blocks.f_49991_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i), entity.m_20189_()))).m_60734_() == Blocks.f_49991_)
						&& ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i + 1), entity.m_20189_()))).m_60734_() == Blocks.f_50016_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i + 1), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i + 1), entity.m_20189_()))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i + 1), entity.m_20189_()))).m_60734_() == Blocks.f_49991_
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - i + 1), entity.m_20189_()))).m_60734_() == Blocks.f_49991_)) {
					// Guard makes the landing happen once: thien_tru_attack stays at 1 or more
					// afterwards, so later calls pass through this loop with no effect.
					if (entity.getPersistentData().m_128459_("thien_tru_attack") < 1) {
						entity.getPersistentData().m_128347_("thien_tru_attack", 1);
						entity.getPersistentData().m_128347_("rad_thien_con_attack", 0);
						// Records the impact point, one block above the entity, after resetting
						// rad_thien_con_attack to 0 for this landing.
						entity.getPersistentData().m_128347_("x_thien_tru_attack", entity.m_20185_());
						entity.getPersistentData().m_128347_("y_thien_tru_attack", (entity.m_20186_() + 1));
						entity.getPersistentData().m_128347_("z_thien_tru_attack", entity.m_20189_());
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_tru_1")), SoundSource.HOSTILE, 4, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_tru_1")), SoundSource.HOSTILE, 4, 1,
										false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Unlike the spawn while sinking, this one is placed one block above
							// the passed-in y.
							Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 1), z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null)
								entityToSpawn.m_146926_(90);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 10, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 10, 1,
										false);
							}
						}
						// Leaves the probe loop at the first matching depth, so only the
						// shallowest landing cell is used.
						break;
					}
				}
				i = i + 0.5;
			}
			// Cap on the whole life: 1000 calls removes the entity even if it never lands.
			if (entity.getPersistentData().m_128459_("thien_tru") >= 1000) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Impact phase: thien_tru_attack is set to 1 on landing and becomes 2 in that same call,
		// then rises by 1 per call.
		if (entity.getPersistentData().m_128459_("thien_tru_attack") >= 1) {
			entity.getPersistentData().m_128347_("thien_tru_attack", (entity.getPersistentData().m_128459_("thien_tru_attack") + 1));
			// Values 2 to 9 give eight calls of explosion_emitter particles at the entity,
			// counting the landing call.
			if (entity.getPersistentData().m_128459_("thien_tru_attack") < 10) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle minecraft:explosion_emitter ~ ~ ~ 1 1 1 0.01 1 force @a"));
				}
			}
			// The smallgauntlet particle column, 20 blocks above, is drawn on every call of the
			// impact phase.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 20), entity.m_20189_()), Vec2.f_82462_,
								_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smallgauntlet ~ ~ ~ 1 20 1 0.05 20 force @a"));
			}
			// Reaching 60 removes the entity on the 59th call of the impact phase, counting the
			// landing call as the first.
			if (entity.getPersistentData().m_128459_("thien_tru_attack") >= 60) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		{
			// Scans a cube of half-width 5 centred 9 blocks above the entity, so it spans from 4
			// to 14 blocks above; results are sorted nearest first.
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 9), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob) {
					// Mobs not marked type 1 are moved down to the entity's height once thien_tru
					// has reached 25, keeping their own x and z.
					if (!(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						if (entity.getPersistentData().m_128459_("thien_tru") >= 25) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_(entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
					}
				}
				if (entityiterator instanceof SongXungKichEntity) {
					// A SongXungKich whose DATA_type is still 0 is set to 2; ones already changed
					// are left alone.
					if (((entityiterator instanceof SongXungKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 0)) {
						if (entityiterator instanceof SongXungKichEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, 2);
					}
				}
			}
		}
		// Exact equality makes this fire once: the counter reaches 8 on the seventh call of the
		// impact phase and keeps rising afterwards.
		if (entity.getPersistentData().m_128459_("thien_tru_attack") == 8) {
			ThienConLargeAttackProcedure.execute(world, entity);
		}
	}
}
