/*
 * Runs once per tick for a ThienQuangPhucSinhEntity, keeping it fixed at the anchor stored in its
 * persistent data ("x1", "y1", "z1") while it plays a timed field that lasts about 320 ticks. The
 * synced DATA_tick counter, raised by one per call, drives the phases: a start animation, a sound
 * every 30 ticks, an area effect on nearby living entities from tick 3 to 308, then an end
 * animation and removal at 320. The entity also stays alive only while DATA_name_tong_mon is
 * non-empty, through a short "accept" countdown. Every call clears the entity's own effects at its
 * start and at its end.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KiemVucThanPhatMagicEntity;
import net.mcreator.waifuofgod.entity.ThienQuangPhucSinhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangPhucSinhTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// Marking itself with type 1 makes the area loop below skip this entity, and any other
		// entity that carries the same mark.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 14);
		{
			// Zeroes yaw and pitch and copies those values into body, head and the other rotation
			// fields, so the entity keeps a fixed facing.
			Entity _ent = entity;
			_ent.setYRot(0);
			_ent.setXRot(0);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		{
			Entity _ent = entity;
			// Teleports back to the stored anchor on every tick, so any push or knockback is
			// undone on the next call; a missing key reads as 0.
			_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")),
						_ent.getYRot(), _ent.getXRot());
		}
		// The synced name is copied into persistent data on each tick; an entity of another type
		// gets the empty string.
		entity.getPersistentData().putString("name_tong_mon",
				(entity instanceof ThienQuangPhucSinhEntity _datEntSetStr ? _datEntSetStr.getEntityData().get(ThienQuangPhucSinhEntity.DATA_name_tong_mon) : ""));
		// Any non-empty name refreshes the countdown to 3, and the step below lowers it to 2 on
		// that same tick. After the name turns empty, the next ticks go 2 → 1 → 0 and the entity
		// is discarded on the third empty tick. If no name is ever set, "accept" reads 0 and the
		// entity is discarded on its first tick.
		if (!(entity.getPersistentData().getString("name_tong_mon")).equals("")) {
			entity.getPersistentData().putDouble("accept", 3);
		}
		if ((entity.getPersistentData().getDouble("accept")) > 0) {
			entity.getPersistentData().putDouble("accept", entity.getPersistentData().getDouble("accept") - 1);
		} else {
			entity.getPersistentData().putDouble("accept_remove", 1);
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// The counter is raised before any phase check, so the first call sees tick 1.
		if (entity instanceof ThienQuangPhucSinhEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ThienQuangPhucSinhEntity.DATA_tick,
					((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) + 1));
		// Green fire particles spread around a point 8 blocks above the entity, while ink
		// particles cover a 30 × 4 × 30 spread at its feet. The "force" mode shows them to all
		// players at any distance.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands()
					.performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, (y + 8), z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
									.withSuppressedOutput(),
							"particle waifu_of_god:fire_green ~ ~ ~ 2 12 2 0.01 55 force @a");
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands()
					.performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"particle minecraft:glow_squid_ink ~ ~ ~ 30 4 30 0.01 50 force @a");
		// Ticks 1 to 3 set the "start" animation.
		if (((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) >= 1)
				&& ((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) <= 3)) {
			if (entity instanceof ThienQuangPhucSinhEntity _datEntSetAniStr)
				_datEntSetAniStr.setAnimation("start");
		}
		// Fires at ticks 30, 60, 90 and so on. The server plays the sound to nearby players, while
		// a client call plays it only locally.
		if (((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) % 30) == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2"))), SoundSource.NEUTRAL, 4, 1);
				} else {
					_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2"))), SoundSource.NEUTRAL,
							4, 1, false);
				}
			}
		}
		// The field runs on ticks 3 to 308. Tick 308 also starts the end phase below, so both run
		// on that tick.
		if (((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) >= 3)
				&& ((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) <= 308)) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 60 gives a 120-block cube centred on the entity,
				// with hits sorted nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getPersistentData().getDouble("type")) != 1) {
						if (entityiterator instanceof LivingEntity) {
							// An entity whose "name_tong_mon" equals this entity's display name
							// counts as an ally. An ally's "earth" value is set to 100 only when
							// it is 0, so a value already running is not reset.
							if ((entity.getDisplayName().getString())
									.equals((entityiterator.getPersistentData().getString("name_tong_mon")))) {
								if ((entityiterator.getPersistentData().getDouble("earth")) == 0) {
									entityiterator.getPersistentData().putDouble("earth", 100);
								}
							} else {
								// Non-allies get short slowness and slow falling (30 ticks,
								// amplifier 5), long glowing (500 ticks) and the mod's anti-regen
								// effect (240 ticks). These are reapplied on every tick of the
								// field.
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 5, false, false));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 30, 5, false, false));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 500, 1, false, false));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 240, 1, false, false));
								}
								// The tick is read as a KiemVucThanPhatMagicEntity's DATA_tick.
								// For any other entity class it reads 0, and 0 % 30 == 0, so the
								// push below then runs on every tick.
								if (((entity instanceof KiemVucThanPhatMagicEntity _datEntI ? _datEntI.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) % 30) == 0) {
									// The offsets point from the target to a spot 6.5 blocks below
									// and half a block beside the entity's position. Dividing by a
									// negative value sends the target away from that spot, which
									// lifts targets that stand above it.
									CenterX = x + 0.5 - entityiterator.getX();
									CenterY = y + 0.5 - 7 - entityiterator.getY();
									CenterZ = z + 0.5 - entityiterator.getZ();
									O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
									// Dividing by O * -0.15 gives a velocity away from the target
									// of length 1/0.15, about 6.67, regardless of distance; at O
									// of 0 there is no direction, so the velocity is left alone.
									if (O > 0)
										entityiterator.setDeltaMovement(new Vec3(CenterX / (O * -0.15), CenterY / (O * -0.15), CenterZ / (O * -0.15)));
								}
							}
						}
					}
				}
			}
		}
		// From tick 308 on, the "end" animation is set. At tick 320 the entity marks
		// "accept_remove" and is discarded on the server side.
		if ((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) >= 308) {
			if (entity instanceof ThienQuangPhucSinhEntity _datEntSetAniStr)
				_datEntSetAniStr.setAnimation("end");
			if ((entity instanceof ThienQuangPhucSinhEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick) : 0) >= 320) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
	}
}
