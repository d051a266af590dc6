/*
 * Each call applies the entity's synced yaw and pitch, rewrites fixed persistent tags, cycles a
 * texture frame and, while accept_magic stays at 1.5 or more, moves the entity along a stored
 * straight line from x_fixed/y_fixed/z_fixed in the x1_look/y1_look/z1_look direction, flagging
 * nearby mobs with am_ba_chan. The entity's persistent keys hold all state carried between calls.
 * The counters assume one call per update. Its lifetime depends on live_magic staying above 0,
 * since that value is only read here.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AmBaChanKinhEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AmBaChanKinhTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// DATA_yaw and DATA_pitch (0 for any entity that is not an AmBaChanKinhEntity) are
			// applied to the rotation and then copied into the previous-rotation fields and, for
			// living entities, the body and head rotation fields, so old and new angles agree.
			Entity _ent = entity;
			_ent.m_146922_((entity instanceof AmBaChanKinhEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmBaChanKinhEntity.DATA_yaw) : 0));
			_ent.m_146926_((entity instanceof AmBaChanKinhEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmBaChanKinhEntity.DATA_pitch) : 0));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// type 1 is also the value both this procedure and AmDuongSongDaoSpecProcedure use to skip
		// a mob, and both tags are rewritten on every call.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While live_magic is positive, accept_magic is refilled to 3, and the decrement below
		// leaves 2.5, so the entity keeps moving. Once live_magic reads 0 (a missing key reads as
		// 0), the value falls to 2 and then 1.5, with a move each time. The third call without a
		// refill drops it to 1, below 1.5, and the entity is removed.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// tex_tick counts calls. On every 5th call it resets and DATA_tex steps 0→1→2→3 and then
		// wraps to 0, so each of the four frames lasts 5 calls, a full cycle of 20.
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 5) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof AmBaChanKinhEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmBaChanKinhEntity.DATA_tex) : 0) < 3) {
				if (entity instanceof AmBaChanKinhEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmBaChanKinhEntity.DATA_tex, (entity instanceof AmBaChanKinhEntity _datEntI ? _datEntI.m_20088_().m_135370_(AmBaChanKinhEntity.DATA_tex) : 0) + 1);
			} else {
				if (entity instanceof AmBaChanKinhEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AmBaChanKinhEntity.DATA_tex, 0);
			}
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// Discarding happens only when the entity's level is not client-side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// The block half a step beyond the current dist is probed before dist grows. Air
				// does nothing, and any other block shows 40 smalllight particles at the entity's
				// current position.
				if (world.m_8055_(BlockPos.m_274561_(
						entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * (entity.getPersistentData().m_128459_("dist") + 0.5),
						entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * (entity.getPersistentData().m_128459_("dist") + 0.5),
						entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * (entity.getPersistentData().m_128459_("dist") + 0.5))).m_60734_() == Blocks.f_50016_) {
				} else if (world instanceof ServerLevel _level) {
					// The particle command runs from a server command source at the entity's
					// position with permission level 4, and force @a shows it to every player at
					// long range.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(), "particle waifu_of_god:smalllight ~ ~ ~ 1.75 1.75 1.75 0.025 40 force @a");
				}
				// From 0, each moving call adds 0.85, giving 64.6 after 76 steps and 65.45 after
				// 77, the first value past the 65 limit below.
				entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 0.85));
				{
					// The cube reaches 3.5 blocks each way from the passed-in x, y, z, the
					// position before this call's move. Mobs with type 1 or waifu 1 are left
					// alone, and so are mobs whose am_ba_chan is already nonzero, so each mob is
					// flagged once.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)
								&& entityiterator.getPersistentData().m_128459_("am_ba_chan") == 0) {
							entityiterator.getPersistentData().m_128347_("am_ba_chan", 1);
						}
					}
				}
				{
					Entity _ent = entity;
					// The point is rebuilt from the fixed origin as origin + look * dist instead
					// of being added to the current position, so the path stays on one straight
					// line. A ServerPlayer also has its connection teleported to the same point
					// with its current angles.
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"),
							entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"),
							entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"),
								entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"),
								entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Past 65 blocks the entity is removed and a last particle burst is shown where it
				// stopped.
				if (entity.getPersistentData().m_128459_("dist") > 65) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(), "particle waifu_of_god:smalllight ~ ~ ~ 1.75 1.75 1.75 0.025 40 force @a");
					}
				}
			}
		}
		// These two bursts run on every call with a server level, even when the entity did not
		// move or was discarded earlier in this call.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_()
					.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(), "particle waifu_of_god:canh_gioi_xanh_bien ~ ~ ~ 1.5 1.5 1.5 0 15 force @a");
		}
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_()
					.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(), "particle waifu_of_god:elec_particle ~ ~ ~ 0.75 0.75 0.75 0.015 4 force @a");
		}
	}
}
