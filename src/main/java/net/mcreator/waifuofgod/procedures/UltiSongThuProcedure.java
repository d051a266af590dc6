/*
 * Runs one tick of a SongThuThienLoiQuyenEntity's special attacks, picking a script by its synced
 * DATA_type_attack value of 1, 2 or 7. Each script counts calls in the persistent tick_normal,
 * asks for its animation on the first three counts, fires on one exact count and later sets the
 * type back to 3 and zeroes the counter. Script 1 summons and sizes a strike at a stored target,
 * script 2 rains strikes in two rings and shoves nearby living entities, and script 7 summons a
 * projectile ahead of the caster and hands it the caster's aim. Other entities read as type 0 and
 * are untouched.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiCauTanDietProjectileEntity;
import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiSongThuProcedure {

	/**
	 * x, y and z are used only by script 7, as the position of its thunder sound; every other
	 * position comes from the entity or its persistent data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values for the ring loop and the strike size, reset to 0 on each call, so
		// nothing here carries over between ticks.
		double phi = 0;
		double rad = 0;
		double phi2 = 0;
		double size = 0;
		double x1 = 0;
		double z1 = 0;
		// The type is read fresh before each script, so when script 1 sets it to 3 on its last
		// count, the checks for 2 and 7 below fail in the same call and no second script runs.
		if ((entity instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) == 1) {
			// Rewritten to 3 on every tick of the script; scripts 1 and 2 do this, script 7 leaves
			// fixed_tick alone.
			entity.getPersistentData().m_128347_("fixed_tick", 3);
			// The count starts from whatever tick_normal holds, so a script begins at 1 only if
			// tick_normal was 0, as each script's own reset leaves it.
			entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1);
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity animatable)
					animatable.setAnimation("ulti_1");
			}
			// Count 26 is script 1's strike moment; the message, the spawn and the sizing all
			// happen in this one call, and the sizing search can only find the strike after the
			// spawn.
			if (entity.getPersistentData().m_128459_("tick_normal") == 26) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box reaches 32 blocks along each axis, so it is a cube, not a sphere;
					// sorting by squared distance only orders the list.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only server-side player objects get the message, and the false flag
						// sends it as a chat line rather than the action bar.
						if (entityiterator instanceof Player && entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(
									Component.m_237113_("\u00A7b\u00A7lThi\u00EAn L\u00F4i Th\u00E1nh N\u1EEF: \u00A7bL\u00F4i Th\u00E1nh Ki\u1EBFp\u00A7r! Smash my enemies to pieces for me."),
									false);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The target point is floored to a block position, so the strike lands at the
					// block corner, under one block short of the stored point on each axis; its
					// yaw is random between 0 and 360 degrees.
					Entity entityToSpawn = WaifuOfGodModEntities.LOI_THANH_KIEP.get().m_262496_(_level,
							BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_target"), entity.getPersistentData().m_128459_("y_target"), entity.getPersistentData().m_128459_("z_target")),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
					}
				}
				{
					// Centred on the exact stored target, a reach of 1.5 covers the floored spawn
					// point, which is under one block away on each axis.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_target"), entity.getPersistentData().m_128459_("y_target"), entity.getPersistentData().m_128459_("z_target"));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only strikes whose accept_tex is still 0 are sized; setting it to 3
						// marks them so a strike is never sized twice.
						if (entityiterator instanceof LoiThanhKiepEntity && entityiterator.getPersistentData().m_128459_("accept_tex") == 0) {
							entityiterator.getPersistentData().m_128347_("accept_tex", 3);
							// size is the larger extent rounded up, with ties going to
							// wide_target; for example wide 2.3 and high 1.7 give 3.
							if (entity.getPersistentData().m_128459_("wide_target") >= entity.getPersistentData().m_128459_("high_target")) {
								size = Math.ceil(entity.getPersistentData().m_128459_("wide_target"));
							} else {
								size = Math.ceil(entity.getPersistentData().m_128459_("high_target"));
							}
							// Anything that rounds up to 1 or less, such as both extents 0 or 0.4,
							// gives size 1, so DATA_size is never set below 1.
							if (size > 1) {
								if (entityiterator instanceof LoiThanhKiepEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LoiThanhKiepEntity.DATA_size, (int) (size));
							} else {
								if (entityiterator instanceof LoiThanhKiepEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LoiThanhKiepEntity.DATA_size, 1);
							}
						}
					}
				}
			}
			// Count 43 ends script 1: type 3 stops all three scripts, can_ulti is cleared and the
			// counter is zeroed for the next use.
			if (entity.getPersistentData().m_128459_("tick_normal") == 43) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SongThuThienLoiQuyenEntity.DATA_type_attack, 3);
				entity.getPersistentData().m_128347_("can_ulti", 0);
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		// Script 2 keeps script 1's counting and reset pattern but strikes earlier, at count 22.
		if ((entity instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) == 2) {
			entity.getPersistentData().m_128347_("fixed_tick", 3);
			entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1);
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity animatable)
					animatable.setAnimation("ulti_2");
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 22) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player && entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThi\u00EAn L\u00F4i Th\u00E1nh N\u1EEF: \u00A7bL\u00F4i Quang Ph\u00E1n X\u00E9t \u00A7r! Annihilate everything for me!"),
									false);
						}
					}
				}
				// Worked through: radius 15 steps by π/3 (60 degrees), then phi2 drops to 2/3;
				// radius 45 steps by 2π/9 (40 degrees), then phi2 drops to 1/2 and rad becomes 75,
				// ending the loop.
				rad = 15;
				phi2 = 1;
				// two rings of strikes; each outer ring gets denser
				while (rad < 60) {
					phi = 0;
					// Angles run from 0 around the caster, with x from sin and z from cos; each
					// strike spawns 80 blocks above the caster's height at that point.
					while (phi < 2 * Math.PI) {
						x1 = rad * Math.sin(phi);
						z1 = rad * Math.cos(phi);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.LOI_QUANG_PHAN_XET.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + 80, entity.m_20189_() + z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
							}
						}
						phi += (Math.PI / 3) * phi2;
					}
					// Below radius 20 the step factor loses a third, otherwise a quarter; as rad
					// starts at 15 and rises by 30, only the inner ring takes the first branch.
					if (rad < 20) {
						phi2 = phi2 - (phi2 / 3);
					} else {
						phi2 = phi2 - (phi2 / 4);
					}
					rad += 30;
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Living entities within 20 blocks per axis are shoved unless their persistent
					// type or boss value is 1; other entities are left alone.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1)) {
							// x minus (x plus r) is just minus r, so each horizontal speed is
							// -0.75 times a random whole number from -5 to 5: r = 4 gives -3, and
							// the range is -3.75 to 3.75, while vertical speed is kept.
							entityiterator.m_20256_(new Vec3(0.75 * ((entityiterator.m_20185_())
									- ((entityiterator.m_20185_()) + Mth.m_216271_(RandomSource.m_216327_(), -5, 5))), entityiterator.m_20184_().m_7098_(), 0.75 * ((entityiterator.m_20189_())
											- ((entityiterator.m_20189_()) + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)))));
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 43) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SongThuThienLoiQuyenEntity.DATA_type_attack, 3);
				entity.getPersistentData().m_128347_("can_ulti", 0);
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		// Script 7 writes no fixed_tick, ends sooner at count 30, and clears accept_ranger instead
		// of can_ulti.
		if ((entity instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) == 7) {
			entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1);
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity animatable)
					animatable.setAnimation("attack4");
			}
			// At count 18 the summon must run before the search below, which can only find the
			// projectile once the command has created it.
			if (entity.getPersistentData().m_128459_("tick_normal") == 18) {
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players at volume 4; on a client it
					// plays only locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.NEUTRAL, 4, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.NEUTRAL, 4, 1, false);
					}
				}
				// The command runs from a point 5 blocks along the caster's look direction, at
				// permission level 4 with output suppressed, so ~ ~ ~ places the projectile there;
				// its custom name resolves to 2, the tag the search below matches.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entity.m_20185_() + (entity.m_20154_().f_82479_) * (5), entity.m_20186_() + (0) + (entity.m_20154_().f_82480_) * (5),
													entity.m_20189_() + (entity.m_20154_().f_82481_) * (5)),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon waifu_of_god:loi_cau_tan_diet_projectile ~ ~ ~ {CustomName:\"\\\"2\\\"\",CustomNameVisible:0}");
				{
					// The centre is computed exactly as the command's origin, so the new
					// projectile sits inside this box.
					Vec3 _center = new Vec3(entity.m_20185_() + (entity.m_20154_().f_82479_) * (5), entity.m_20186_() + (0) + (entity.m_20154_().f_82480_) * (5),
							entity.m_20189_() + (entity.m_20154_().f_82481_) * (5));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Name 2 picks projectiles from this summon, and loi_cau 0 skips ones
						// already set up, so an earlier one nearby keeps its data.
						if (entityiterator instanceof LoiCauTanDietProjectileEntity && entityiterator.m_5446_().getString().equals("2")
								&& entityiterator.getPersistentData().m_128459_("loi_cau") == 0) {
							entityiterator.getPersistentData().m_128347_("accept_magic_live", 4);
							entityiterator.getPersistentData().m_128347_("x_thien_loi_ulti", (entity.m_20185_()));
							entityiterator.getPersistentData().m_128347_("y_thien_loi_ulti", (entity.m_20186_()));
							entityiterator.getPersistentData().m_128347_("z_thien_loi_ulti", (entity.m_20189_()));
							// Yaw and pitch are stored in radians so the direction below can use
							// them directly.
							entityiterator.getPersistentData().m_128347_("yaw_thien_loi_ulti", Math.toRadians((entity.m_146908_())));
							entityiterator.getPersistentData().m_128347_("pitch_thien_loi_ulti", Math.toRadians((entity.m_146909_())));
							// The stored direction is the unit vector of the caster's aim: yaw 90
							// degrees with pitch 0 gives (-1, 0, 0), and pitch -90 degrees,
							// straight up, gives (0, 1, 0).
							entityiterator.getPersistentData().m_128347_("x_dis_thien_loi_ulti",
									-1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti")));
							entityiterator.getPersistentData().m_128347_("y_dis_thien_loi_ulti", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti")));
							entityiterator.getPersistentData().m_128347_("z_dis_thien_loi_ulti",
									Math.cos(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti")));
							entityiterator.getPersistentData().m_128347_("loi_cau", 1);
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 30) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SongThuThienLoiQuyenEntity.DATA_type_attack, 3);
				entity.getPersistentData().m_128347_("accept_ranger", 0);
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
	}
}
