/*
 * Runs once per tick for a combat entity tied to a player by UUID, and first re-applies its fixed
 * stats, facing and resistance effect. Energy, mode and the tick count live in the entity's synced
 * data. Persistent data holds the limits, timers and the active and accept_magic counters, and
 * chien_ky_active decides which side the mode is copied from. In mode 2 or higher each tick spends
 * cost energy to heal entities sharing its name_tong_mon and hurt the rest within 20 blocks. The
 * slot 0 item carries the energy value and goes to the owner when lifetime or health runs out. The
 * entity is discarded then, or a few ticks after its owner stops being found online.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.ThuongPhamChienKyEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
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
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ThuongPhamChienKyTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.removeAllEffects();
		// Works on a copy of slot 0, or EMPTY when the entity has no item handler capability;
		// changes to item only reach the slot through the write-back further down.
		item = (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_retval.set(capability.getStackInSlot(sltid).copy());
				});
				return _retval.get();
			}
		}.getItemStack(0, entity));
		{
			// Max health, canh_gioi and chien_ky are re-set on every tick, so these values stay
			// fixed whatever changed them in between.
			double _setval = 1800;
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(_setval);
		}
		entity.getPersistentData().putDouble("canh_gioi", 8);
		entity.getPersistentData().putDouble("chien_ky", 1);
		{
			Entity _ent = entity;
			// Facing comes from the synced yaw field and pitch is forced to 0; the body, head and
			// previous-rotation fields get the same values so the entity does not turn or
			// interpolate away from that yaw.
			_ent.setYRot((float) ((entity instanceof ThuongPhamChienKyEntity _datEntI) ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_yaw) : 0));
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
		// This 20-tick resistance at amplifier 2, hidden and not ambient, is re-added right after
		// all effects were cleared above, so it is the only effect the entity keeps between ticks.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 2, false, false));
		entity.getPersistentData().putDouble("energy_max", 27000);
		// With canh_gioi fixed at 8, tick_max is 4000 and cost is 4 (0.5 * 8); cost sets the
		// energy drain, the mode cutoff and the heal and damage amounts below.
		entity.getPersistentData().putDouble("tick_max", 500 * entity.getPersistentData().getDouble("canh_gioi"));
		entity.getPersistentData().putDouble("cost", 0.5 * entity.getPersistentData().getDouble("canh_gioi"));
		// DATA_tick goes up by one per call and feeds both the lifetime limit and the anchoring
		// and healing block near the end.
		if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_tick, ((entity instanceof ThuongPhamChienKyEntity _datEntI) ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_tick) : 0) + 1);
		// Energy above energy_max is cut back to 27000 and gains nothing on that tick, so the pool
		// can overshoot by at most one tick's gain before it is clamped.
		if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")) {
			if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_energy, (int) (entity.getPersistentData().getDouble("energy_max")));
		} else if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 3
				|| (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 1) {
			// Energy is gained in modes 1 and 3 only while active is above 0; otherwise ab_energy
			// is reset to 0.
			if (entity.getPersistentData().getDouble("active") > 0) {
				// ab_energy is three times the persistent energy value, which this method never
				// writes; for example, energy 10 adds 30 per tick, and the int cast drops any
				// fraction.
				entity.getPersistentData().putDouble("ab_energy", 3 * entity.getPersistentData().getDouble("energy"));
				if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_energy,
							(int) ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) + entity.getPersistentData().getDouble("ab_energy")));
			} else {
				entity.getPersistentData().putDouble("ab_energy", 0);
			}
		} else {
			entity.getPersistentData().putDouble("ab_energy", 0);
		}
		entity.getPersistentData().putString("uuid_player", (entity instanceof ThuongPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThuongPhamChienKyEntity.DATA_uuid_player) : ""));
		// When chien_ky_active is 1 the persistent mode wins and is pushed into the synced field,
		// with tick and energy mirrored out; otherwise the synced mode is copied back so
		// persistent data follows it.
		if (entity.getPersistentData().getDouble("chien_ky_active") == 1) {
			if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_mode, (int) entity.getPersistentData().getDouble("mode"));
			entity.getPersistentData().putDouble("tick_live", (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().putDouble("energy_current", (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().putDouble("mode", (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0));
		}
		// Only the player whose UUID string matches the synced owner field is handled; with no
		// match online, accept_magic is not refreshed, which leads to removal at the end of the
		// method.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (((entity instanceof ThuongPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThuongPhamChienKyEntity.DATA_uuid_player) : "")).equals(entityiterator.getStringUUID())) {
				// The name comes from the owner's name_tong_mon in the player capability, or from
				// a default PlayerVariables when the capability is absent.
				entity.setCustomName(Component.literal(entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon));
				entity.getPersistentData().putString("name_tong_mon", entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon);
				// Reset to 4 on every tick the owner is found; the decrement at the end lowers it
				// only to 3.5, so the removal threshold is not reached while the owner stays
				// online.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Lifetime ends once DATA_tick reaches tick_max (4000) or health is 5 or below.
				if (((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_tick) : 0) >= entity.getPersistentData().getDouble("tick_max")) || ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5)) {
					// The loot flag limits the hand-back to one time, even if this branch is
					// reached on more than one tick.
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							// The owner gets one copy of the item, with the energy tag written on
							// earlier ticks; giveItemToPlayer drops it at the player when the
							// inventory has no room.
							ItemStack _setstack = item.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							int _slotid = 0;
							// Slot 0 is emptied with air so the item is not left on the entity
							// after handing it over.
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// accept_remove records the removal; discard runs only on the server side.
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
		// The current energy is written into the item's tag, and the copy goes back to slot 0 at
		// count 1 on each tick, so the slot item carries the latest energy.
		item.getOrCreateTag().putDouble("energy", (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0));
		{
			int _slotid = 0;
			ItemStack _setstack = item.copy();
			_setstack.setCount(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
					_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
			});
		}
		// Java's && binds tighter than ||, so mode drops to 0 when a mode of 2 or more cannot pay
		// cost, or when mode 1 is over energy_max or active has run out; for example, mode 2 with
		// 3 energy against cost 4 falls to 0.
		if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) < entity.getPersistentData().getDouble("cost")
				|| (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 1 && ((entity instanceof ThuongPhamChienKyEntity _datEntI
						? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max") || entity.getPersistentData().getDouble("active") <= 0)) {
			if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_mode, 0);
			if (entity instanceof ThuongPhamChienKyEntity _entity)
				_entity.setAnimation("empty");
		}
		// The animation follows the mode left after the check above, and mode 3 uses thuong_pham_2
		// once active is 0 or below.
		if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 1 && entity.getPersistentData().getDouble("active") > 0) {
			if (entity instanceof ThuongPhamChienKyEntity _entity)
				_entity.setAnimation("mode_1");
		} else if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 2) {
			if (entity instanceof ThuongPhamChienKyEntity _entity)
				_entity.setAnimation("thuong_pham_2");
		} else if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) == 3) {
			if (entity.getPersistentData().getDouble("active") > 0) {
				if (entity instanceof ThuongPhamChienKyEntity _entity)
					_entity.setAnimation("thuong_pham_3");
			} else {
				if (entity instanceof ThuongPhamChienKyEntity _entity)
					_entity.setAnimation("thuong_pham_2");
			}
		}
		// active loses 0.5 per tick and is only lowered while positive, so a value of 10 lasts 20
		// ticks.
		if (entity.getPersistentData().getDouble("active") > 0)
			entity.getPersistentData().putDouble("active", (entity.getPersistentData().getDouble("active") - 0.5));
		if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			// This persistent tick counter times the aura and sound and is separate from
			// DATA_tick.
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			// Any whole tick count passes the modulo 1 test, so the aura runs on each tick while
			// energy is at least cost, spending cost (4) each time.
			if ((entity.getPersistentData().getDouble("tick") % 1 == 0)
					&& (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (entity instanceof ThuongPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThuongPhamChienKyEntity.DATA_energy,
							(int) (((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) - entity.getPersistentData().getDouble("cost"))));
				{
					Vec3 _center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
					// inflate(20) around a point gives a 40-block cube, and the found entities are
					// visited nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only living entities count, and those with persistent type 1 are
						// skipped.
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("type") != 1) {
							// Entities whose stored name_tong_mon equals this entity's name, which
							// the owner loop sets, gain cost * 1.5 health (6 with cost 4); all
							// others take cost * 3 (12).
							if (entityiterator.getPersistentData().getString("name_tong_mon").equals(entity.getName().getString())) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entity.getPersistentData().getDouble("cost") * 1.5)));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HEART, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), (entityiterator.getZ()), 2,
											0.25 + entityiterator.getBbWidth() * 0.35, 0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0);
							} else {
								// Targets above 12 health first lose 12 directly, and every target
								// in this branch then also gets a generic hurt call for 12.
								if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() > entity.getPersistentData().getDouble("cost") * 3)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity.getPersistentData().getDouble("cost") * 3)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), (float) (entity.getPersistentData().getDouble("cost") * 3));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), (entityiterator.getZ()), 2,
											0.25 + entityiterator.getBbWidth() * 0.35, 0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0);
							}
						}
					}
				}
			}
			// On every 15th count, while energy covers cost, the wave sound plays and the counter
			// goes back to 0.
			if ((entity.getPersistentData().getDouble("tick") % 15 == 0)
					&& (entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				// On the server the sound is sent to nearby players; on the client it plays only
				// locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				entity.getPersistentData().putDouble("tick", 0);
			}
		}
		// From the second tick on, the entity is moved back to its stored x1, y1, z1 on each tick;
		// the ServerPlayer branch only applies if this runs on a player.
		if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")), _ent.getYRot(),
							_ent.getXRot());
			}
			// Up to tick 4 health is refilled to max (1800); after that it rises 1.75 per tick,
			// and setHealth caps it at max health.
			if ((entity instanceof ThuongPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThuongPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1.75));
			}
		}
		// Without the owner, accept_magic goes 3.5, 3.0, 2.5, 2.0, 1.5, 1.0, so removal happens on
		// the fifth such tick; if the owner was never found it stays 0 and this block never runs.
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
