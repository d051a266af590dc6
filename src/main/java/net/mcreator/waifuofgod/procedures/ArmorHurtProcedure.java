/*
 * Runs an aura around an entity whose persistent type_armor string names one of seven armor sets.
 * The matched set chooses the search size, particle, tick interval, effect amplifier and a random
 * roll. When the game time is divisible by that interval, each nearby entity outside the wearer's
 * name_tong_mon group is handled. Living ones get particles, four debuffs and a per-set extra, and
 * non-living ones other than items, orbs and falling blocks are discarded. On a type 3 roll, one
 * VanVatQuyNguyenEntity is spawned in a dark spot nearby and bound to the wearer's group.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ArmorHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String particle1 = "";
		String particle2 = "";
		boolean armor = false;
		boolean summon1 = false;
		boolean summon2 = false;
		double size = 0;
		double ty_le_hp = 0;
		double time1 = 0;
		double effect1 = 0;
		double dmg = 0;
		double loop = 0;
		double z1 = 0;
		double i1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand1 = 0;
		double type_armor = 0;
		// An unmatched or absent type_armor leaves armor false, so the call does nothing further.
		armor = false;
		if ((entity.getPersistentData().getString("type_armor")).equals("1_vo_thuong")) {
			type_armor = 1;
			// size is the full width of the search cube, so 25 reaches 12.5 blocks each way from
			// the centre.
			size = 25;
			armor = true;
			particle1 = "fire_2";
			// time1 is the tick interval used at the gate below: 1 pulses every tick, 4 only on
			// game times divisible by 4.
			time1 = 1;
			effect1 = 11;
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_loi_diet")) {
			type_armor = 2;
			size = 10;
			armor = true;
			particle1 = "elec_particle";
			time1 = 4;
			effect1 = 4;
			// Mth.nextInt bounds are inclusive and rand1 is drawn once per call, so the rand1 == 4
			// extra fires with a 1 in 10 chance and then applies to every target in range.
			rand1 = Mth.nextInt(RandomSource.create(), 1, 10);
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_u_minh")) {
			type_armor = 3;
			size = 13;
			armor = true;
			particle1 = "fire_1";
			time1 = 3;
			effect1 = 7;
			// The range 2 to 8 holds seven values, giving a 1 in 7 chance of the extra.
			rand1 = Mth.nextInt(RandomSource.create(), 2, 8);
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_sinh_menh")) {
			type_armor = 4;
			size = 13;
			armor = true;
			particle1 = "fire_green";
			time1 = 3;
			effect1 = 11;
			rand1 = Mth.nextInt(RandomSource.create(), 2, 8);
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_luan_hoi")) {
			type_armor = 5;
			size = 20;
			armor = true;
			particle1 = "lotus_leave";
			time1 = 2;
			effect1 = 9;
			// The range 2 to 5 gives a 1 in 4 chance of the extra.
			rand1 = Mth.nextInt(RandomSource.create(), 2, 5);
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_hu_khong")) {
			type_armor = 6;
			size = 20;
			armor = true;
			particle1 = "hu_khong_frags";
			time1 = 2;
			effect1 = 7;
			rand1 = Mth.nextInt(RandomSource.create(), 3, 6);
		} else if ((entity.getPersistentData().getString("type_armor")).equals("1_nhan_qua")) {
			type_armor = 7;
			size = 22;
			armor = true;
			particle1 = "nhan_qua_text";
			time1 = 2;
			effect1 = 20;
		}
		if (armor && world.getLevelData().getGameTime() % time1 == 0) {
			// An armor_state outside 1 to 10 is forced to 21 and synced to the client; values from
			// 1 to 10 are left alone.
			if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 1)
					|| !((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 10)) {
				(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
					capability.armor_state = 21;
					capability.syncPlayerVariables(entity);
				});
			}
			summon1 = false;
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:" + particle2 + " ~ ~ ~ 0.5 0.5 0.5 0.025 15 force @a"));
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
				// The cube is centred one block above the wearer's feet, and the wearer itself is
				// inside it; it is skipped below because it shares its own name_tong_mon.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(size / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Entities whose persistent "type" is 1 are never touched.
					if (!(entityiterator.getPersistentData().getDouble("type") == 1)) {
						if (!(entity.getPersistentData().getString("name_tong_mon")).equals((entityiterator.getPersistentData().getString("name_tong_mon")))) {
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL,
												new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()), Vec2.ZERO, _level, 4,
												"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										("particle waifu_of_god:" + particle1 + " ~ ~ ~ " + new DecimalFormat("##.##").format((0.25 + (entityiterator.getBbWidth() * 0.25))).replace(",", ".") + " "
												+ new DecimalFormat("##.##").format((0.25 + (entityiterator.getBbHeight() * 0.25))).replace(",", ".") + " "
												+ new DecimalFormat("##.##").format((0.25 + (entityiterator.getBbWidth() * 0.25))).replace(",", ".") + " 0 "
												+ new DecimalFormat("##").format(Math.ceil(3f * Math.max(entityiterator.getBbWidth(), entityiterator.getBbHeight()))) + " force @a"));
							if (entityiterator instanceof LivingEntity) {
								if (type_armor == 1) {
									// antiregen is only set when it is not already positive, so a
									// running countdown is not restarted.
									entityiterator.getPersistentData().putDouble("than_cap", 3);
									if (!(entityiterator.getPersistentData().getDouble("antiregen") > 0)) {
										entityiterator.getPersistentData().putDouble("antiregen", 3080);
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.removeAllEffects();
									// Health drops by a tenth of max health, for example from 20
									// to 18 on a 20-max target, before the kill command runs.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth(((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1))));
									Entity _ent = entityiterator;
									if (!_ent.level().isClientSide() && _ent.getServer() != null) {
										// The command source is built from the target itself at
										// permission level 4, so @s resolves to that target.
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
														_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
												"kill @s");
									}
								} else if (rand1 == 4 && type_armor == 2) {
									// The bolt is spawned at the target's feet, and its custom
									// name is built from the wearer's name_tong_mon.
									if (world instanceof ServerLevel _level)
										_level.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), Vec2.ZERO,
														_level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												("summon waifu_of_god:custom_lightning_bolt ~ ~ ~ {CustomName:\"\\\"04" + entity.getPersistentData().getString("name_tong_mon") + "\\\"\",CustomNameVisible:0}"));
								} else if (rand1 == 4 && type_armor == 3) {
									// This only raises a flag; at most one spawn happens after the
									// loop, however many targets qualified.
									summon1 = true;
								} else if (rand1 == 4 && type_armor == 4) {
									entityiterator.getPersistentData().putDouble("than_cap", 1.5);
									if (!(entityiterator.getPersistentData().getDouble("antiregen") > 0)) {
										entityiterator.getPersistentData().putDouble("antiregen", 3000);
									}
								} else if (rand1 == 4 && type_armor == 5) {
									entityiterator.getPersistentData().putDouble("no_tick_update", 30);
									entityiterator.getPersistentData().putDouble("no_tick_update_type", 5);
								} else if (type_armor == 7) {
									// Type 7 needs no roll and marks every living target.
									entityiterator.getPersistentData().putDouble("temp_tick_out_world", 100);
								}
								// Each debuff lasts 60 ticks with amplifier effect1, so 11 gives
								// level 12. These four effects apply for every armor type.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, (int) effect1, (false), false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 60, (int) effect1, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, (int) effect1, (false), false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, (int) effect1, (false), false));
							} else {
								if (!((entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof FallingBlockEntity))) {
									// accept_remove is written before discard, while the entity's
									// data is still reachable.
									entityiterator.getPersistentData().putDouble("accept_remove", 1);
									if (!entityiterator.level().isClientSide())
										entityiterator.discard();
								}
							}
						}
					}
				}
			}
			if (summon1) {
				for (loop = 0; loop < 200; loop += 1) {
					// Each offset is from -7 to 7 inclusive, with y also lifted 1.5 above the
					// wearer's feet.
					x1 = entity.getX() + Mth.nextInt(RandomSource.create(), -7, 7);
					y1 = entity.getY() + 1.5 + Mth.nextInt(RandomSource.create(), -7, 7);
					z1 = entity.getZ() + Mth.nextInt(RandomSource.create(), -7, 7);
					// after 150 failed tries any position is accepted
					if (!(world.getMaxLocalRawBrightness(BlockPos.containing(x1, y1, z1)) > 0) && ((world.getBlockState(BlockPos.containing(x1, y1, z1))).getBlock() != Blocks.VOID_AIR && loop < 150 || loop >= 150)) {
						if (world instanceof ServerLevel _level) {
							// spawn may return null, so the rotation is only set on a real entity.
							Entity entityToSpawn = WaifuOfGodModEntities.VAN_VAT_QUY_NGUYEN.get().spawn(_level, BlockPos.containing(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null)
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
						{
							Vec3 _center = new Vec3(x1, y1, z1);
							// The new mob is found again through a 1.5-block search around the
							// spawn point, where it is claimed and given its data.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only copies whose persistent name_tong_mon is still unset are
								// claimed, so group-owned ones already standing nearby are left
								// unchanged.
								if (entityiterator instanceof VanVatQuyNguyenEntity && (entityiterator.getPersistentData().getString("name_tong_mon")).equals("")) {
									entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
									// The caster's buff_canh_gioi and the spawn point are copied
									// into the mob's persistent data, and DATA_type is set to 2.
									entityiterator.getPersistentData().putDouble("buff_canh_gioi", entity.getPersistentData().getDouble("buff_canh_gioi"));
									entityiterator.getPersistentData().putDouble("x1", x1);
									entityiterator.getPersistentData().putDouble("y1", y1);
									entityiterator.getPersistentData().putDouble("z1", z1);
									if (entityiterator instanceof VanVatQuyNguyenEntity _datEntSetI)
										_datEntSetI.getEntityData().set(VanVatQuyNguyenEntity.DATA_type, 2);
									if (entityiterator instanceof VanVatQuyNguyenEntity _datEntSetS)
										_datEntSetS.getEntityData().set(VanVatQuyNguyenEntity.DATA_name_tong_mon, ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
									entityiterator.getPersistentData().putString("set_name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								}
							}
						}
						// The search stops at the first accepted position, so each call spawns at
						// most one mob.
						break;
					}
				}
			}
		}
	}
}
