/*
 * Keeps a summoned entity circling its owning player and moves the orbit angle forward. It scans a
 * 100-block box for players and picks the one whose UUID string equals the entity's "uuid_1". From
 * that player it reads the number of active slots N ("thien_long_phi_gay_name") and the current
 * angle ("phi_thien_con"). An idle entity ("thien_con_name_accept" 0) whose slot number k is at
 * most N is teleported onto a circle of radius 2 around the player, one block up, at the angle
 * plus (k−1)·2π/N. The angle is stored on the player, so each call through that player moves it
 * forward by a step that shrinks as N grows.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VanConLoanVuRoundProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		// The box reaches 100 blocks in each direction from the entity; sorting by squared
		// distance sets the scan order, but only the UUID match picks the owner.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player) {
				if ((entity.getPersistentData().m_128461_("uuid_1")).equals(entityiterator.m_20149_())) {
					// Sets "thien_con_name_reskill" to 3 on the owner on every call that finds it,
					// whatever N is.
					entityiterator.getPersistentData().m_128347_("thien_con_name_reskill", 3);
					if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 1) {
						// Wraps the entity's own "phi_thien_con" back to 0 once it passes 2π; the
						// angle used for placement below is read from the player.
						if (entity.getPersistentData().m_128459_("phi_thien_con") > 6.283185307179586) {
							entity.getPersistentData().m_128347_("phi_thien_con", 0);
						}
						// Slot 1 sits at the base angle with no offset; with an angle of 0 it
						// lands at (px + 2, py + 1, pz).
						if (entity.getPersistentData().m_128459_("thien_con_name") == 1 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
							{
								Entity _ent = entity;
								_ent.m_6021_((entityiterator.m_20185_() + (2 * Math.cos(entityiterator.getPersistentData().m_128459_("phi_thien_con")))), (entityiterator.m_20186_() + 1),
										(entityiterator.m_20189_() + (2 * Math.sin(entityiterator.getPersistentData().m_128459_("phi_thien_con")))));
								// When the moved entity is a ServerPlayer, its connection is also
								// sent the same position and current rotation.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (2 * Math.cos(entityiterator.getPersistentData().m_128459_("phi_thien_con")))),
											(entityiterator.m_20186_() + 1), (entityiterator.m_20189_() + (2 * Math.sin(entityiterator.getPersistentData().m_128459_("phi_thien_con")))),
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
						// Each deeper level is entered only when N reaches that slot, so an entity
						// whose slot number is above N is never moved here.
						if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 2) {
							if (entity.getPersistentData().m_128459_("thien_con_name") == 2 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
								{
									Entity _ent = entity;
									// Slot 2 is offset by one 2π/N step. With N = 3 and angle 0
									// the angle is 2π/3, which gives (px − 1, pz + 1.732).
									_ent.m_6021_(
											(entityiterator.m_20185_()
													+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
															+ (1 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
											(entityiterator.m_20186_() + 1),
											(entityiterator.m_20189_()
													+ (2
															* Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																	+ (1 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(
												(entityiterator.m_20185_()
														+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																+ (1 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
												(entityiterator.m_20186_() + 1),
												(entityiterator.m_20189_()
														+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																+ (1 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
												_ent.m_146908_(), _ent.m_146909_());
								}
							}
							if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 3) {
								if (entity.getPersistentData().m_128459_("thien_con_name") == 3 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
									{
										Entity _ent = entity;
										// Slot 3 is offset by two steps. With N = 3 and angle 0
										// the angle is 4π/3, which gives (px − 1, pz − 1.732), so
										// three slots sit evenly around the owner.
										_ent.m_6021_(
												(entityiterator.m_20185_()
														+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																+ (2 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
												(entityiterator.m_20186_() + 1),
												(entityiterator.m_20189_()
														+ (2
																* Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																		+ (2 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(
													(entityiterator.m_20185_()
															+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																	+ (2 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
													(entityiterator.m_20186_() + 1),
													(entityiterator.m_20189_()
															+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																	+ (2 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
													_ent.m_146908_(), _ent.m_146909_());
									}
								}
								if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 4) {
									if (entity.getPersistentData().m_128459_("thien_con_name") == 4 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
										{
											Entity _ent = entity;
											// Slot 4 is offset by three steps. With N = 4 and
											// angle 0 the angle is 3π/2, which places it at (px,
											// pz − 2).
											_ent.m_6021_(
													(entityiterator.m_20185_()
															+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																	+ (3 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
													(entityiterator.m_20186_() + 1),
													(entityiterator.m_20189_()
															+ (2
																	* Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																			+ (3 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))));
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(
														(entityiterator.m_20185_()
																+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																		+ (3 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
														(entityiterator.m_20186_() + 1),
														(entityiterator.m_20189_() + (2
																* Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																		+ (3 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
														_ent.m_146908_(), _ent.m_146909_());
										}
									}
									if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 5) {
										if (entity.getPersistentData().m_128459_("thien_con_name") == 5 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
											{
												Entity _ent = entity;
												// Slot 5 is offset by four steps; with N = 5 its
												// angle is the base plus 8π/5.
												_ent.m_6021_(
														(entityiterator.m_20185_()
																+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																		+ (4 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
														(entityiterator.m_20186_() + 1),
														(entityiterator.m_20189_()
																+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																		+ (4 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(
															(entityiterator.m_20185_() + (2
																	* Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																			+ (4 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
															(entityiterator.m_20186_() + 1),
															(entityiterator.m_20189_()
																	+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																			+ (4 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
															_ent.m_146908_(), _ent.m_146909_());
											}
										}
										if (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 6) {
											if (entity.getPersistentData().m_128459_("thien_con_name") == 6 && entity.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
												{
													Entity _ent = entity;
													// Slot 6 is offset by five steps, and only slots up
													// to 6 are placed. With N = 6 and angle 0 the angle
													// is 5π/3, which gives (px + 1, pz − 1.732).
													_ent.m_6021_(
															(entityiterator.m_20185_()
																	+ (2 * Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																			+ (5 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
															(entityiterator.m_20186_() + 1),
															(entityiterator.m_20189_()
																	+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																			+ (5 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))));
													if (_ent instanceof ServerPlayer _serverPlayer)
														_serverPlayer.f_8906_.m_9774_(
																(entityiterator.m_20185_() + (2
																		* Math.cos((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																				+ (5 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
																(entityiterator.m_20186_() + 1),
																(entityiterator.m_20189_()
																		+ (2 * Math.sin((entityiterator.getPersistentData().m_128459_("phi_thien_con"))
																				+ (5 * (6.283185307179586 / (entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_name"))))))),
																_ent.m_146908_(), _ent.m_146909_());
												}
											}
											// For N of 6 or more the angle moves π/248 per call,
											// so one full turn takes about 496 calls.
											entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.012667712312862069));
										} else {
											// For N = 5 the step is π/216, so a turn takes 432
											// calls.
											entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.01454441043328608));
										}
									} else {
										// For N = 4 the step is π/168, so a turn takes 336 calls.
										entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.018699956271367817));
									}
								} else {
									// For N = 3 the step is π/120, so a turn takes 240 calls.
									entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.02617993877991494));
								}
							} else {
								// For N = 2 the step is π/72, so a turn takes 144 calls.
								entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.04363323129985824));
							}
						} else {
							// For N = 1 the step is π/48, so a turn takes 96 calls; fewer slots
							// therefore turn faster per call.
							entityiterator.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 0.06544984694978735));
						}
					}
				}
			}
		}
	}
}
