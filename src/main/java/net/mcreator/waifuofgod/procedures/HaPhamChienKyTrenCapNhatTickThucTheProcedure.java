/*
 * Updates one combat entity per call and keeps its synced data fields and persistent-data keys in
 * step. Each call fixes the entity's stats and facing, ages it by one DATA_tick, and clamps or
 * refills its energy while the persistent active counter is positive. It then finds the online
 * player whose UUID matches DATA_uuid_player and takes that player's name_tong_mon as its name.
 * Reaching tick_max or 5 health hands the slot-0 item to that player and discards the entity. In
 * modes 2 and up it spends energy to heal or hurt entities within 5 blocks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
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

public class HaPhamChienKyTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// item holds a copy of inventory slot 0, or EMPTY when the entity has no item-handler
		// capability, so later edits affect the inventory only through an explicit setStackInSlot.
		ItemStack item = ItemStack.EMPTY;
		// Clearing effects on every call means no potion effect survives past a single update.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		item = (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
				return _retval.get();
			}
		}.getItemStack(0, entity));
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(500);
		entity.getPersistentData().putDouble("canh_gioi", 2);
		entity.getPersistentData().putDouble("chien_ky", 1);
		// Yaw always comes from synced DATA_yaw and pitch is forced to 0, so the entity keeps a
		// fixed facing and never turns toward targets.
		entity.setYRot(((entity instanceof HaPhamChienKyEntity _datEntI40 ? _datEntI40.getEntityData().get(HaPhamChienKyEntity.DATA_yaw) : 0)));
		entity.setXRot(0);
		entity.setYBodyRot(entity.getYRot());
		entity.setYHeadRot(entity.getYRot());
		// The same yaw and pitch also go into f_19859_, f_19860_ and, for living entities,
		// f_20884_ and f_20886_, so every rotation field set here holds one value.
		entity.f_19859_ = entity.getYRot();
		entity.f_19860_ = entity.getXRot();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.getYRot();
			_entity.f_20886_ = _entity.getYRot();
		}
		// With energy_max 1000, tick_max 1000 and cost 0.5, the entity can live at most 1000
		// updates while its owner is online.
		entity.getPersistentData().putDouble("energy_max", 1000);
		entity.getPersistentData().putDouble("tick_max", 1000);
		entity.getPersistentData().putDouble("cost", 0.5);
		// DATA_tick counts updates since the entity spawned and drives expiry, the teleport anchor
		// and the healing window further down.
		if (entity instanceof HaPhamChienKyEntity _datEntSetI)
			_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_tick,
					((entity instanceof HaPhamChienKyEntity _datEntI50 ? _datEntI50.getEntityData().get(HaPhamChienKyEntity.DATA_tick) : 0) + 1));
		// Clamping and absorbing are exclusive, so a refill may push energy past 1000 for one
		// update, and the next call brings it back down to 1000.
		if ((entity instanceof HaPhamChienKyEntity _datEntI55 ? _datEntI55.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) > (entity.getPersistentData().getDouble("energy_max"))) {
			if (entity instanceof HaPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_energy, ((int) (entity.getPersistentData().getDouble("energy_max"))));
		} else if ((entity instanceof HaPhamChienKyEntity _datEntI59 ? _datEntI59.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 3
				|| (entity instanceof HaPhamChienKyEntity _datEntI68 ? _datEntI68.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 1) {
			// active is read here before it decays by 0.5 further down, so an active of 0.5 still
			// absorbs once and then drops to 0.
			if ((entity.getPersistentData().getDouble("active")) > 0) {
				// The amount added is the persistent energy value, truncated to an int when added,
				// so 2.7 adds 2 on top of the current DATA_energy.
				entity.getPersistentData().putDouble("ab_energy", (1 * (entity.getPersistentData().getDouble("energy"))));
				if (entity instanceof HaPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_energy,
							((int) ((entity instanceof HaPhamChienKyEntity _datEntI86 ? _datEntI86.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) + (entity.getPersistentData().getDouble("ab_energy")))));
			} else {
				entity.getPersistentData().putDouble("ab_energy", 0);
			}
		} else {
			entity.getPersistentData().putDouble("ab_energy", 0);
		}
		entity.getPersistentData().putString("uuid_player", ((entity instanceof HaPhamChienKyEntity _datEntS96 ? _datEntS96.getEntityData().get(HaPhamChienKyEntity.DATA_uuid_player) : "")));
		// chien_ky_active decides the direction of the copy: when it is 1, persistent mode is
		// pushed into synced DATA_mode, and otherwise synced DATA_mode is mirrored back into
		// persistent data.
		if ((entity.getPersistentData().getDouble("chien_ky_active")) == 1) {
			if (entity instanceof HaPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_mode, ((int) (entity.getPersistentData().getDouble("mode"))));
			entity.getPersistentData().putDouble("tick_live", ((entity instanceof HaPhamChienKyEntity _datEntI105 ? _datEntI105.getEntityData().get(HaPhamChienKyEntity.DATA_tick) : 0)));
			entity.getPersistentData().putDouble("energy_current", ((entity instanceof HaPhamChienKyEntity _datEntI106 ? _datEntI106.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0)));
		} else {
			entity.getPersistentData().putDouble("mode", ((entity instanceof HaPhamChienKyEntity _datEntI113 ? _datEntI113.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0)));
		}
		// The player list is copied first because the loop body may discard the entity. Only the
		// player whose UUID string equals DATA_uuid_player counts, so an empty UUID matches no
		// one.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (((entity instanceof HaPhamChienKyEntity _datEntS115 ? _datEntS115.getEntityData().get(HaPhamChienKyEntity.DATA_uuid_player) : "")).equals(entityiterator.getStringUUID())) {
				// The custom name becomes the owner's name_tong_mon, and the heal-or-damage split
				// below compares other entities' name_tong_mon against this name.
				entity.setCustomName(Component
						.literal((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData().putString("name_tong_mon",
						(entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				// accept_magic is set back to 4 on every update that finds the owner online, and
				// the countdown at the end of this method depends on that.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Expiry needs the owner online: DATA_tick of 1000 or more, or health of 5 or
				// less, triggers the loot handover and removal.
				if ((entity instanceof HaPhamChienKyEntity _datEntI154 ? _datEntI154.getEntityData().get(HaPhamChienKyEntity.DATA_tick) : 0) >= (entity.getPersistentData().getDouble("tick_max"))
						|| ((entity instanceof LivingEntity _livEnt155 ? _livEnt155.getHealth() : -1) <= 5)) {
					// The loot flag makes sure the item is handed over only once, even if expiry
					// is seen again before removal takes effect.
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = item.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							final int _sltid = 0;
							// Slot 0 is emptied after the handover so the owner's item is not left
							// in the entity's inventory as well.
							final ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _ihma)
									_ihma.setStackInSlot(_sltid, _setstack);
							});
						}
					}
					entity.getPersistentData().putDouble("accept_remove", 1);
					// Only the server discards the entity; the client copy goes away when the
					// server removes it.
					if (!entity.level().isClientSide()) {
						entity.discard();
					}
				}
			}
		}
		// Current DATA_energy is saved on the item's tag, and because item is a copy, writing it
		// back to slot 0 is the only way the inventory sees the change.
		item.getOrCreateTag().putDouble("energy", ((entity instanceof HaPhamChienKyEntity _datEntI185 ? _datEntI185.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0)));
		{
			final int _sltid = 0;
			final ItemStack _setstack = item.copy();
			_setstack.setCount(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _ihma)
					_ihma.setStackInSlot(_sltid, _setstack);
			});
		}
		// Mode falls back to 0 with the empty animation when a mode of 2 or higher runs down to 4
		// energy or less, or when mode 1 goes over the energy cap or runs out of active time.
		if (((((entity instanceof HaPhamChienKyEntity _datEntI205 ? _datEntI205.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) >= 2)
				&& ((entity instanceof HaPhamChienKyEntity _datEntI207 ? _datEntI207.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) <= 4))
				|| (((entity instanceof HaPhamChienKyEntity _datEntI209 ? _datEntI209.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 1)
						&& (((entity instanceof HaPhamChienKyEntity _datEntI211 ? _datEntI211.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) > (entity.getPersistentData().getDouble("energy_max")))
								|| ((entity.getPersistentData().getDouble("active")) <= 0))))) {
			if (entity instanceof HaPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_mode, 0);
			if (entity instanceof HaPhamChienKyEntity) {
				((HaPhamChienKyEntity) entity).setAnimation("empty");
			}
		}
		// Animation follows mode and active: mode 1 with active gives mode_1, mode 2 gives
		// ha_pham_2, and mode 3 gives ha_pham_3 while active and ha_pham_2 otherwise. Mode 0 keeps
		// whatever animation was last set.
		if (((entity instanceof HaPhamChienKyEntity _datEntI230 ? _datEntI230.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 1)
				&& ((entity.getPersistentData().getDouble("active")) > 0)) {
			if (entity instanceof HaPhamChienKyEntity) {
				((HaPhamChienKyEntity) entity).setAnimation("mode_1");
			}
		} else if ((entity instanceof HaPhamChienKyEntity _datEntI242 ? _datEntI242.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 2) {
			if (entity instanceof HaPhamChienKyEntity) {
				((HaPhamChienKyEntity) entity).setAnimation("ha_pham_2");
			}
		} else if ((entity instanceof HaPhamChienKyEntity _datEntI255 ? _datEntI255.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) == 3) {
			if ((entity.getPersistentData().getDouble("active")) > 0) {
				if (entity instanceof HaPhamChienKyEntity) {
					((HaPhamChienKyEntity) entity).setAnimation("ha_pham_3");
				}
			} else {
				if (entity instanceof HaPhamChienKyEntity) {
					((HaPhamChienKyEntity) entity).setAnimation("ha_pham_2");
				}
			}
		}
		if ((entity.getPersistentData().getDouble("active")) > 0) {
			// active counts down 0.5 per update, so an active of 10 keeps absorption going for 20
			// updates.
			entity.getPersistentData().putDouble("active", ((entity.getPersistentData().getDouble("active")) - 0.5));
		}
		if ((entity instanceof HaPhamChienKyEntity _datEntI304 ? _datEntI304.getEntityData().get(HaPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			// The persistent tick counter runs only in modes 2 and up and is separate from
			// DATA_tick. It holds whole numbers, so the modulo-1 test passes on every update.
			entity.getPersistentData().putDouble("tick", ((entity.getPersistentData().getDouble("tick")) + 1));
			if ((entity.getPersistentData().getDouble("tick")) % 1 == 0) {
				// The cost is removed and the result truncated, so each pulse costs one whole
				// point: 10 becomes (int)9.5 = 9, and 1 becomes 0. An energy of 0 fails the check,
				// and no pulse runs.
				if ((entity instanceof HaPhamChienKyEntity _datEntI319 ? _datEntI319.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) >= (entity.getPersistentData().getDouble("cost"))) {
					if (entity instanceof HaPhamChienKyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HaPhamChienKyEntity.DATA_energy, ((int) ((entity instanceof HaPhamChienKyEntity _datEntI325 ? _datEntI325.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0)
								- (entity.getPersistentData().getDouble("cost")))));
					{
						// heal members of the same sect nearby, damage everyone else
						final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
						// The box reaches 5 blocks from the center along each axis and includes
						// this entity itself. Results are sorted nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Entities whose persistent type is 1 are left alone by both healing
							// and damage.
							if ((entityiterator instanceof LivingEntity) && !((entityiterator.getPersistentData().getDouble("type")) == 1)) {
								if ((entityiterator.getPersistentData().getString("name_tong_mon")).equals((entity.getName().getString()))) {
									// Allies gain 1.5 × cost = 0.75 health per pulse.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt343 ? _livEnt343.getHealth() : -1) + (1.5 * (entity.getPersistentData().getDouble("cost")))));
									if (world instanceof ServerLevel _level) {
										_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, (entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2,
												((0.25) + (entityiterator.getBbWidth() * 0.35)), ((0.25) + (entityiterator.getBbHeight() * 0.35)), ((0.25) + (entityiterator.getBbWidth() * 0.35)), 0);
									}
								} else {
									// All other living entities, including this one unless its own
									// name_tong_mon matches, lose 3 × cost = 1.5 health directly
									// while above that amount, and then take a further 1.5 magic damage.
									if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() > 3 * (entity.getPersistentData().getDouble("cost")))
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt363 ? _livEnt363.getHealth() : -1) - (3 * (entity.getPersistentData().getDouble("cost")))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MAGIC)), (float) (3 * (entity.getPersistentData().getDouble("cost"))));
									if (world instanceof ServerLevel _level) {
										_level.sendParticles(ParticleTypes.SMOKE, (entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2,
												((0.25) + (entityiterator.getBbWidth() * 0.35)), ((0.25) + (entityiterator.getBbHeight() * 0.35)), ((0.25) + (entityiterator.getBbWidth() * 0.35)), 0);
									}
								}
							}
						}
					}
				}
				// Every 15th counted tick with at least 5 energy plays the wave sound and restarts
				// the counter. Below 5 energy the counter keeps running, so the sound waits for
				// the next multiple of 15 that has enough energy.
				if ((entity.getPersistentData().getDouble("tick")) % 15 == 0) {
					if ((entity instanceof HaPhamChienKyEntity _datEntI400 ? _datEntI400.getEntityData().get(HaPhamChienKyEntity.DATA_energy) : 0) >= 5) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// On the server the sound is sent with a null player so everyone
								// nearby hears it; on a client it plays only locally.
								_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						entity.getPersistentData().putDouble("tick", 0);
					}
				}
			}
		}
		if (((entity instanceof HaPhamChienKyEntity _datEntI433 ? _datEntI433.getEntityData().get(HaPhamChienKyEntity.DATA_tick) : 0) >= 2)) {
			{
				Entity _ent = entity;
				// From the second update onward the entity is moved back to the persistent
				// x1/y1/z1 each call, which pins it in place; missing keys read as 0.
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")), _ent.getYRot(),
							_ent.getXRot());
			}
			// For DATA_tick 2 through 4 health is set straight to max health, and after that it
			// regenerates 0.5 per update. setHealth caps this at max health.
			if ((entity instanceof HaPhamChienKyEntity _datEntI466 ? _datEntI466.getEntityData().get(HaPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(((entity instanceof LivingEntity _livEnt473 ? _livEnt473.getMaxHealth() : -1)));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt478 ? _livEnt478.getHealth() : -1) + (0.5)));
			}
		}
		if ((entity.getPersistentData().getDouble("accept_magic")) > 0) {
			// Without the owner's refresh the countdown runs 4 → 3.5 on the update that saw the
			// owner, then 3, 2.5, 2, 1.5 and 1, so the fifth update with no owner online removes
			// the entity.
			entity.getPersistentData().putDouble("accept_magic", ((entity.getPersistentData().getDouble("accept_magic")) - 0.5));
			if ((entity.getPersistentData().getDouble("accept_magic")) <= 1) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide()) {
					entity.discard();
				}
			}
		}
	}
}
