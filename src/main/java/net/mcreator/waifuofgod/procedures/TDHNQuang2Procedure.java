/*
 * Runs one tick of a beam-sweep attack for the caster, with all of its progress kept in the
 * entity's persistent data. The "tick2" counter advances by one per call. On tick 2 the code picks
 * whether the sweep turns in yaw or in pitch, and backs that angle off by 15 degrees. From tick 3
 * on, each call turns the entity one degree further, rebuilds the look vector from the stored
 * angles and fires an 86-block beam that hurts mobs and clears non-living entities along it. After
 * tick 30 it sets the synced attack type to 1 and zeroes the counter, so the next call starts a
 * fresh sweep.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TDHNQuang2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z = 0;
		double y = 0;
		double x = 0;
		double theta = 0;
		double i = 0;
		// A missing "tick2" key reads as 0, so the first call after a reset stores 1.
		entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
		// The animation is set on ticks 1 and 2 only; the sweep itself starts on tick 3.
		if (entity.getPersistentData().m_128459_("tick2") <= 2 && entity instanceof TuDuongHonNguyenQuangEntity) {
			((TuDuongHonNguyenQuangEntity) entity).setAnimation("2");
		}
		if (entity.getPersistentData().m_128459_("tick2") == 2) {
			// Pick the sweep direction: 1 = horizontal (yaw), 2 = vertical (pitch)
			entity.getPersistentData().m_128347_("rotate", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			// Only the chosen axis is offset; the other axis is copied straight from the synced
			// value.
			if (entity.getPersistentData().m_128459_("rotate") == 1) {
				entity.getPersistentData().m_128347_("rotate_yaw", ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0) - 15));
				entity.getPersistentData().m_128347_("rotate_pitch", (entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0));
			} else if (entity.getPersistentData().m_128459_("rotate") == 2) {
				entity.getPersistentData().m_128347_("rotate_yaw", entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0);
				entity.getPersistentData().m_128347_("rotate_pitch", ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0) - 15));
			}
		}
		// Example for a yaw sweep from a synced yaw of Y: tick 2 stores Y-15, and tick 3 makes it
		// Y-14. Tick 31 is the last beam tick and reaches Y+14 before the counter resets, so the
		// beam covers 29 ticks across about 28 degrees.
		if (entity.getPersistentData().m_128459_("tick2") >= 3) {
			if (entity.getPersistentData().m_128459_("rotate") == 1) {
				// The yaw builds on its own stored value, while the pitch is re-read from the
				// synced data each tick, so the sweep stays on one axis.
				entity.getPersistentData().m_128347_("rotate_yaw", (entity.getPersistentData().m_128459_("rotate_yaw") + 1));
				entity.getPersistentData().m_128347_("rotate_pitch", (entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_pitch) : 0));
			} else if (entity.getPersistentData().m_128459_("rotate") == 2) {
				entity.getPersistentData().m_128347_("rotate_yaw", (entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_yaw) : 0));
				entity.getPersistentData().m_128347_("rotate_pitch", (entity.getPersistentData().m_128459_("rotate_pitch") + 1));
			}
			{
				// Body, head and previous-tick rotations are all set to the same angle, so the
				// entity turns at once to the beam direction instead of blending from its last
				// angle.
				Entity _ent = entity;
				_ent.m_146922_((float) entity.getPersistentData().m_128459_("rotate_yaw"));
				_ent.m_146926_((float) entity.getPersistentData().m_128459_("rotate_pitch"));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Unit look vector from the stored yaw and pitch
			entity.getPersistentData().m_128347_("x_look",
					-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("rotate_yaw"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("rotate_pitch"))));
			// Standard yaw/pitch to direction conversion. Yaw 0 and pitch 0 gives (0, 0, 1),
			// pointing along +z. Yaw 90 gives x = -1, and a positive pitch gives a negative y,
			// which aims down.
			entity.getPersistentData().m_128347_("y_look", -1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("rotate_pitch"))));
			entity.getPersistentData().m_128347_("z_look",
					Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("rotate_yaw"))) * Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("rotate_pitch"))));
			// Step along the beam and hit everything near each point
			while (i <= 86) {
				{
					// The sample points run from i = 0 to 85.5 in steps of 1.5, which is 58 points
					// from the entity's own position outward.
					Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * i)), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * i)),
							(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * i)));
					// Each point is tested with a 3-block cube, wider than the 1.5 step, so
					// neighbouring cubes overlap. A mob near the beam can therefore be found and
					// hit at more than one point in the same tick.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs are hurt, and any mob whose persistent "type" or "waifu" value
						// is 1 is left alone.
						if ((entityiterator instanceof Mob) && (!(entityiterator.getPersistentData().m_128459_("type") == 1)) && (!(entityiterator.getPersistentData().m_128459_("waifu") == 1))) {
							if (entityiterator instanceof LivingEntity _entity) {
								// First removes 1% of max health straight from the health value,
								// then deals 80 damage through the normal damage path.
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (0.01 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
							}
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 80);
							// The particle count is 3 times the target's height, truncated; a
							// 1.8-high mob gets 5. The spread grows with the mob's width and
							// height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_())), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 1.5), 0.25 + (entityiterator.m_20205_() * 0.35),
										0.25 + (entityiterator.m_20206_() * 0.35), 0.25 + (entityiterator.m_20205_() * 0.35), 0.01);
						}
						// Every non-living entity inside the cube is discarded, on the server side
						// only.
						if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
					// A console-level command runs at each sample point, forcing the particle to
					// be shown to all players, which draws the beam line.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_look") * i)), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_look") * i)),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_look") * i))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("particle waifu_of_god:lap_phuong_nguc ~ ~ ~ 0.25 0.25 0.25 0.01 1 force @a"));
				}
				i = i + 1.5;
			}
			// On tick 31 the attack ends: the synced attack type becomes 1 and "tick2" returns to
			// 0.
			if (entity.getPersistentData().m_128459_("tick2") > 30) {
				if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_type_attack, 1);
				entity.getPersistentData().m_128347_("tick2", 0);
			}
		}
	}
}
