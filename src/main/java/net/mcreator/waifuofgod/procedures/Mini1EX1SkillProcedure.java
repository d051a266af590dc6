/*
 * Builds the skill_1 text for a player's first skill, based on which item sits in the Slot at key
 * 3 of the player's f_36096_ slot map. execute walks an if/else chain of item comparisons, and the
 * first item that matches chooses a formatting prefix and an energy figure. For some items the
 * figure depends on the number stored in the entity's persistent data under skill_tutorial. The
 * finished string goes into the PLAYER_VARIABLES_CAPABILITY instance, and syncPlayerVariables is
 * called right after the assignment. When no listed item matches, skill_1 is left as it was.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Stateless holder for the static procedure. Nothing is kept between calls, so each call
 * recomputes the text from the current slot contents and tutorial value.
 */
public class Mini1EX1SkillProcedure {
	/**
	 * Accepts any Entity. For a non-Player, or for a player whose f_36096_ is not a Supplier
	 * yielding a Map, every comparison is made against the item of ItemStack.f_41583_ instead of a
	 * slot's stack.
	 */
	public static void execute(Entity entity) {
		// This guard is needed because every branch dereferences entity for its persistent data
		// and its capability.
		if (entity == null)
			return;
		// plus holds the energy figure spliced into the message. It starts empty and is filled
		// only when a branch's skill_tutorial check matches, so an unmatched stage produces the
		// label and unit with no number between them.
		String plus = "";
		String text = "";
		// Every branch repeats this lookup. Pattern-matching instanceof checks reach the map
		// through the player's f_36096_ Supplier, take the Slot at key 3, read its stack with
		// m_7993_ and compare its item by identity with a registered item. Because the lookup is
		// redone in each else, whichever listed item sits there picks exactly one branch.
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _slots1 && _slots1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get())) {
			// The stored tutorial value is compared as a number with == 3. Only an exact 3 sets
			// this item's figure; any other value leaves plus unchanged.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				plus = "30000";
			}
			{
				String _setval = ("\u00A76Required Energy: \u00A7r" + plus + " S-I-E");
				// _setval is a separate effectively final local so the lambda can capture it. If
				// the capability is absent, ifPresent runs nothing and neither the update nor the
				// sync happens.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_1 = _setval;
					// Syncing inside the same lambda, right after the assignment, sends the new
					// skill_1 value out together with the other player variables.
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Same steps as the first branch, with only the compared item changed; the
			// single-stage 30000 rule still applies.
			if (((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier _slots9 && _slots9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get())) {
				if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
					plus = "30000";
				}
				{
					String _setval = ("\u00A76Required Energy: \u00A7r" + plus + " S-I-E");
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (((entity instanceof Player _plr16 && _plr16.f_36096_ instanceof Supplier _slots17 && _slots17.get() instanceof Map _slt17 ? ((Slot) _slt17.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get())) {
					if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
						plus = "30000";
					}
					{
						String _setval = ("\u00A76Required Energy: \u00A7r" + plus + " S-I-E");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Same single-stage 30000 rule as the branches above.
					if (((entity instanceof Player _plr24 && _plr24.f_36096_ instanceof Supplier _slots25 && _slots25.get() instanceof Map _slt25 ? ((Slot) _slt25.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get())) {
						if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
							plus = "30000";
						}
						{
							String _setval = ("\u00A7eRequired Energy: \u00A7r" + plus + " S-I-E");
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (((entity instanceof Player _plr32 && _plr32.f_36096_ instanceof Supplier _slots33 && _slots33.get() instanceof Map _slt33 ? ((Slot) _slt33.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get())) {
							if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
								plus = "30000";
							}
							{
								String _setval = ("\u00A74Required Energy: \u00A7r" + plus + " S-I-E");
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill_1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (((entity instanceof Player _plr40 && _plr40.f_36096_ instanceof Supplier _slots41 && _slots41.get() instanceof Map _slt41 ? ((Slot) _slt41.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get())) {
								if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
									plus = "30000";
								}
								{
									String _setval = ("\u00A76Required Energy: \u00A7r" + plus + " S-I-E");
									entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skill_1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// From this item on, the figure depends on four tutorial stages
								// instead of one.
								if (((entity instanceof Player _plr48 && _plr48.f_36096_ instanceof Supplier _slots49 && _slots49.get() instanceof Map _slt49 ? ((Slot) _slt49.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get())) {
									if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
										plus = "100000";
									} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
										plus = "100000";
									} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
										plus = "150000";
									} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
										plus = "200000";
									}
									{
										String _setval = ("\u00A7aRequired Energy: \u00A7r" + plus + " S-I-E");
										entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill_1 = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									// For this item the figures fall as the stage rises: 3 gives
									// 200000, 4 gives 150000 and 5 gives 100000.
									if (((entity instanceof Player _plr56 && _plr56.f_36096_ instanceof Supplier _slots57 && _slots57.get() instanceof Map _slt57 ? ((Slot) _slt57.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get())) {
										if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
											plus = "200000";
										} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
											plus = "150000";
										} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
											plus = "100000";
										} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
											// Stage 6 inserts literal text instead of a number.
											// The doubled backslash in the source becomes one
											// backslash, so the message shows tick, a backslash
											// and 500 before S-I-E.
											plus = "tick \\ 500";
										}
										{
											String _setval = ("\u00A7bRequired Energy: \u00A7r" + plus + " S-I-E");
											entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skill_1 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (((entity instanceof Player _plr64 && _plr64.f_36096_ instanceof Supplier _slots65 && _slots65.get() instanceof Map _slt65 ? ((Slot) _slt65.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get())) {
											if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
												plus = "200000";
											} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
												plus = "100000";
											} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
												plus = "100000";
											} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
												plus = "150000";
											}
											{
												String _setval = ("\u00A76Required Energy: \u00A7r" + plus + " S-I-E");
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.skill_1 = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											// The remaining branches ignore skill_tutorial
											// entirely. Each writes a fixed notice that differs
											// only in its formatting prefix, and plus is never
											// used.
											if (((entity instanceof Player _plr72 && _plr72.f_36096_ instanceof Supplier _slots73 && _slots73.get() instanceof Map _slt73 ? ((Slot) _slt73.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
												{
													String _setval = ("\u00A7aDon't Have Required Energy");
													entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.skill_1 = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (((entity instanceof Player _plr80 && _plr80.f_36096_ instanceof Supplier _slots81 && _slots81.get() instanceof Map _slt81 ? ((Slot) _slt81.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get())) {
													{
														String _setval = ("\u00A7bDon't Have Required Energy");
														entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.skill_1 = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													if (((entity instanceof Player _plr88 && _plr88.f_36096_ instanceof Supplier _slots89 && _slots89.get() instanceof Map _slt89 ? ((Slot) _slt89.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get())) {
														{
															String _setval = ("\u00A7bDon't Have Required Energy");
															entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.skill_1 = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														if (((entity instanceof Player _plr96 && _plr96.f_36096_ instanceof Supplier _slots97 && _slots97.get() instanceof Map _slt97 ? ((Slot) _slt97.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get())) {
															{
																String _setval = ("\u00A75Don't Have Required Energy");
																entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.skill_1 = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															if (((entity instanceof Player _plr104 && _plr104.f_36096_ instanceof Supplier _slots105 && _slots105.get() instanceof Map _slt105 ? ((Slot) _slt105.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get())) {
																{
																	String _setval = ("\u00A76Don't Have Required Energy");
																	entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.skill_1 = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																if (((entity instanceof Player _plr112 && _plr112.f_36096_ instanceof Supplier _slots113 && _slots113.get() instanceof Map _slt113 ? ((Slot) _slt113.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get())) {
																	{
																		String _setval = ("\u00A76Don't Have Required Energy");
																		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.skill_1 = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																} else {
																	// This is the last item checked. If it does not
																	// match either, no assignment or sync runs, and
																	// skill_1 keeps whatever an earlier call stored.
																	if (((entity instanceof Player _plr120 && _plr120.f_36096_ instanceof Supplier _slots121 && _slots121.get() instanceof Map _slt121 ? ((Slot) _slt121.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
																		{
																			String _setval = ("\u00A76Don't Have Required Energy");
																			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.skill_1 = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
