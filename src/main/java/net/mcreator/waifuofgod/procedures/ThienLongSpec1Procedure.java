/*
 * Runs one step of a staged move driven by the caster's persistent counter "thien_long_ulti",
 * reading a stored anchor point (x/y/z_thien_long_ulti) and a direction
 * (x/y/z_dis_thien_long_ulti) on each call. Whichever counter windows match the current value are
 * run, in order, within the same call. While the counter is above 1, the caster is pinned at the
 * anchor and faced along the line. Later windows raise and lower the anchor, drag mobs along the
 * line and play sounds, and at 34 they hurt mobs and throw up ground blocks. Nothing here raises
 * the counter; it is only reset to 0 once it passes 40, so the stages advance only if the counter
 * grows between calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder: all state lives in the caster's and the targets' persistent data.
 */
public class ThienLongSpec1Procedure {
	/**
	 * The caster must be non-null; x, y, z are used only as the explosion-sound position at step
	 * 34, and every other position comes from the caster's stored anchor and direction.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// phi is the step count along the direction. It starts at 0 in both sweeps because those
		// sweeps run at different counter values (6–11 and 34), so only one of them can run in any
		// single call.
		double phi = 0;
		double z1 = 0;
		double z2 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		double select_block = 0;
		// Counter values of 0 or 1 skip this hold block; from 2 upward, each call re-places and
		// re-aims the caster, so any movement made between calls is undone.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") > 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
						(entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 0.625),
						(entity.getPersistentData().m_128459_("z_thien_long_ulti")), 2, 0.25, 0.45, 0.25, 1.0e-2);
			// face the point seven steps along the stored direction
			x2 = (entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 7) - entity.m_20185_();
			// The target is measured from 1.625 above the caster's feet, matching the later move
			// that places the feet 1.625 below the anchor, so the anchor acts as the caster's eye
			// point.
			y2 = ((entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * 7)) - (entity.m_20186_() + 1.625);
			z2 = (entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 7) - entity.m_20189_();
			// theta is the horizontal distance to the target, used only to turn the height
			// difference into a pitch angle.
			theta = Math.sqrt(x2 * x2 + z2 * z2);
			{
				Entity _ent = entity;
				// Yaw is atan2(z, x) in degrees minus 90, so a target straight along +z (x2 = 0,
				// z2 = 1) gives 90 − 90 = 0.
				_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z2, x2)) - 90));
				// Pitch is negated, so a target above the eye gives a negative pitch; for example,
				// y2 = 1 and theta = 1 gives −45.
				_ent.m_146926_((float) (Math.toDegrees(Math.atan2(y2, theta)) * -1));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The previous-tick rotation fields get the same values, so the turn shows as a
				// snap with no blending from the old facing.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Both effects last 5 ticks at amplifier 10 and are reapplied on every call in the
			// hold window, so they stay active only while the counter keeps being driven.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 10, false, false));
			{
				Entity _ent = entity;
				// A server player also gets the position through its connection, which carries the
				// new yaw and pitch along with it.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), ((entity.getPersistentData().m_128459_("y_thien_long_ulti")) - 1.625),
						(entity.getPersistentData().m_128459_("z_thien_long_ulti")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_long_ulti")),
							((entity.getPersistentData().m_128459_("y_thien_long_ulti")) - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")),
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
		// Over the nine counter values from 15 to 23 the anchor climbs 9 × 0.6 = 5.4 blocks, and
		// the caster, pinned to it each call, rises with it.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 15 && entity.getPersistentData().m_128459_("thien_long_ulti") <= 23) {
			entity.getPersistentData().m_128347_("y_thien_long_ulti", (entity.getPersistentData().m_128459_("y_thien_long_ulti") + 0.6));
			// On the server the sound goes out from the level; on the client it is played only
			// locally. The same split is used for every sound below.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 20 && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"),
									entity.getPersistentData().m_128459_("z_thien_long_ulti")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.MASTER, 1,
							1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"),
							entity.getPersistentData().m_128459_("z_thien_long_ulti"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.MASTER, 1, 1,
							false);
				}
			}
		}
		// Counter values 28 to 32 drop the anchor five times by 1.05, or 5.25 in all, leaving it
		// 0.15 below where it started before the climb.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 28 && entity.getPersistentData().m_128459_("thien_long_ulti") < 33)
			entity.getPersistentData().m_128347_("y_thien_long_ulti", (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.05));
		// Covers counter values 6 through 11, six calls that each sweep six points along the line.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") > 5 && entity.getPersistentData().m_128459_("thien_long_ulti") < 12) {
			// pull mobs along the line in front of the caster
			for (int index0 = 0; index0 < 6; index0++) {
				{
					// Sample points sit at anchor + direction × phi for phi = 0 to 5. With a
					// direction of (1, 0, 0), these are the anchor plus 0, 1, …, 5 in x.
					final Vec3 _center = new Vec3(
							(entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi));
					// The point box is grown by 2 on every side, giving a 4×4×4 search cube, and
					// hits are sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are taken, and any whose "type" or "waifu" data
						// equals 1 is skipped.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							{
								Entity _ent = entityiterator;
								// Each caught mob is moved to 2.25 steps along the direction from
								// the anchor, at the caster's own feet height, not the anchor's
								// height.
								_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_long_ulti")
										+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 2.25),
										(entity.m_20186_()), (entity.getPersistentData().m_128459_("z_thien_long_ulti")
												+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 2.25));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(
											(entity.getPersistentData().m_128459_("x_thien_long_ulti")
													+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 2.25),
											(entity.m_20186_()), (entity.getPersistentData().m_128459_("z_thien_long_ulti")
													+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 2.25),
											_ent.m_146908_(), _ent.m_146909_());
							}
							// The particle and sound play only when "fixed_tick" is 0. Setting it
							// to 50 stops them from repeating on later sweeps and calls until that
							// value returns to 0.
							if (entityiterator.getPersistentData().m_128459_("fixed_tick") == 0) {
								entityiterator.getPersistentData().m_128347_("fixed_tick", 50);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 2, 0, 0, 0, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("waifu_of_god:thien_con_3")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("waifu_of_god:thien_con_3")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
					}
				}
				phi = phi + 1;
			}
			// Plays once in this window, at counter 7, placed 3 steps along the line.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 7 && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 3),
									(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * 3),
									(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 3)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 3),
							(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * 3),
							(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 3),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1,
							false);
				}
			}
		}
		// Counter 32 repeats the step-7 sound at the same spot, 3 steps along the line.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") == 32 && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null,
						BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 3),
								(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * 3),
								(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 3)),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1);
			} else {
				_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * 3),
						(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * 3),
						(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * 3),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1, false);
			}
		}
		// The explosion sound uses the call's x, y, z rather than the anchor.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") == 34) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			// strike every second step along the line and throw up the ground there
			for (int index1 = 0; index1 < 4; index1++) {
				{
					// Strike points use phi = 0, 2, 4, 6, because phi grows by 2 at the end of
					// each pass.
					final Vec3 _center = new Vec3(
							(entity.getPersistentData().m_128459_("x_thien_long_ulti") + (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi));
					// The search cube here is grown by 3, giving a 6-block cube, larger than the
					// pull sweep's.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							// The particle count scales with height: a 2-block-tall mob gives
							// (int)(2 × 2 × 2) = 8, and the spread grows with its width and
							// height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123756_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
										(entityiterator.m_20189_()), ((int) (2 * entityiterator.m_20206_() * 2)), 0.25 + entityiterator.m_20205_() * 0.35,
										0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 1.0e-2);
							entityiterator.getPersistentData().m_128347_("thanh_khi", 3);
							entityiterator.getPersistentData().m_128347_("antiregen", 3040);
							// The cut and the hit repeat four times on the same mob in one pass. A
							// mob inside more than one strike cube is handled again in each of
							// them.
							for (int index2 = 0; index2 < 4; index2++) {
								// Mobs with "canh_gioi" of 13 or more lose 10% of max health per
								// repeat, up to 40% over four, plus a 100-point hit each time.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
											100);
								} else {
									// Lower-level mobs lose 45% of max health per repeat and take
									// a 300-point hit. A mob at 100 of 100 drops to 55 after the
									// first cut, before the hit is applied.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.45));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
											300);
									// Below level 9, the mob also runs "kill @s" as itself with
									// permission 4 and is then removed directly, so it is gone
									// even if the command has no effect.
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 9) {
										{
											Entity _ent = entityiterator;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
														_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"kill @s");
											}
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							}
						}
					}
				}
				// The burst marks each strike point, including phi = 0 at the anchor itself.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.getPersistentData().m_128459_("x_thien_long_ulti")
							+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("y_thien_long_ulti") + (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * phi),
							(entity.getPersistentData().m_128459_("z_thien_long_ulti") + (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi), 5, 0.5,
							0.5, 0.5, 0);
				// Ground is lifted only at phi 2, 4 and 6, so nothing is thrown at the anchor.
				if (phi > 1) {
					// The nested loops walk a 3 × 4 × 3 grid, with x1 and z1 from −1 to 1 and y1
					// from −2 to 1, which makes 36 cells per strike point.
					x1 = -1;
					for (int index3 = 0; index3 < 3; index3++) {
						y1 = -2;
						for (int index4 = 0; index4 < 4; index4++) {
							z1 = -1;
							for (int index5 = 0; index5 < 3; index5++) {
								// A random value from 1 to 2 is drawn for each cell; cells where
								// it is 2 are skipped, which thins the thrown blocks.
								select_block = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								// only lift a solid block that has air above it and no falling block yet
								if (select_block != 2 && world
										.m_6443_(FallingBlockEntity.class,
												AABB.m_165882_(new Vec3(
														(entity.getPersistentData().m_128459_("x_thien_long_ulti")
																+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi + x1),
														(entity.getPersistentData().m_128459_("y_thien_long_ulti")
																+ (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * (phi + 0.5)
																+ y1 + 1),
														(entity.getPersistentData().m_128459_("z_thien_long_ulti")
																+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi + z1)),
														1, 1, 1),
												e -> true)
										.isEmpty()
										&& !world.m_8055_(BlockPos.m_274561_(
												(entity.getPersistentData().m_128459_("x_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi + x1),
												(entity.getPersistentData().m_128459_("y_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * (phi + 0.5) + y1 + 1),
												(entity.getPersistentData().m_128459_("z_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi + z1)))
												.m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(
												(entity.getPersistentData().m_128459_("x_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi + x1),
												(entity.getPersistentData().m_128459_("y_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * (phi + 0.5) + y1),
												(entity.getPersistentData().m_128459_("z_thien_long_ulti")
														+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi + z1)))
												.m_60815_() && world instanceof ServerLevel _level) {
									// The summon is run at the cell above the sampled block, using
									// the sampled block's registry id. Its upward speed is the
									// string "0." followed by a random 4 to 6, so a draw of 5
									// gives Motion [0.0, 0.5, 0.0].
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(
													(entity.getPersistentData().m_128459_("x_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi + x1),
													(entity.getPersistentData().m_128459_("y_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * (phi + 0.5) + y1 + 1),
													(entity.getPersistentData().m_128459_("z_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi + z1)),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											("summon falling_block ~ ~ ~ {BlockState:{Name:\"" + (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(
													(entity.getPersistentData().m_128459_("x_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("x_dis_thien_long_ulti")) * phi + x1),
													(entity.getPersistentData().m_128459_("y_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("y_dis_thien_long_ulti")) * (phi + 0.5) + y1),
													(entity.getPersistentData().m_128459_("z_thien_long_ulti")
															+ (entity.getPersistentData().m_128459_("z_dis_thien_long_ulti")) * phi + z1)))
													.m_60734_()))
															.toString()
															+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
															+ new java.text.DecimalFormat("##.##")
																	.format(Mth.m_216271_(RandomSource.m_216327_(), 4, 6))
															+ ",0.0]}"));
								}
								// z1 and y1 are reset at the top of their loops, so each pass
								// starts again from the same corner offsets.
								z1 = z1 + 1;
							}
							y1 = y1 + 1;
						}
						x1 = x1 + 1;
					}
				}
				// Adding 2 is what spaces the strike points two steps apart along the line.
				phi = phi + 2;
			}
		}
		// Counter values 35 to 40 run nothing, and only values above 40 reset the counter. After
		// the reset, the next call does nothing until the counter passes 1 again.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") > 40)
			entity.getPersistentData().m_128347_("thien_long_ulti", 0);
	}
}
