/*
 * Runs one tick of a shield move for a caster entity, counted by its persistent
 * "huyen_am_shield_tick". During the first three ticks it plays the shield animation, records
 * position and yaw and raises a no-damage flag; after that it pins the caster to that record every
 * tick. Tick 6 summons a helper at the caster's mob target and aims it, tick 16 moves the recorded
 * spot behind the helper and stores the helper's aim, and tick 18 plays a sound. From tick 33 the
 * counter and flags are cleared so the move can start again; helpers are linked to the caster by
 * its UUID string in their "source" entry.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.VanLyHuyenAmCuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Shield4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dz = 0;
		// Set again on every call, so this value stays at 3 for as long as the move runs.
		entity.getPersistentData().m_128347_("time_attack_fixed", 3);
		entity.getPersistentData().m_128347_("huyen_am_shield_tick", (entity.getPersistentData().m_128459_("huyen_am_shield_tick") + 1));
		// Recording on ticks 1..3 lets the anchor follow any motion during the wind-up; pinning
		// starts at tick 4, so tick 3's values are the ones kept.
		if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") <= 3) {
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("axe_shield");
			entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
			entity.getPersistentData().m_128347_("huyen_am_no_dame", 1);
		}
		if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") > 3) {
			{
				Entity _ent = entity;
				// Pinning restores position, yaw and a flat pitch every tick, including head and
				// body yaw on living entities, so the caster stays put and faces one way
				// throughout.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_fixed"));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// The summon needs a target; with none on tick 6, no helper is spawned and nothing is
			// aimed.
			if ((entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 6)
					& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.VAN_LY_HUYEN_AM_CUONG.get().m_262496_(_level,
							BlockPos.m_274561_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					// The search box reaches 1 block around the target's position, enough to catch
					// the helper just spawned. Any helper there whose "type_at" reads 0, which is
					// also its value when unset, is claimed and marked 1 so it is not claimed
					// twice.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof VanLyHuyenAmCuongEntity) & (entityiterator.getPersistentData().m_128459_("type_at") == 0)) {
							entityiterator.getPersistentData().m_128359_("target", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_());
							entityiterator.getPersistentData().m_128359_("source", entity.m_20149_());
							entityiterator.getPersistentData().m_128347_("type_at", 1);
							entityiterator.getPersistentData().m_128347_("live", 4);
							// The vector d points from target to caster, and atan2 plus a quarter
							// turn gives a yaw in degrees: a caster 5 blocks east of the target
							// gives dx 5, dz 0, so 0 + 90 = 90.
							dx = entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
							dz = entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
							if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2(dz, dx) + (Math.PI / 2) * 1)));
							if (entityiterator instanceof VanLyHuyenAmCuongEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(VanLyHuyenAmCuongEntity.DATA_pitch, 0);
						}
					}
				}
			}
		}
		// Tick 16 looks within 40 blocks of the given point for helpers whose "source" matches
		// this caster's UUID string.
		if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 16) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof VanLyHuyenAmCuongEntity) & (entityiterator.getPersistentData().m_128461_("source")).equals(entity.m_20149_())) {
						// The look direction comes from the helper's stored radians; yaw 0 and
						// pitch 0 give x 0 and z 1, so the caster's anchor lands 1.5 blocks toward
						// negative z from the helper.
						entityiterator.getPersistentData().m_128347_("x1_look", (-1) * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
						entityiterator.getPersistentData().m_128347_("z1_look", Math.cos(entityiterator.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_fixed")));
						entityiterator.getPersistentData().m_128347_("x_fixed", entityiterator.m_20185_());
						entityiterator.getPersistentData().m_128347_("z_fixed", entityiterator.m_20189_());
						// The list runs nearest first and each match overwrites the anchor, so
						// with several helpers the farthest one decides where the caster is pinned
						// from tick 17 on.
						entity.getPersistentData().m_128347_("x_fixed",
								(entityiterator.getPersistentData().m_128459_("x_fixed") + entityiterator.getPersistentData().m_128459_("x1_look") * -1.5));
						entity.getPersistentData().m_128347_("y_fixed", entityiterator.m_20186_());
						entity.getPersistentData().m_128347_("z_fixed",
								(entityiterator.getPersistentData().m_128459_("z_fixed") + entityiterator.getPersistentData().m_128459_("z1_look") * -1.5));
						// Without a target at tick 16 the summon gets no aim values.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)
							continue;
						// The caster's position here is still the old anchor, because this tick's
						// pinning ran before the anchor was moved; the new spot takes effect on
						// the next call.
						dx = entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
						dz = entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
						// Unlike DATA_yaw on tick 6, this yaw stays in radians and feeds the look
						// vector recomputed just below.
						entityiterator.getPersistentData().m_128347_("yaw_huyen_am", Math.atan2(dz, dx) + ((Math.PI / 2) * 1));
						entityiterator.getPersistentData().m_128347_("pitch_huyen_am", Math.toRadians(0));
						entityiterator.getPersistentData().m_128347_("x1_look", (-1) * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_huyen_am")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_huyen_am")));
						entityiterator.getPersistentData().m_128347_("z1_look", Math.cos(entityiterator.getPersistentData().m_128459_("yaw_huyen_am")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_huyen_am")));
						// The helper's current position is stored as its shield position, beside
						// the aim values above.
						entityiterator.getPersistentData().m_128347_("x_shield_huyen_am", entityiterator.m_20185_());
						entityiterator.getPersistentData().m_128347_("y_shield_huyen_am", entityiterator.m_20186_());
						entityiterator.getPersistentData().m_128347_("z_shield_huyen_am", entityiterator.m_20189_());
					}
				}
			}
		}
		// On the server the sound is sent to nearby players from the given point, while on a
		// client it only plays locally.
		if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") == 18) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1, false);
				}
			}
		}
		// Using >= also ends the move if the counter is found past 33. Resetting it to 0 makes the
		// next call start again at tick 1 with a fresh anchor.
		if (entity.getPersistentData().m_128459_("huyen_am_shield_tick") >= 33) {
			entity.getPersistentData().m_128347_("block_shield", 0);
			entity.getPersistentData().m_128347_("huyen_am_shield_tick", 0);
			entity.getPersistentData().m_128347_("huyen_am_no_dame", 0);
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("empty");
		}
	}
}
