/*
 * Per-tick update for a TienPhamChienKyEntity: it pins the entity to a stored position and facing,
 * re-applies fixed stats, and keeps mode and energy in step between persistent NBT and synced
 * entity data. The stack in item-handler slot 0 is copied at the start, its "energy" tag is
 * refreshed, and a count-1 copy is written back near the end. The player whose UUID matches
 * DATA_uuid_player supplies the custom name and keeps accept_magic topped up, and gets the slot-0
 * item when tick_max or low health ends the entity. In mode 2 or above, each tick with enough
 * energy heals or harms living entities within 37.5 blocks, depending on whether their
 * name_tong_mon matches the entity's display name.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.TienPhamChienKyEntity;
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
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TienPhamChienKyTrenCapNhatTickThucTheProcedure {

	/**
	 * Every data-accessor read falls back to 0 or an empty string when entity is not a
	 * TienPhamChienKyEntity, so for other entity types the mode, tick and owner branches below
	 * never run.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack setitem = ItemStack.EMPTY;
		double rand1 = 0;
		// Runs once per entity: an empty follow_player_tag means it is unset, so it is filled with
		// the entity's own UUID, and on the server a permission-level-4 command adds that UUID as
		// a tag.
		if ((entity.getPersistentData().getString("follow_player_tag")).equals("")) {
			entity.getPersistentData().putString("follow_player_tag", entity.getStringUUID());
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							("tag @s add " + entity.getStringUUID()));
				}
			}
		}
		// Clearing every effect before the resistance below is added leaves that resistance as the
		// only effect each tick; reversing the two steps would strip it at once.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			// AtomicReference lets the lambda hand the stack out; if the entity exposes no item
			// handler, setitem stays ItemStack.EMPTY.
			AtomicReference<ItemStack> _setval = new AtomicReference<>(ItemStack.EMPTY);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				_setval.set(capability.getStackInSlot(0).copy());
			});
			setitem = _setval.get();
		}
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(4400);
		entity.getPersistentData().putDouble("canh_gioi", 12);
		entity.getPersistentData().putDouble("chien_ky", 1);
		{
			Entity _ent = entity;
			// Faces the yaw stored in DATA_yaw with level pitch, and copies the same values into
			// body, head and the four fields assigned below, so nothing drifts between ticks.
			_ent.setYRot((float) ((entity instanceof TienPhamChienKyEntity _datEntL29 ? _datEntL29.getEntityData().get(TienPhamChienKyEntity.DATA_yaw) : 0)));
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
		// Amplifier 4 is Resistance V, which at 20% per level cuts all damage that resistance
		// applies to; the 20-tick duration is renewed on every call.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 4, false, false));
		}
		entity.getPersistentData().putDouble("energy_max", 243000);
		entity.getPersistentData().putDouble("tick_max", 8000);
		entity.getPersistentData().putDouble("cost", 16);
		if (entity instanceof TienPhamChienKyEntity _datEntS) {
			// DATA_tick grows by one per call and drives both the tick_max despawn and the
			// position lock further down.
			_datEntS.getEntityData().set(TienPhamChienKyEntity.DATA_tick, ((entity instanceof TienPhamChienKyEntity _datEntGetI ? _datEntGetI.getEntityData().get(TienPhamChienKyEntity.DATA_tick) : 0) + 1));
		}
		// Energy above energy_max is clamped; otherwise, in mode 1 or 3 while active is positive,
		// DATA_energy gains 6.5 times the persistent "energy" value, e.g. energy 10 adds 65. That
		// gain is not clamped in the same tick, so 242990 + 65 = 243055 exceeds the cap until the
		// next call.
		if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")) {
			if (entity instanceof TienPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TienPhamChienKyEntity.DATA_energy, (int) entity.getPersistentData().getDouble("energy_max"));
		} else if (((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 3
				|| (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 1)
				&& entity.getPersistentData().getDouble("active") > 0) {
			entity.getPersistentData().putDouble("ab_energy", entity.getPersistentData().getDouble("energy") * 6.5);
			if (entity instanceof TienPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TienPhamChienKyEntity.DATA_energy,
						(int) ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) + entity.getPersistentData().getDouble("ab_energy")));
		} else {
			// Reached only when energy is within the cap and no gain applies; the clamp branch
			// leaves ab_energy at its previous value.
			entity.getPersistentData().putDouble("ab_energy", 0);
		}
		entity.getPersistentData().putString("uuid_player", (entity instanceof TienPhamChienKyEntity _datEntStr ? _datEntStr.getEntityData().get(TienPhamChienKyEntity.DATA_uuid_player) : ""));
		// With chien_ky_active at 1 the persistent "mode" is the source and DATA_mode follows it,
		// with tick and energy mirrored into tick_live and energy_current; otherwise the
		// persistent "mode" follows DATA_mode.
		if (entity.getPersistentData().getDouble("chien_ky_active") == 1) {
			if (entity instanceof TienPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TienPhamChienKyEntity.DATA_mode, (int) entity.getPersistentData().getDouble("mode"));
			entity.getPersistentData().putDouble("tick_live", (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().putDouble("energy_current", (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().putDouble("mode", (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0));
		}
		// Iterates a copy of the player list and acts only on the player whose UUID equals
		// DATA_uuid_player; a missing PlayerVariables capability yields a new default instance's
		// name_tong_mon.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if ((entity instanceof TienPhamChienKyEntity _datEntStr ? _datEntStr.getEntityData().get(TienPhamChienKyEntity.DATA_uuid_player) : "").equals(entityiterator.getStringUUID())) {
				entity.setCustomName(Component.literal((entityiterator
						.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData()
						.putString("name_tong_mon",
								(entityiterator
										.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				// Refreshed to 4 on every tick the owner is found, so the countdown at the end of
				// the method only reaches removal once the owner goes missing.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Despawns once DATA_tick reaches tick_max (8000) or health drops to 5 or below;
				// the loot flag makes the hand-over happen once even if this branch is entered
				// again.
				if (((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_tick) : 0) >= entity.getPersistentData().getDouble("tick_max"))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5)) {
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							// The player receives a count-1 copy of slot 0 as read at the top of
							// this tick, so its "energy" tag is the one written on the previous
							// tick.
							ItemStack _setstack = (setitem).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							int _idx = 0;
							// Slot 0 is overwritten with an air stack, and only when the handler
							// is modifiable.
							ItemStack _setstack = new ItemStack(Blocks.AIR);
							_setstack.setCount(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerModifiable)
									_modHandlerModifiable.setStackInSlot(_idx, _setstack);
							});
						}
					}
					// Removal happens on the server only, and the rest of this call still runs
					// afterwards.
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!entity.level().isClientSide())
						entity.remove(Entity.RemovalReason.DISCARDED);
				}
			}
		}
		// The tag is skipped for an empty setitem, such as when the capability is missing. Writing the tag and
		// putting a count-1 copy back into slot 0 keeps the stored item's "energy" in step with
		// DATA_energy.
		if (!setitem.m_41619_())
			setitem.getOrCreateTag().putDouble("energy", (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0));
		{
			// Writes the count-1 copy back on every tick when the handler is modifiable; an empty
			// setitem writes an empty stack.
			int _idx = 0;
			ItemStack _setstack = (setitem).copy();
			_setstack.setCount(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerModifiable)
					_modHandlerModifiable.setStackInSlot(_idx, _setstack);
			});
		}
		// && binds tighter than ||: mode 2 or above stops when energy is below cost (16), and mode
		// 1 stops when energy exceeds energy_max or active has run out. Either case resets
		// DATA_mode to 0 and plays the "empty" animation.
		if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) < entity.getPersistentData().getDouble("cost")
				|| (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 1
						&& ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")
								|| entity.getPersistentData().getDouble("active") <= 0)) {
			if (entity instanceof TienPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TienPhamChienKyEntity.DATA_mode, 0);
			if (entity instanceof TienPhamChienKyEntity) {
				((TienPhamChienKyEntity) entity).setAnimation("empty");
			}
		}
		// Picks the animation from the mode after that reset; mode 3 falls back to the mode-2
		// animation once active reaches 0, and mode 0 sets none here.
		if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 1 && entity.getPersistentData().getDouble("active") > 0) {
			if (entity instanceof TienPhamChienKyEntity) {
				((TienPhamChienKyEntity) entity).setAnimation("mode_1");
			}
		} else {
			if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 2) {
				if (entity instanceof TienPhamChienKyEntity) {
					((TienPhamChienKyEntity) entity).setAnimation("tien_pham_2");
				}
			} else {
				if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) == 3) {
					if (entity.getPersistentData().getDouble("active") > 0) {
						if (entity instanceof TienPhamChienKyEntity) {
							((TienPhamChienKyEntity) entity).setAnimation("tien_pham_3");
						}
					} else {
						if (entity instanceof TienPhamChienKyEntity) {
							((TienPhamChienKyEntity) entity).setAnimation("tien_pham_2");
						}
					}
				}
			}
		}
		// active decays by 0.5 per tick, so a value of 10 keeps the active-dependent branches
		// running for 20 ticks.
		if (entity.getPersistentData().getDouble("active") > 0) {
			entity.getPersistentData().putDouble("active", (entity.getPersistentData().getDouble("active") - 0.5));
		}
		if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			// tick only takes whole values, so tick % 1 is always 0 and the drain runs on every
			// tick where DATA_energy covers cost.
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			if (entity.getPersistentData().getDouble("tick") % 1 == 0
					&& (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (entity instanceof TienPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(TienPhamChienKyEntity.DATA_energy,
							(int) ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) - entity.getPersistentData().getDouble("cost")));
				{
					final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Gathers every entity in a cube reaching 37.5 blocks from the centre in each
					// direction, sorted nearest first, so the order only decides who is handled
					// first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(37.5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
						}
					}.compareDistOf(entity.getX(), entity.getY(), entity.getZ())).toList();
					for (Entity entityiterator : _entfound) {
						// Living entities whose persistent type is 1 are skipped. rand1 is 0 or 1
						// with both bounds inclusive, so about half of the targets also get
						// mixin_health_absolute written.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
							rand1 = Mth.nextInt(RandomSource.create(), 0, 1);
							// A target whose name_tong_mon equals this entity's display name text
							// gains cost * 2 = 32 health, capped by setHealth at its max health.
							if ((entityiterator.getPersistentData().getString("name_tong_mon")).equals(entity.getDisplayName().getString())) {
								if (rand1 >= 1) {
									entityiterator.getPersistentData()
											.putDouble("mixin_health_absolute", ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getPersistentData().getDouble("cost") * 2));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getPersistentData().getDouble("cost") * 2));
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, (entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2,
											((entityiterator.getBbWidth() * 0.35) + 0.25), ((entityiterator.getBbHeight() * 0.35) + 0.25), ((entityiterator.getBbWidth() * 0.35) + 0.25), 0);
							} else {
								// Every other target loses cost * 3 = 48 health directly, but only
								// while its health is above 48, then takes cost * 4 = 64 magic
								// damage through hurt.
								if (rand1 >= 1) {
									entityiterator.getPersistentData()
											.putDouble("mixin_health_absolute", ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - entity.getPersistentData().getDouble("cost") * 3));
								}
								if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() > entity.getPersistentData().getDouble("cost") * 3) {
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - entity.getPersistentData().getDouble("cost") * 3));
								}
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MAGIC)),
										(float) (entity.getPersistentData().getDouble("cost") * 4));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ENCHANTED_HIT, (entityiterator.getX()), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2,
											((entityiterator.getBbWidth() * 0.35) + 0.25), ((entityiterator.getBbHeight() * 0.35) + 0.25), ((entityiterator.getBbWidth() * 0.35) + 0.25), 0);
							}
						}
					}
				}
			}
			// Every 15th counted tick, if energy still covers cost after the drain above, a sound
			// plays and tick resets to 0. With energy 20 the drain leaves 4, so the sound is
			// skipped and tick keeps climbing until the next multiple of 15.
			if (entity.getPersistentData().getDouble("tick") % 15 == 0
					&& (entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server plays it with a null player so nearby clients hear it; the
						// client branch only plays it locally.
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				entity.getPersistentData().putDouble("tick", 0);
			}
		}
		if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			{
				Entity _ent = entity;
				// From DATA_tick 2 onward the entity is pinned to the persistent x1, y1, z1 on
				// every tick.
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")), _ent.getYRot(),
							_ent.getXRot());
			}
			// DATA_tick 2 to 4 restores full health (4400 base); later ticks regenerate 5 health
			// per tick.
			if ((entity instanceof TienPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(TienPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 5));
			}
		}
		// Once the owner stops being found, accept_magic falls 0.5 per tick from the 3.5 it ends
		// at on an owner tick: 3, 2.5, 2, 1.5, 1, so the entity is discarded on the fifth tick
		// without its owner. A value of 0 never counts down.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") <= 1) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.remove(Entity.RemovalReason.DISCARDED);
			}
		}
	}
}
