/*
 * Runs on each call for a special block at x, y, z. It first advances a "tick" counter in the
 * block entity's persistent data, wrapping it to 0, and then picks an effect profile from the
 * block found there: an ability name, a cube size and a pulse period, with some profiles also
 * spraying a particle on every call. When the counter is an exact multiple of the period, each
 * living entity in the cube is handled nearest first, except types in the waifu_of_god:phep_thuat
 * tag. Counter writes happen only server-side, and each is followed by a block update.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnergyStoneOntickProcedure {
	/**
	 * The coordinates are the block's corner: BlockPos.containing floors them, and every effect is
	 * centred on x+0.5, y+0.5, z+0.5.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String shout = "";
		double type = 0;
		double side = 0;
		double loop_tick = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double i1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		// getValue returns -1 when there is no block entity. That fails this test and leaves the
		// else branch nothing to write, and later -1 % loop_tick is nonzero, so no pulse fires.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "tick") > 115) {
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("tick", 0);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		} else {
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("tick", (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.getBlockEntity(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().getDouble(tag);
							return -1;
						}
					}.getValue(world, BlockPos.containing(x, y, z), "tick") + 1));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
		// Each known block sets the ability name, the cube edge and the pulse period. Any other
		// block leaves loop_tick at 0, and tick % 0 on doubles is NaN, which never equals 0, so
		// nothing pulses.
		if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR.get()) {
			shout = "long_quyen_huy_thien";
			// side is the full edge length: inflate(side / 2) around the centre, so 20 gives a
			// 20-block cube reaching 10 blocks each way.
			side = 20;
			loop_tick = 20;
		} else if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE.get()) {
			shout = "hoa_vu_luu_tinh";
			side = 10;
			loop_tick = 20;
			if (world instanceof ServerLevel _level) {
				// This particle goes to each player in the level on every call, not only on
				// pulses.
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.FIRE_2.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 1, 0.5, 0.5, 0.5, 0.015);
			}
		} else if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN.get()) {
			shout = "thien_toa_hon_diet";
			side = 20;
			loop_tick = 20;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.SMALLGOD.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 1, 0.5, 0.5, 0.5, 0.015);
			}
		} else if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE.get()) {
			shout = "am_ba_chan_kinh";
			side = 30;
			// With a period of 40 inside the 117-call cycle, pulses fall only on counter values 0,
			// 40 and 80.
			loop_tick = 40;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.ELEC_PARTICLE_2.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 1, 0.75, 0.75, 0.75, 0);
			}
		} else if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get()) {
			shout = "hu_am_so_cau";
			side = 50;
			// A period of 10 pulses at 0, 10, ... 110, twelve times per cycle, while a period of
			// 20 pulses at 0 through 100, six times.
			loop_tick = 10;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 2, 0.5, 0.5, 0.5, 0);
			}
		} else if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == WaifuOfGodModBlocks.LUMINOUS_STAR_CRYSTAL.get()) {
			shout = "shout_6";
			side = 40;
			loop_tick = 10;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 2, 0.5, 0.5, 0.5, 0);
			}
		}
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getDouble(tag);
				return -1;
			}
		}.getValue(world, BlockPos.containing(x, y, z), "tick") % loop_tick == 0) {
			if (shout.equals("long_quyen_huy_thien") && world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players())
					_level.sendParticles(player, WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_4.get(), true, (x + 0.5), (y + 0.5), (z + 0.5), 1, 0, 0, 0, 0);
			}
			{
				final Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
				// Candidates are all entities whose boxes meet the cube, sorted by squared
				// distance to the centre. The test below drops non-living ones and tagged types.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(side / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:phep_thuat")))
							&& (entityiterator instanceof LivingEntity)) {
						if (shout.equals("long_quyen_huy_thien")) {
							Entity _ent = entityiterator;
							// Yaw and pitch each shift by a random whole number from -90 to 90
							// inclusive. Body and head yaw and the fields f_19859_, f_19860_,
							// f_20884_ and f_20886_ are then set to match.
							_ent.setYRot((entityiterator.getYRot() + Mth.nextInt(RandomSource.create(), -90, 90)));
							_ent.setXRot((entityiterator.getXRot() + Mth.nextInt(RandomSource.create(), -90, 90)));
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
							{
								Entity _ent2 = entityiterator;
								// Each velocity axis gains an independent random amount in [-1.5,
								// 1.5), on top of the entity's current motion.
								_ent2.setDeltaMovement(new Vec3((entityiterator.getDeltaMovement().x() + Mth.nextDouble(RandomSource.create(), -1.5, 1.5)), (entityiterator.getDeltaMovement().y() + Mth.nextDouble(RandomSource.create(), -1.5, 1.5)),
										(entityiterator.getDeltaMovement().z() + Mth.nextDouble(RandomSource.create(), -1.5, 1.5))));
							}
						} else if (shout.equals("hoa_vu_luu_tinh")) {
							// Health first drops by 5% of its max, so 20 of 20 becomes 19. A
							// 50-point hit of type waifu_of_god:tien_cap_gioi follows, and
							// getHolderOrThrow throws if that type is not registered.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.05));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), 50);
							// The particle count is (int)(6 × height), so a height of 1.8 gives
							// 10, and the spread grows with the entity's size.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(),
										(int) (2 * entityiterator.getBbHeight() * 3), 0.25 + entityiterator.getBbWidth() * 0.25, 0.25 + entityiterator.getBbHeight() * 0.25, 0.25 + entityiterator.getBbWidth() * 0.25, 0.015);
						} else if (shout.equals("thien_toa_hon_diet")) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(),
										(int) (2 * entityiterator.getBbHeight() * 3), 0.25 + entityiterator.getBbWidth() * 0.25, 0.25 + entityiterator.getBbHeight() * 0.25, 0.25 + entityiterator.getBbWidth() * 0.25, 0);
							// This 10-tick effect is granted on each 20-tick pulse, so it covers
							// half of every period.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.REVERSE_REGEN.get(), 10, 2, false, false));
						} else if (shout.equals("am_ba_chan_kinh")) {
							if (world instanceof ServerLevel _level) {
								// A lightning bolt spawns at each affected entity's block every 40
								// ticks. spawn may return null, hence the check.
								Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								}
							}
						} else if (shout.equals("hu_am_so_cau")) {
							// These five 20-tick effects are reapplied every 10 ticks, so an
							// entity that stays in the 50-block cube keeps them without a gap.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 2, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20, 4, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 20, 4, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 20, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 1, false, false));
						}
						// This check sits outside the else-if chain but inside the living filter.
						// It strips every effect, good or bad, from each entity in the 40-block
						// cube.
						if (shout.equals("shout_6") && entityiterator instanceof LivingEntity _entity)
							_entity.removeAllEffects();
					}
				}
			}
		}
	}
}
