/*
 * Animates block display entities around a caller entity. Each display is marked by keys in its
 * persistent data or by its custom name. The first pass scans a 260-wide box around the caller and
 * advances each display's counters, then moves, spawns or removes displays to match. The second
 * pass removes converging displays that have arrived at the caller's stored x3/y3/z3 point. The
 * third pass sets "shock_screen" on the caller when a rail-marked display is close. Displays
 * summoned by command here get their keys on a later call, when the first pass matches their name.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SmallDisplay2Procedure {
	/**
	 * Returns at once for a null caller. Counters advance once per call, so every lifetime below
	 * is counted in calls. The caller's persistent data and its player-variable capability are
	 * both read, and "shock_screen" is written back to the caller.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Scratch values; dinhy4..dinhy6 and the loop offsets are assigned before they are read in
		// the wave branch.
		double distance = 0;
		double radius = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double select_block = 0;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Inflating by 130 on each side gives a 260-wide cube. Sorting by squared distance
			// makes nearer displays update first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(260 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The branches below are independent ifs, not else-ifs, so one display can run
				// several of them in the same call.
				if (entityiterator instanceof Display.BlockDisplay) {
					// Works with any positive starting value and increments it each call; the
					// display is removed on the server once the value passes 160. Started at 1, it
					// lasts 160 calls.
					if (entityiterator.getPersistentData().m_128459_("han_tinh_block") > 0) {
						entityiterator.getPersistentData().m_128347_("han_tinh_block", entityiterator.getPersistentData().m_128459_("han_tinh_block") + 1);
						if (entityiterator.getPersistentData().m_128459_("han_tinh_block") > 160 && !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Converging flight. time_y is incremented before it is read, so the first
					// call sees 1.
					if (entityiterator.getPersistentData().m_128459_("block_van_vat") > 0) {
						entityiterator.getPersistentData().m_128347_("time_y", entityiterator.getPersistentData().m_128459_("time_y") + 1);
						if (entityiterator.getPersistentData().m_128459_("time_y") < 50) {
							// On calls 1 and 2 the offset from the display to the caller's
							// x3/y3/z3 is stored. The second call overwrites the first with the
							// latest positions. A caller without the capability falls back to a
							// fresh PlayerVariables.
							if (entityiterator.getPersistentData().m_128459_("time_y") < 3) {
								entityiterator.getPersistentData().m_128347_("x_van_vat",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 - entityiterator.m_20185_());
								entityiterator.getPersistentData().m_128347_("y_van_vat",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 - entityiterator.m_20186_());
								entityiterator.getPersistentData().m_128347_("z_van_vat",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 - entityiterator.m_20189_());
							}
							// From call 3 on, each call moves the display by 0.025 of the stored
							// offset, which is never recomputed, so the path is a straight line.
							// Calls 3 to 40 make 38 steps, or 0.95 of the offset. For example, a
							// 20-block x offset moves 0.5 per call and 19 blocks in total.
							if (entityiterator.getPersistentData().m_128459_("time_y") >= 3) {
								radius = 0.025;
								{
									Entity _ent = entityiterator;
									_ent.m_6021_(entityiterator.m_20185_() + radius * entityiterator.getPersistentData().m_128459_("x_van_vat"),
											entityiterator.m_20186_() + radius * entityiterator.getPersistentData().m_128459_("y_van_vat"),
											entityiterator.m_20189_() + radius * entityiterator.getPersistentData().m_128459_("z_van_vat"));
									if (_ent instanceof ServerPlayer _serverPlayer) {
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + radius * entityiterator.getPersistentData().m_128459_("x_van_vat"),
												entityiterator.m_20186_() + radius * entityiterator.getPersistentData().m_128459_("y_van_vat"),
												entityiterator.m_20189_() + radius * entityiterator.getPersistentData().m_128459_("z_van_vat"), _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
							// Removal at 41 means the display normally ends before time_y reaches
							// 50. The second pass can remove it earlier if it gets within 2 blocks
							// of the target.
							if (entityiterator.getPersistentData().m_128459_("time_y") > 40 && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
						// Past 50 the display steps back along the stored offset by 0.035 of it
						// per call. It is also removed once past 90.
						if (entityiterator.getPersistentData().m_128459_("time_y") > 50) {
							if (entityiterator.getPersistentData().m_128459_("time_y") >= 50) {
								{
									Entity _ent = entityiterator;
									_ent.m_6021_(entityiterator.m_20185_() + -0.035 * entityiterator.getPersistentData().m_128459_("x_van_vat"),
											entityiterator.m_20186_() + -0.035 * entityiterator.getPersistentData().m_128459_("y_van_vat"),
											entityiterator.m_20189_() + -0.035 * entityiterator.getPersistentData().m_128459_("z_van_vat"));
									if (_ent instanceof ServerPlayer _serverPlayer) {
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + -0.035 * entityiterator.getPersistentData().m_128459_("x_van_vat"),
												entityiterator.m_20186_() + -0.035 * entityiterator.getPersistentData().m_128459_("y_van_vat"),
												entityiterator.m_20189_() + -0.035 * entityiterator.getPersistentData().m_128459_("z_van_vat"), _ent.m_146908_(), _ent.m_146909_());
									}
								}
								// On a cell whose block differs from Blocks.f_50016_, it makes a
								// power-2 explosion with ExplosionInteraction.NONE, which leaves
								// blocks intact, and then removes itself.
								if ((world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))).m_60734_() != Blocks.f_50016_) {
									if (world instanceof Level _level && !_level.m_5776_()) {
										_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, Level.ExplosionInteraction.NONE);
									}
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
							if (entityiterator.getPersistentData().m_128459_("time_y") > 90 && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					// A missing key reads as 0, so this runs only once per display and starts the
					// orbit counter used further down.
					if (entityiterator.m_5446_().getString().equals("Loi Hoang Block 2")) {
						if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") == 0) {
							entityiterator.getPersistentData().m_128347_("loi_hoang_block_2", 1);
						}
					}
					// Mth.nextInt includes both bounds, so "Song Thu" gets a block_rail of 2 to 4.
					// Because song_thu_block is then non-zero, the value is fixed from then on.
					if (entityiterator.m_5446_().getString().equals("Song Thu")) {
						if (entityiterator.getPersistentData().m_128459_("song_thu_block") == 0) {
							entityiterator.getPersistentData().m_128347_("song_thu_block", 1);
							entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
						}
					}
					// "Song Thu1" is the name the wave below gives its displays, and it gets a
					// block_rail of 1 to 3.
					if (entityiterator.m_5446_().getString().equals("Song Thu1")) {
						if (entityiterator.getPersistentData().m_128459_("song_thu_block") == 0) {
							entityiterator.getPersistentData().m_128347_("song_thu_block", 1);
							entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						}
					}
					// Each marked display emits one electric particle per call, with a spread of
					// 0.25.
					if (entityiterator.getPersistentData().m_128459_("song_thu_block") > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(),
									entityiterator.m_20189_(), 1, 0.25, 0.25, 0.25, 0.02);
					}
					if (entityiterator.m_5446_().getString().equals("Song Thu Wave")) {
						if (entityiterator.getPersistentData().m_128459_("song_thu_wave_block") == 0) {
							entityiterator.getPersistentData().m_128347_("song_thu_wave_block", 1);
						}
					}
					// While active, every call shakes the caller's screen, advances the wave
					// counter and grows the shell radius by 1, capped at 5.
					if (entityiterator.getPersistentData().m_128459_("song_thu_wave_block") >= 1) {
						entity.getPersistentData().m_128347_("shock_screen", 3);
						entityiterator.getPersistentData().m_128347_("song_thu_wave_block", entityiterator.getPersistentData().m_128459_("song_thu_wave_block") + 1);
						dinhy4 = entityiterator.m_20185_();
						dinhy5 = entityiterator.m_20186_();
						dinhy6 = entityiterator.m_20189_();
						if (entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1") < 5) {
							entityiterator.getPersistentData().m_128347_("rad_song_thu_wave_block1", entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1") + 1);
						}
						// Walks integer offsets in a cube of side 2r+1 and keeps those with r-1 <
						// distance <= r, which forms a hollow shell one block thick. For r=1 only
						// the six face neighbours at distance 1 qualify, since √2 and √3 are too
						// large. For r=2, (1,1,1) at about 1.73 qualifies and (2,1,0) at about
						// 2.24 does not.
						for (x1 = -1 * entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1"); x1 <= entityiterator.getPersistentData()
								.m_128459_("rad_song_thu_wave_block1"); x1++) {
							for (y1 = -1 * entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1"); y1 <= entityiterator.getPersistentData()
									.m_128459_("rad_song_thu_wave_block1"); y1++) {
								for (z1 = -1 * entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1"); z1 <= entityiterator.getPersistentData()
										.m_128459_("rad_song_thu_wave_block1"); z1++) {
									distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
									if (distance <= entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1")
											&& distance > (entityiterator.getPersistentData().m_128459_("rad_song_thu_wave_block1") - 1)) {
										// The roll is 1 to 4 inclusive and 2 is skipped, so each
										// shell cell is used with a 3-in-4 chance.
										select_block = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
										if (select_block != 2) {
											// Skips a cell if any block display already lies in
											// the 1.5-wide box at the spawn spot. This stops
											// overlapping shells, such as radius 5 on two calls in
											// a row, from stacking displays.
											if (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3(dinhy4 + x1 - 0.5, dinhy5 + y1, dinhy6 + z1 - 0.5), 1.5, 1.5, 1.5),
													e -> true).isEmpty()) {
												// Spawns only where the cell above equals
												// Blocks.f_50016_ and the cell itself passes
												// m_60815_.
												if ((world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1 + 1, dinhy6 + z1))).m_60734_() == Blocks.f_50016_) {
													if ((world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1, dinhy6 + z1))).m_60815_()) {
														if (world instanceof ServerLevel _level) {
															// Runs a server command at permission level 4 with
															// output suppressed. The new display copies the
															// cell's block by registry key and is placed at the
															// cell shifted by -0.5 on x and z and +0.25 on y.
															// Its name "Song Thu1" gives it block_rail and
															// particles on the next call.
															_level.m_7654_().m_129892_().m_230957_(
																	new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhy4 + x1 - 0.5, dinhy5 + y1 + 0.25, dinhy6 + z1 - 0.5),
																			Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																	("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
																			+ ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1, dinhy6 + z1))).m_60734_())
																					.toString()
																			+ "\"},CustomName:'{\"text\":\"Song Thu1\"}'}"));
														}
													}
												}
											}
										}
									}
								}
							}
						}
						// The counter runs from 2 to 7 over six calls, with shell radii 1, 2, 3,
						// 4, 5, 5. The display is removed on the call that reaches 7, after that
						// call's shell has been built.
						if (entityiterator.getPersistentData().m_128459_("song_thu_wave_block") >= 7) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					// Orbit branch. The particle command forces two particles to be shown to all
					// players.
					if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") >= 1) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
													Component.m_237113_(""), _level.m_7654_(), null)
													.m_81324_(),
											"particle waifu_of_god:elec_particle ~ ~ ~ 0.5 0.5 0.5 0.02 2 force @a");
						// Removal does not leave the branch, so the rest of it still runs during
						// this call.
						if (world.m_6443_(ThanTuongHoaThanQuyenEntity.class,
								AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 260, 260, 260), e -> true).isEmpty()) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
						// The counter is incremented before the checks, so the first pass through
						// here sees 2.
						entityiterator.getPersistentData().m_128347_("loi_hoang_block_2", entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") + 1);
						// On counter values 2 to 4 the orbit centre is taken from the caller's
						// data as base plus direction times 8.5. For example, x_than_tuong_player
						// 100 and x1 0.6 give 105.1. The stored radius is horizontal only.
						if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") <= 4) {
							entityiterator.getPersistentData().m_128347_("x_target_block_1",
									entity.getPersistentData().m_128459_("x_than_tuong_player") + entity.getPersistentData().m_128459_("x1_than_tuong_player") * 8.5);
							entityiterator.getPersistentData().m_128347_("z_target_block_1",
									entity.getPersistentData().m_128459_("z_than_tuong_player") + entity.getPersistentData().m_128459_("z1_than_tuong_player") * 8.5);
							entityiterator.getPersistentData().m_128347_("y_target_block_1", entity.getPersistentData().m_128459_("y_than_tuong_player"));
							entityiterator.getPersistentData().m_128347_("distance_target_block_1",
									Math.sqrt(Math.pow(entityiterator.getPersistentData().m_128459_("x_target_block_1") - entityiterator.m_20185_(), 2)
											+ Math.pow(entityiterator.getPersistentData().m_128459_("z_target_block_1") - entityiterator.m_20189_(), 2)));
						}
						// At 19 the starting angle is copied from phi_loi_hoang_block_2 on this
						// display, which reads 0 if absent, and the orbit height starts at the
						// current y.
						if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") == 19) {
							entityiterator.getPersistentData().m_128347_("phi_2_block_1", entityiterator.getPersistentData().m_128459_("phi_loi_hoang_block_2"));
							entityiterator.getPersistentData().m_128347_("y1_block_1", entityiterator.m_20186_());
						}
						// From 20 to 640 the angle grows by π/(5d), so each call travels an arc of
						// about d·π/(5d) = π/5 ≈ 0.63 blocks at any radius. For d=10 the step is
						// about 0.063 rad. The position is the centre plus (d·sin φ, d·cos φ).
						if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") >= 20
								&& entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") <= (32 * 20)) {
							entityiterator.getPersistentData().m_128347_("phi_2_block_1", entityiterator.getPersistentData().m_128459_("phi_2_block_1")
									+ Math.PI / (5 * entityiterator.getPersistentData().m_128459_("distance_target_block_1")));
							entityiterator.getPersistentData().m_128347_("x1_block_1",
									entityiterator.getPersistentData().m_128459_("distance_target_block_1") * Math.sin(entityiterator.getPersistentData().m_128459_("phi_2_block_1")));
							entityiterator.getPersistentData().m_128347_("z1_block_1",
									entityiterator.getPersistentData().m_128459_("distance_target_block_1") * Math.cos(entityiterator.getPersistentData().m_128459_("phi_2_block_1")));
							Entity _ent = entityiterator;
							_ent.m_6021_(entityiterator.getPersistentData().m_128459_("x_target_block_1") + entityiterator.getPersistentData().m_128459_("x1_block_1"),
									entityiterator.getPersistentData().m_128459_("y1_block_1"),
									entityiterator.getPersistentData().m_128459_("z_target_block_1") + entityiterator.getPersistentData().m_128459_("z1_block_1"));
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(entityiterator.getPersistentData().m_128459_("x_target_block_1") + entityiterator.getPersistentData().m_128459_("x1_block_1"),
										entityiterator.getPersistentData().m_128459_("y1_block_1"),
										entityiterator.getPersistentData().m_128459_("z_target_block_1") + entityiterator.getPersistentData().m_128459_("z1_block_1"), _ent.m_146908_(),
										_ent.m_146909_());
							}
							// Past 2π the angle is set to exactly 0, which drops the overshoot.
							if (entityiterator.getPersistentData().m_128459_("phi_2_block_1") >= 2 * Math.PI) {
								entityiterator.getPersistentData().m_128347_("phi_2_block_1", 0.0);
							}
							// Taking away d/100 multiplies the radius by 0.99 each call, which
							// spirals the display inward. After 100 calls about 0.366 of the start
							// remains.
							if (entityiterator.getPersistentData().m_128459_("distance_target_block_1") > 0) {
								entityiterator.getPersistentData().m_128347_("distance_target_block_1",
										entityiterator.getPersistentData().m_128459_("distance_target_block_1")
												- entityiterator.getPersistentData().m_128459_("distance_target_block_1") / 100);
							}
							// Height moves 0.2 per call toward the target; rising from y 60 to 63
							// takes 15 calls. If the gap is not a multiple of 0.2, the height ends
							// up stepping back and forth within 0.2 of the target.
							if (entityiterator.getPersistentData().m_128459_("y1_block_1") < entityiterator.getPersistentData().m_128459_("y_target_block_1")) {
								entityiterator.getPersistentData().m_128347_("y1_block_1", entityiterator.getPersistentData().m_128459_("y1_block_1") + 0.2);
							} else {
								if (entityiterator.getPersistentData().m_128459_("y1_block_1") > entityiterator.getPersistentData().m_128459_("y_target_block_1")) {
									entityiterator.getPersistentData().m_128347_("y1_block_1", entityiterator.getPersistentData().m_128459_("y1_block_1") - 0.2);
								}
							}
						}
						// The display ends once no LightGodEntity is in the 260-wide box around
						// it, or after 640 counts.
						if (world.m_6443_(LightGodEntity.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 260, 260, 260), e -> true)
								.isEmpty()
								|| entityiterator.getPersistentData().m_128459_("loi_hoang_block_2") >= (32 * 20)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					// Charge branch. Four particles per call are spread 2.0 vertically and 0.1
					// sideways.
					if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_1") == 1) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									4, 0.1, 2.0, 0.1, 0.02);
						// An attack value of 0 means waiting. The display only survives while a
						// ThanTuongHoaThanQuyenEntity is in range.
						if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_1_attack") == 0) {
							if (world.m_6443_(ThanTuongHoaThanQuyenEntity.class,
									AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 260, 260, 260), e -> true).isEmpty()) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						} else {
							if (entityiterator.getPersistentData().m_128459_("loi_hoang_block_1_attack") == 1) {
								// Because the command runs at this display's position, "nearest"
								// picks the loihoang1-tagged entity closest to it and sets its
								// scale to 1.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_,
															new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
															Component.m_237113_(""), _level.m_7654_(), null)
															.m_81324_(),
													"data modify entity @e[tag=loihoang1,limit=1,sort=nearest] transformation.scale set value [1f,1f,1f]");
								entityiterator.getPersistentData().m_128347_("spec_2_block_1_attack", entityiterator.getPersistentData().m_128459_("spec_2_block_1_attack") + 1);
								// After 40 charging calls the display is removed, and this call
								// still uses its position to spawn an entity of type
								// EntityType.f_20465_ there with a random yaw of 0 to 360. It also
								// causes a non-destructive explosion, a 30-particle burst and a
								// replacement display. That display is named "Loi Hoang Block 2"
								// and tagged loihoang2, so the next call starts its orbit.
								if (entityiterator.getPersistentData().m_128459_("spec_2_block_1_attack") >= 40) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
									if (world instanceof Level _level && !_level.m_5776_()) {
										_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, Level.ExplosionInteraction.NONE);
									}
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_,
																new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
																Component.m_237113_(""), _level.m_7654_(), null)
																.m_81324_(),
														"particle waifu_of_god:elec_particle ~ ~ ~ 0.5 0.5 0.5 0.2 30 force @a");
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_,
																new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
																Component.m_237113_(""), _level.m_7654_(), null)
																.m_81324_(),
														("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
																+ ForgeRegistries.BLOCKS.getKey(Blocks.f_50386_).toString()
																+ "\"},CustomName:'{\"text\":\"Loi Hoang Block 2\"}',Tags:[\"loihoang2\"]}"));
									// Runs from 2 blocks above the caller and sets the brightness
									// of every loihoang2-tagged entity, not only the one just
									// summoned.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
														Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"execute as @e[tag=loihoang2] run data merge entity @s {brightness:{block:14,sky:15}}");
								}
							}
						}
					}
				}
			}
		}
		{
			// The second pass is centred on the caller's x3/y3/z3 convergence target, with the
			// same fallback when the capability is absent.
			final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
			// 4/2 inflates by 2 on each side, giving a 4-wide box.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Display.BlockDisplay) {
					if (entityiterator.getPersistentData().m_128459_("block_van_vat") > 0) {
						// The lower bound of 10 lets a display whose flight starts inside the box
						// survive its first 10 calls. Later arrivals are removed before the
						// 40-call limit.
						if (entityiterator.getPersistentData().m_128459_("time_y") < 50 && entityiterator.getPersistentData().m_128459_("time_y") > 10 && !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
		{
			// The third pass uses a 4-wide box around the caller itself.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Display.BlockDisplay) {
					// Any Song Thu type display within 2 blocks of the caller sets the same
					// "shock_screen" value that the wave sets.
					if (entityiterator.getPersistentData().m_128459_("block_rail") > 0) {
						entity.getPersistentData().m_128347_("shock_screen", 3);
					}
				}
			}
		}
	}
}
