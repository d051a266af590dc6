/*
 * Runs once per tick for a CaoPhamChienKyEntity that is bound to an owner through the UUID string
 * in DATA_uuid_player. Each tick it copies slot 0 of the entity's item handler and resets fixed
 * values in persistent data. It syncs tick, energy and mode between synched data and persistent
 * data, and takes its name from the owner's name_tong_mon. In mode 2 or higher it spends energy
 * each tick to heal entities of the same sect and damage the others nearby. The item copy takes
 * the current energy and is written back to slot 0 later in the same tick. The entity despawns
 * when its tick limit, low health or the owner's absence is reached.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.CaoPhamChienKyEntity;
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

public class CaoPhamChienKyTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// item holds a copy of slot 0, taken below; the copy is what the loot hand-back and the
		// write-back near the end use.
		ItemStack item = ItemStack.f_41583_;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(0).m_41777_()));
			item = _retval.get();
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(1200);
		// These constants are rewritten every tick, so other code that changes canh_gioi or
		// chien_ky on this entity is overwritten on the next tick.
		entity.getPersistentData().m_128347_("canh_gioi", 6);
		entity.getPersistentData().m_128347_("chien_ky", 1);
		{
			// Locks the facing each tick: yaw comes from DATA_yaw, pitch is 0, and body, head and
			// previous-rotation fields all copy the yaw, so the entity does not visibly turn or
			// interpolate.
			Entity _ent = entity;
			_ent.m_146922_(
					entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_yaw) : 0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The effect lasts 20 ticks and is reapplied every tick, so it stays on without gaps, and
		// only while m_5776_() is false.
		if ((entity instanceof LivingEntity _livingEntity34 && !_livingEntity34.m_9236_().m_5776_())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, (false), (false)));
		}
		// energy_max, tick_max and cost drive the clamp, the despawn timer and the aura; for
		// example, with cost 2 the aura drains 2 energy per tick.
		entity.getPersistentData().m_128347_("energy_max", 9000);
		entity.getPersistentData().m_128347_("tick_max", 3000);
		entity.getPersistentData().m_128347_("cost", 2);
		// DATA_tick counts ticks alive and is never reset here, so it reaches tick_max (3000)
		// after 3000 ticks.
		if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_tick,
					(entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_tick) : 0) + 1);
		// Energy above energy_max is clamped back to it; otherwise modes 1 and 3 may absorb energy
		// and every other mode clears ab_energy.
		if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0) > entity
				.getPersistentData().m_128459_("energy_max")) {
			if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_energy, (int) entity.getPersistentData().m_128459_("energy_max"));
		} else {
			if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) != 3
					&& (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) != 1) {
				entity.getPersistentData().m_128347_("ab_energy", 0);
			} else {
				if (entity.getPersistentData().m_128459_("active") > 0) {
					// ab_energy is twice the persistent "energy" value, not DATA_energy; for
					// example, energy 10 adds 20 to DATA_energy this tick, and the clamp above
					// trims any overshoot on the next tick.
					entity.getPersistentData().m_128347_("ab_energy", 2 * entity.getPersistentData().m_128459_("energy"));
					if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_energy,
								(int) ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy)
										: 0) + entity.getPersistentData().m_128459_("ab_energy")));
				} else {
					entity.getPersistentData().m_128347_("ab_energy", 0);
				}
			}
		}
		// The owner's UUID string is mirrored into persistent data so code that reads only
		// persistent data can find the owner.
		entity.getPersistentData()
				.m_128359_("uuid_player",
						(entity instanceof CaoPhamChienKyEntity _datEntS
								? _datEntS.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_uuid_player)
										: ""));
		// chien_ky_active 1 makes persistent "mode" the source that is pushed into DATA_mode;
		// otherwise persistent "mode" simply mirrors DATA_mode.
		if (entity.getPersistentData().m_128459_("chien_ky_active") == 1) {
			if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_mode, (int) entity.getPersistentData().m_128459_("mode"));
			entity.getPersistentData().m_128347_("tick_live",
					(double) (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().m_128347_("energy_current",
					(double) (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().m_128347_("mode",
					(double) (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0));
		}
		// Only an entity whose m_20149_ string equals DATA_uuid_player counts as the owner; with
		// no match, accept_magic is not refreshed.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (((entity instanceof CaoPhamChienKyEntity _datEntS ? _datEntS.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_uuid_player) : ""))
					.equals(entityiterator.m_20149_())) {
				// Both the visible name and persistent name_tong_mon become the owner's sect name,
				// which the aura later compares against to pick allies.
				entity.m_6593_(
						Component.m_237113_((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData()
						.m_128359_("name_tong_mon",
								(entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				// Refreshed every tick while the owner is present; counts down below otherwise
				entity.getPersistentData().m_128347_("accept_magic", 4);
				// The lifetime ends when DATA_tick reaches tick_max or health drops to 5 or below,
				// whichever comes first.
				if ((entity instanceof CaoPhamChienKyEntity _datEnti ? _datEnti.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_tick) : 0) >= entity
						.getPersistentData().m_128459_("tick_max")
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5) {
					// Hand the stored item back to the owner once before despawning
					if (entity.getPersistentData().m_128459_("loot") == 0) {
						entity.getPersistentData().m_128347_("loot", 1);
						if (entityiterator instanceof Player _player) {
							// One copy of the slot 0 item captured at the start of the tick goes
							// to the owner, even if the stack there held more.
							ItemStack _setstack = (item).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							// Slot 0 is set to a stack built from Blocks.f_50016_, and the "loot"
							// flag at 1 stops a second hand-back.
							final int _slotId = 0;
							final ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(_slotId, _setstack);
							});
						}
					}
					// accept_remove marks the entity as removed on purpose; m_146870_ runs only
					// when m_5776_() is false.
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		// The current DATA_energy is stored in the item's tag, so the item carries the entity's
		// energy.
		if (!item.m_41619_())
			item.m_41784_().m_128347_("energy",
					(double) (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0));
		{
			// The slot is rewritten every tick from the copy with its count forced to 1, so later
			// edits to slot 0 during the same tick are replaced.
			final int _slotId = 0;
			final ItemStack _setstack = (item).m_41777_();
			_setstack.m_41764_(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(_slotId, _setstack);
			});
		}
		// Mode falls back to 0 with the "empty" animation when mode 2 or higher cannot pay cost
		// (energy below 2), or when mode 1 has energy above energy_max or active is at or below 0.
		if (((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0) < entity
						.getPersistentData().m_128459_("cost"))
				|| ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) == 1
						&& ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0) > entity
								.getPersistentData().m_128459_("energy_max")
								|| entity.getPersistentData().m_128459_("active") <= 0))) {
			if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_mode, 0);
			if (entity instanceof CaoPhamChienKyEntity _entity)
				_entity.setAnimation("empty");
		}
		// Mode 1 animates only while active is positive; mode 3 uses cao_pham_3 while active and
		// falls back to cao_pham_2 otherwise.
		if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) == 1
				&& entity.getPersistentData().m_128459_("active") > 0) {
			if (entity instanceof CaoPhamChienKyEntity _entity) {
				_entity.setAnimation("mode_1");
			}
		} else if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) == 2) {
			if (entity instanceof CaoPhamChienKyEntity _entity) {
				_entity.setAnimation("cao_pham_2");
			}
		} else if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) == 3) {
			if (entity.getPersistentData().m_128459_("active") > 0) {
				if (entity instanceof CaoPhamChienKyEntity _entity) {
					_entity.setAnimation("cao_pham_3");
				}
			} else {
				if (entity instanceof CaoPhamChienKyEntity _entity) {
					_entity.setAnimation("cao_pham_2");
				}
			}
		}
		// active decays by 0.5 per tick; for example, active 3 reaches 0 after 6 ticks, which then
		// ends mode 1 and the mode 3 animation.
		if (entity.getPersistentData().m_128459_("active") > 0) {
			entity.getPersistentData().m_128347_("active", entity.getPersistentData().m_128459_("active") - 0.5);
		}
		if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
			// Any number modulo 1 is 0 here, since tick is a whole-number count, so the aura fires
			// every tick while energy covers cost.
			if (entity.getPersistentData().m_128459_("tick") % 1 == 0.0
					&& (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0) >= entity
							.getPersistentData().m_128459_("cost")) {
				if (entity instanceof CaoPhamChienKyEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CaoPhamChienKyEntity.DATA_energy,
							(int) (((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy)
									: 0)) - (entity.getPersistentData().m_128459_("cost"))));
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Finds every entity in a box grown by 15 around the entity's position,
					// nearest first; the entity itself can be among them.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities whose persistent "type" is 1 are skipped entirely.
						if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type")) != 1) {
							// Members of the owner's sect are healed, everyone else is damaged
							if ((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((entity.m_5446_().getString()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											+ (entity.getPersistentData().m_128459_("cost") * 1.5))));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(),
											(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(), 2,
											(0.25 + (entityiterator.m_20205_() * 0.35)),
											(0.25 + (entityiterator.m_20206_() * 0.35)),
											(0.25 + (entityiterator.m_20205_() * 0.35)), 0);
							} else {
								// Others lose cost × 3 health directly (6 with cost 2), but only
								// if they have more than that, and then also take a damage-source
								// hit of the same amount.
								if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() > entity.getPersistentData().m_128459_("cost") * 3)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entity.getPersistentData().m_128459_("cost") * 3))));
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("cost") * 3));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123798_, entityiterator.m_20185_(),
											(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(), 2,
											(0.25 + (entityiterator.m_20205_() * 0.35)),
											(0.25 + (entityiterator.m_20206_() * 0.35)),
											(0.25 + (entityiterator.m_20205_() * 0.35)), 0);
							}
						}
					}
				}
			}
			// Every 15th aura tick plays the explosion_magic_wave sound, through the world when
			// m_5776_() is false and locally otherwise; tick then resets to 0, so the counter
			// stays below 15.
			if (entity.getPersistentData().m_128459_("tick") % 15 == 0.0
					&& (entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_energy) : 0) >= entity
							.getPersistentData().m_128459_("cost")) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
								SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
								SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("tick", 0);
			}
		}
		// From its second tick on, the entity is pinned to the persistent x1, y1 and z1 every
		// tick; a ServerPlayer would also have its connection moved.
		if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
						(entity.getPersistentData().m_128459_("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
							(entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
			}
			// For ticks 2 to 4 health is set to m_21233_(), after that it rises by 1.25 per tick.
			if ((entity instanceof CaoPhamChienKyEntity _datEntI ? _datEntI.m_20088_().m_135370_(CaoPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(
							(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1.25));
			}
		}
		// Despawn once the owner has not been found for a few ticks
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Each tick costs 0.5; because the owner check resets the value to 4 before this, a
			// present owner leaves 3.5. After the owner vanishes it goes 3.0, 2.5, 2.0, 1.5, 1.0,
			// so removal comes on the fifth tick without the owner.
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
