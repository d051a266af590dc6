/*
 * Drives a projectile through one tick, pinning the entity to the anchor x1/y1/z1 in its
 * persistent data so all movement happens by editing that anchor. While live is nonzero, a
 * block_display tagged with the entity's UUID and showing id_block rides on it. For the first 40
 * ticks the anchor drifts against x_look/y_look/z_look; then, at a random 15-tick check, the
 * projectile aims at x_target/y_target/z_target and flies one block per tick until it meets a
 * living entity or a solid block. The impact, or reaching tick 300, hurts nearby living entities
 * (impact only) and removes both the display and the entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ProjectileMagic4TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double theta = 0;
		double dis2 = 0;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		{
			// type 1 is written every tick, and the target scans below skip entities whose type is
			// 1, so a living entity running this procedure never hits itself.
			double _setval = 1;
			entity.getPersistentData().putDouble("type", _setval);
		}
		{
			double _setval = 13;
			entity.getPersistentData().putDouble("canh_gioi", _setval);
		}
		// Effects are cleared every tick, so nothing applied to this entity lasts past the next
		// tick.
		if (entity instanceof LivingEntity _livingEntity5)
			_livingEntity5.removeAllEffects();
		Entity _ent = entity;
		// Teleporting to the stored anchor each tick cancels any motion from physics; the
		// ServerPlayer branch also pushes the position through the player's connection.
		_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")),
					_ent.getYRot(), _ent.getXRot());
		{
			double _setval = (entity.getPersistentData().getDouble("tick") + 1);
			entity.getPersistentData().putDouble("tick", _setval);
		}
		// At 300 ticks the entities tagged with this UUID are killed before this entity is
		// discarded; execution still continues below in this call.
		if (entity.getPersistentData().getDouble("tick") >= 300) {
			{
				Entity _ent2 = entity;
				// The command runs as this entity at permission level 4, and only on the server
				// side where getServer is non-null.
				if (!_ent2.level().isClientSide() && _ent2.getServer() != null)
					_ent2.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent2.position(), _ent2.getRotationVector(), _ent2.level() instanceof ServerLevel ? (ServerLevel) _ent2.level() : null, 4, _ent2.getName().getString(), _ent2.getDisplayName(), _ent2.level().getServer(), _ent2), (("kill @e[tag=" + entity.getStringUUID()) + "]"));
			}
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// A missing live key reads as 0, so nothing below runs until some other code sets it.
		if ((entity.getPersistentData().getDouble("live")) != 0) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x + 0.5, y + 0.5, z + 0.5,
						Mth.nextInt(RandomSource.create(), 1, 2), 0.35, 0.35, 0.35, 0.02);
			// ride_block is a short grace counter: 0 means no passenger was seen recently, so a
			// fresh display is summoned half a block below the entity and mounted.
			if ((entity.getPersistentData().getDouble("ride_block")) == 0) {
				if (world instanceof ServerLevel _level) {
					// The summon source has no entity and suppressed output; the display gets the
					// UUID as a tag so the ride and kill commands can select it.
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), (entity.getY() - 0.5), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("summon minecraft:block_display ~ ~ ~ {Tags:[\"" + entity.getStringUUID() + "\"], block_state:{Name:\"" + entity.getPersistentData().getString("id_block")
									+ "\"}, transformation:{scale:[1.0f,1.0f,1.0f]},CustomName:'{\"text\":\"Rung_Chan\"}', CustomNameVisible:0b}"));
				}
				{
					Entity _ent2 = entity;
					// Run as this entity, @s is the entity itself, so the nearest display carrying
					// its UUID tag becomes its passenger.
					if (!_ent2.level().isClientSide() && _ent2.getServer() != null)
						_ent2.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent2.position(), _ent2.getRotationVector(), _ent2.level() instanceof ServerLevel ? (ServerLevel) _ent2.level() : null, 4, _ent2.getName().getString(), _ent2.getDisplayName(), _ent2.level().getServer(), _ent2),
								("ride @e[tag=" + entity.getStringUUID() + ",limit=1,sort=nearest] mount @s"));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), x + 0.5, y + 0.5, z + 0.5, 10, 0.35, 0.35, 0.35, 0.02);
			}
			// While a passenger is present, the counter is set to 4 and immediately decremented to
			// 3. Once the passenger is lost, it falls to 2, 1 and 0 over three ticks, and a new
			// display is summoned on the fourth.
			if (entity.isVehicle()) {
				{
					double _setval = 4;
					entity.getPersistentData().putDouble("ride_block", _setval);
				}
			}
			if ((entity.getPersistentData().getDouble("ride_block")) > 0) {
				{
					double _setval = (entity.getPersistentData().getDouble("ride_block") - 1);
					entity.getPersistentData().putDouble("ride_block", _setval);
				}
			}
			// For the first 40 ticks the anchor is the current position minus look times speed.
			// For example, z_look 1 and speed 0.5 move it 0.5 blocks toward negative z each tick;
			// the teleport at the start of the next tick applies it.
			if (entity.getPersistentData().getDouble("tick") <= 40) {
				{
					double _setval = (entity.getX() + (entity.getPersistentData().getDouble("x_look") * -1) * (entity.getPersistentData().getDouble("speed")));
					entity.getPersistentData().putDouble("x1", _setval);
				}
				{
					double _setval = (entity.getY() + (entity.getPersistentData().getDouble("y_look") * -1) * (entity.getPersistentData().getDouble("speed")));
					entity.getPersistentData().putDouble("y1", _setval);
				}
				{
					double _setval = (entity.getZ() + (entity.getPersistentData().getDouble("z_look") * -1) * (entity.getPersistentData().getDouble("speed")));
					entity.getPersistentData().putDouble("z1", _setval);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), x + 0.5, y + 0.5, z + 0.5,
							Mth.nextInt(RandomSource.create(), 1, 2), 0.15, 0.15, 0.15, 0.02);
			} else {
				// From tick 45, the first multiple of 15 past 40, a roll of 1 to 3 is made every
				// 15 ticks while rand is 0, 2 or 3. A roll of 1 starts the flight in this same
				// tick, and once rand is 5 or 6 no roll happens again.
				if (((entity.getPersistentData().getDouble("tick")) % 15 == 0) && (((entity.getPersistentData().getDouble("rand")) <= 3)) && (!(entity.getPersistentData().getDouble("rand") == 1))) {
					{
						double _setval = Mth.nextInt(RandomSource.create(), 1, 3);
						entity.getPersistentData().putDouble("rand", _setval);
					}
				}
				if ((entity.getPersistentData().getDouble("rand")) == 1) {
					{
						// Setting 5 here makes the flight branch below run in this same tick.
						double _setval = 5;
						entity.getPersistentData().putDouble("rand", _setval);
					}
					// x2, y2, z2 point from the target to the entity, and the yaw and pitch below
					// turn this into a unit look vector from the entity toward the target. With
					// the entity at the origin and the target at (3, 0, 4), this gives x2 -3, z2
					// -4, theta 5 and a look of (0.6, 0, 0.8).
					x2 = entity.getX() - entity.getPersistentData().getDouble("x_target");
					y2 = entity.getY() - entity.getPersistentData().getDouble("y_target");
					z2 = entity.getZ() - entity.getPersistentData().getDouble("z_target");
					theta = Math.sqrt(x2 * x2 + z2 * z2);
					{
						double _setval = Math.atan2(z2, x2) + Math.PI / 2;
						entity.getPersistentData().putDouble("yaw", _setval);
					}
					{
						double _setval = Math.atan2(y2, theta);
						entity.getPersistentData().putDouble("pitch", _setval);
					}
					{
						double _setval = (-1) * Math.sin((entity.getPersistentData().getDouble("yaw"))) * Math.cos((entity.getPersistentData().getDouble("pitch")));
						entity.getPersistentData().putDouble("x_look", _setval);
					}
					{
						double _setval = (-1) * Math.sin((entity.getPersistentData().getDouble("pitch")));
						entity.getPersistentData().putDouble("y_look", _setval);
					}
					{
						double _setval = Math.cos((entity.getPersistentData().getDouble("yaw"))) * Math.cos((entity.getPersistentData().getDouble("pitch")));
						entity.getPersistentData().putDouble("z_look", _setval);
					}
				}
				// The flight step: a living entity within half a block of the entity's position,
				// other than one with boss 2 or type 1, arms the impact by setting rand to 6.
				if ((entity.getPersistentData().getDouble("rand")) == 5) {
					{
						final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								if (!(entityiterator.getPersistentData().getDouble("boss") == 2) && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
									{
										double _setval = 6;
										entity.getPersistentData().putDouble("rand", _setval);
									}
								}
							}
						}
					}
					// The block one step ahead of the anchor is tested. A block that occludes sets
					// 6; otherwise the anchor moves one block along the look vector, even when an
					// entity hit already set 6.
					if (world.getBlockState(BlockPos.containing((entity.getPersistentData().getDouble("x1") + entity.getPersistentData().getDouble("x_look") * 1),
							(entity.getPersistentData().getDouble("y1") + entity.getPersistentData().getDouble("y_look") * 1),
							(entity.getPersistentData().getDouble("z1") + entity.getPersistentData().getDouble("z_look") * 1))).canOcclude()) {
						{
							double _setval = 6;
							entity.getPersistentData().putDouble("rand", _setval);
						}
					} else {
						{
							double _setval = (entity.getPersistentData().getDouble("x1") + entity.getPersistentData().getDouble("x_look") * 1);
							entity.getPersistentData().putDouble("x1", _setval);
						}
						{
							double _setval = (entity.getPersistentData().getDouble("y1") + entity.getPersistentData().getDouble("y_look") * 1);
							entity.getPersistentData().putDouble("y1", _setval);
						}
						{
							double _setval = (entity.getPersistentData().getDouble("z1") + entity.getPersistentData().getDouble("z_look") * 1);
							entity.getPersistentData().putDouble("z1", _setval);
						}
					}
				}
				// Impact, reached in the same tick that rand became 6.
				if ((entity.getPersistentData().getDouble("rand")) == 6) {
					{
						final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
						// The search box reaches one block around the entity's position on each
						// axis.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								if (!(entityiterator.getPersistentData().getDouble("boss") == 2) && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
									// Health drops by 0.5 percent of max health, e.g. 0.1 from a
									// maximum of 20, on top of generic damage of three times dmg.
									// Velocity is zeroed and Slowness amplifier 4 is given for 20
									// ticks.
									if (entityiterator instanceof LivingEntity _livEnt)
										_livEnt.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1)
												- (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1) * 0.005));
									{
										BlockState _bs = Blocks.AIR.defaultBlockState();
										entityiterator.makeStuckInBlock(_bs, new Vec3(0.25, 0.05, 0.25));
									}
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 4, false, false));
									{
										Vec3 _vec = new Vec3(0, 0, 0);
										entityiterator.setDeltaMovement(_vec);
									}
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)),
											(float) (entity.getPersistentData().getDouble("dmg") * 3));
								}
							}
						}
					}
					// The event data is the id of the default state of the block named by
					// id_block, lowercased before the registry lookup.
					world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId((ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
							("" + entity.getPersistentData().getString("id_block")).toLowerCase(Locale.ENGLISH)))).defaultBlockState()));
					// The server plays the explosion sound for nearby players, while a client-side
					// level plays it only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// The tagged display is killed before the discard so no block_display is
						// left behind.
						Entity _ent2 = entity;
						if (!_ent2.level().isClientSide() && _ent2.getServer() != null)
							_ent2.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent2.position(), _ent2.getRotationVector(), _ent2.level() instanceof ServerLevel ? (ServerLevel) _ent2.level() : null, 4, _ent2.getName().getString(), _ent2.getDisplayName(), _ent2.level().getServer(), _ent2), (("kill @e[tag=" + entity.getStringUUID()) + "]"));
					}
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
