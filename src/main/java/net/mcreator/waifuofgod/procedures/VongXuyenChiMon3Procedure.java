/*
 * Runs one tick of the third attack mode for a VongXuyenChiMon portal, called from the tick
 * procedure after DATA_tick has gone up. It keeps accept_magic at 3 while the source entity stands
 * near the stored point DATA_x2/y2/z2, derives the beam length values from the distance to that
 * point, and pins the portal to DATA_x/y/z. It then smokes, slows and damages living entities
 * around a point 20 blocks along its look direction. Every 250 ticks it may also summon darkness
 * mobs at that point and set end_tick on darkness mobs close to it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VongXuyenChiMon3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// Keep the portal alive while its source is still near the target point
		{
			final Vec3 _center = new Vec3((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x2) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y2) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z2) : 0));
			// The box is the point inflated by 2 on every side, a 4-block cube, and the distance
			// sort does not change the result because any match sets the same value. Resetting
			// accept_magic to 3 keeps the tick procedure's countdown from reaching its despawn
			// threshold.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entity instanceof VongXuyenChiMonEntity _datEntS ? _datEntS.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_uuid_source) : "").equals(entityiterator.m_20149_())) {
					entity.getPersistentData().m_128347_("accept_magic", 3);
				}
			}
		}
		// x1..z1 hold the offset from the portal to the stored point, and its truncated Euclidean
		// length goes into DATA_max_length: an offset of (3, 4, 0) gives 5, and (1.5, 2, 0) gives
		// 2.
		x1 = entity.m_20185_() - (entity instanceof VongXuyenChiMonEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x2) : 0);
		y1 = entity.m_20186_() - (entity instanceof VongXuyenChiMonEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y2) : 0);
		z1 = entity.m_20189_() - (entity instanceof VongXuyenChiMonEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z2) : 0);
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_max_length, (int) Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2)));
		// i2 rises by 0.5 while it is below max_length, and each pass writes (int)(i2 * 2), so the
		// last write is 2 * max_length - 1. With max_length 5 the last pass has i2 = 4.5 and
		// DATA_length becomes 9; with 0 or less no pass runs and DATA_length keeps its old value.
		while (i2 < (entity instanceof VongXuyenChiMonEntity _datEntI6 ? _datEntI6.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_max_length) : 0)) {
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI1)
				_datEntSetI1.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_length, (int) (i2 * 2));
			i2 = i2 + 0.5;
		}
		{
			// Moving the entity back to DATA_x/y/z on every tick holds it in place; a ServerPlayer
			// also gets the move through its network connection, keeping its current yaw and
			// pitch.
			Entity _ent = entity;
			_ent.m_6021_((entity instanceof VongXuyenChiMonEntity _datEntI7 ? _datEntI7.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI8 ? _datEntI8.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI9 ? _datEntI9.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z) : 0));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity instanceof VongXuyenChiMonEntity _datEntI10 ? _datEntI10.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x) : 0),
						(entity instanceof VongXuyenChiMonEntity _datEntI11 ? _datEntI11.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y) : 0),
						(entity instanceof VongXuyenChiMonEntity _datEntI12 ? _datEntI12.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z) : 0), _ent.m_146908_(), _ent.m_146909_());
		}
		// Point 20 blocks ahead along the look direction
		x2 = entity.m_20185_() + entity.m_20154_().f_82479_ * 20;
		y2 = entity.m_20186_() + entity.m_20154_().f_82480_ * 20;
		z2 = entity.m_20189_() + entity.m_20154_().f_82481_ * 20;
		// The command runs from a permission-level-4 server source half a block above the point,
		// with its output suppressed.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x2, (y2 + 0.5), z2), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:u_minh_smoke ~ ~ ~ 3 0.5 3 0.02 3 force @a");
		{
			final Vec3 _center1 = new Vec3(x2, y2, z2);
			// Hits each living entity in the 8-block cube around the point unless its persistent
			// data has type 1 or darkness 1; the portal sets type 1 on itself every tick, so it is
			// left out.
			List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(4.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
			for (Entity entityiterator : _entfound1) {
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("darkness") != 1) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
					// Health first drops by 1% of maximum health (20 of 20 becomes 19.8), so this
					// loss applies even if the 10-point hurt call that follows is blocked.
					if (entityiterator instanceof LivingEntity _entity1)
						_entity1.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.01));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
				}
			}
		}
		// Every 250 ticks, possibly summon darkness mobs at the target point
		if (world.m_46791_() != Difficulty.PEACEFUL && (entity instanceof VongXuyenChiMonEntity _datEntI13 ? _datEntI13.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) % 250 == 0) {
			entity.getPersistentData().m_128347_("rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			if (entity.getPersistentData().m_128459_("rand") == 1) {
				// Each loop's bound is a fresh inclusive random draw before every pass, so
				// spawning goes on only while the new draw exceeds the count so far: a first draw
				// of 0 spawns nothing here, while the second loop always spawns at least one.
				for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 0, 3); index1++) {
					if (world instanceof ServerLevel _level1) {
						Entity entityToSpawn = WaifuOfGodModEntities.THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN.get().m_262496_(_level1, BlockPos.m_274561_(x2, y2 + 0.5, z2), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				for (int index2 = 0; index2 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index2++) {
					if (world instanceof ServerLevel _level1) {
						Entity entityToSpawn = WaifuOfGodModEntities.THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA.get().m_262496_(_level1, BlockPos.m_274561_(x2, y2 + 0.5, z2), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				for (int index3 = 0; index3 < Mth.m_216271_(RandomSource.m_216327_(), 0, 2); index3++) {
					if (world instanceof ServerLevel _level1) {
						Entity entityToSpawn = WaifuOfGodModEntities.THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN.get().m_262496_(_level1, BlockPos.m_274561_(x2, y2 + 0.5, z2), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				{
					final Vec3 _center2 = new Vec3(x2, y2, z2);
					// Only on this spawning branch do living entities marked darkness 1 within the
					// 3-block cube around the point get end_tick set to 1.
					List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
					for (Entity entityiterator : _entfound2) {
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("darkness") == 1) {
							entityiterator.getPersistentData().m_128347_("end_tick", 1);
						}
					}
				}
			}
		}
	}
}
