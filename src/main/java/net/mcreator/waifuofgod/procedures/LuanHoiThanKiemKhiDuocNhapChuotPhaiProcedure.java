/*
 * Handles a right-click with LUAN_HOI_THAN_KIEM in the main hand. The stack's skill_spec tag picks
 * one of four modes, and a mode fires only while its cdr_spec_N cooldown is 0 or less. A firing
 * mode marks that cooldown and the current game time on the stack, then works out a point behind
 * the player. It spawns a LUAN_HOI_TRAM there on the server and writes the mode, point, angles,
 * rotation limit and sect name into each LuanHoiTramEntity near that point whose attack type is
 * still 0. The inventory-tick procedure in this document later clears each cooldown by comparing
 * the stored game time with the current one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LuanHoiThanKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// shoot stays 0 when no mode is ready, and then nothing after the mode chain happens.
		double shoot = 0;
		double mj = 0;
		double mj1 = 0;
		double multiple_lenght = 0;
		double multiple_lenght2 = 0;
		double yaw = 0;
		double pitch = 0;
		double multiple_lenghtmin = 0;
		double multiple_lenghtmax = 0;
		if ((entity instanceof LivingEntity _plrCldCheck12 ? _plrCldCheck12.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_KIEM
				.get()) {
			// skill_spec 0 aims along the player's own view. Setting cdr_spec_1 to 1 and saving
			// game_time_1 blocks it until the inventory tick sees more than 20 ticks have passed.
			if ((entity instanceof LivingEntity _plrCldCheck13 ? _plrCldCheck13.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill_spec") == 0
					&& (entity instanceof LivingEntity _plrCldCheck14 ? _plrCldCheck14.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("cdr_spec_1") <= 0) {
				shoot = 1;
				yaw = entity.getYRot();
				pitch = entity.getXRot();
				(entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("cdr_spec_1", 1);
				(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("game_time_1",
						world.getLevelData().getGameTime());
			} else if ((entity instanceof LivingEntity _plrCldCheck26 ? _plrCldCheck26.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill_spec") == 1
					&& (entity instanceof LivingEntity _plrCldCheck27 ? _plrCldCheck27.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("cdr_spec_2") <= 0) {
				// skill_spec 1 starts at the view yaw minus 80 and records yaw plus 80 as the
				// limit, a 160-degree span. For example, yaw 30 gives a start of -50 and a
				// max_rotate of 110.
				shoot = 2;
				yaw = entity.getYRot() - 80;
				pitch = entity.getXRot();
				multiple_lenghtmax = entity.getYRot() + 80;
				(entity instanceof LivingEntity _entGetArmor36 ? _entGetArmor36.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("cdr_spec_2", 1);
				(entity instanceof LivingEntity _entGetArmor37 ? _entGetArmor37.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("game_time_2",
						world.getLevelData().getGameTime());
			} else if ((entity instanceof LivingEntity _plrCldCheck50 ? _plrCldCheck50.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill_spec") == 2
					&& (entity instanceof LivingEntity _plrCldCheck51 ? _plrCldCheck51.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("cdr_spec_3") <= 0) {
				// skill_spec 2 works in pitch: the start is view pitch minus 90 and the limit is
				// pitch plus 45. Looking level (0) gives -90, straight up in Minecraft's pitch, to
				// 45.
				shoot = 3;
				yaw = entity.getYRot();
				pitch = entity.getXRot() - 90;
				multiple_lenghtmax = entity.getXRot() + 45;
				(entity instanceof LivingEntity _entGetArmor60 ? _entGetArmor60.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("cdr_spec_3", 1);
				(entity instanceof LivingEntity _entGetArmor61 ? _entGetArmor61.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("game_time_3",
						world.getLevelData().getGameTime());
			} else if ((entity instanceof LivingEntity _plrCldCheck74 ? _plrCldCheck74.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill_spec") == 3
					&& (entity instanceof LivingEntity _plrCldCheck75 ? _plrCldCheck75.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("cdr_spec_4") <= 0) {
				// skill_spec 3 keeps the yaw, forces pitch 0 and leaves multiple_lenghtmax at 0.
				// Its cooldown is cleared only after more than 40 ticks.
				shoot = 4;
				yaw = entity.getYRot();
				pitch = 0;
				(entity instanceof LivingEntity _entGetArmor84 ? _entGetArmor84.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("cdr_spec_4", 1);
				(entity instanceof LivingEntity _entGetArmor85 ? _entGetArmor85.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("game_time_4",
						world.getLevelData().getGameTime());
			}
			if (shoot == 1 || shoot == 2 || shoot == 3) {
				// point 3 blocks behind the player, shifted 2 blocks sideways in the view plane
				mj = Math.toRadians(180);
				mj1 = Math.toRadians(entity.getYRot());
				multiple_lenght = Math.toRadians(entity.getXRot());
				// mj is π, so multiple_lenght2 is -2 and multiple_lenghtmin is 2·sin(π), which is
				// effectively zero. Only the first two terms of each coordinate below change the
				// result.
				multiple_lenght2 = 2 * Math.cos(mj);
				multiple_lenghtmin = 2 * Math.sin(mj);
				// The -3 terms move 3 blocks against the look vector from eye height 1.625. For
				// example, yaw 0 and pitch 0 give look (0,0,1), so the point is (X-2, Y+1.625,
				// Z-3).
				x1 = entity.getX() + -1 * Math.sin(mj1) * Math.cos(multiple_lenght) * -3 + multiple_lenght2 * Math.cos(mj1)
						- multiple_lenghtmin * Math.sin(mj1) * Math.sin(multiple_lenght);
				y1 = entity.getY() + 1.625 + -1 * Math.sin(multiple_lenght) * -3 + multiple_lenghtmin * Math.cos(multiple_lenght);
				z1 = entity.getZ() + Math.cos(mj1) * Math.cos(multiple_lenght) * -3 + multiple_lenght2 * Math.sin(mj1) + multiple_lenghtmin * Math.cos(mj1) * Math.sin(multiple_lenght);
			} else if (shoot == 4) {
				// Only the look vector's x and z are used, and their horizontal length is
				// cos(pitch). The point is 3 blocks back when looking level and nearer when
				// looking up or down.
				x1 = entity.getX() + entity.getLookAngle().x * -3;
				y1 = entity.getY() + 1.625;
				z1 = entity.getZ() + entity.getLookAngle().z * -3;
			}
			if (shoot >= 1) {
				if (world instanceof ServerLevel _level) {
					// Spawning happens only on a server level. BlockPos.containing floors the
					// point to the block holding it, while x1/y1/z1 keep the exact values for the
					// stored data.
					Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.LUAN_HOI_TRAM.get()).spawn(_level, BlockPos.containing(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					final Vec3 _center = new Vec3(x1, y1, z1);
					// Each LuanHoiTramEntity within 1.5 blocks of the point whose DATA_type_attack
					// is 0 gets configured, nearest first. Setting that value to the mode makes a
					// later click skip it.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LuanHoiTramEntity && (entityiterator instanceof LuanHoiTramEntity ? ((LuanHoiTramEntity) entityiterator).getEntityData()
								.get(LuanHoiTramEntity.DATA_type_attack) : 0) == 0) {
							{
								int _setval = (int) shoot;
								if (entityiterator instanceof LuanHoiTramEntity _datEntInt)
									_datEntInt.getEntityData().set(LuanHoiTramEntity.DATA_type_attack, _setval);
							}
							{
								double _setval = x1;
								entityiterator.getPersistentData().putDouble("x1", _setval);
							}
							{
								double _setval = y1;
								entityiterator.getPersistentData().putDouble("y1", _setval);
							}
							{
								double _setval = z1;
								entityiterator.getPersistentData().putDouble("z1", _setval);
							}
							{
								// The int cast truncates the angles to whole degrees, so -80.7
								// becomes -80.
								int _setval = (int) yaw;
								if (entityiterator instanceof LuanHoiTramEntity _datEntInt)
									_datEntInt.getEntityData().set(LuanHoiTramEntity.DATA_yaw, _setval);
							}
							{
								int _setval = (int) pitch;
								if (entityiterator instanceof LuanHoiTramEntity _datEntInt)
									_datEntInt.getEntityData().set(LuanHoiTramEntity.DATA_pitch, _setval);
							}
							{
								// max_rotate stays 0 for skill_spec 0 and 3, where
								// multiple_lenghtmax is never set.
								double _setval = multiple_lenghtmax;
								entityiterator.getPersistentData().putDouble("max_rotate", _setval);
							}
							// For shoot 1 to 3, the entity's custom name and DATA_uuid_player
							// become "2_timestop_" plus the player's name_tong_mon. Without the
							// variables capability, a new PlayerVariables supplies the name. Shoot
							// 4 instead keeps the bare name in persistent set_name_tong_mon.
							if (shoot >= 1 && shoot <= 3) {
								entityiterator
										.setCustomName(Component.literal("2_timestop_" + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								if (entityiterator instanceof LuanHoiTramEntity _datEntSetS)
									_datEntSetS.getEntityData()
											.set(LuanHoiTramEntity.DATA_uuid_player,
													("2_timestop_" + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
							} else {
								{
									String _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon;
									entityiterator.getPersistentData().putString("set_name_tong_mon", _setval);
								}
							}
							// Every configured entity, whatever the mode, also gets the bare sect
							// name in DATA_name_tong_mon.
							if (entityiterator instanceof LuanHoiTramEntity _datEntSetS)
								_datEntSetS.getEntityData()
										.set(LuanHoiTramEntity.DATA_name_tong_mon,
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
						}
					}
				}
			}
		}
	}
}
