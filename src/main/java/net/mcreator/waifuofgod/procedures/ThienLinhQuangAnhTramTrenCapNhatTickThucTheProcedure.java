/*
 * Runs once per tick for a short-lived projectile entity: it ages the entity and discards it,
 * cycles its texture and picks an animation from synced data, deals area damage and plays sound
 * and particles, then turns it to its stored yaw and pitch and moves it forward. The synced tick
 * counter drives both the 80-tick lifetime and the timing of the damage phase. The persistent
 * "accept_magic" value is a second lifetime that runs out soon after "live" stops being nonzero.
 * Rotation is applied before the move, and both read the same synced yaw and pitch.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLinhQuangAnhTramTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double T = 0;
		// These tags are rewritten on every tick. The "type" value of 1 is the same tag the damage
		// filter below uses to leave such entities alone.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// All active effects are cleared on each tick, so no effect lasts on this entity.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While "live" is nonzero, "accept_magic" is reset to 3 on every tick. The decrement below
		// then only brings it down to 2.5, so it never expires while "live" stays set.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// The synced tick counter goes up by one on each call. It is the only clock for lifetime,
		// sound timing and the damage phase.
		if (entity instanceof ThienLinhQuangAnhTramEntity) {
			((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_tick, (entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tick)) : 0) + 1);
		}
		// The entity is removed on the server only. The client copy goes away through normal
		// entity sync.
		if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tick)) : 0) >= 80) {
			if (!(entity.m_9236_().m_5776_()))
				entity.m_146870_();
		}
		// Trace once "live" drops to zero: 2.5 becomes 2.0, then 1.5 (not below 1.5), then 1.0,
		// which triggers the discard on the third tick. A value that was never set reads as 0 and
		// skips this block.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!(entity.m_9236_().m_5776_()))
					entity.m_146870_();
			}
		}
		// "tex_tick" divides the frame rate by four, so the texture frame changes every fourth
		// tick.
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 4) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			// DATA_tex cycles 0, 1, 2, 3 and then back to 0.
			if (((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tex)) : 0) < 3)) {
				if (entity instanceof ThienLinhQuangAnhTramEntity) {
					((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_tex, (entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tex)) : 0) + 1);
				}
			} else {
				if (entity instanceof ThienLinhQuangAnhTramEntity) {
					((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_tex, 0);
				}
			}
		}
		// The texture name gets the frame plus one, so the names run from
		// thien_linh_quang_anh_tram_1 to _4. DecimalFormat on an integer adds no decimals.
		if (entity instanceof ThienLinhQuangAnhTramEntity animatable)
			animatable.setTexture("thien_linh_quang_anh_tram_"
					+ new DecimalFormat("##.##").format((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tex)) : 0) + 1));
		// Mapping from DATA_type to animation name: 1 gives "0", 2 gives "3", 6 gives "1", 7 gives
		// "2". Any other value leaves the current animation unchanged.
		if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_type)) : 0) == 1) {
			if (entity instanceof ThienLinhQuangAnhTramEntity) {
				((ThienLinhQuangAnhTramEntity) entity).setAnimation("0");
			}
		} else if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_type)) : 0) == 2) {
			if (entity instanceof ThienLinhQuangAnhTramEntity) {
				((ThienLinhQuangAnhTramEntity) entity).setAnimation("3");
			}
		} else if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_type)) : 0) == 6) {
			if (entity instanceof ThienLinhQuangAnhTramEntity) {
				((ThienLinhQuangAnhTramEntity) entity).setAnimation("1");
			}
		} else if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_type)) : 0) == 7) {
			if (entity instanceof ThienLinhQuangAnhTramEntity) {
				((ThienLinhQuangAnhTramEntity) entity).setAnimation("2");
			}
		}
		// Movement, damage and particles start at tick 3. Before that, "fly" keeps any earlier
		// value, which reads as 0 if it was never set, so the entity does not move.
		if ((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tick)) : 0) >= 3) {
			// The sound fires when (tick + 20) is a multiple of 30, which means at ticks 10, 40
			// and 70 within the 80-tick lifetime.
			if (((entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tick)) : 0) + 20) % 30 == 0) {
				// The server plays the sound for nearby players, and a client plays it locally for
				// itself.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Setting "fly" to 1 scales the step below to exactly one block per tick.
			entity.getPersistentData().m_128347_("fly", 1);
			// Runs the particle command as a level-4 command source at the entity's position, with
			// command output suppressed. It only runs on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:thai_co_chung ~ ~ ~ 1 1 1 0.01 8 force @a");
			{
				// nearby mobs lose a share of their max health and take extra damage
				List<Entity> _entities = world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList();
				// The search box is a point inflated by 2.5, so it is a 5×5×5 cube. The list is
				// sorted nearest first, but every match in range is hit, so the order does not
				// change which entities are hit.
				for (Entity entityiterator : _entities) {
					// Mobs tagged "type" == 1 (this entity's own kind) or "waifu" == 1 are spared.
					if (((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						// Health is cut directly by 6.5% of max health, before any armour or
						// immunity. For example, 200 max health loses 13 health. This repeats on
						// every tick the mob stays in range.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.065)));
						// On top of the direct health cut, each tick applies a 150-point hit with
						// a registered damage type.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// Synced yaw and pitch are cast to int, so any fractional degrees are dropped.
			_ent.m_146922_(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_yaw)) : 0);
			_ent.m_146926_(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0);
			// Body and head yaw are set to match the entity's yaw.
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-tick rotations are set equal to the current ones, so the renderer has
			// nothing to blend between and the entity snaps to its heading.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			// move one block per tick along the stored yaw/pitch, scaled by "fly"
			Entity _ent = entity;
			// The direction vector is (−sin yaw·cos pitch, −sin pitch, cos yaw·cos pitch), which
			// has unit length. For example, yaw 90 and pitch 0 with "fly" 1 give a step of (−1, 0,
			// ≈0), so the entity moves one block toward −X.
			_ent.m_6021_(
					(entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_yaw)) : 0))
							* Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))),
					(entity.m_20186_() + (-1 * Math.sin(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))),
					(entity.m_20189_() + (Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_yaw)) : 0))
							* Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))));
			// If the entity is a server player, the connection also gets a teleport to the
			// coordinates worked out from its position at that point, keeping the player's current
			// rotation.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(
						(entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_yaw)) : 0))
								* Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))),
						(entity.m_20186_() + (-1 * Math.sin(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))),
						(entity.m_20189_() + (Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_yaw)) : 0))
								* Math.cos(Math.toRadians(entity instanceof ThienLinhQuangAnhTramEntity ? (int) (((ThienLinhQuangAnhTramEntity) entity).m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_pitch)) : 0)) * entity.getPersistentData().m_128459_("fly"))),
						_serverPlayer.m_146908_(), _serverPlayer.m_146909_());
		}
	}
}
