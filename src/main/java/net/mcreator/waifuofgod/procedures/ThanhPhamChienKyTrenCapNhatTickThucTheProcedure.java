/*
 * Runs each tick for a summoned entity bound to the player whose UUID is in its synced
 * DATA_uuid_player field. It re-applies fixed stats, facing, position and protection every tick.
 * Synced DATA_energy is capped at energy_max. It grows only while mode is 1 or 3 and "active" is
 * positive, and modes 2 and 3 spend it each tick to heal allies and harm everything else nearby.
 * The item in slot 0 is read first, has the current energy written into its tag, and is stored
 * back later. The entity discards itself when its owner stays absent, or, with the owner online,
 * when its lifetime or health runs out.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.ThanhPhamChienKyEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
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

public class ThanhPhamChienKyTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack itemA = ItemStack.EMPTY;
		double Rand1 = 0;
		// The empty check makes this one-time: once the UUID is stored the string is no longer
		// empty, so the tag command below runs only on the first tick.
		if ((entity.getPersistentData().getString("follow_player_tag")).equals("")) {
			entity.getPersistentData().putString("follow_player_tag", (entity.getStringUUID()));
			{
				Entity _ent = entity;
				// The command runs only server-side, with the entity itself as source at
				// permission level 4, so @s adds the entity's own UUID as a scoreboard tag.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
									_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							("tag @s add " + (entity.getStringUUID())));
				}
			}
		}
		// Clearing every effect each tick means the resistance effect added below is the only one
		// the entity keeps, re-added each tick with a fresh 20-tick duration.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// The anonymous helper returns a copy of slot 0, or EMPTY when no item handler is exposed,
		// so changes to itemA reach the inventory only through the write-back further down.
		itemA = new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
				return _retval.get();
			}
		}.getItemStack(0, (entity));
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(7000);
		entity.getPersistentData().putDouble("canh_gioi", (9 + 5));
		entity.getPersistentData().putDouble("chien_ky", 1);
		{
			Entity _ent = entity;
			// Yaw comes from synced DATA_yaw with pitch zero; body, head and the additional
			// rotation fields receive the same values so the model keeps that facing.
			_ent.setYRot((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_yaw) : 0));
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
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 5, false, false));
		// Worked values: energy_max = 81 * 9000 = 729000; tick_max uses integer math, 8 * 32000 /
		// 16 = 16000 ticks; cost is 32 energy per use.
		entity.getPersistentData().putDouble("energy_max", ((9 * 9) * 9000));
		entity.getPersistentData().putDouble("tick_max", (((16 - 8) * 32000 / 16)));
		entity.getPersistentData().putDouble("cost", 32);
		{
			// DATA_tick is the entity's age in ticks; it drives the lifetime limit and the
			// teleport and heal block near the end.
			if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_tick,
						((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_tick) : 0) + 1));
		}
		// Energy above the cap is clamped down to 729000 here instead of receiving any gain this
		// tick.
		if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")) {
			{
				if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_energy, (int) (entity.getPersistentData().getDouble("energy_max")));
			}
		} else {
			// && groups before ||, so ab_energy is zeroed when mode is neither 1 nor 3, or when
			// active is not positive.
			if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) != 3
					&& (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) != 1
					|| !(entity.getPersistentData().getDouble("active") > 0)) {
				entity.getPersistentData().putDouble("ab_energy", 0);
			} else {
				// The gain is nine times the persistent "energy" value: a value of 10 adds 90 to
				// DATA_energy, with the sum truncated to int.
				entity.getPersistentData().putDouble("ab_energy", (9 * entity.getPersistentData().getDouble("energy")));
				{
					if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_energy,
								(int) ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) + entity.getPersistentData().getDouble("ab_energy")));
				}
			}
		}
		{
			String _setval = (entity instanceof ThanhPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThanhPhamChienKyEntity.DATA_uuid_player) : "");
			entity.getPersistentData().putString("uuid_player", _setval);
		}
		// With chien_ky_active at 1, the persistent mode is pushed into DATA_mode, and age and
		// energy are mirrored out as tick_live and energy_current. Otherwise the synced mode is
		// copied back into persistent mode.
		if (entity.getPersistentData().getDouble("chien_ky_active") == 1) {
			{
				if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_mode, (int) (entity.getPersistentData().getDouble("mode")));
			}
			entity.getPersistentData().putDouble("tick_live", (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().putDouble("energy_current", (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().putDouble("mode", (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0));
		}
		// The body only acts for the player whose UUID equals DATA_uuid_player; with no such
		// player online, accept_magic is not refreshed and its decay continues.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (((entity instanceof ThanhPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(ThanhPhamChienKyEntity.DATA_uuid_player) : "")).equals((entityiterator.getStringUUID()))) {
				// The owner's name_tong_mon (from a default PlayerVariables if the capability is
				// missing) becomes the display name and a persistent copy; the ally test in the
				// aura compares targets against this name.
				entity.setCustomName(Component.literal((((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon)))));
				{
					String _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon);
					entity.getPersistentData().putString("name_tong_mon", _setval);
				}
				// Refreshed to 4 while the owner is online. Once the owner is gone, the
				// end-of-method decay gives 3.0, 2.5, 2.0, 1.5, 1.0, and the entity is discarded
				// on the fifth missed tick.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Ends the entity once its age reaches tick_max (16000) or its health drops to 5
				// or below.
				if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_tick) : 0) >= entity.getPersistentData().getDouble("tick_max")
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5)) {
					// The loot flag limits the hand-over to once: the owner receives a single copy
					// of the slot 0 item, then the slot is overwritten with air.
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = itemA.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							int _sltid = 0;
							ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
							_setstack.setCount(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(_sltid, _setstack);
							});
						}
					}
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
		{
			// Writes the current energy into the item's tag, creating the tag if absent, so the
			// value travels with the item.
			CompoundTag _compTag = itemA.getOrCreateTag();
			_compTag.putDouble("energy", (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0));
		}
		{
			int _sltid = 0;
			// The one-count copy goes back into slot 0, and only when the handler supports setting
			// a slot directly.
			ItemStack _setstack = itemA.copy();
			_setstack.setCount(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
					_modHandlerEntSetSlot.setStackInSlot(_sltid, _setstack);
			});
		}
		// Falls back to mode 0 with the empty animation when mode 2 or 3 cannot pay the cost, or
		// when mode 1 is over the cap or no longer active.
		if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) < entity.getPersistentData().getDouble("cost")
				|| (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) == 1
						&& ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().getDouble("energy_max")
								|| entity.getPersistentData().getDouble("active") <= 0)) {
			{
				if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_mode, 0);
			}
			if (entity instanceof ThanhPhamChienKyEntity animatable)
				animatable.setAnimation("empty");
		}
		// Mode 1 animates only while active; mode 3 falls back to the mode 2 animation when
		// inactive; mode 0 keeps whatever animation was last set.
		if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) == 1 && entity.getPersistentData().getDouble("active") > 0) {
			if (entity instanceof ThanhPhamChienKyEntity animatable)
				animatable.setAnimation("mode_1");
		} else if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) == 2) {
			if (entity instanceof ThanhPhamChienKyEntity animatable)
				animatable.setAnimation("thanh_pham_2");
		} else if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) == 3) {
			if (entity.getPersistentData().getDouble("active") > 0) {
				if (entity instanceof ThanhPhamChienKyEntity animatable)
					animatable.setAnimation("thanh_pham_3");
			} else {
				if (entity instanceof ThanhPhamChienKyEntity animatable)
					animatable.setAnimation("thanh_pham_2");
			}
		}
		// active decays by 0.5 per tick, so a value of 3 lasts 6 ticks.
		if (entity.getPersistentData().getDouble("active") > 0) {
			entity.getPersistentData().putDouble("active", (entity.getPersistentData().getDouble("active") - 0.5));
		}
		// Persistent "tick" is a separate counter from DATA_tick; it advances only in modes 2 and
		// 3 and cycles 1 to 15 because it resets at 15.
		if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			// The modulo-1 test holds for every whole count, so the aura fires on every tick when
			// energy covers the 32 cost, and the cost is deducted before the scan.
			if (entity.getPersistentData().getDouble("tick") % 1 == 0
					&& (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				{
					if (entity instanceof ThanhPhamChienKyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ThanhPhamChienKyEntity.DATA_energy,
								(int) ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) - entity.getPersistentData().getDouble("cost")));
				}
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Gathers every entity in a box reaching 47.5 blocks (95 / 2) from this entity
					// along each axis, nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(95 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Living entities with persistent type 1 are skipped. Rand1 ranges over 0
						// to 3 inclusive, so the mixin_health_absolute write happens with a 3-in-4
						// chance.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
							Rand1 = Mth.nextInt(RandomSource.create(), 0, 3);
							// Allies are entities whose persistent name_tong_mon equals this
							// entity's name; they gain cost * 3 = 96 health and show heart
							// particles.
							if ((entityiterator.getPersistentData().getString("name_tong_mon")).equals((entity.getName().getString()))) {
								if (Rand1 >= 1) {
									entityiterator.getPersistentData().putDouble("mixin_health_absolute",
											(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entity.getPersistentData().getDouble("cost") * 3))));
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entity.getPersistentData().getDouble("cost") * 3)));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HEART, entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), 2,
											(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0);
							} else {
								// Other targets above 160 health (cost * 5) lose 160 directly,
								// then take 192 generic damage (cost * 6): a target at 200 drops
								// to 40 before the hurt call.
								if (Rand1 >= 1) {
									entityiterator.getPersistentData().putDouble("mixin_health_absolute",
											(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity.getPersistentData().getDouble("cost") * 5))));
								} 
								if (entityiterator instanceof LivingEntity _entity && _entity.getHealth() > entity.getPersistentData().getDouble("cost") * 5)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity.getPersistentData().getDouble("cost") * 5)));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), (float) (entity.getPersistentData().getDouble("cost") * 6));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), 2,
											(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0);
							}
						}
					}
				}
			}
			// On every 15th count, if energy still covers the cost after this tick's deduction,
			// the sound plays. It is broadcast from the server or played locally on a client, and
			// the counter restarts at 0.
			if (entity.getPersistentData().getDouble("tick") % 15 == 0
					&& (entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_energy) : 0) >= entity.getPersistentData().getDouble("cost")) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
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
		// From age 2 on, the entity is returned to the stored x1, y1, z1 every tick, holding it in
		// place.
		if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")), _ent.getYRot(), _ent.getXRot());
			}
			// At ages 2 to 4 health is set to the maximum; after that it regenerates 5 per tick.
			if ((entity instanceof ThanhPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(ThanhPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 5));
			}
		}
		// The <= 1 test follows the decrement, so a value refreshed to 4 only falls to 3.5 and
		// never triggers removal while the owner remains.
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
