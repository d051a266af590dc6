/*
 * Launches one of three attacks around a mob's current target, chosen by the caster's persistent
 * type_rand_god_attack number, then announces it in chat to nearby players. Each attack spawns
 * helper entities through the server level. It then finds each new helper by searching a small box
 * around the spawn point and sets it up through its synced data and persistent tags: aim angles
 * and a length for modes 1 and 2, a target UUID and a size for mode 3. A mode value that is not 1,
 * 2 or at least 3 spawns nothing and sends no message.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuKhongDayAiEntity;
import net.mcreator.waifuofgod.entity.HuVoThanhChuongEntity;
import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TypeRandGodProcedure {
	/**
	 * Every attack branch reads the target again through the Mob cast, so it expects entity to be
	 * a Mob whose target is set.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double b = 0;
		double r = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double dis1 = 0;
		double theta = 0;
		if (entity.getPersistentData().m_128459_("type_rand_god_attack") == 1) {
			// r_attack is twice the target's larger dimension, rounded up, with a floor of 6; a
			// target 0.6 wide and 1.8 tall gives ceil(3.6)=4, which is raised to 6.
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() <= (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()) {
				entity.getPersistentData().m_128347_("r_attack", Math.ceil(2.0F * (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()));
			} else {
				entity.getPersistentData().m_128347_("r_attack", Math.ceil(2.0F * (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_()));
			}
			if (entity.getPersistentData().m_128459_("r_attack") < 6) {
				entity.getPersistentData().m_128347_("r_attack", 6);
			}
			// -2 is kept when the scan finds no solid block, so that case is handled the same as
			// ground 2 or more blocks down.
			entity.getPersistentData().m_128347_("fall_attack", -2);
			// scan downward from the target's feet for the first solid block
			for (dis1 = 0; dis1 >= -10; dis1 -= 0.125) {
				// The scan takes 81 samples, 0.125 apart, from the feet down to 10 blocks below,
				// and stops at the first solid block.
				if (world.m_8055_(BlockPos.m_274561_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + dis1, (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_())).m_60815_()) {
					entity.getPersistentData().m_128347_("fall_attack", dis1);
					break;
				}
			}
			// When the ground is at least 2 blocks below, or not found, elevation b ranges from
			// -90 to 90; when the ground is closer, b stays in -90..0, which by the y1 formula
			// keeps the spawn at or above the target's mid-height.
			if (entity.getPersistentData().m_128459_("fall_attack") <= -2) {
				b = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
			} else {
				b = Mth.m_216271_(RandomSource.m_216327_(), -90, 0);
			}
			r = entity.getPersistentData().m_128459_("r_attack");
			// a is a random bearing; with b and r it places a point on a sphere of radius r around
			// the target's mid-height, e.g. a=0, b=0, r=6 gives (targetX, targetY + height/2,
			// targetZ + 6).
			a = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
			x1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_() - r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a));
			y1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5 - r * Math.sin(Math.toRadians(b));
			z1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_() + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a));
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.HU_VO_THANH_CHUONG.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
				}
			}
			final Vec3 _center = new Vec3(x1, y1, z1);
			// Searches a box 4 blocks wide around the unrounded spawn point, nearest first; any
			// HuVoThanhChuong in it whose live is still 0 is claimed, not only the one just
			// spawned.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuVoThanhChuongEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
					// live 4 marks the helper as set up, so it fails the live==0 test in later
					// searches; a fresh helper reads 0 because the tag is absent.
					entityiterator.getPersistentData().m_128347_("live", 4);
					// (x2, y2, z2) runs from the target's mid-height to the helper.
					x2 = entityiterator.m_20185_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_();
					y2 = entityiterator.m_20186_() - ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5);
					z2 = entityiterator.m_20189_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_();
					theta = Math.sqrt(x2 * x2 + z2 * z2);
					// Yaw is atan2(z2, x2) turned a quarter turn and truncated to whole degrees,
					// and pitch is the rise over the horizontal distance theta; an offset of
					// (0,0,6) gives yaw 180, pitch 0 and length 6.
					if (entityiterator instanceof HuVoThanhChuongEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuVoThanhChuongEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z2, x2) + Math.PI / 2));
					if (entityiterator instanceof HuVoThanhChuongEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuVoThanhChuongEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
					// length is the rounded straight-line distance, stored as a double.
					entityiterator.getPersistentData().m_128347_("length", Math.round(Math.sqrt(Math.pow(x2, 2) + Math.pow(y2, 2) + Math.pow(z2, 2))));
				}
			}
		}
		if (entity.getPersistentData().m_128459_("type_rand_god_attack") == 2) {
			// Here r_attack is five times the larger dimension, rounded up, with a floor of 8, and
			// r_rotate keeps that dimension unrounded; a 0.6 by 1.8 target gives r_attack 9 and
			// r_rotate 1.8.
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() <= (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()) {
				entity.getPersistentData().m_128347_("r_attack", Math.ceil(5.0F * (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()));
				entity.getPersistentData().m_128347_("r_rotate", (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_());
			} else {
				entity.getPersistentData().m_128347_("r_attack", Math.ceil(5.0F * (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_()));
				entity.getPersistentData().m_128347_("r_rotate", (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_());
			}
			if (entity.getPersistentData().m_128459_("r_attack") < 8) {
				entity.getPersistentData().m_128347_("r_attack", 8);
			}
			// The bound is ceil(r_rotate) times a random 5..8, and the factor is drawn again at
			// every check, so for r_rotate 1.8 the loop ends after 10 to 16 helpers.
			for (int index1 = 0; index1 < (int) (Math.ceil(entity.getPersistentData().m_128459_("r_rotate")) * Mth.m_216271_(RandomSource.m_216327_(), 5, 8)); index1++) {
				// Each helper lands at a random whole-number offset within ±r_attack, bounds
				// included, on each axis from the target's mid-height.
				x1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-1 * entity.getPersistentData().m_128459_("r_attack")), (int) entity.getPersistentData().m_128459_("r_attack"));
				y1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5 + Mth.m_216271_(RandomSource.m_216327_(), (int) (-1 * entity.getPersistentData().m_128459_("r_attack")), (int) entity.getPersistentData().m_128459_("r_attack"));
				z1 = (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-1 * entity.getPersistentData().m_128459_("r_attack")), (int) entity.getPersistentData().m_128459_("r_attack"));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_QUANG.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
					}
				}
				final Vec3 _center = new Vec3(x1, y1, z1);
				// Same claim-by-search as mode 1: nearest first, within 2 blocks, live still 0.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof TuDuongHonNguyenQuangEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
						if (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_type_attack, 3);
						entityiterator.getPersistentData().m_128347_("live", 4);
						// length is 60 + 7·r_rotate, e.g. 72.6 for a 1.8-tall target.
						entityiterator.getPersistentData().m_128347_("length", 60 + entity.getPersistentData().m_128459_("r_rotate") * 7);
						// The aim point is the target's mid-height moved by a separate random
						// whole number per axis within ±2·r_rotate truncated (−3..3 for 1.8), so
						// the helpers point near the target but not all at one spot.
						x2 = entityiterator.m_20185_() - ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-2 * entity.getPersistentData().m_128459_("r_rotate")), (int) (2 * entity.getPersistentData().m_128459_("r_rotate"))));
						y2 = entityiterator.m_20186_()
								- ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5 + Mth.m_216271_(RandomSource.m_216327_(), (int) (-2 * entity.getPersistentData().m_128459_("r_rotate")), (int) (2 * entity.getPersistentData().m_128459_("r_rotate"))));
						z2 = entityiterator.m_20189_() - ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_() + (double) Mth.m_216271_(RandomSource.m_216327_(), (int) (-2 * entity.getPersistentData().m_128459_("r_rotate")), (int) (2 * entity.getPersistentData().m_128459_("r_rotate"))));
						theta = Math.sqrt(x2 * x2 + z2 * z2);
						// Yaw and pitch use the same formulas as mode 1, measured from the
						// jittered aim point.
						if (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z2, x2) + Math.PI / 2));
						if (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
					}
				}
			}
		}
		// Any mode value of 3 or more picks this attack.
		if (entity.getPersistentData().m_128459_("type_rand_god_attack") >= 3) {
			if (world instanceof Level _level) {
				// On the server the sound is sent to nearby players with none left out; on a
				// client it plays only locally, at the caster's position.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile_female")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:smile_female")), SoundSource.MASTER, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// One helper spawns at the target's mid-height, and the search below is centred on
				// that same point.
				Entity entityToSpawn = WaifuOfGodModEntities.HU_KHONG_DAY_AI.get().m_262496_(_level,
						BlockPos.m_274561_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
				}
			}
			final Vec3 _center = new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5,
					(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuKhongDayAiEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
					entityiterator.getPersistentData().m_128347_("live", 4);
					if (entityiterator instanceof HuKhongDayAiEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongDayAiEntity.DATA_yaw, (int) entity.m_146908_());
					entityiterator.getPersistentData().m_128359_("uuid_target", (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20149_());
					// size1 is half the target's larger dimension, rounded up: a 1.8-tall target
					// gives ceil(0.9)=1 and a 3-tall one gives 2.
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() <= (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_()) {
						if (entityiterator instanceof HuKhongDayAiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuKhongDayAiEntity.DATA_size1, (int) Math.ceil((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20206_() * 0.5));
					} else {
						if (entityiterator instanceof HuKhongDayAiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuKhongDayAiEntity.DATA_size1, (int) Math.ceil((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20205_() * 0.5));
					}
					// A larger dimension of 0 would give size1 0, so it is raised to 1.
					if ((entityiterator instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_size1) : 0) < 1) {
						if (entityiterator instanceof HuKhongDayAiEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuKhongDayAiEntity.DATA_size1, 1);
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Every player in a 72-block box centred on the caster gets one line naming the caster
			// and the attack, picked by the same mode value; the client-side check keeps the
			// message to the server call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(72 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if (entity.getPersistentData().m_128459_("type_rand_god_attack") == 1) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + ": " + ChatFormatting.WHITE + "I will disintegrate you into pieces right now! " + ChatFormatting.DARK_PURPLE + "Huyền Minh Liệt Thánh Quang")), false);
					} else if (entity.getPersistentData().m_128459_("type_rand_god_attack") == 2) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + ": " + ChatFormatting.WHITE + "Take one strike from me and see if you can withstand it! " + ChatFormatting.DARK_PURPLE + "Hư Vô Thánh Chưởng")), false);
					} else if (entity.getPersistentData().m_128459_("type_rand_god_attack") >= 3) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + ":" + ChatFormatting.RESET + " Begone to the very end of the Void! " + ChatFormatting.DARK_PURPLE + ChatFormatting.BOLD + "Hư Không Trảm Kiếp")), false);
					}
				}
			}
		}
	}
}
