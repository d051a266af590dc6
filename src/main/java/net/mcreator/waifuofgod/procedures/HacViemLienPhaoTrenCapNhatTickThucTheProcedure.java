/*
 * Runs every tick for a cannon entity that is tied to a player. It first drains an accept_magic
 * counter and discards the entity once that counter falls to 1 or below. Otherwise it takes a
 * snapshot of the owner's position and look vector, steps along that line to find an aim point,
 * and writes the cannon's offset and beam angles into its custom name. The synced DATA_state then
 * selects one of three modes: idle, a beam that fires every second tick, or a charged burst on
 * ticks 17 to 22 that ends in a knockback sweep and resets to idle at tick 31. Counters, scan
 * points and the owner snapshot are kept in the entity's persistent data, so each tick works from
 * what earlier ticks stored there.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HacViemLienPhaoTrenCapNhatTickThucTheProcedure {
	/**
	 * Takes the cannon itself and ignores a null entity. While accept_magic is zero or negative,
	 * the method does nothing at all, and that includes not discarding the entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean block = false;
		double x_look_1 = 0;
		double y_look = 0;
		double i_look = 0;
		double phi_look_1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double z_look_1 = 0;
		double y_look_1 = 0;
		double yaw_player = 0;
		double phi = 0;
		double x_look = 0;
		double z_look = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double phi_shock = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double speed = 0;
		double rad1 = 0;
		// Tags the cannon as type 1 with realm 10.5 on every tick. Each target filter below skips
		// entities whose type is 1, so this cannon and anything else tagged the same way are never
		// hit.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 10.5);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		// The 0.5 is subtracted before the check. A starting value of 3 gives three active ticks
		// (2.5, 2, 1.5), and the fourth tick reaches 1.0 and takes the discard branch.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (!(entity.getPersistentData().m_128459_("accept_magic") <= 1)) {
				// Finds the owner by comparing each player's UUID string with DATA_uuid_player. If
				// no player matches, the values stored on earlier ticks stay in place and are
				// reused.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.m_20149_().equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_uuid_player) : ""))) {
						if (entity instanceof HacViemLienPhaoEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_name_tong_mon, entityiterator.getPersistentData().m_128461_("name_tong_mon"));
						entity.getPersistentData().m_128359_("name_tong_mon", entityiterator.getPersistentData().m_128461_("name_tong_mon"));
						entity.getPersistentData().m_128347_("x_player", entityiterator.m_20185_());
						// The aim origin is set 1.625 above the owner's y position, not at the
						// feet.
						entity.getPersistentData().m_128347_("y_player", (entityiterator.m_20186_() + 1.625));
						entity.getPersistentData().m_128347_("z_player", entityiterator.m_20189_());
						entity.getPersistentData().m_128347_("x_vecto", entityiterator.m_20154_().f_82479_);
						entity.getPersistentData().m_128347_("y_vecto", entityiterator.m_20154_().f_82480_);
						entity.getPersistentData().m_128347_("z_vecto", entityiterator.m_20154_().f_82481_);
					}
				}
				i_look = 0;
				block = false;
				// Samples the owner's look line from 0 to 60 in steps of 0.25, which is index0 0
				// through 240, or 241 points. The scan stops at the first sample that overlaps a
				// living enemy or a solid block, so x_look, y_look and z_look end at that point,
				// or 60 blocks out if nothing is hit.
				for (int index0 = 0; index0 <= (int) (60 / 0.25); index0++) {
					entity.getPersistentData().m_128347_("x_look", (entity.getPersistentData().m_128459_("x_player") + entity.getPersistentData().m_128459_("x_vecto") * i_look));
					entity.getPersistentData().m_128347_("y_look", (entity.getPersistentData().m_128459_("y_player") + entity.getPersistentData().m_128459_("y_vecto") * i_look));
					entity.getPersistentData().m_128347_("z_look", (entity.getPersistentData().m_128459_("z_player") + entity.getPersistentData().m_128459_("z_vecto") * i_look));
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_look"), entity.getPersistentData().m_128459_("y_look"), entity.getPersistentData().m_128459_("z_look"));
						// Inflating a zero-size box by 0.75 gives a 1.5-wide cube around the
						// sample. Here only whether a match exists matters, not the sort order.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								// An enemy is a living entity whose type is not 1 and whose
								// name_tong_mon differs from the cannon's synced faction.
								if (!(entityiterator.getPersistentData().m_128459_("type") == 1)
										&& !entityiterator.getPersistentData().m_128461_("name_tong_mon")
												.equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_name_tong_mon) : ""))) {
									block = true;
								}
							}
						}
					}
					// A block check above zero at the sample position is treated as solid and ends
					// the scan.
					if (world.m_45573_(
							BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_look"), entity.getPersistentData().m_128459_("y_look"), entity.getPersistentData().m_128459_("z_look"))) > 0) {
						if (!block) {
							block = true;
						}
					}
					if (block) {
						break;
					}
					i_look = i_look + 0.25;
				}
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.m_20149_().equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_uuid_player) : ""))) {
						// The vector runs from the aim point to the cannon. Its horizontal length
						// phi_look_1 feeds the pitch atan2 in the name below.
						x_look_1 = entity.m_20185_() - entity.getPersistentData().m_128459_("x_look");
						y_look_1 = entity.m_20186_() - entity.getPersistentData().m_128459_("y_look");
						z_look_1 = entity.m_20189_() - entity.getPersistentData().m_128459_("z_look");
						phi_look_1 = Math.sqrt(Math.pow(x_look_1, 2) + Math.pow(z_look_1, 2));
						yaw_player = Math.toRadians(entityiterator.m_146908_());
						// type_attack places the cannon at one of four angles on a circle of
						// radius 1.5. Any other value leaves phi at 0, which gives rx1 = 1.5 and
						// ry1 = 0.
						if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_type_attack) : 0) == 1) {
							phi = Math.toRadians(160);
						} else if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_type_attack) : 0) == 2) {
							phi = Math.toRadians(20);
						} else if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_type_attack) : 0) == 3) {
							phi = Math.toRadians(225);
						} else if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_type_attack) : 0) == 4) {
							phi = Math.toRadians(315);
						}
						rx1 = 1.5 * Math.cos(phi);
						ry1 = 1.5 * Math.sin(phi);
						// Custom name carries owner uuid, faction, offset around the owner and beam angles
						entity.m_6593_(Component
								.m_237113_("2_" + entityiterator.m_20149_() + "_" + (entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_name_tong_mon) : "") + "_"
										+ (new DecimalFormat("#0.0#")
												.format(-1 * Math.sin(yaw_player) * Math.cos(Math.PI) * -0.15 + rx1 * Math.cos(yaw_player) - ry1 * Math.sin(yaw_player) * Math.sin(Math.PI)))
												.replace(",", ".")
										+ "_" + (new DecimalFormat("#0.0#").format(1 + -1 * Math.sin(Math.PI) * -0.15 + ry1 * Math.cos(Math.PI))).replace(",", ".") + "_"
										+ (new DecimalFormat("#0.0#")
												.format(Math.cos(yaw_player) * Math.cos(Math.PI) * -0.15 + rx1 * Math.sin(yaw_player) + ry1 * Math.cos(yaw_player) * Math.sin(Math.PI)))
												.replace(",", ".")
										+ "_" + (new DecimalFormat("#0.0#").format(Math.toDegrees(Math.atan2(z_look_1, x_look_1)) + 90)).replace(",", ".") + "_"
										+ (new DecimalFormat("#0.0#").format(Math.toDegrees(Math.atan2(y_look_1, phi_look_1)))).replace(",", ".")));
					}
				}
				// In the idle state the method only sets animation "0" and returns, so no beam or
				// sound runs.
				if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_state) : 0) == 0) {
					if (entity instanceof HacViemLienPhaoEntity _datEntSetAnim)
						_datEntSetAnim.setAnimation("0");
					return;
				} else if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_state) : 0) >= 1) {
					if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_state) : 0) == 1) {
						if (entity instanceof HacViemLienPhaoEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("run");
						// Effects appear 1.15 blocks ahead of the cannon along its own look
						// vector.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 1.15),
									(entity.m_20186_() + entity.m_20154_().f_82480_ * 1.15), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1.15), 4, 0.15d, 0.15d, 0.15d, 0.01d);
						for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index1++) {
							world.m_7106_(WaifuOfGodModParticleTypes.HAC_VIEM_PHAO.get(),
									entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3) + entity.m_20154_().f_82479_ * 1.15,
									entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3) + entity.m_20154_().f_82480_ * 1.15,
									entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3) + entity.m_20154_().f_82481_ * 1.15, entity.m_20154_().f_82479_ * 20, entity.m_20154_().f_82480_ * 20,
									entity.m_20154_().f_82481_ * 20);
						}
						// run counts ticks in beam mode. The even-tick branch below resets it to
						// 0, so it only ever takes the values 1 and 2.
						entity.getPersistentData().m_128347_("run", (entity.getPersistentData().m_128459_("run") + 1));
						// Because run is 1 or 2, the remainder is zero only when run is 2 and the
						// random divisor is 2. The hit sound therefore plays only on some beam
						// ticks.
						if ((entity.getPersistentData().m_128459_("run") % Mth.m_216271_(RandomSource.m_216327_(), 2, 5)) == 0) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_hit")), SoundSource.NEUTRAL,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.65), 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_hit")),
											SoundSource.NEUTRAL, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.65), 1, false);
								}
							}
						}
						// The beam fires on every second tick in this mode. The tick in between
						// only shows particles.
						if ((entity.getPersistentData().m_128459_("run") % 2) == 0) {
							i_look = 0;
							block = false;
							// Marches up to 60 blocks along the cannon's own look vector in 0.25
							// steps, with a box 1.25 wide around each sample.
							while (i_look <= 60) {
								x_look = entity.m_20185_() + entity.m_20154_().f_82479_ * i_look;
								y_look = entity.m_20186_() + entity.m_20154_().f_82480_ * i_look;
								z_look = entity.m_20189_() + entity.m_20154_().f_82481_ * i_look;
								{
									Vec3 _center = new Vec3(x_look, y_look, z_look);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.625), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity) {
											if (!(entityiterator.getPersistentData().m_128459_("type") == 1)
													&& !entityiterator.getPersistentData().m_128461_("name_tong_mon")
															.equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_name_tong_mon) : ""))) {
												if (world instanceof ServerLevel _level) {
													for (ServerPlayer entityiterator2 : _level.m_6907_())
														_level.m_8624_(entityiterator2, WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), true, entityiterator.m_20185_(),
																(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 1,
																(0.25 + entityiterator.m_20205_() * 0.15), (0.25 + entityiterator.m_20206_() * 0.15), (0.25 + entityiterator.m_20205_() * 0.15), 0.01d);
												}
												// Samples are 0.25 apart and each box is 1.25 wide,
												// so one target is usually found at several
												// consecutive samples. Each time it is found, this
												// push of 0.025 times the look vector and the damage
												// below are applied again.
												entityiterator
														.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.025),
																(entityiterator.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.025),
																(entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.025)));
												// A hit clears block, so hitting entities never ends
												// the scan. Only the solid-block check further down
												// can stop it.
												block = false;
												// For example, with no buff the realm is 10.5. A
												// target at realm 8.5 has a gap of 2, giving a
												// health fraction of 0.00225·3 = 0.00675 and damage
												// of 70·3 = 210. A target at 12.5 gets 0.00225·e^-2
												// ≈ 0.0003 and a flat 70.
												canh_gioi = 10.5 + entity.getPersistentData().m_128459_("buff_canh_gioi");
												if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
													dmg_hp_loop = 0.00225 + 0.00225
															* (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
													dmg = 70 + 70 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
												} else {
													if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
														dmg_hp_loop = 0.00225 * Math.pow(Math.E, -1 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
														dmg = 70;
													}
												}
												// Health is first lowered directly by max health
												// times the fraction, for example 20 · 0.00675 =
												// 0.135, and then the damage call follows.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
															- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
												// The damage source is built from the damage-type
												// registry entry waifu_of_god:huyen_cap_gioi, which
												// must exist in that registry.
												entityiterator.m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:huyen_cap_gioi")))),
														(float) dmg);
											}
										}
									}
								}
								// Where the sampled block is not in the waifu_of_god:air tag,
								// smoke is sent to every player with forced visibility.
								if (!world.m_8055_(BlockPos.m_274561_(x_look, y_look, z_look)).m_204336_(BlockTags.create(new ResourceLocation("waifu_of_god:air")))) {
									if (world instanceof ServerLevel _level) {
										for (ServerPlayer entityiterator2 : _level.m_6907_())
											_level.m_8624_(entityiterator2, WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), true, x_look, y_look, z_look, 4, 0.5, 0.5, 0.5, 0.015);
									}
								}
								if (world.m_45573_(
										BlockPos.m_274561_(x_look, y_look, z_look)) > 0) {
									if (!block) {
										block = true;
									}
								}
								if (block) {
									break;
								}
								i_look = i_look + 0.25;
							}
							// Resetting run to 0 restarts the two-tick cycle, so the next tick
							// counts 1 again.
							entity.getPersistentData().m_128347_("run", 0);
						}
						return;
					} else if ((entity instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_state) : 0) == 2) {
						if (entity instanceof HacViemLienPhaoEntity _datEntSetAnim)
							_datEntSetAnim.setAnimation("spec");
						// tick drives the charged burst. It fires on ticks 17 to 22 (six ticks),
						// adds knockback on 19, and resets on 31 or later.
						entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
						if (entity.getPersistentData().m_128459_("tick") >= 17 && (entity.getPersistentData().m_128459_("tick") <= 22)) {
							if (entity.getPersistentData().m_128459_("tick") == 17) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact")), SoundSource.NEUTRAL,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.5), 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact")),
												SoundSource.NEUTRAL, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.5), 1, false);
									}
								}
							}
							i_look = 0;
							block = false;
							// Samples 0 to 65 in steps of 1, giving up to 66 points, each with a
							// 3-wide box. The burst reaches further and hits a wider area than the
							// plain beam.
							while (i_look <= 65) {
								x_look = entity.m_20185_() + entity.m_20154_().f_82479_ * i_look;
								y_look = entity.m_20186_() + entity.m_20154_().f_82480_ * i_look;
								z_look = entity.m_20189_() + entity.m_20154_().f_82481_ * i_look;
								{
									Vec3 _center = new Vec3(x_look, y_look, z_look);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity) {
											if (!(entityiterator.getPersistentData().m_128459_("type") == 1)
													&& !entityiterator.getPersistentData().m_128461_("name_tong_mon")
															.equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_name_tong_mon) : ""))) {
												// Each burst hit sets reverse_health_tick to 30 and
												// reverse_health_level to 0 on the target's
												// persistent data, for other code to read.
												entityiterator.getPersistentData().m_128347_("reverse_health_tick", 30);
												entityiterator.getPersistentData().m_128347_("reverse_health_level", 0);
												block = false;
												canh_gioi = 10.5 + entity.getPersistentData().m_128459_("buff_canh_gioi");
												// With the same gap of 2, the burst uses a health
												// fraction of 0.015·3 = 0.045 and damage of 100·3 =
												// 300. Above the cannon's realm it falls to
												// 0.015·e^-gap and a flat 100.
												if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
													dmg_hp_loop = 0.015 + 0.015
															* (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
													dmg = 100 + 100 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
												} else {
													if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
														dmg_hp_loop = 0.015 * Math.pow(Math.E, -1 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
														dmg = 100;
													}
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
															- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
												entityiterator.m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:huyen_cap_gioi")))),
														(float) dmg);
											}
										}
									}
								}
								// DATA_length is updated before i_look is incremented, so it ends
								// at the sample where the scan stopped, or at 65.
								if (entity instanceof HacViemLienPhaoEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_length, (int) i_look);
								if (!world.m_8055_(BlockPos.m_274561_(x_look, y_look, z_look)).m_204336_(BlockTags.create(new ResourceLocation("waifu_of_god:air")))) {
									if (world instanceof ServerLevel _level) {
										for (ServerPlayer entityiterator2 : _level.m_6907_())
											_level.m_8624_(entityiterator2, WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), true, x_look, y_look, z_look, 3, 0.75, 0.75, 0.75, 0);
									}
								}
								if (!block) {
									if (world.m_45573_(
											BlockPos.m_274561_(x_look, y_look, z_look)) > 0) {
										block = true;
									}
								}
								// The step is taken before the block test, but the explosion below
								// still uses this sample's coordinates, so it lands on the block
								// that stopped the scan.
								i_look = i_look + 1;
								if (block) {
									{
										Level _level = world instanceof Level _tl ? _tl : null;
										if (_level != null && !_level.m_5776_()) {
											// A server-side explosion of power 2 with interaction
											// NONE at the point where the burst ended.
											_level.m_254849_(null, x_look, y_look, z_look, 2, Level.ExplosionInteraction.NONE);
										}
									}
									break;
								}
							}
							// Only on tick 19, this adds the full look vector to the motion of
							// every entity within 1.5 of each of 61 points spaced 1 apart.
							if (entity.getPersistentData().m_128459_("tick") == 19) {
								// Knock back everything along the beam
								for (i_look = 0; i_look <= 60; i_look = i_look + 1) {
									{
										Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * i_look), (entity.m_20186_() + entity.m_20154_().f_82480_ * i_look), (entity.m_20189_() + entity.m_20154_().f_82481_ * i_look));
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// This filter has no living-entity check, so any
											// entity class that passes the type and faction test
											// is pushed. With boxes 3 wide and points 1 apart, one
											// entity can be pushed at up to about three points.
											if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !entityiterator.getPersistentData().m_128461_("name_tong_mon")
													.equals((entity instanceof HacViemLienPhaoEntity _datEntS ? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_name_tong_mon) : ""))) {
												entityiterator
														.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1), (entityiterator.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1),
																(entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1)));
											}
										}
									}
								}
								// The four shock-wave particles start at speeds 1.5, 1.1, 0.7 and
								// 0.3 along the look vector, so they spread out as a layered wave.
								speed = 1.5;
								for (int index4 = 0; index4 < 4; index4++) {
									phi_shock = 0;
									world.m_7106_(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2.get(),
											entity.m_20185_() + entity.m_20154_().f_82479_ * 0.65, entity.m_20186_() + entity.m_20154_().f_82480_ * 0.65,
											entity.m_20189_() + entity.m_20154_().f_82481_ * 0.65, entity.m_20154_().f_82479_ * speed, entity.m_20154_().f_82480_ * speed, entity.m_20154_().f_82481_ * speed);
									speed = speed - 0.4;
								}
							}
						}
						// At tick 31 the state returns to 0 (idle) and tick is cleared so that the
						// next burst starts counting from 1.
						if (entity.getPersistentData().m_128459_("tick") >= 31) {
							if (entity instanceof HacViemLienPhaoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_state, 0);
							entity.getPersistentData().m_128347_("tick", 0);
						}
						return;
					}
				}
			} else {
				// Discarding only runs on the server side. On the client the entity stays until
				// the server removes it.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
