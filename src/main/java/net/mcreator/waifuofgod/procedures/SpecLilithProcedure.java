/*
 * Runs one tick of a boss's special attack, chosen by the "lilith_spec_attack" key in persistent
 * data. Values 1, 3 and 4 hand the tick to other procedures. Value 2 is a timed sequence counted
 * by "lilith_spec": the entity is slowed and healed each call, tick 6 surrounds the current target
 * with 40 swords claimed for this entity, and tick 33 clears the attack state. The four checks are
 * separate ifs, so a branch that changes the key lets a later branch run in the same call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecLilithProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack rainsword1 = ItemStack.f_41583_;
		double spawn = 0;
		double z1 = 0;
		double x1 = 0;
		double iteration = 0;
		double radius1 = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		double yawAngle = 0;
		double distance = 0;
		double pitchAngle = 0;
		double rx1 = 0;
		double ry1 = 0;
		double phi2 = 0;
		double y2 = 0;
		if (entity.getPersistentData().m_128459_("lilith_spec_attack") == 1) {
			Spec1LoiVuTienTuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("lilith_spec_attack") == 2) {
			// The stuck-in-block mechanic with an air state scales this tick's motion to a quarter
			// horizontally and a twentieth vertically. This keeps the entity nearly rooted during
			// the sequence.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// The counter rises before any test, so the first call sees 1. Calls 1–3 set the
			// "spec3" animation, and call 2 also runs the text procedure with
			// "lilith_melee_text_1" at 21.
			entity.getPersistentData().m_128347_("lilith_spec", (entity.getPersistentData().m_128459_("lilith_spec") + 1));
			if (entity.getPersistentData().m_128459_("lilith_spec") <= 3) {
				if (entity instanceof LilithEntity) {
					((LilithEntity) entity).setAnimation("spec3");
				}
				if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
					entity.getPersistentData().m_128347_("lilith_melee_text_1", 21);
					Text1LoiVuProcedure.execute(world, x, y, z, entity);
				}
			}
			if (entity.getPersistentData().m_128459_("lilith_spec") == 6) {
				// With no target at call 6, no swords, sounds or particles appear, but the counter
				// still runs on to 33.
				if ((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null) != null) {
					(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).getPersistentData().m_128347_("phi_kiem_target_accept_2", 1);
					{
						int _my = 40;
						for (int _index0 = 0; _index0 < _my; _index0++) {
							// Yaw is a whole degree in −180..180 and pitch is in −75..75, which
							// leaves out the caps straight above and below the target.
							distance = 10;
							yawAngle = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
							pitchAngle = Mth.m_216271_(RandomSource.m_216327_(), -75, 75);
							// spawn the sword at a random point on a sphere around the target
							if (world instanceof ServerLevel _level) {
								// The offsets mirror a look vector at radius 10. Yaw 0 and pitch 0
								// give (tx, ty, tz + 10). Pitch 75 lowers y by about 9.66 and
								// shrinks the horizontal radius to about 2.59. The point is
								// rounded to a block position, and a spawned sword gets a random
								// facing of 0–360°.
								Entity entityToSpawn = WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get().m_262496_(_level, BlockPos.m_274561_(
										(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_() - distance * Math.cos(Math.toRadians(pitchAngle)) * Math.sin(Math.toRadians(yawAngle)),
										(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_() - distance * Math.sin(Math.toRadians(pitchAngle)),
										(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_() + distance * Math.cos(Math.toRadians(pitchAngle)) * Math.cos(Math.toRadians(yawAngle))),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
					}
					// Both sounds play at the target. The server sends them to nearby players,
					// while a client plays them only locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 1, 1);
						} else {
							_level.m_7785_((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")),
									SoundSource.MASTER, 1, 1, false);
						}
					}
					{
						Vec3 _center = new Vec3((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_());
						// The 20-block inflation gives a 40-block cube around the target, which
						// holds every sword just placed. Only swords whose "lilith_kiemquyet" is
						// still 0 get this entity's UUID string and the flag. Swords already
						// claimed keep their owner.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof ThoHoangKiemProjectileEntity && entityiterator.getPersistentData().m_128459_("lilith_kiemquyet") == 0) {
								entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
								entityiterator.getPersistentData().m_128347_("lilith_kiemquyet", 1);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// Height, count and spread scale with the target's width. A 0.6-wide
						// target gives a y offset of 0.3, (int)(15·0.6) = 9 particles and a spread
						// of 0.46 per axis. The Mob test always passes here, since a target exists
						// only for a Mob.
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
								(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20186_()
										+ (0.5 * (entity instanceof Mob _entcap ? (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20205_() : 0))),
								(entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20189_(),
								(int) (15 * (entity instanceof Mob _entcap ? (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20205_() : 0)),
								(0.25 + (entity instanceof Mob _entcap ? (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20205_() : 0) * 0.35),
								(0.25 + (entity instanceof Mob _entcap ? (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20205_() : 0) * 0.35),
								(0.25 + (entity instanceof Mob _entcap ? (entity instanceof Mob _mobInv ? _mobInv.m_5448_() : null).m_20205_() : 0) * 0.35), 0.05);
					}
				}
			}
			// This check comes before the heal, so call 33 still heals. Zeroing
			// "lilith_spec_attack" stops mode 2 on later calls, and each finished sequence adds
			// one to "lilith_can_ulti".
			if (entity.getPersistentData().m_128459_("lilith_spec") >= 33) {
				entity.getPersistentData().m_128347_("lilith_spec", 0);
				entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
				entity.getPersistentData().m_128347_("lilith_accept_melee", 0);
				entity.getPersistentData().m_128347_("lilith_can_spec", 0);
				entity.getPersistentData().m_128347_("lilith_can_ulti", (entity.getPersistentData().m_128459_("lilith_can_ulti") + 1));
				entity.getPersistentData().m_128347_("lilith_ranger", 0);
				entity.getPersistentData().m_128347_("lilith_spec_attack", 0);
				if (entity instanceof LilithEntity) {
					((LilithEntity) entity).setAnimation("empty");
				}
			}
			// Each mode-2 call heals 1.25% of max health unless ANTI_REGEN is active or
			// "antiregen" is nonzero. With a max of 400 that is 5 per call, or 165 over 33 calls,
			// and the health setter caps the result at max.
			if ((!((entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get())))
					&& (entity.getPersistentData().m_128459_("antiregen") == 0 && entity instanceof LivingEntity _entity77))) {
				_entity77
						.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0125));
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_spec_attack") == 3) {
			Spec2LoiVuTienTuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("lilith_spec_attack") == 4) {
			Spec3LoiVuTienTuProcedure.execute(world, x, y, z, entity);
		}
	}
}
