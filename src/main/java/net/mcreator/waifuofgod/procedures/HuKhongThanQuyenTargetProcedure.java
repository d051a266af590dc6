/*
 * Fires a long-range punch from the entity's eye line. On the client it plays a sound, then walks
 * 2000 half-block steps along the look vector, drawing particles and passing each eligible living
 * entity near each step to HitHukhongThanQuyenProcedure. A second pass finds living entities
 * within a 2000-wide cube that carry a mark_hu_khong_quyen count while mark_hu_khong is 0. For
 * each of these it sets antiregen and tick fields in persistent data. Unless the target's
 * hu_khong_quyen2 guard is set, it also uses up one mark, summons a hu_khong_quyen entity at the
 * target's mid-height by command, and sizes that entity to the target.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongThanQuyenTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean accept = false;
		Entity mob_entity = null;
		double i = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double height_target = 0;
		double wide_target = 0;
		double dis_target = 0;
		double x_look_1 = 0;
		double rx1 = 0;
		double phi_look_1 = 0;
		double ry1 = 0;
		double z_look_1 = 0;
		double y_look_1 = 0;
		double yaw_player = 0;
		double rand1 = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		// The sound plays only on the client side, at eye height (1.625 above the feet), with
		// volume 3 and pitch 1.
		if (world instanceof Level _level)
			if (_level.isClientSide())
				_level.playLocalSound(entity.getX(), entity.getY() + 1.625, entity.getZ(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hu_khong_punch")), SoundSource.PLAYERS, 3, 1, false);
		i = 0;
		// steps of 0.5 along the look direction, up to a distance of 1000
		for (int index0 = 0; index0 < 2000; index0++) {
			// i grows in exact 0.5 steps, so i % 6 == 0 matches at 0, 6, 12 and so on up to 996,
			// which gives 167 particles; each drifts along the look vector scaled by 0.0001.
			if (i % 6 == 0) {
				world.addParticle(WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_2.get(), (entity.getX() + (entity.getLookAngle().x) * i),
						(entity.getY() + 1.625 + (entity.getLookAngle().y) * i), (entity.getZ() + (entity.getLookAngle().z) * i),
						(entity.getLookAngle().x) * 0.0001, (entity.getLookAngle().y) * 0.0001, (entity.getLookAngle().z) * 0.0001);
			}
			rx1 = 0;
			// The query box is 2x2x2 and centred on the current sample point. Points are 0.5
			// apart, so one entity can sit in the boxes of several consecutive steps and be passed
			// to the hit procedure at each of them. Sorting puts the nearest entity first.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, AABB.ofSize(new Vec3((entity.getX() + (entity.getLookAngle().x) * i),
					(entity.getY() + 1.625 + (entity.getLookAngle().y) * i), (entity.getZ() + (entity.getLookAngle().z) * i)), 2, 2, 2), e -> true)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
						}
					}.compareDistOf((entity.getX() + (entity.getLookAngle().x) * i), (entity.getY() + 1.625 + (entity.getLookAngle().y) * i),
							(entity.getZ() + (entity.getLookAngle().z) * i)))
					.toList()) {
				// Skips non-living entities, the caster itself, entities whose persistent "type"
				// is 1, and entities whose name_tong_mon equals the caster's.
				if (entityiterator instanceof LivingEntity && entityiterator != entity && entityiterator.getPersistentData().getDouble("type") != 1
						&& !entityiterator.getPersistentData().getString("name_tong_mon").equals((entity.getPersistentData().getString("name_tong_mon")))) {
					HitHukhongThanQuyenProcedure.execute(world, entity, entityiterator);
				}
			}
			i = i + 0.5;
		}
		// This pass does not depend on the ray. It picks targets by their persistent marks within
		// a cube 2000 wide centred on the caster's eye point.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class,
				AABB.ofSize(new Vec3((entity.getX()), (entity.getY() + 1.625), (entity.getZ())), 2000, 2000, 2000), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
					}
				}.compareDistOf((entity.getX()), (entity.getY() + 1.625), (entity.getZ()))).toList()) {
			if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("mark_hu_khong_quyen") >= 1
					&& entityiterator.getPersistentData().getDouble("mark_hu_khong") == 0) {
				// antiregen is raised to 3050 only once it has run down to 0 or below, so a value
				// still running is not refreshed.
				if (entityiterator.getPersistentData().getDouble("antiregen") <= 0) {
					entityiterator.getPersistentData().putDouble("antiregen", 3050);
				}
				// hu_khong_quyen2 is a guard: it is set to 1 here and cleared by the queued task
				// below. While it is 1, further calls skip the mark decrement and the summon but
				// still set the tick fields.
				if (entityiterator.getPersistentData().getDouble("hu_khong_quyen2") == 0) {
					entityiterator.getPersistentData().putDouble("hu_khong_quyen2", 1);
					entityiterator.getPersistentData().putDouble("mark_hu_khong_quyen", ((entityiterator.getPersistentData().getDouble("mark_hu_khong_quyen")) - 1));
					// dis_target is the larger of the target's box dimensions, rounded up; a width
					// of 0.6 and a height of 1.8 give 2.
					if (entityiterator.getBbHeight() <= entityiterator.getBbWidth()) {
						dis_target = Math.ceil(entityiterator.getBbWidth() * 1);
					} else {
						dis_target = Math.ceil(entityiterator.getBbHeight() * 1);
					}
					// The custom name packs these underscore-separated fields: 3, the caster's
					// UUID, the caster's name_tong_mon, the target's x, y and z, then two angles.
					// "#0.0#" keeps one or two decimals, so 3 becomes "3.0". Replacing commas
					// keeps a dot separator in locales that use a comma. The yaw is the caster's
					// yaw minus 45 + 5k, with k from -4 to 4, so it is reduced by 25 to 65. The
					// pitch is increased by 25 to 65.
					if (world instanceof ServerLevel _level1)
						_level1.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3((entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight()) * 0.5), (entityiterator.getZ())), Vec2.ZERO,
										_level1, 4, "", Component.literal(""), _level1.getServer(), null).withSuppressedOutput(),
								("summon waifu_of_god:hu_khong_quyen ~ ~ ~ {CustomName:\"\\\"" + 3 + "_"
										+ (entity.getStringUUID()) + "_" + (entity.getPersistentData().getString("name_tong_mon")) + "_"
										+ new java.text.DecimalFormat("#0.0#").format((entityiterator.getX())).replace(",", ".") + "_"
										+ new java.text.DecimalFormat("#0.0#")
												.format((entityiterator.getY() + (entityiterator.getBbHeight()) * 0.5)).replace(",", ".")
										+ "_"
										+ new java.text.DecimalFormat("#0.0#").format((entityiterator.getZ())).replace(",", ".") + "_"
										+ new java.text.DecimalFormat("#0.0#")
												.format((entity.getYRot() - (45 + (5 * Mth.nextInt(RandomSource.create(), -4, 4)))))
												.replace(",", ".")
										+ "_"
										+ new java.text.DecimalFormat("#0.0#")
												.format((entity.getXRot() + 45 + (5 * Mth.nextInt(RandomSource.create(), -4, 4)))).replace(",", ".")
										+ "\\\"\",CustomNameVisible:0}"));
					// Looks for the just-summoned entity in a 0.5 box at the summon point and
					// takes the nearest one, or null if none is found.
					mob_entity = (world
							.getEntitiesOfClass(HuKhongQuyenEntity.class,
									AABB.ofSize(new Vec3((entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight()) * 0.5), (entityiterator.getZ())), 0.5, 0.5, 0.5), e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf((entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight()) * 0.5), (entityiterator.getZ()))).findFirst()
							.orElse(null));
					if (mob_entity != null) {
						// Only an entity whose DATA_size is still 0 is set up, so one that already
						// has a size is left alone. name_tong_mon comes from the caster's player
						// capability, or from a default PlayerVariables when the caster has none.
						if ((mob_entity instanceof HuKhongQuyenEntity _datEntI ? _datEntI.getEntityData().get(HuKhongQuyenEntity.DATA_size) : 0) == 0) {
							if (mob_entity instanceof HuKhongQuyenEntity _datEntI) {
								_datEntI.getEntityData().set(HuKhongQuyenEntity.DATA_size, (int) dis_target);
							}
							if (mob_entity instanceof HuKhongQuyenEntity _datEntS) {
								_datEntS.getEntityData().set(HuKhongQuyenEntity.DATA_name_tong_mon, entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon);
							}
						}
					}
					// Until this queued task runs, repeat calls do not summon again for this
					// target.
					WaifuOfGodMod.queueServerWork(20, () -> {
						entityiterator.getPersistentData().putDouble("hu_khong_quyen2", 0);
					});
				}
				// These fields are written for every marked target on each call, whether or not a
				// summon happened.
				entityiterator.getPersistentData().putDouble("fixed_tick", 20);
				entityiterator.getPersistentData().putDouble("absolute_fixed_tick", 2);
			}
		}
	}
}
