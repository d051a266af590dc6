/*
 * Places rocks along a pattern of points spaced around the angle phi1. The pattern is centred on a
 * point pushed dis_tho_kiem along the direction stored in "x/y/z_tho_kiem_dis", starting from
 * "x/y/z_tho_kiem", and rotated by the stored yaw and pitch in radians. Around each point a small
 * grid of cells is tested, and a rock may be summoned at random where there is ground. Every
 * UltiBaseLilith2Entity near a summon point is renamed with a number taken from the distance. It
 * is also turned to face a target 45 blocks along the direction and 40 blocks up.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThoKiemSpec2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi1 = 0;
		double CenterX = 0;
		double CenterZ = 0;
		double radi_x = 0;
		double radi_y = 0;
		double select_block = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		String rad_1 = "";
		String rad_2 = "";
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double dis_xz = 0;
		// The angle step is π/(1.5·radius), so radius 4 gives π/6 and 13 angles from 0 to 2π. A
		// radius of 0 makes the step infinite, so the loop runs once at phi1 = 0.
		for (phi1 = 0; phi1 <= 2 * Math.PI; phi1 += Math.PI / (1.5 * entity.getPersistentData().getDouble("radias_tho_kiem"))) {
			CenterX = entity.getPersistentData().getDouble("radias_tho_kiem") * Math.cos(phi1);
			CenterZ = entity.getPersistentData().getDouble("radias_tho_kiem") * Math.sin(phi1);
			// cos(π/2) is essentially 0, so radi_x is almost nothing and radi_y carries the whole
			// offset r·cos(phi1).
			radi_x = CenterX * Math.cos(Math.PI / 2);
			radi_y = CenterX * Math.sin(Math.PI / 2);
			// This is the centre pushed along the stored direction, plus the offset turned by yaw
			// and pitch. Each of x2, y2 and z2 follows the same pattern.
			x2 = entity.getPersistentData().getDouble("x_tho_kiem") + entity.getPersistentData().getDouble("x_tho_kiem_dis") * (entity.getPersistentData().getDouble("dis_tho_kiem"))
					+ (radi_x * Math.cos(entity.getPersistentData().getDouble("yaw_tho_kiem")) - radi_y * Math.sin(entity.getPersistentData().getDouble("yaw_tho_kiem")) * Math.sin(entity.getPersistentData().getDouble("pitch_tho_kiem")));
			y2 = (entity.getPersistentData().getDouble("y_tho_kiem")) + (entity.getPersistentData().getDouble("y_tho_kiem_dis")) * (entity.getPersistentData().getDouble("dis_tho_kiem"))
					+ radi_y * Math.cos(entity.getPersistentData().getDouble("pitch_tho_kiem"));
			z2 = (entity.getPersistentData().getDouble("z_tho_kiem")) + (entity.getPersistentData().getDouble("z_tho_kiem_dis")) * (entity.getPersistentData().getDouble("dis_tho_kiem"))
					+ (radi_x * Math.sin(entity.getPersistentData().getDouble("yaw_tho_kiem")) + radi_y * Math.cos(entity.getPersistentData().getDouble("yaw_tho_kiem")) * Math.sin(entity.getPersistentData().getDouble("pitch_tho_kiem")));
			// The grid holds x and z at ±0.25 and y from -1 to 1 in steps of 0.5, 2·5·2 = 20 cells
			// per point.
			for (x1 = -0.25; x1 <= 0.25; x1 += 0.5) {
				for (y1 = -1; y1 <= 1; y1 += 0.5) {
					for (z1 = -0.25; z1 <= 0.25; z1 += 0.5) {
						// The roll of 2 in 1..11 (both bounds included) gives each cell a 1-in-11
						// chance.
						select_block = Mth.nextInt(RandomSource.create(), 1, 11);
						if (select_block == 2) {
							// A rock needs no UltiBaseLilith2Entity in a 1.5-block box above the
							// cell, air above, and any non-air block at the cell.
							if (world.getEntitiesOfClass(UltiBaseLilith2Entity.class, AABB.ofSize(new Vec3(x2 + x1, y2 + y1 + 1, z2 + z1), 1.5, 1.5, 1.5), e -> true).isEmpty() && (world.getBlockState(BlockPos.containing(x2 + x1, y2 + y1 + 1, z2 + z1))).getBlock() == Blocks.AIR
									&& !((world.getBlockState(BlockPos.containing(x2 + x1, y2 + y1, z2 + z1))).getBlock() == Blocks.AIR)) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().spawn(_level, BlockPos.containing(x2 + x1, y2 + y1 + 1, z2 + z1), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
									}
								}
								{
									Vec3 _center = new Vec3(x2 + x1, y2 + y1 + 1, z2 + z1);
									// The box reaches 2 blocks from the point the rock spawned on.
									// Entities are sorted nearest first, though every match gets
									// the same treatment.
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof UltiBaseLilith2Entity) {
											// The name is round(dis·0.25): dis 10 gives round(2.5)
											// = 3, shown as "3".
											entityiterator.setCustomName(Component.literal((new DecimalFormat("##.##").format(Math.round(entity.getPersistentData().getDouble("dis_tho_kiem") * 0.25)))));
											direct_x1 = entity.getPersistentData().getDouble("x_tho_kiem") + entity.getPersistentData().getDouble("x_tho_kiem_dis") * 45 - entityiterator.getX();
											// The aim point sits 45 blocks along the stored
											// direction and 40 blocks above the start height.
											direct_y1 = entity.getPersistentData().getDouble("y_tho_kiem") + 40 + entity.getPersistentData().getDouble("y_tho_kiem_dis") * 45 - entityiterator.getY();
											direct_z1 = entity.getPersistentData().getDouble("z_tho_kiem") + entity.getPersistentData().getDouble("z_tho_kiem_dis") * 45 - entityiterator.getZ();
											// Horizontal distance to the aim point; phi1 stays the ring angle.
											dis_xz = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
											{
												Entity _ent = entityiterator;
												// Adding 90 turns the atan2 angle into the entity
												// yaw. Subtracting 90 from the pitch angle means a
												// target straight overhead gives pitch 0, and a
												// target at the same height gives -90.
												_ent.setYRot((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
												_ent.setXRot((float) (Math.toDegrees(Math.atan2(direct_y1, dis_xz)) - 90));
												// Body, head and the previous-rotation fields all
												// get the new angles, so the turn appears at once
												// instead of being blended from the old facing.
												_ent.setYBodyRot(_ent.getYRot());
												_ent.setYHeadRot(_ent.getYRot());
												_ent.f_19859_ = _ent.getYRot();
												_ent.f_19860_ = _ent.getXRot();
												if (_ent instanceof LivingEntity _entity) {
													_entity.f_20884_ = _entity.getYRot();
													_entity.f_20886_ = _entity.getYRot();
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
