/*
 * Runs a two-mode ultimate skill whose state lives in the item's NBT. Each call raises a tick_ulti
 * counter, and the effect fires only on the call that brings the counter to 7. With skill 0 it
 * spawns one guardian near a stored player position and binds any fresh guardian there to the
 * caster. With skill 1 it spawns another entity at the caster, copies the caster's sect name and
 * buff onto it, plays an explosion sound and starts a ground shake.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.entity.PhaThienChanDiaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThonDiaHoaKimQuyenUltiTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double _mobname2 = 0;
		double _mobname = 0;
		double _mobX1 = 0;
		double _mobY1 = 0;
		double _mobX = 0;
		double _mobY = 0;
		if (itemstack.m_41784_().m_128459_("skill") == 0) {
			// The counter only advances while it is at most 8, so it stops at 9. From 6 a call
			// makes it 7 and fires; from 8 it goes to 9; from 9 on nothing changes. A skill value
			// other than 0 or 1 does nothing.
			if (itemstack.m_41784_().m_128459_("tick_ulti") <= 8) {
				itemstack.m_41784_().m_128347_("tick_ulti", itemstack.m_41784_().m_128459_("tick_ulti") + 1);
				if (itemstack.m_41784_().m_128459_("tick_ulti") == 7) {
					// Cleared before the search so this cast spawns one guardian at most; the
					// first matching spot sets it to 1, and every later match is skipped.
					itemstack.m_41784_().m_128347_("thon_dia_hoa_golem", 0);
					// Scans a 15 by 15 by 15 cube centred on the stored x_player, y_player,
					// z_player, with x outermost and z innermost.
					for (_mobX1 = -7; _mobX1 <= 7; _mobX1++) {
						for (_mobY1 = -7; _mobY1 <= 7; _mobY1++) {
							for (_mobname2 = -7; _mobname2 <= 7; _mobname2++) {
								_mobX = itemstack.m_41784_().m_128459_("x_player") + _mobX1;
								_mobY = itemstack.m_41784_().m_128459_("y_player") + _mobY1;
								_mobname = itemstack.m_41784_().m_128459_("z_player") + _mobname2;
								// A spot qualifies when this world query is positive at the block
								// and zero or less one block above; the guardian goes in the upper
								// block.
								if (world.m_45573_(BlockPos.m_274561_(_mobX, _mobY, _mobname)) > 0) {
									if (world.m_45573_(BlockPos.m_274561_(_mobX, _mobY + 1, _mobname)) <= 0) {
										if (itemstack.m_41784_().m_128459_("thon_dia_hoa_golem") == 0) {
											itemstack.m_41784_().m_128347_("thon_dia_hoa_golem", 1);
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = WaifuOfGodModEntities.NU_TRAN_LINH_CHIEN_VE.get()
														.m_262496_(_level, BlockPos.m_274561_(_mobX, _mobY + 1, _mobname), MobSpawnType.MOB_SUMMONED);
												if (entityToSpawn != null) {
													entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
												}
											}
											{
												final Vec3 _center = new Vec3(_mobX, _mobY + 1, _mobname);
												// Finds entities within 1.5 blocks of the spawn
												// point, nearest first, including the guardian just
												// spawned.
												for (Entity entityiterator : world
														.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
														.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
													// A live of 0 marks an unbound guardian; setting it
													// to 4 keeps later casts from rebinding it.
													if (entityiterator instanceof NuTranLinhChienVeEntity && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
														entityiterator
																.m_6593_(Component.m_237113_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)));
														entityiterator.getPersistentData().m_128347_("live", 4);
														{
															Entity _ent = entityiterator;
															if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																// On the server only, runs a tag command as the
																// guardian at permission level 4, adding the
																// caster's UUID as a tag.
																_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel
																		? (ServerLevel) _ent.m_9236_()
																		: null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
																		_ent), "tag @s add " + entity.m_20149_());
															}
														}
														if (entityiterator instanceof NuTranLinhChienVeEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(NuTranLinhChienVeEntity.DATA_name_tong_mon, ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
														// Reads the name back from the synced data just
														// written, so the persistent copy matches it.
														entityiterator.getPersistentData().m_128359_("name_tong_mon",
																(entityiterator instanceof NuTranLinhChienVeEntity _datEntS ? _datEntS.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_name_tong_mon) : ""));
														entityiterator.getPersistentData().m_128359_("uuid_source", entity.m_20149_());
														entityiterator.getPersistentData().m_128359_("uuid_player", entity.m_20149_());
														entityiterator.getPersistentData().m_128379_("dinh_vi", true);
													}
												}
											}
										}
										// This break leaves only the z loop; the x and y loops
										// keep scanning, but the golem flag blocks a second spawn.
										break;
									}
								}
							}
						}
					}
				}
			}
		} else if (itemstack.m_41784_().m_128459_("skill") == 1) {
			if (itemstack.m_41784_().m_128459_("tick_ulti") <= 8) {
				itemstack.m_41784_().m_128347_("tick_ulti", itemstack.m_41784_().m_128459_("tick_ulti") + 1);
				if (itemstack.m_41784_().m_128459_("tick_ulti") == 7) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.PHA_THIEN_CHAN_DIA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						}
					}
					{
						// Unlike skill 0, the spawn and the 1.5 block search are centred on the
						// caster's own position.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
							// An empty set_name_tong_mon marks an entity not yet set up, and
							// filling it prevents a repeat setup.
							if (entityiterator instanceof PhaThienChanDiaEntity && entityiterator.getPersistentData().m_128461_("set_name_tong_mon").equals("")) {
								entityiterator.m_6593_(Component.m_237113_(entity.getPersistentData().m_128461_("name_tong_mon")));
								entityiterator.getPersistentData().m_128359_("set_name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
								entityiterator.getPersistentData().m_128347_("buff_canh_gioi", entity.getPersistentData().m_128459_("buff_canh_gioi") + 0);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound is sent to nearby players; on a client it
							// only plays locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1, false);
						}
					}
					// Shake centred one block below the caster's feet.
					RungChan6Procedure.execute(world, 2, -1.5, entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_());
				}
			}
		}
	}
}
