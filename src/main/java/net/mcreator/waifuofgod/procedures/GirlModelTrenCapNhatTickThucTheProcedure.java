/*
 * Meant to run repeatedly on a girl-model entity, with its counters advancing one step per call.
 * Each call marks the entity with type and waifu flags, clears its effects every 20 calls, and
 * adds a short effect to the entity while any player is within 2.5 blocks. It then picks one
 * movement mode from persistent flags: rest pins its facing, fixed pins its position, and sprint
 * paths it toward a chosen player. A half-step sprint_tick countdown ends sprinting, and
 * click_waifu decides which way the text and dinh_vi values move between persistent and synced
 * data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GirlModelTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TexWaifuGeckoProcedure.execute(world, entity);
		// type is rewritten to 1 on every call, and GodHammerKhiDuocNhapChuotPhaiProcedure skips
		// any mob whose type is 1, so this entity is left out of every hammer push, damage and
		// effect.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("waifu", 1);
		// A missing key reads as 0, so the counter starts on its own, while a negative value stops
		// it; the counter reaches 20 on every twentieth call, resets, and all effects are cleared.
		if (entity.getPersistentData().m_128459_("effect_tick") >= 0) {
			entity.getPersistentData().m_128347_("effect_tick", (entity.getPersistentData().m_128459_("effect_tick") + 1));
			if (entity.getPersistentData().m_128459_("effect_tick") >= 20) {
				entity.getPersistentData().m_128347_("effect_tick", 0);
				// The clear happens before the effects below are added, so effects added in this
				// same call survive it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box grows by 2.5 in every direction around the entity's position; sorting by
			// distance does not change the result, because each player found triggers the same
			// action.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The effect goes on this entity, not on the player, and each player in range
				// applies it again; the 11-tick duration lets it lapse soon after the last player
				// leaves.
				if (entityiterator instanceof Player) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 8, (false), (false)));
				}
			}
		}
		// Only one mode runs per call: rest wins over fixed, and fixed wins over sprint.
		if (entity.getPersistentData().m_128471_("rest")) {
			// slows movement as if stuck inside a block
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, (false), (false)));
			// This is set to true here and set back to false only in the final else branch, so it
			// stays true through any later fixed or sprint calls.
			entity.m_20260_(true);
			{
				Entity _ent = entity;
				// Yaw comes from yaw_rest, which reads as 0 if unset, and pitch is forced to 0;
				// the same yaw is then copied into the body, head and previous-tick rotation
				// fields so that every rotation value agrees.
				_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_rest"));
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
		} else if (entity.getPersistentData().m_128471_("fixed")) {
			// remember the position once, then keep the entity there
			if (!(entity.getPersistentData().m_128459_("fixed_mode") == 1)) {
				entity.getPersistentData().m_128347_("x1_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y1_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z1_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("fixed_mode", 1);
			}
			if (entity.getPersistentData().m_128459_("fixed_mode") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, (false), (false)));
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				{
					Entity _ent = entity;
					// The entity is teleported back to the stored point on every call, which
					// undoes any movement since the last call; for a ServerPlayer the point is
					// also sent through its connection with the current yaw and pitch.
					_ent.m_6021_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1_fixed"), entity.getPersistentData().m_128459_("y1_fixed"), entity.getPersistentData().m_128459_("z1_fixed"), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
		} else if (entity.getPersistentData().m_128471_("sprint")) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box reaches 40 blocks from the entity on each axis, so a target
				// player outside it is not followed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						// The player is matched by UUID string against sprint_player; resetting
						// sprint_tick to 3 keeps the countdown below from ending the sprint while
						// that player stays in range.
						if (entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
							entity.getPersistentData().m_128347_("sprint_tick", 3);
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0.8);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, (false), (false)));
							entity.m_6858_(true);
						}
					}
				}
			}
		} else {
			entity.getPersistentData().m_128347_("fixed_mode", 0);
			entity.m_20260_(false);
		}
		// Counts down by 0.5 per call. On the last call that finds the player, the value ends at
		// 2.5; the next calls give 2.0, then 1.5, and on the third call 1.0 drops below 1.5, which
		// ends the sprint and clears the flag. The count keeps running through 0.5 and 0.0,
		// repeating the clear, and stops at 0.
		if (entity.getPersistentData().m_128459_("sprint_tick") > 0) {
			entity.getPersistentData().m_128347_("sprint_tick", (entity.getPersistentData().m_128459_("sprint_tick") - 0.5));
			if (entity.getPersistentData().m_128459_("sprint_tick") < 1.5) {
				{
					boolean _setval = false;
					entity.m_6858_(_setval);
				}
				entity.getPersistentData().m_128379_("sprint", false);
			}
		}
		// Any non-zero click_waifu copies text1 to text6 from persistent data into the entity's
		// synced data fields; entities that are not GirlModelEntity are skipped.
		if (!(entity.getPersistentData().m_128459_("click_waifu") == 0)) {
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text1, (entity.getPersistentData().m_128461_(("text1"))));
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text2, (entity.getPersistentData().m_128461_(("text2"))));
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text3, (entity.getPersistentData().m_128461_(("text3"))));
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text4, (entity.getPersistentData().m_128461_(("text4"))));
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text5, (entity.getPersistentData().m_128461_(("text5"))));
			if (entity instanceof GirlModelEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GirlModelEntity.DATA_text6, (entity.getPersistentData().m_128461_(("text6"))));
		}
		// The direction of dinh_vi depends on click_waifu. At exactly 1 the persistent value is
		// pushed into the synced field; otherwise the synced field is read back into persistent
		// data, and an entity that is not a GirlModelEntity stores false.
		if (entity.getPersistentData().m_128459_("click_waifu") == 1) {
			if (entity instanceof GirlModelEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(GirlModelEntity.DATA_dinh_vi, (entity.getPersistentData().m_128471_(("dinh_vi"))));
		} else {
			entity.getPersistentData().m_128379_("dinh_vi", (entity instanceof GirlModelEntity _datEntL77 && _datEntL77.m_20088_().m_135370_(GirlModelEntity.DATA_dinh_vi)));
		}
	}
}
