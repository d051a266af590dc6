/*
 * Casts a chained-lightning attack along the entity's view. It samples points up to 35 blocks
 * ahead and, at the first mob found, draws jagged particle bolts to it, cuts its health and
 * damages it. The persistent flag allow_laser_target on the caster gates the strike, so at most
 * one mob is hit per call. The strike only happens when the flag starts at 0. Each hit raises
 * spec_ngoc_lan, which the right-click procedure spends. If the flag is still 0 after the scan, a
 * bolt is fired 20 blocks straight ahead instead, damaging mobs near its bends. In both paths,
 * mobs whose persistent type equals 1 are skipped.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class NgocLanQuangTruongAllowProcedure {
	/**
	 * x, y and z only place the sound; every other position comes from the entity. Absent
	 * persistent numbers read as 0, so a fresh entity starts with both flags clear.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double y_look = 0;
		double x_target = 0;
		double distance = 0;
		double small_distance = 0;
		double i2 = 0;
		double i3 = 0;
		double y_target = 0;
		double z_target = 0;
		double x_player = 0;
		double x_look = 0;
		double z_look = 0;
		double z3 = 0;
		double y3 = 0;
		double z4 = 0;
		double y_player = 0;
		double z_player = 0;
		double x3 = 0;
		double y4 = 0;
		double x4 = 0;
		// Unit vector of the entity's view direction
		x_look = -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()));
		y_look = -1 * Math.sin(Math.toRadians(entity.m_146909_()));
		z_look = Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()));
		// Step along the view ray looking for a mob to strike
		for (double i1 = 0; i1 <= 35; i1 += 0.25) {
			// Samples start at eye height 1.625 above the feet and advance 0.25 blocks, so 141
			// points cover 0 to 35 blocks.
			final Vec3 _center = new Vec3(entity.m_20185_() + x_look * i1, entity.m_20186_() + 1.625 + y_look * i1, entity.m_20189_() + z_look * i1);
			// Collects entities within 0.5 of the sample point, nearest first, so the closest
			// candidate is the one considered.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Non-mobs and mobs tagged type 1 are passed over, so the scan can reach a valid
				// mob behind them in the same list.
				if (!(entityiterator instanceof Mob) || entityiterator.getPersistentData().m_128459_("type") == 1)
					continue;
				// The flag is set before the strike, so later samples along the ray still find
				// mobs but no longer strike them; the break below ends only this list, and the
				// outer ray loop keeps running.
				if (entity.getPersistentData().m_128459_("allow_laser_target") == 0) {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("allow_laser_target", _setval);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
					x_player = entity.m_20185_();
					// Bolts start 1.35 above the caster's feet and end at the target's mid-height.
					y_player = entity.m_20186_() + 1.35;
					z_player = entity.m_20189_();
					x_target = entityiterator.m_20185_();
					y_target = entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5;
					z_target = entityiterator.m_20189_();
					distance = Math.sqrt(Math.pow(x_target - x_player, 2) + Math.pow(y_target - y_player, 2) + Math.pow(z_target - z_player, 2));
					// The straight distance is split into ten equal steps; for example, 20 blocks
					// gives 2 blocks per step.
					small_distance = distance / 10;
					// Draw a few jagged bolts of 10 segments, the last one ending on the target
					for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index1++) {
						for (i2 = 0; i2 < 10; i2 += 1) {
							if (i2 == 0) {
								x3 = x_player;
								y3 = y_player;
								z3 = z_player;
								// Intermediate corners follow the look direction, not the line to
								// the target, and each is shifted by a random -2 to 2 on each
								// axis. For example, with 2-block steps the first corner sits
								// about 2 blocks ahead and up to 2 off on each axis.
								x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
								y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
								z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
							} else if (i2 == 9) {
								x3 = x4;
								y3 = y4;
								z3 = z4;
								// Only the last of the 10 segments is pinned to the target, so
								// however far the corners drift, the bolt still ends on it.
								x4 = x_target;
								y4 = y_target;
								z4 = z_target;
							} else {
								x3 = x4;
								y3 = y4;
								z3 = z4;
								x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
								y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
								z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
							}
							// Particles every 0.1 blocks along the segment
							for (i3 = 0; i3 <= 1; i3 += 0.1 / Math.sqrt(Math.pow(x4 - x3, 2) + Math.pow(y4 - y3, 2) + Math.pow(z4 - z3, 2))) {
								// Particles are emitted by running a server command from each
								// point, so nothing is drawn on a client level.
								if (world instanceof ServerLevel _level1)
									_level1.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + i3 * (x4 - x3), y3 + i3 * (y4 - y3), z3 + i3 * (z4 - z3)), Vec2.f_82462_, _level1, 4, "", Component.m_237113_(""), _level1.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0 0 0 0 1 force @a");
							}
						}
					}
					// Removes a tenth of max health directly before the damage call; for example,
					// 30 of 40 health drops to 26.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
					// Then deals 75 more through a damage source built from the level's
					// damage-type registry.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
					// The burst scales with the target. The spread is half the width or height
					// plus 0.25, rounded, and the count is round(9 × height). For example, a mob
					// 0.6 wide and 1.8 tall gives spread 1 1 1 and 16 particles.
					if (world instanceof ServerLevel _level1)
						_level1.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_()), Vec2.f_82462_, _level1, 4, "", Component.m_237113_(""), _level1.m_7654_(), null).m_81324_(),
								("particle minecraft:end_rod ~ ~ ~ " + new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20205_() * 0.5)) + " " + new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20206_() * 0.5)) + " "
										+ new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20205_() * 0.5)) + " 0.1 " + new DecimalFormat("##.##").format(Math.round(3 * entityiterator.m_20206_() * 3)) + " force @a"));
					{
						// Each strike adds one charge; the right-click procedure spends the
						// charges at 6.
						double _setval = entity.getPersistentData().m_128459_("spec_ngoc_lan") + 1;
						entity.getPersistentData().m_128347_("spec_ngoc_lan", _setval);
					}
				}
				// Stops at the first qualifying mob in this sample's list, whether or not it was
				// struck.
				break;
			}
		}
		// No mob hit: fire a bolt 20 blocks ahead that hurts mobs near its segment ends
		if (entity.getPersistentData().m_128459_("allow_laser_target") == 0) {
			// Uses the same sound and bolt drawing as above, but the end point is fixed 20 blocks
			// along the view from eye height.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			x_look = -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()));
			y_look = -1 * Math.sin(Math.toRadians(entity.m_146909_()));
			z_look = Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()));
			x_player = entity.m_20185_();
			y_player = entity.m_20186_() + 1.35;
			z_player = entity.m_20189_();
			x_target = entity.m_20185_() + x_look * 20;
			y_target = entity.m_20186_() + 1.625 + y_look * 20;
			z_target = entity.m_20189_() + z_look * 20;
			// The start is 0.275 lower than the ray origin, so the distance is close to 20 but not
			// exactly 20.
			distance = Math.sqrt(Math.pow(x_target - x_player, 2) + Math.pow(y_target - y_player, 2) + Math.pow(z_target - z_player, 2));
			small_distance = distance / 10;
			for (int index4 = 0; index4 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index4++) {
				for (i2 = 0; i2 < 10; i2 += 1) {
					if (i2 == 0) {
						x3 = x_player;
						y3 = y_player;
						z3 = z_player;
						x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
						y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
						z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
					} else if (i2 == 9) {
						x3 = x4;
						y3 = y4;
						z3 = z4;
						x4 = x_target;
						y4 = y_target;
						z4 = z_target;
					} else {
						x3 = x4;
						y3 = y4;
						z3 = z4;
						x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
						y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
						z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
					}
					for (i3 = 0; i3 <= 1; i3 += 0.1 / Math.sqrt(Math.pow(x4 - x3, 2) + Math.pow(y4 - y3, 2) + Math.pow(z4 - z3, 2))) {
						if (world instanceof ServerLevel _level1)
							_level1.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + i3 * (x4 - x3), y3 + i3 * (y4 - y3), z3 + i3 * (z4 - z3)), Vec2.f_82462_, _level1, 4, "", Component.m_237113_(""), _level1.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0 0 0 0 1 force @a");
						// Hits are checked around the current segment's end corner, not the
						// particle point. Because the check sits inside the particle loop, it
						// repeats for each particle of the segment.
						final Vec3 _center = new Vec3(x4, y4, z4);
						// The search radius is 1.5 here, against 0.5 on the targeted ray.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
								// The burst count is round(3 × height), for example 5 for a
								// 1.8-tall mob.
								if (world instanceof ServerLevel _level2)
									_level2.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_()), Vec2.f_82462_, _level2, 4, "", Component.m_237113_(""), _level2.m_7654_(), null).m_81324_(),
											("particle minecraft:end_rod ~ ~ ~ " + new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20205_() * 0.5)) + " " + new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20206_() * 0.5)) + " "
													+ new DecimalFormat("##.##").format(Math.round(0.25 + entityiterator.m_20205_() * 0.5)) + " 0.1 " + new DecimalFormat("##.##").format(Math.round(2 * entityiterator.m_20206_() * 1.5)) + " force @a"));
								// Each matching mob takes 50 on every repeat of the check.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
							}
						}
					}
				}
			}
		}
	}
}
