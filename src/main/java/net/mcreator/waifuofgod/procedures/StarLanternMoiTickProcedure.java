/*
 * Handles one update of the block at x, y, z, with all effects centred on the middle of the block.
 * It first emits a yellow flame particle and slowly heals nearby mobs whose "canh_gioi" is 11 to
 * 13. It then advances a counter kept as the double "999" in the block entity's persistent data. A
 * value of 1 switches the block's "animation" state and moves the count to 2. From 2 upward each
 * server call adds one, draws a spiral particle column on even counts and, at 80, replaces the
 * block with DEN_PHUC_SINH.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StarLanternMoiTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Blocks.f_50016_.m_49966_();
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5, (y + 0.5), (z + 0.5), 1,
					0.25, 0.25, 0.25, 0.0125);
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double theta = 0;
		double check_lanter = 0;
		{
			final Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
			// Entities are gathered from a cube reaching 10 blocks each way from the block centre.
			// They are visited nearest first, but each mob is handled on its own, so the order
			// does not change the result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A missing "canh_gioi" tag reads as 0, so such mobs are skipped.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("canh_gioi") >= 11
						&& entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13) {
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
					// Dead mobs and mobs already at full health are left alone. Others regain 0.5%
					// of their max health per call; for example, a mob with 200 max health gains 1
					// point.
					if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
						if (((entityiterator instanceof LivingEntity _livEnt
								? _livEnt.m_21223_()
								: -1) < (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
								&& entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									+ (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					}
				}
			}
		}
		double r2 = 0;
		double high2 = 0;
		double x2 = 0;
		double z2 = 0;
		double phi2 = 0;
		double rad = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double phi = 0;
		double i = 0;
		double replace = 0;
		double check_high = 0;
		double xx = 0;
		double yy = 0;
		if ((new Object() {
			// Returns -1 when there is no block entity and 0 when the tag is absent, so in either
			// case neither branch below runs.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), "999")) == 1) {
			{
				int _value = 1;
				BlockPos _pos = BlockPos.m_274561_((x + 0.5), (y + 0.5), (z + 0.5));
				BlockState _bs = world.m_8055_(_pos);
				// The state changes only if the block has an integer property named "animation"
				// whose allowed values include 1.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp
						&& _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			// Only the server moves the counter to 2, and the block update sends the changed data
			// to clients.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_((x + 0.5), (y + 0.5), (z + 0.5));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("999", 2);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
		// This check runs straight after the one above, so the server call that writes 2 also
		// raises it to 3 here. The first spiral therefore appears on the next call, at 4.
		if ((new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), "999")) >= 2) {
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_((x + 0.5), (y + 0.5), (z + 0.5));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("999",
							(new Object() {
								public double getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128459_(tag);
									return -1;
								}
							}.getValue(world, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), "999") + 1));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), "999")) % 2) == 0) {
				high2 = -2;
				// high2 walks from -2 to 30 in steps of 0.01, which is about 3,200 iterations,
				// while phi turns one sixtieth of a circle per step. Each iteration emits one
				// particle on the shape for the current height and one on the central axis.
				while (high2 <= 30) {
					if (high2 <= 1.5) {
						// Below 1.5 the points lie on a sphere of radius 2: at high2 = 0 the
						// radius is 2, and at 1.5 it is sqrt(1.75), about 1.32.
						x1 = Math.sqrt((4 - Math.pow(high2, 2))) * Math.cos(phi);
						z1 = Math.sqrt((4 - Math.pow(high2, 2))) * Math.sin(phi);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5 + x1, (y + 0.5 + high2),
									z + 0.5 + z1, 1, 0, 0, 0, 0);
					}
					if (high2 > 1.5 && high2 <= 2.5) {
						// Between 1.5 and 2.5 the radius is a negative constant times sqrt(high2),
						// plus sqrt(7)/2. This gives about 0.99 at 1.5 and about 0.89 at 2.5.
						x2 = (Math.sqrt(high2) * (((1 - 2 * Math.sqrt(7)) / 10) / (Math.sqrt(2.5))) + Math.sqrt(7) / 2) * Math.cos(phi);
						z2 = (Math.sqrt(high2) * (((1 - 2 * Math.sqrt(7)) / 10) / (Math.sqrt(2.5))) + Math.sqrt(7) / 2) * Math.sin(phi);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5 + x2, (y + 0.5 + high2),
									z + 0.5 + z2, 1, 0, 0, 0, 0);
					}
					if (high2 > 2.5) {
						// Above 2.5 the points form a thin tube of radius 0.25; here y1 and r2
						// serve as the x and z offsets.
						y1 = 0.25 * Math.cos(phi);
						r2 = 0.25 * Math.sin(phi);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5 + y1, (y + 0.5 + high2),
									z + 0.5 + r2, 1, 0, 0, 0, 0);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5, (y + 0.5 + high2),
								z + 0.5, 1, 0.05, 0, 0.05, 0);
					high2 = high2 + 0.01;
					phi = phi + 2 * Math.PI / 60;
				}
			}
			if ((new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), "999")) >= 80) {
				// At count 80 the block at the floored coordinates is replaced, and then
				// DEN_PHUC_SINH is placed at the floored centre. For whole-number x, y and z both
				// are the same block, so DEN_PHUC_SINH is what remains.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.DEN_PHUC_SINH.get().m_49966_(), 3);
			}
		}
	}
}
