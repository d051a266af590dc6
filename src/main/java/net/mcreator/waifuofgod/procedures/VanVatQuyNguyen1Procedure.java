/*
 * Runs one step of a timed vortex attack centred five blocks above (x, y, z), with the step chosen
 * from the caster's DATA_tick value. Each call draws a random particle ray and removes flung
 * blocks that have reached the core. While the tick is 1 to 261, it pulls qualifying living
 * entities inward, debuffs and damages those near the core, discards other stray entities and
 * launches copies of exposed blocks toward the centre. From tick 261 it plays the end animation,
 * and from 270 it explodes, clears leftover flung blocks, sets accept_remove and discards the
 * caster. The method only reads DATA_tick, so progress depends on that counter advancing between
 * calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanVatQuyNguyen1Procedure {
	/**
	 * The entity argument is the caster; every DATA_tick read falls back to 0 when it is not a
	 * VanVatQuyNguyenEntity. With 0, only the random ray, the core cleanup and the sound (0 % 30
	 * == 0) run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double b = 0;
		double distance = 0;
		double dis2 = 0;
		double r = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double canh_gioi = 0;
		double CenterZ = 0;
		double x2 = 0;
		double CenterY = 0;
		double radius = 0;
		double CenterX = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		// Marks the caster's own rank as 14.5, the same value used as the attacker rank in the
		// damage formula below.
		entity.getPersistentData().putDouble("canh_gioi", 14.5);
		// a acts as yaw and b as pitch in degrees, so the ray points in a random direction from
		// the core each call.
		a = Mth.nextInt(RandomSource.create(), -180, 180);
		b = Mth.nextInt(RandomSource.create(), -90, 90);
		r = 6;
		// Places 35 particles along that ray, from r = 6 down to 6 - 34 * 0.1 = 2.6 blocks from
		// the core. Each point uses spherical coordinates: x - r cos b sin a, y + 5 - r sin b, z +
		// r cos b cos a.
		for (int index0 = 0; index0 < 35; index0++) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x + 0 - r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)), y + 5 - r * Math.sin(Math.toRadians(b)), z + 0 + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a))), Vec2.ZERO, _level, 4,
						"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle waifu_of_god:huyen_am ~ ~ ~ 0.1 0.1 0.1 0 1 force @a");
			r += -0.1;
		}
		{
			Vec3 _center = new Vec3(x + 0, y + 5, z + 0);
			// inflate(3) gives a 6-block cube around the core, and falling blocks caught inside it
			// are removed, so launched blocks vanish once they arrive.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof FallingBlockEntity && !entityiterator.level().isClientSide())
					entityiterator.discard();
			}
		}
		// Ticks 1 to 3 restart the start animation; the instanceof binding at the end is what
		// makes setAnimation reachable.
		if ((entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) >= 1
				&& (entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) <= 3
				&& entity instanceof VanVatQuyNguyenEntity animatable)
			animatable.setAnimation("start");
		// Plays the spell sound every 30 ticks. The server plays it to nearby players; a
		// client-side call plays it only locally.
		if ((entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) % 30 == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1, false);
				}
			}
		}
		// Tick 261 falls in both this range and the end branch below, so on that tick the pull
		// runs and the end animation is also set.
		if ((entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) >= 1
				&& (entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) <= 261) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y + 5, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle minecraft:reverse_portal ~ ~ ~ 25 13 25 0.05 25 force @a");
			{
				Vec3 _center = new Vec3(x, y + 5, z);
				// The search box is a cube with half-side 40, so its corners lie at most 40√3 ≈
				// 69.28 blocks from the core; the distance bands below are fractions of that
				// value.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target is skipped if its canh_gioi is 17 or more, its type is 1, or its
					// name_tong_mon equals the caster's display name. A missing key reads as 0 or
					// an empty string, so unmarked mobs are affected.
					if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("canh_gioi") < 17
							&& !(entityiterator.getPersistentData().getDouble("type") == (1)) && !entity.getDisplayName().getString().equals(entityiterator.getPersistentData().getString("name_tong_mon"))) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.PORTAL, entityiterator.getX(), entityiterator.getY() + entityiterator.getBbHeight() * 0.5, entityiterator.getZ(), (int) (2.0F * entityiterator.getBbHeight() * 2.0F), 0.25 + entityiterator.getBbWidth() * 0.35,
									0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0);
						// Distance is measured to a point half the target's height below the core,
						// so the target's body centre, not its feet, is pulled to the core.
						distance = Math.sqrt(Math.pow(x - entityiterator.getX(), 2) + Math.pow(y + 5 - entityiterator.getBbHeight() * 0.5 - entityiterator.getY(), 2) + Math.pow(z - entityiterator.getZ(), 2));
						// pull strength grows as the target gets closer to the center
						if (distance <= 40 * Math.sqrt(3) && distance > 40 * Math.sqrt(3) * 0.68) {
							// The bands split at about 47.11, 23.56 and 6.93 blocks. For example,
							// a target 30 blocks away gets 0.075 and moves 7.5% of the way, about
							// 2.25 blocks, per call. If no band matches, radius keeps the value
							// set for the previous target (0 for the first).
							radius = 0.01;
						} else if (distance <= 40 * Math.sqrt(3) * 0.68 && distance > 40 * Math.sqrt(3) * 0.34) {
							radius = 0.075;
						} else if (distance <= 40 * Math.sqrt(3) * 0.34 && distance > 40 * Math.sqrt(3) * 0.1) {
							radius = 0.3;
						} else if (distance <= 40 * Math.sqrt(3) * 0.1) {
							{
								// Within about 6.93 blocks the target snaps straight to the core.
								// Players also need the connection teleport so their client
								// follows the move.
								Entity _ent = entityiterator;
								_ent.teleportTo(x, y + 5 - entityiterator.getBbHeight() * 0.5, z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(x, y + 5 - entityiterator.getBbHeight() * 0.5, z, _ent.getYRot(), _ent.getXRot());
							}
						}
						{
							// Moves the target a fraction radius of the way toward the core. After
							// a snap the target is already at the core, so this second move
							// changes nothing.
							Entity _ent = entityiterator;
							_ent.teleportTo(entityiterator.getX() + (x - entityiterator.getX()) * radius, entityiterator.getY() + (y + 5 - entityiterator.getBbHeight() * 0.5 - entityiterator.getY()) * radius, entityiterator.getZ() + (z - entityiterator.getZ()) * radius);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entityiterator.getX() + (x - entityiterator.getX()) * radius, entityiterator.getY() + (y + 5 - entityiterator.getBbHeight() * 0.5 - entityiterator.getY()) * radius,
										entityiterator.getZ() + (z - entityiterator.getZ()) * radius, _ent.getYRot(), _ent.getXRot());
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 13, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 20, 1, false, false));
					}
					// Removes every other entity type in the 40-block cube, such as projectiles,
					// whether or not it passed the filter above. Items and falling blocks are
					// kept.
					if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity) && !entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
			{
				Vec3 _center = new Vec3(x, y + 5, z);
				// The damage pass uses a smaller cube with half-side 5 and the same exemptions as
				// the pull.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("canh_gioi") < 17
							&& !(entityiterator.getPersistentData().getDouble("type") == (1)) && !entity.getDisplayName().getString().equals(entityiterator.getPersistentData().getString("name_tong_mon"))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 4, false, false));
						// The attacker rank is fixed at 14.5; the rank gap to the target sets both
						// the share of max health removed and the flat damage.
						canh_gioi = 14.5;
						if (canh_gioi >= entityiterator.getPersistentData().getDouble("canh_gioi")) {
							// For a target at or below 14.5, both values grow linearly with the
							// gap. For example, a target with rank 10 has a gap of 4.5, giving
							// 0.05 + 0.225 = 0.275 of max health and 100 + 450 = 550 damage.
							dmg_hp_loop = 5.0E-2 + 0.05 * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
							dmg = 100 + 100 * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
						} else {
							if (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi > 0) {
								// For a target above 14.5 (and below 17, because of the filter),
								// the share decays exponentially while the damage stays at 100.
								// For example, rank 16.5 gives 0.05 * e^-1 ≈ 0.0184.
								dmg_hp_loop = 5.0E-2 * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi));
								dmg = 100;
							}
						}
						// nextInt(1, 3) includes both ends, and only the result 2 is even, so this
						// branch runs on one call in three.
						if (Mth.nextInt(RandomSource.create(), 1, 3) % 2 == 0) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 15, 1, false, false));
							// Stores the intended health after the cut under
							// mixin_health_absolute; the value can be negative when the cut
							// exceeds current health.
							entityiterator.getPersistentData().putDouble("mixin_health_absolute",
									(entityiterator instanceof LivingEntity _entGetAbs0 ? _entGetAbs0.getHealth() : -1) - (entityiterator instanceof LivingEntity _entMaxGet0 ? _entMaxGet0.getMaxHealth() : -1) * dmg_hp_loop);
						}
						// Health is cut directly by a share of max health, outside the normal
						// damage flow, unless that cut would be lethal, and then hurt() applies
						// dmg on top.
						if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() - _entity.getMaxHealth() * dmg_hp_loop > 0)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _entGetHealth2 ? _entGetHealth2.getHealth() : -1) - (entityiterator instanceof LivingEntity _entMaxGet1 ? _entMaxGet1.getMaxHealth() : -1) * dmg_hp_loop));
						// Flat damage uses the mod's thanh_cap_gioi damage type, taken from the
						// level's registry; getHolderOrThrow throws if that type is not
						// registered.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
								.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
					}
				}
			}
			// rip exposed solid blocks loose and fling them toward the center
			for (int index1 = 0; index1 < 15; index1++) {
				// Picks 15 random positions per call in a box of ±32 horizontally and ±21
				// vertically around the core.
				x1 = x + Mth.nextInt(RandomSource.create(), -32, 32);
				y1 = y + 5 + Mth.nextInt(RandomSource.create(), -21, 21);
				z1 = z + Mth.nextInt(RandomSource.create(), -32, 32);
				// A block qualifies only if it occludes and at least one of its six neighbours
				// does not, so only surface blocks are picked.
				if ((!world.getBlockState(BlockPos.containing(0 + x1, 0 + y1 + 1, 0 + z1)).canOcclude() || !world.getBlockState(BlockPos.containing(0 + x1, 0 + y1 - 1, 0 + z1)).canOcclude() || !world.getBlockState(BlockPos.containing(0 + x1 + 1, 0 + y1, 0 + z1)).canOcclude()
						|| !world.getBlockState(BlockPos.containing(0 + x1 - 1, 0 + y1, 0 + z1)).canOcclude() || !world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1 + 1)).canOcclude() || !world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1 - 1)).canOcclude())
						&& world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1)).canOcclude()) {
					// Uses the first open face in the order up, down, +x, -x, +z, -z. The spawn
					// point is that open neighbour cell, and one branch always matches because of
					// the check above.
					if (!world.getBlockState(BlockPos.containing(0 + x1, 0 + y1 + 1, 0 + z1)).canOcclude()) {
						CenterX = 0;
						CenterY = 1;
						CenterZ = 0;
					} else if (!world.getBlockState(BlockPos.containing(0 + x1, 0 + y1 - 1, 0 + z1)).canOcclude()) {
						CenterX = 0;
						CenterY = -1;
						CenterZ = 0;
					} else if (!world.getBlockState(BlockPos.containing(0 + x1 + 1, 0 + y1, 0 + z1)).canOcclude()) {
						CenterX = 1;
						CenterY = 0;
						CenterZ = 0;
					} else if (!world.getBlockState(BlockPos.containing(0 + x1 - 1, 0 + y1, 0 + z1)).canOcclude()) {
						CenterX = -1;
						CenterY = 0;
						CenterZ = 0;
					} else if (!world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1 + 1)).canOcclude()) {
						CenterX = 0;
						CenterY = 0;
						CenterZ = 1;
					} else if (!world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1 - 1)).canOcclude()) {
						CenterX = 0;
						CenterY = 0;
						CenterZ = -1;
					}
					// x2, y2 and z2 form the vector from the spawn cell to the core, aimed at the
					// centre of the core block on x and z.
					x2 = x + 0.5 - (0 + x1 + CenterX);
					y2 = y + 5 - (0 + y1 + CenterY);
					z2 = z + 0.5 - (0 + z1 + CenterZ);
					dis2 = Math.sqrt(Math.pow(x2, 2) + Math.pow(y2, 2) + Math.pow(z2, 2));
					// Skips the spawn if a falling block already occupies that cell, so repeated
					// picks of one face do not stack copies. The source block is never removed;
					// only a copy is summoned.
					if (world.getEntitiesOfClass(FallingBlockEntity.class, AABB.ofSize(new Vec3(0 + x1 + CenterX, 0 + y1 + CenterY, 0 + z1 + CenterZ), 1, 1, 1), e -> true).isEmpty() && world instanceof ServerLevel _level) {
						// Motion is the unit direction divided by 0.55, a speed of about 1.82
						// blocks per tick toward the core. The comma replace keeps the SNBT
						// numbers valid where the default locale formats decimals with commas.
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(0 + x1 + CenterX, 0 + y1 + CenterY, 0 + z1 + CenterZ), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"summon falling_block ~ ~ ~ {BlockState:{Name:\""
										+ ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing(0 + x1, 0 + y1, 0 + z1)).getBlock()).toString() + "\"},NoGravity:0b,Time:580,DropItem:0b,NoGravity:1b,CancelDrop:1b,Motion:["
										+ new DecimalFormat("0.0###").format(x2 / (dis2 * 0.55)).replace(",", ".") + "," + new DecimalFormat("0.0###").format(y2 / (dis2 * 0.55)).replace(",", ".") + ","
										+ new DecimalFormat("0.0###").format(z2 / (dis2 * 0.55)).replace(",", ".") + "]}");
					}
				}
			}
		}
		// From tick 261 the end animation is set on every call, and the caster lingers until tick
		// 270.
		if ((entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) >= 261) {
			if (entity instanceof VanVatQuyNguyenEntity animatable)
				animatable.setAnimation("end");
			// The explosion uses ExplosionInteraction.NONE and power 4, so it hurts and pushes
			// entities but breaks no blocks.
			if ((entity instanceof VanVatQuyNguyenEntity _datEntI ? _datEntI.getEntityData().get(VanVatQuyNguyenEntity.DATA_tick) : 0) >= 270) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.explode(null, x, y + 5, z, 4, Level.ExplosionInteraction.NONE);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// This sweep is centred on (x, y, z) rather than the core, and its half-side
					// of 38 reaches past the 21-block vertical launch range, so remaining flung
					// blocks are cleared.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(38), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof FallingBlockEntity && !entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
				// The accept_remove flag is written before discard, so it is set on the caster's
				// data before removal.
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
