/*
 * Runs the special attacks of a LightGodEntity, one step per call, and keeps its progress in the
 * entity's persistent data under the counter tick_normal. The synced attack type picks the move.
 * Types 6 to 11 share a slow-falling effect and a text call, and types 6, 7 and 8 each run a
 * 25-step script of their own. In each script, steps 1 to 3 set the animation and record the
 * position, and later steps pin the entity back there. One mid-script step fires the move's
 * effect, and step 25 clears the attack state so a new run starts from 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ThienLoiPhachLeEntity;
import net.mcreator.waifuofgod.entity.ThienPhatLoiNgucProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiHoangSpecAttackProcedure {
	/**
	 * The x, y, z arguments are used only as the origin of particles; every other position is read
	 * from the entity itself. An entity that is not a LightGodEntity reads as type 0, so for it
	 * nothing below runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius1 = 0;
		double a = 0;
		double b = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double i = 0;
		double counter = 0;
		double r = 0;
		double spawn = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double radius = 0;
		double distance1 = 0;
		double y1 = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double rand_spec = 0;
		double y2 = 0;
		// Types 9 to 11 get only this shared block in this method; their counter is not advanced
		// here.
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.getEntityData().get(LightGodEntity.DATA_type_attack) : 0) >= 6 && (entity instanceof LightGodEntity _datEntI ? _datEntI.getEntityData().get(LightGodEntity.DATA_type_attack) : 0) <= 11) {
			// Applied only on the server side: 10 ticks of slow falling at amplifier 11, with the
			// ambient and particle flags both false.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 11, false, false));
			// This reads the counter before the type branch below increments it. So for types 6 to
			// 8 it fires on the third call of a run, when the counter goes from 2 to 3.
			if (entity.getPersistentData().getDouble("tick_normal") == 2) {
				ThienLoiThanhNuText2Procedure.execute(world, x, y, z, entity);
			}
		}
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.getEntityData().get(LightGodEntity.DATA_type_attack) : 0) == 6) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, y + 1, z, 3, 0.35, 0.5, 0.35, 0.2);
			// The first call of a run takes the counter from 0 to 1; every step test below
			// compares against this new value.
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			// The position is rewritten on steps 1, 2 and 3, so the place recorded on step 3
			// becomes the anchor for the rest of the run.
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec_attack1");
				entity.getPersistentData().putDouble("demigod_spec_attack_x", entity.getX());
				entity.getPersistentData().putDouble("demigod_spec_attack_y", entity.getY());
				entity.getPersistentData().putDouble("demigod_spec_attack_z", entity.getZ());
			}
			if (entity.getPersistentData().getDouble("tick_normal") > 3) {
				{
					Entity _ent = entity;
					// From step 4 onward the entity is put back at the anchor on every call,
					// undoing any movement made since the last step.
					_ent.teleportTo(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"), _ent.getYRot(),
								_ent.getXRot());
				}
				// Step 11 is the only step of type 6 that spawns anything.
				if (entity.getPersistentData().getDouble("tick_normal") == 11) {
					if (world instanceof ServerLevel _level) {
						// The spawn position is snapped to the block containing a point 1.2 above
						// the entity's feet, and spawn can return null, hence the check.
						Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_PHACH_LE.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1.2), entity.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.2), entity.getZ());
						// Inflating a zero-size box by 1 gives a 2-block cube around the point 1.2
						// above the feet. That cube catches the entity just spawned and any other
						// such entity close by.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof ThienLoiPhachLeEntity) {
								// The spec_attack_1 flag means each of these entities is set up at
								// most once, even if it is still inside the box on a later cast.
								if (entityiterator.getPersistentData().getDouble("spec_attack_1") == 0) {
									entityiterator.getPersistentData().putString("uuid", entity.getStringUUID());
									entityiterator.getPersistentData().putDouble("spec_attack_1", 1);
									// The stored direction is a horizontal unit vector from the
									// caster's yaw with pitch fixed at 0, so the cos(0) factors
									// are 1 and the y part is 0. For example, yaw 90 gives roughly
									// (-1, 0, 0) and yaw 0 gives (0, 0, 1).
									entityiterator.getPersistentData().putDouble("x_demigod_spec_attack", (-1 * Math.sin(Math.toRadians(entity.getYRot()))) * Math.cos(Math.toRadians(0)));
									entityiterator.getPersistentData().putDouble("y_demigod_spec_attack", (-1 * Math.sin(Math.toRadians(0))));
									entityiterator.getPersistentData().putDouble("z_demigod_spec_attack", Math.cos(Math.toRadians(entity.getYRot())) * Math.cos(Math.toRadians(0)));
									// The stored origin is the exact point 1.2 above the feet, not
									// the block-snapped spawn position.
									entityiterator.getPersistentData().putDouble("demigod_spec_attack_x", entity.getX());
									entityiterator.getPersistentData().putDouble("demigod_spec_attack_y", (entity.getY() + 1.2));
									entityiterator.getPersistentData().putDouble("demigod_spec_attack_z", entity.getZ());
								}
							}
						}
					}
				}
			}
			// Step 25 ends the move. Setting the type back to 0 also keeps the type 7 and 8
			// branches from matching later in this same call, and resetting the counter makes the
			// next run start at 1 again. can_spec_spec is raised by one on each finished run.
			if (entity.getPersistentData().getDouble("tick_normal") == 25) {
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().putDouble("can_spec_attack", 0);
				entity.getPersistentData().putDouble("no_dmg", 0);
				entity.getPersistentData().putDouble("can_spec_spec", entity.getPersistentData().getDouble("can_spec_spec") + 1);
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Same lead-in as type 6 (particles, counter, anchor, pinning), with its effect on step
		// 12.
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.getEntityData().get(LightGodEntity.DATA_type_attack) : 0) == 7) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, y + 1, z, 3, 0.35, 0.5, 0.35, 0.2);
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec_attack2");
				entity.getPersistentData().putDouble("demigod_spec_attack_x", entity.getX());
				entity.getPersistentData().putDouble("demigod_spec_attack_y", entity.getY());
				entity.getPersistentData().putDouble("demigod_spec_attack_z", entity.getZ());
			}
			if (entity.getPersistentData().getDouble("tick_normal") > 3) {
				{
					Entity _ent = entity;
					_ent.teleportTo(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"), _ent.getYRot(),
								_ent.getXRot());
				}
				if (entity.getPersistentData().getDouble("tick_normal") == 12) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, y + 1, z, 30, 0.35, 0.5, 0.35, 0.2);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// On the server a null player makes the sound play for every nearby
							// player; the client branch only plays it locally.
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 3, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 3, 1, false);
						}
					}
					{
						// Without a Mob target this step does nothing beyond the particles and
						// sound.
						Entity _ent = (entity instanceof Mob _entUseAI ? _entUseAI.getTarget() : null);
						if (_ent != null) {
							{
								Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
								// inflate(32) around a point gives a 64-block cube, so a target
								// outside it is not found and no prison is summoned.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// This is an identity check, so only the current target
									// instance matches.
									if ((entity instanceof Mob _entUseAI ? _entUseAI.getTarget() : null) == entityiterator) {
										// The caster's own chain flag stops a second summon while
										// it is set; it is cleared again from step 13.
										if (entity.getPersistentData().getDouble("loi_hoang_chain") == 0) {
											// The larger of bounding-box height and width is kept.
											// For a target 1.8 tall and 0.6 wide the value is 1.8.
											if (entityiterator.getBbWidth() <= entityiterator.getBbHeight()) {
												entity.getPersistentData().putDouble("loi_hoang_prison_number", entityiterator.getBbHeight());
											} else {
												entity.getPersistentData().putDouble("loi_hoang_prison_number", entityiterator.getBbWidth());
											}
											// The summoned prison is named after the target's size so it can be picked out below
											if (world instanceof ServerLevel _level) {
												// The command source sits at the target's mid-height
												// with permission level 4 and suppressed output, so
												// the ~ ~ ~ coordinates resolve there. The name is
												// written as a JSON string component. With 1.8
												// stored, Math.round(0.9) gives 1, so the name reads
												// "1".
												_level.getServer().getCommands().performPrefixedCommand(
														new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
																null).withSuppressedOutput(),
														("summon waifu_of_god:thien_phat_loi_nguc_projectile ~ ~ ~ {CustomName:" + "\"\\\""
																+ new DecimalFormat("##.##").format(Math.round(entity.getPersistentData().getDouble("loi_hoang_prison_number") * 0.5))
																+ "\\\"" + "\",CustomNameVisible:" + 0 + "}"));
											}
											// Marks the target as chained alongside the caster.
											entityiterator.getPersistentData().putDouble("loi_hoang_chain", 1);
											entity.getPersistentData().putDouble("loi_hoang_chain", 1);
										}
									}
								}
							}
							{
								Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
								// A second scan of the same 64-block cube around the caster looks
								// for the prison just summoned.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// The name is rebuilt with the same rounding and format, so a
									// target of size 1.8 matches a prison displayed as "1". Any
									// prison of that name in range matches, not only the one just
									// summoned.
									if (entityiterator instanceof ThienPhatLoiNgucProjectileEntity && entityiterator.getDisplayName().getString()
											.equals(new DecimalFormat("##.##").format(Math.round(entity.getPersistentData().getDouble("loi_hoang_prison_number") * 0.5)))) {
										// chain_loi_hoang keeps a prison from being bound again on
										// a later cast.
										if (entityiterator.getPersistentData().getDouble("chain_loi_hoang") == 0) {
											// The null check on the target above covers this read
											// within the same call.
											entityiterator.getPersistentData().putString("uuid_target", (entity instanceof Mob _entUseAI ? _entUseAI.getTarget() : null).getStringUUID());
											entityiterator.getPersistentData().putDouble("accept_magic_live", 3);
											// Records where the prison was at the moment it was
											// bound.
											entityiterator.getPersistentData().putDouble("x_loi_hoang_chain", entityiterator.getX());
											entityiterator.getPersistentData().putDouble("y_loi_hoang_chain", entityiterator.getY());
											entityiterator.getPersistentData().putDouble("z_loi_hoang_chain", entityiterator.getZ());
											entityiterator.getPersistentData().putDouble("chain_loi_hoang", 1);
										}
									}
								}
							}
						}
					}
				}
				// From step 13 on, the caster's chain flag is cleared each step so the next type 7
				// cast can summon again. The target's own flag is not cleared here.
				if (entity.getPersistentData().getDouble("tick_normal") >= 13) {
					entity.getPersistentData().putDouble("loi_hoang_chain", 0);
				}
			}
			// Same end-of-run reset as type 6.
			if (entity.getPersistentData().getDouble("tick_normal") == 25) {
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().putDouble("can_spec_attack", 0);
				entity.getPersistentData().putDouble("no_dmg", 0);
				entity.getPersistentData().putDouble("can_spec_spec", entity.getPersistentData().getDouble("can_spec_spec") + 1);
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
		// Same lead-in as types 6 and 7, with its effect on step 12.
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.getEntityData().get(LightGodEntity.DATA_type_attack) : 0) == 8) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, y + 1, z, 3, 0.35, 0.5, 0.35, 0.2);
			entity.getPersistentData().putDouble("tick_normal", (entity.getPersistentData().getDouble("tick_normal") + 1));
			if (entity.getPersistentData().getDouble("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec_attack3");
				entity.getPersistentData().putDouble("demigod_spec_attack_x", entity.getX());
				entity.getPersistentData().putDouble("demigod_spec_attack_y", entity.getY());
				entity.getPersistentData().putDouble("demigod_spec_attack_z", entity.getZ());
			}
			if (entity.getPersistentData().getDouble("tick_normal") > 3) {
				{
					Entity _ent = entity;
					_ent.teleportTo(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("demigod_spec_attack_x"), entity.getPersistentData().getDouble("demigod_spec_attack_y"), entity.getPersistentData().getDouble("demigod_spec_attack_z"), _ent.getYRot(),
								_ent.getXRot());
				}
				if (entity.getPersistentData().getDouble("tick_normal") == 12) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, y + 1, z, 30, 0.35, 0.5, 0.35, 0.2);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 3, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 3, 1, false);
						}
					}
					// On step 12, after the particles and sound, work passes to
					// CheckMeCungLoiDongProcedure with the world and the caster.
					CheckMeCungLoiDongProcedure.execute(world, entity);
				}
			}
			// Same end-of-run reset as the other two scripts.
			if (entity.getPersistentData().getDouble("tick_normal") == 25) {
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.getEntityData().set(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().putDouble("can_spec_attack", 0);
				entity.getPersistentData().putDouble("no_dmg", 0);
				entity.getPersistentData().putDouble("can_spec_spec", entity.getPersistentData().getDouble("can_spec_spec") + 1);
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().putDouble("tick_normal", 0);
			}
		}
	}
}
