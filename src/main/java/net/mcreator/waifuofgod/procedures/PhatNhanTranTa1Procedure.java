/*
 * Drives a two-state laser attack for an entity and keeps all of its state in the entity's
 * persistent data. Each call first pins the entity 5 blocks above the stored source point. In the
 * aiming state (type_laser 0), the entity turns toward the stored target's mid-height. Every 20
 * calls, or on any call where the entity with the stored target UUID is inside the 8-block box, it
 * rolls an even chance of switching to the firing state. In the firing state (type_laser 1), it
 * sweeps a 91-point beam along its look direction, damaging and pushing living entities, and goes
 * back to aiming after 11 calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PhatNhanTranTa1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_laser = 0;
		double z_laser = 0;
		double y_laser = 0;
		double r_laser = 0;
		double x_lo0k = 0;
		double z_lo0k = 0;
		double gamma = 0;
		{
			Entity _ent = entity;
			// This runs on every call before any aiming, so the beam origin is always the source
			// point raised by 5 blocks. The second teleport also updates a server player's client.
			_ent.teleportTo((entity.getPersistentData().getDouble("x_source")), (entity.getPersistentData().getDouble("y_source")) + 5, (entity.getPersistentData().getDouble("z_source")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_source")), (entity.getPersistentData().getDouble("y_source")) + 5, (entity.getPersistentData().getDouble("z_source")), _ent.getYRot(), _ent.getXRot());
		}
		if (entity.getPersistentData().getDouble("type_laser") == 0) {
			entity.getPersistentData().putDouble("tick1", (entity.getPersistentData().getDouble("tick1") + 1));
			// The offsets run from the target to the entity, and the target point sits half its
			// stored height above y_target. gamma is the horizontal distance. Example: an entity
			// at (0, 15, 0) and a target at (10, 10, 0) with high_target 0 give x_lo0k -10,
			// y_laser 5 and gamma 10.
			x_lo0k = entity.getX() - (entity.getPersistentData().getDouble("x_target"));
			y_laser = entity.getY() - ((entity.getPersistentData().getDouble("y_target")) + (entity.getPersistentData().getDouble("high_target")) * 0.5);
			z_lo0k = entity.getZ() - (entity.getPersistentData().getDouble("z_target"));
			gamma = Math.sqrt(Math.pow(x_lo0k, 2) + Math.pow(z_lo0k, 2));
			if (entity instanceof PhatNhanTranTaEntity) {
				Entity _ent = entity;
				// In the example, atan2(0, -10) is pi, and adding pi/2 gives 270 degrees. The int
				// cast truncates toward zero.
				_ent.getEntityData().set(PhatNhanTranTaEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z_lo0k, x_lo0k) + Math.PI / 2));
			}
			if (entity instanceof PhatNhanTranTaEntity) {
				Entity _ent = entity;
				// In the example, atan2(5, 10) is about 26.6 degrees, stored as 26, so the pitch
				// is positive when the entity is above the target.
				_ent.getEntityData().set(PhatNhanTranTaEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y_laser, gamma)));
			}
			entity.getPersistentData().putDouble("rung_chan", 0);
			Entity _ent = entity;
			// Reads the stored angles back, using 0 for other entity types, and copies the yaw to
			// the body, the head and the fields below so every rotation value matches the aim.
			_ent.setYRot(entity instanceof PhatNhanTranTaEntity _animEnt ? (_animEnt.getEntityData().get(PhatNhanTranTaEntity.DATA_yaw)) : 0);
			_ent.setXRot(entity instanceof PhatNhanTranTaEntity _animEnt ? (_animEnt.getEntityData().get(PhatNhanTranTaEntity.DATA_pitch)) : 0);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The search area is a cube 16 blocks wide, not a sphere. The sort does not change
				// the result, because every match does the same reset.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.0D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity.getPersistentData().getString("uuid_target")).equals(entityiterator.getStringUUID())) {
						// Resetting to 0 makes the modulo test below pass, so while the target is
						// in range a roll happens on every call instead of every 20th.
						entity.getPersistentData().putDouble("tick1", 0);
					}
				}
			}
			if ((entity.getPersistentData().getDouble("tick1")) % 20 == 0) {
				// nextInt with bounds 1 and 2 is inclusive, so 1 and 2 are equally likely. Only 1
				// switches to firing, and because the firing block below is a separate if, it runs
				// in this same call.
				entity.getPersistentData().putDouble("laser", (Mth.nextInt(RandomSource.create(), 1, 2)));
				if ((entity.getPersistentData().getDouble("laser")) == 1) {
					entity.getPersistentData().putDouble("type_laser", 1);
				}
				entity.getPersistentData().putDouble("tick1", 0);
			}
		}
		if (entity.getPersistentData().getDouble("type_laser") == 1) {
			// Keeps the aiming counter at 0 for the whole firing phase, so the next aiming phase
			// counts from zero.
			entity.getPersistentData().putDouble("tick1", 0);
			Entity _ent = entity;
			_ent.setYRot(entity instanceof PhatNhanTranTaEntity _animEnt ? (_animEnt.getEntityData().get(PhatNhanTranTaEntity.DATA_yaw)) : 0);
			_ent.setXRot(entity instanceof PhatNhanTranTaEntity _animEnt ? (_animEnt.getEntityData().get(PhatNhanTranTaEntity.DATA_pitch)) : 0);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
			// Samples 91 points, from 0 to 90 blocks along the look vector, and tests each with a
			// cube 2 blocks wide.
			for (r_laser = 0; r_laser <= 90; r_laser += 1) {
				{
					Vec3 _pos = new Vec3(entity.getX() + entity.getLookAngle().x * r_laser, entity.getY() + entity.getLookAngle().y * r_laser, entity.getZ() + entity.getLookAngle().z * r_laser);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_pos, _pos).inflate(1.0D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_pos))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities flagged boss 2 or type 1 in their persistent data are never
						// hit. This test does not exclude the caster itself.
						if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().getDouble("boss") == 2) || (entityiterator.getPersistentData().getDouble("type") == 1))) {
							if (entityiterator instanceof Player) {
								// Each hit first cuts a share of max health directly and then
								// applies generic damage. Players lose 0.15 percent plus 80,
								// entities with canh_gioi 13 or more lose 0.25 percent plus 50,
								// and all others lose 1.5 percent plus 100. For example, a player
								// with 20 max health first loses 0.03.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0015)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 80);
							} else if ((entityiterator.getPersistentData().getDouble("canh_gioi")) >= 13) {
								if (entityiterator instanceof LivingEntity _livingEntity0)
									_livingEntity0.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0025)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 50);
							} else {
								if (entityiterator instanceof LivingEntity _livingEntity1)
									_livingEntity1.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.015)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
							}
							// Runs a particle command at the victim's mid-height with permission
							// level 4 and suppressed output. Nothing happens on a client level.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5),
										(entityiterator.getZ())), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"particle waifu_of_god:fire_green ~ ~ ~ 0.25 0.25 0.25 0.05 2 force @a");
							// The push point is half a block past the victim along the beam
							// direction.
							x_laser = (entityiterator.getX()) + entity.getLookAngle().x * 0.5;
							y_laser = (entityiterator.getY()) + entity.getLookAngle().y * 0.5;
							z_laser = (entityiterator.getZ()) + entity.getLookAngle().z * 0.5;
							// If that point is inside an occluding block, the break leaves only
							// the loop over this sample's entities, and the sweep continues at the
							// next distance.
							if (world.getBlockState(BlockPos.containing(x_laser, y_laser, z_laser)).canOcclude()) {
								break;
							}
							{
								Entity _ent_33 = entityiterator;
								// The victim moves 0.5 forward while the next sample is 1 further
								// on, so it can be caught again by later samples.
								_ent_33.teleportTo(x_laser, y_laser, z_laser);
								if (_ent_33 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(x_laser, y_laser, z_laser, _ent_33.getYRot(), _ent_33.getXRot());
							}
						}
					}
				}
				// The tick test sits inside the sweep, so on the call where tick is 3 the shake
				// procedure runs at all 91 sample points.
				if (entity.getPersistentData().getDouble("tick") == 3) {
					{
						final double _dltx = 5;
						final double _dlty = 3;
						final double _dltz = 3;
						final double _vtox = 2;
						final double _vtoy = 2;
						final double _cx = (entity.getX() + entity.getLookAngle().x * r_laser);
						final double _cy = (entity.getY() + entity.getLookAngle().y * r_laser);
						final double _cz = (entity.getZ() + entity.getLookAngle().z * r_laser);
						RungChan5Procedure.execute(world, _dltx, _dlty, _dltz, _vtox, _vtoy, _cx, _cy, _cz);
					}
				}
			}
			// The counter rises once per firing call, and the beam ends when it passes 10. Firing
			// therefore runs on 11 calls, with tick at 0 through 10 during the sweep.
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			if (entity.getPersistentData().getDouble("tick") > 10) {
				// Going back to aiming and clearing tick lets the next firing phase start with
				// tick at 0.
				entity.getPersistentData().putDouble("type_laser", 0);
				if (entity instanceof PhatNhanTranTaEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().putDouble("tick", 0);
			} else {
				if (entity instanceof PhatNhanTranTaEntity _datEntSetS)
					_datEntSetS.setAnimation("attack");
				// The sound plays on the first two firing calls, when tick has just become 1 and
				// then 2. The server broadcast uses a null player, and the client branch plays
				// only locally.
				if ((entity.getPersistentData().getDouble("tick")) <= 2) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact"))), SoundSource.AMBIENT, 3, 1);
						} else {
							_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact"))), SoundSource.AMBIENT, 3, 1, false);
						}
					}
				}
			}
		}
	}
}
