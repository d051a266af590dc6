/*
 * Per-tick logic for a combat entity bound to an owner player. It pins the entity at stored
 * coordinates with a fixed facing, and fills or drains an energy pool depending on its mode. In
 * mode 2 or higher it spends that energy on area pulses that heal entities whose name_tong_mon
 * matches its display name and hurt other living entities. State is split between synced entity
 * data (DATA_tick, DATA_energy, DATA_mode, DATA_yaw, DATA_uuid_player) and persistent NBT keys,
 * and chien_ky_active chooses which side the mode is copied from. The item in handler slot 0 is
 * read at the start and written back at the end carrying the current energy. The entity discards
 * itself once its owner has been missing from the world's players for five ticks, or, while the
 * owner is present, when its tick limit is reached or its health is 5 or less.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.ThanPhamChienKyEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ThanPhamChienKyTrenCapNhatTickThucTheProcedure {
	/**
	 * Does nothing for a null entity. Every step below reruns on each call, so values set
	 * unconditionally, such as max health, cost and the limits, are reasserted every tick rather
	 * than set up once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double rand1 = 0;
		// The key is empty only until the first call sets it. On that call the entity records its
		// own UUID and, on the server, runs a permission-level-4 command as itself that adds that
		// UUID as a scoreboard tag.
		if (entity.getPersistentData().getString("follow_player_tag").equals("")) {
			entity.getPersistentData().putString("follow_player_tag", entity.getStringUUID());
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"tag @s add " + entity.getStringUUID());
				}
			}
		}
		// All effects are wiped every tick, and the Resistance effect further down is added after
		// the wipe, so it is the only effect that survives from one tick to the next.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// Copies slot 0 out of the entity's item handler, and the copy stays ItemStack.EMPTY when
		// the capability is absent. Because it is a copy, changes to item reach the slot only when
		// it is written back further down.
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(0).copy()));
		item = _retval.get();
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(11000);
		entity.getPersistentData().putDouble("canh_gioi", 16);
		entity.getPersistentData().putDouble("chien_ky", 1);
		{
			Entity _ent = entity;
			// Yaw comes from DATA_yaw (0 for other entity types) and pitch is forced to 0. Body
			// and head yaw take the same value, so the entity keeps one fixed facing.
			_ent.setYRot((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_yaw) : 0));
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
		// An amplifier of 6 is past the level at which vanilla Resistance blocks all the damage it
		// applies to, and it is renewed every tick for 20 ticks with no particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 6, false, false));
		// Energy cap 2,187,000, lifetime 32,000 ticks and 64 energy per area pulse. The pulse's
		// heal, health cut and damage are 4, 6 and 8 times this cost.
		entity.getPersistentData().putDouble("energy_max", 2187 * 1000);
		entity.getPersistentData().putDouble("tick_max", 32 * 1000);
		entity.getPersistentData().putDouble("cost", 64);
		// DATA_tick counts calls since spawn and drives the lifetime limit and the teleport and
		// heal phases below. It is incremented before any of them read it, so the first call sees
		// at least 1.
		if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_tick, (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_tick) : 0) + 1);
		// Energy over the cap is clamped first. Only when it is within the cap can modes 1 and 3,
		// while active is positive, add 12 times the persistent energy key; for example, a key of
		// 10 adds 120. That addition is not clamped this tick, so the energy can end above the
		// cap, which the mode reset below checks.
		if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")) {
			if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_energy, (int) (entity.getPersistentData().getDouble("energy_max")));
		} else if (((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 3
				|| (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 1) && entity.getPersistentData().getDouble("active") > 0) {
			entity.getPersistentData().putDouble("ab_energy", 12 * entity.getPersistentData().getDouble("energy"));
			if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_energy,
						(int) ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) + entity.getPersistentData().getDouble("ab_energy")));
		} else {
			entity.getPersistentData().putDouble("ab_energy", 0);
		}
		// Mirrors the owner UUID from synced data into NBT, using an empty string for other entity
		// types.
		entity.getPersistentData().putString("uuid_player", (entity instanceof ThanPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThanPhamChienKyEntity.DATA_uuid_player) : ""));
		// When chien_ky_active is 1, NBT mode overwrites DATA_mode and the live tick and energy
		// are published into NBT. Otherwise DATA_mode is copied back into NBT mode.
		if (entity.getPersistentData().getDouble("chien_ky_active") == 1) {
			if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_mode, (int) (entity.getPersistentData().getDouble("mode")));
			entity.getPersistentData().putDouble("tick_live", (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().putDouble("energy_current", (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().putDouble("mode", (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0));
		}
		// Only the player whose UUID string equals DATA_uuid_player is handled. If none is
		// present, the body never runs, so both the expiry check and the accept_magic refresh are
		// skipped.
		for (Entity entityiterator : new java.util.ArrayList<>(world.players())) {
			if (((entity instanceof ThanPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThanPhamChienKyEntity.DATA_uuid_player) : "")).equals(entityiterator.getStringUUID())) {
				// The name comes from the owner's capability, or from a fresh default
				// PlayerVariables if that is absent. The area pulse compares other entities'
				// name_tong_mon against this display name to choose who is healed.
				entity.setCustomName(Component.literal((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData().putString("name_tong_mon", (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				// Refreshing accept_magic keeps the entity alive, because the value loses 0.5 at
				// the end of each tick and the entity is removed at 1 or less. After the owner's
				// last sighting it runs 3.5, 3.0, 2.5, 2.0, 1.5, 1.0, so the entity is discarded
				// on the fifth tick without the owner.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Expired or nearly dead: hand the stored item back to the owner once, then remove
				if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_tick) : 0) >= entity.getPersistentData().getDouble("tick_max")
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5) {
					// The loot flag limits the hand-back to a single time: the owner receives one
					// copy of the slot item and slot 0 is set to air.
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = item.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							int _slotid = 0;
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
		// Stamps the current DATA_energy into the item's energy tag and writes a single-count copy
		// back to slot 0 on every call, so the stored item carries the energy level.
		item.getOrCreateTag().putDouble("energy", (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0));
		{
			int _slotid = 0;
			ItemStack _setstack = item.copy();
			_setstack.setCount(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
					_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
			});
		}
		// Returns to mode 0 with the empty animation in two cases. Either a mode 2+ entity cannot
		// pay one cost, or a mode 1 entity has no active time left or has passed the cap. Example:
		// 2,186,950 energy plus 120 in mode 1 gives 2,187,070, which is above 2,187,000, so the
		// mode resets.
		if (((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) < entity.getPersistentData().getDouble("cost"))
				|| ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 1
						&& ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")
								|| entity.getPersistentData().getDouble("active") <= 0))) {
			if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_mode, 0);
			if (entity instanceof ThanPhamChienKyEntity) {
				((ThanPhamChienKyEntity) entity).setAnimation("empty");
			}
		}
		// The animation follows the mode as it stands after any reset, and mode 3 with no active
		// time shows the mode 2 animation. Mode 0 leaves the animation unchanged here.
		if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 1 && entity.getPersistentData().getDouble("active") > 0) {
			if (entity instanceof ThanPhamChienKyEntity) {
				((ThanPhamChienKyEntity) entity).setAnimation("mode_1");
			}
		} else if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 2) {
			if (entity instanceof ThanPhamChienKyEntity) {
				((ThanPhamChienKyEntity) entity).setAnimation("than_pham_2");
			}
		} else if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) == 3) {
			if (entity.getPersistentData().getDouble("active") > 0) {
				if (entity instanceof ThanPhamChienKyEntity) {
					((ThanPhamChienKyEntity) entity).setAnimation("than_pham_3");
				}
			} else {
				if (entity instanceof ThanPhamChienKyEntity) {
					((ThanPhamChienKyEntity) entity).setAnimation("than_pham_2");
				}
			}
		}
		// active is a countdown of 0.5 per tick, so a value of 10 lasts 20 ticks. It gates energy
		// gain and the mode 1 and mode 3 animations.
		if (entity.getPersistentData().getDouble("active") > 0) {
			entity.getPersistentData().putDouble("active", (entity.getPersistentData().getDouble("active") - 0.5));
		}
		// In mode 2 and above, the persistent tick counts up and returns to 0 when the sound below
		// plays at 15, so it cycles through 1 to 15 while energy lasts.
		if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			// tick stays a whole number, so the % 1 test always passes. A pulse therefore fires on
			// every tick the entity can pay the cost, and the cost is taken before any target is
			// affected.
			if (entity.getPersistentData().getDouble("tick") % 1 == 0 && (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (entity instanceof ThanPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThanPhamChienKyEntity.DATA_energy,
							(int) ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) - entity.getPersistentData().getDouble("cost")));
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Gathers every entity within 60 blocks along each axis of the entity's
					// position, sorted nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Non-living entities and those whose NBT type equals 1 are left out of
						// the pulse.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
							// Mth.nextInt includes both bounds and yields 0 to 4, so rand1 >= 1
							// holds 4 times in 5. Only then is mixin_health_absolute written.
							rand1 = Mth.nextInt(RandomSource.create(), 0, 4);
							// Members of the same sect are healed, everyone else is hurt
							if ((entityiterator.getPersistentData().getString("name_tong_mon")).equals(entity.getDisplayName().getString())) {
								if ((rand1 >= 1)) {
									// Allies get mixin_health_absolute set to their health plus 4
									// × 64 = 256. setHealth then raises their health by the same
									// 256, limited to their max health.
									entityiterator.getPersistentData().putDouble("mixin_health_absolute",
											(entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getPersistentData().getDouble("cost") * 4);
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getPersistentData().getDouble("cost") * 4));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HEART, entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), 2, 0.25 + entityiterator.getBbWidth() * 0.35,
											0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0);
							} else {
								if ((rand1 >= 1)) {
									entityiterator.getPersistentData().putDouble("mixin_health_absolute",
											(entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - entity.getPersistentData().getDouble("cost") * 6);
								}
								// Others lose 6 × 64 = 384 health directly only while they have
								// more than that, so this step alone never takes health to zero.
								// They then take 8 × 64 = 512 generic damage through the normal
								// hurt handling.
								if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() > entity.getPersistentData().getDouble("cost") * 6)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - entity.getPersistentData().getDouble("cost") * 6));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), (float) (entity.getPersistentData().getDouble("cost") * 8));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), 2, 0.25 + entityiterator.getBbWidth() * 0.35,
											0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0);
							}
						}
					}
				}
			}
			// The check runs after the pulse deduction, so the wave sound needs enough energy left
			// for another cost. The server broadcasts it, a client plays it locally, and tick then
			// returns to 0.
			if (entity.getPersistentData().getDouble("tick") % 15 == 0 && (entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				entity.getPersistentData().putDouble("tick", 0);
			}
		}
		// From the second DATA_tick on, the entity is moved back to NBT x1, y1, z1 on every call,
		// which pins it in place. If those keys were never set, it goes to 0, 0, 0.
		if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")), _ent.getYRot(), _ent.getXRot());
			}
			// Ticks 2 to 4 set health to the 11000 maximum. After that the entity regains 5 health
			// per tick.
			if ((entity instanceof ThanPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 5));
			}
		}
		// accept_magic falls by 0.5 here and is raised to 4 only in the owner loop above. A value
		// of 0, meaning the owner was never seen, skips this block, so such an entity is never
		// removed this way.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") <= 1) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
