/*
 * Fires a single beam with a fixed aim for an entity and removes the entity after enough calls,
 * keeping its counter in persistent data. Each call places the entity at the stored source point
 * plus half the stored vecto offset, 1.8 blocks up. It aims at the stored target's mid-height the
 * way PhatNhanTranTa1Procedure does. It then sweeps 181 points along the look direction, giving
 * every living entity found particles, an anti-regen effect, a direct health cut and generic
 * damage. Finally it sets the texture and animation, plays a sound on the second call, and
 * discards the entity on the server once tick2 passes 40.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PhatNhanTranTa2Procedure {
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
			// This repeats on every call, so the entity stays at the same offset point. For
			// example, with x_vecto 2 the x position is x_source plus 1.
			_ent.teleportTo((entity.getPersistentData().getDouble("x_source")) + (entity.getPersistentData().getDouble("x_vecto")) * 0.5,
					(entity.getPersistentData().getDouble("y_source")) + 1.8 + (entity.getPersistentData().getDouble("y_vecto")) * 0.5, (entity.getPersistentData().getDouble("z_source")) + (entity.getPersistentData().getDouble("z_vecto")) * 0.5);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_source")) + (entity.getPersistentData().getDouble("x_vecto")) * 0.5,
						(entity.getPersistentData().getDouble("y_source")) + 1.8 + (entity.getPersistentData().getDouble("y_vecto")) * 0.5,
						(entity.getPersistentData().getDouble("z_source")) + (entity.getPersistentData().getDouble("z_vecto")) * 0.5, _ent.getYRot(), _ent.getXRot());
		}
		// Uses the same aiming math as PhatNhanTranTa1Procedure. Yaw is atan2 of the horizontal
		// offsets plus pi/2, and pitch is atan2 of the height offset over the horizontal distance,
		// both truncated to int.
		x_lo0k = entity.getX() - (entity.getPersistentData().getDouble("x_target"));
		y_laser = entity.getY() - ((entity.getPersistentData().getDouble("y_target")) + (entity.getPersistentData().getDouble("high_target")) * 0.5);
		z_lo0k = entity.getZ() - (entity.getPersistentData().getDouble("z_target"));
		gamma = Math.sqrt(Math.pow(x_lo0k, 2) + Math.pow(z_lo0k, 2));
		if (entity instanceof PhatNhanTranTaEntity) {
			Entity _ent = entity;
			_ent.getEntityData().set(PhatNhanTranTaEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z_lo0k, x_lo0k) + Math.PI / 2));
		}
		if (entity instanceof PhatNhanTranTaEntity) {
			Entity _ent = entity;
			_ent.getEntityData().set(PhatNhanTranTaEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y_laser, gamma)));
		}
		Entity _ent = entity;
		// The stored int angles become the live rotation of the body and head, so getLookAngle
		// below follows the aim just computed.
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
		// Half-block steps give 181 samples from 0 to 90, each tested with a cube 1 block wide.
		// There is no block check and no push, so the beam goes through walls, and an entity that
		// overlaps several cubes is processed once per cube.
		for (r_laser = 0; r_laser <= 90; r_laser += 0.5) {
			{
				Vec3 _pos = new Vec3(entity.getX() + entity.getLookAngle().x * r_laser, entity.getY() + entity.getLookAngle().y * r_laser, entity.getZ() + entity.getLookAngle().z * r_laser);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_pos, _pos).inflate(0.5D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_pos))).toList();
				for (Entity entityiterator : _entfound) {
					// Uses the same exclusion as PhatNhanTranTa1Procedure: entities with
					// persistent boss 2 or type 1 are never hit, and the caster is not excluded by
					// this test.
					if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().getDouble("boss") == 2) || (entityiterator.getPersistentData().getDouble("type") == 1))) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5),
									(entityiterator.getZ())), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"particle waifu_of_god:to_thach ~ ~ ~ 0.25 0.25 0.25 0.05 3 force @a");
						// Applies anti-regen for 20 ticks at amplifier 1 with the ambient and
						// visible flags off, and only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 20, 1, (false), (false)));
						// The tiers are: players lose 0.15 percent of max health plus 80 damage;
						// canh_gioi above 13 loses 0.05 percent plus 50; exactly 13 loses 0.25
						// percent plus 100; and anything else, including no stored value, loses
						// 2.5 percent plus 200. For example, a mob with 40 max health and no
						// canh_gioi loses 1.0 health before the hit.
						if (entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0015)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 80);
						} else if ((entityiterator.getPersistentData().getDouble("canh_gioi")) > 13) {
							if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0005)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 50);
						} else if ((entityiterator.getPersistentData().getDouble("canh_gioi")) == 13) {
							if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0025)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
						} else {
							if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.025)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 200);
						}
					}
				}
			}
		}
		if (entity instanceof PhatNhanTranTaEntity _datEntSetS)
			_datEntSetS.setTexture("phat_nhan_tran_ta");
		if (entity instanceof PhatNhanTranTaEntity _datEntSetS)
			_datEntSetS.setAnimation("attack2");
		// A missing key reads as 0, so the first call stores 1 and the sound plays on the second
		// call.
		entity.getPersistentData().putDouble("tick2", (entity.getPersistentData().getDouble("tick2") + 1));
		if ((entity.getPersistentData().getDouble("tick2")) == 2) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact"))), SoundSource.AMBIENT, 2, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact"))), SoundSource.AMBIENT, 2, 1, false);
				}
			}
		}
		// The discard happens on the call that raises tick2 to 41 and only on the server side. The
		// beam still fires on that call because the sweep runs earlier.
		if (entity.getPersistentData().getDouble("tick2") > 40) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
