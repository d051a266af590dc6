/*
 * Advances one tick of a stationary, owner-bound TrungPhamChienKyEntity that keeps an item in
 * handler slot 0 and builds up energy in its synced data. In mode 2 or higher it spends that
 * energy each tick to heal living entities that share its owner's sect name and damage the others
 * nearby. Persistent NBT holds the settings (energy_max, tick_max, cost) and the counters (active,
 * accept_magic, tick, loot). Synced data holds tick, energy, mode, yaw and the owner UUID. Each
 * call resets stats and rotation, counts the tick, absorbs or clamps energy, syncs the mode,
 * checks the owner and expiry, writes the item back, picks mode and animation, pulses, then pins
 * the entity in place and checks the owner timeout.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.TrungPhamChienKyEntity;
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

public class TrungPhamChienKyTrenCapNhatTickThucTheProcedure {

	/**
	 * Every synced field reads as 0 or "" when the entity is not a TrungPhamChienKyEntity. The
	 * cast at the max-health step still needs a LivingEntity and throws ClassCastException for
	 * anything else.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds a copy of slot 0, not the stored stack itself, and stays empty when the entity has
		// no item handler. Later steps hand out and rewrite this copy.
		ItemStack item = ItemStack.f_41583_;
		// Removes every active effect each tick, so the only effect left is the 20-tick one added
		// below, which is renewed on every tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(0).m_41777_()));
			item = _retval.get();
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(800);
		entity.getPersistentData().m_128347_("canh_gioi", 4);
		entity.getPersistentData().m_128347_("chien_ky", 1);
		Entity ent = entity;
		// Yaw comes from synced DATA_yaw cut to an int, and pitch is forced to 0. Setting the
		// previous-rotation fields to the same values stops interpolation, so the entity shows
		// exactly this facing with no turning motion.
		ent.m_146922_((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_yaw) : 0);
		ent.m_146926_(0);
		ent.m_5618_(ent.m_146908_());
		ent.m_5616_(ent.m_146908_());
		ent.f_19859_ = ent.m_146908_();
		ent.f_19860_ = ent.m_146909_();
		if (ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, false, false));
		// These settings are rewritten every tick, so values set elsewhere last only until the
		// next call: an energy cap of 3000, a life of 2000 ticks, and a pulse cost of 1 energy.
		entity.getPersistentData().m_128347_("energy_max", 3000);
		entity.getPersistentData().m_128347_("tick_max", 2000);
		entity.getPersistentData().m_128347_("cost", 1);
		// DATA_tick counts the ticks the entity has lived; it drives expiry and position pinning
		// below.
		if (entity instanceof TrungPhamChienKyEntity) {
			((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_tick,
					(((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_tick) : 0) + 1));
		}
		// Energy above energy_max is clamped back, so 3500 becomes 3000. Absorption happens only
		// in the else branch, so one tick can still push energy past 3000 until the next tick
		// clamps it.
		if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0) > entity.getPersistentData().m_128459_("energy_max")) {
			if (entity instanceof TrungPhamChienKyEntity) {
				((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_energy, (int) entity.getPersistentData().m_128459_("energy_max"));
			}
		} else {
			if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 3
					|| ((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 1) {
				// In mode 1 or 3 while active is positive, the entity absorbs 1.5 times its
				// persistent energy value: energy 20 gives ab_energy 30, which is added to
				// DATA_energy. In every other case ab_energy goes back to 0.
				if (entity.getPersistentData().m_128459_("active") > 0) {
					entity.getPersistentData().m_128347_("ab_energy", (1.5 * entity.getPersistentData().m_128459_("energy")));
					if (entity instanceof TrungPhamChienKyEntity) {
						((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_energy,
								(int) (((entity instanceof TrungPhamChienKyEntity)
										? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy)
										: 0)
										+ entity.getPersistentData().m_128459_("ab_energy")));
					}
				} else {
					entity.getPersistentData().m_128347_("ab_energy", 0);
				}
			} else {
				entity.getPersistentData().m_128347_("ab_energy", 0);
			}
		}
		entity.getPersistentData()
				.m_128359_("uuid_player",
						(entity instanceof TrungPhamChienKyEntity) ? ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_uuid_player) : "");
		// chien_ky_active decides which way the mode syncs. When it is 1, the persistent mode
		// overrides DATA_mode and tick and energy are published as tick_live and energy_current.
		// Otherwise the persistent mode copies DATA_mode.
		if (entity.getPersistentData().m_128459_("chien_ky_active") == 1.0) {
			if (entity instanceof TrungPhamChienKyEntity) {
				((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_mode, (int) entity.getPersistentData().m_128459_("mode"));
			}
			entity.getPersistentData().m_128347_("tick_live",
					(entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_tick) : 0);
			entity.getPersistentData().m_128347_("energy_current",
					(entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0);
		} else {
			entity.getPersistentData().m_128347_("mode", (entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0);
		}
		// Find the owning player; once expired or nearly dead, hand the stored item back and despawn
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Matches the stored UUID string against each player's UUID string in this level. With
			// no matching player the body never runs, so expiry cannot trigger and accept_magic
			// stops being refreshed.
			if (((entity instanceof TrungPhamChienKyEntity) ? ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_uuid_player) : "")
					.equals(entityiterator.m_20149_())) {
				// Sets the custom name to the owner's sect name; the pulse below compares each
				// target's name_tong_mon to this display name to choose between healing and
				// damage.
				entity.m_6593_(Component
						.m_237113_((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData().m_128359_("name_tong_mon",
						(entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				entity.getPersistentData().m_128347_("accept_magic", 4);
				// The entity expires once DATA_tick reaches tick_max (2000) or its health falls to
				// 5 or below.
				if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_tick) : 0) >= entity.getPersistentData()
						.m_128459_("tick_max")
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5) {
					// The loot flag stays 1 in persistent data, so the stored item goes back to
					// the owner at most once even if this branch runs again.
					if (entity.getPersistentData().m_128459_("loot") == 0) {
						entity.getPersistentData().m_128347_("loot", 1);
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = (item).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						int slotid = 0;
						// Empties slot 0 by putting an air stack there.
						ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
						_setstack.m_41764_(1);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(0, _setstack);
						});
					}
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		// Writes the current DATA_energy into the copy's tag and stores a one-count copy in slot 0
		// every tick, so the stored item carries the latest energy. This only takes effect when
		// the handler is modifiable.
		item.m_41784_().m_128347_("energy",
				(entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0);
		int slotid = 0;
		ItemStack _setstack = (item).m_41777_();
		_setstack.m_41764_(1);
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, _setstack);
		});
		// && binds tighter than ||. Mode drops to 0 with the "empty" animation when mode is 2 or
		// more with under 10 energy, or when mode is 1 and either energy is above the cap or
		// active is used up. Example: mode 3 with energy 9 becomes mode 0.
		if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) >= 2
				&& ((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0) < 10
				|| ((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 1
						&& (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0) > entity
								.getPersistentData().m_128459_("energy_max")
								|| entity.getPersistentData().m_128459_("active") <= 0)) {
			if (entity instanceof TrungPhamChienKyEntity) {
				((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_mode, 0);
			}
			if (entity instanceof TrungPhamChienKyEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
		}
		// Picks the animation from the mode left after that reset. Mode 1 while active plays
		// mode_1, mode 2 plays trung_pham_2, and mode 3 plays trung_pham_3 while active and
		// trung_pham_2 otherwise. Any other mode leaves the animation as it is.
		if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 1
				&& entity.getPersistentData().m_128459_("active") > 0) {
			if (entity instanceof TrungPhamChienKyEntity _datEntSetS)
				_datEntSetS.setAnimation("mode_1");
		} else {
			if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 2) {
				if (entity instanceof TrungPhamChienKyEntity _datEntSetS)
					_datEntSetS.setAnimation("trung_pham_2");
			} else {
				if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) == 3) {
					if (entity.getPersistentData().m_128459_("active") > 0) {
						if (entity instanceof TrungPhamChienKyEntity _datEntSetS)
							_datEntSetS.setAnimation("trung_pham_3");
					} else {
						if (entity instanceof TrungPhamChienKyEntity _datEntSetS)
							_datEntSetS.setAnimation("trung_pham_2");
					}
				}
			}
		}
		// active decays by 0.5 per tick, so a value of 2 lasts 4 ticks.
		if (entity.getPersistentData().m_128459_("active") > 0) {
			entity.getPersistentData().m_128347_("active", (entity.getPersistentData().m_128459_("active") - 0.5));
		}
		if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_mode) : 0) >= 2) {
			// This persistent tick counts only while mode is 2 or more and paces the sound; it is
			// separate from DATA_tick.
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			// On each tick where energy covers cost, cost is subtracted and one heal-or-damage
			// pulse is applied.
			if (entity.getPersistentData().m_128459_("tick") % 1 == 0
					&& ((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0) >= entity
							.getPersistentData().m_128459_("cost")) {
				if (entity instanceof TrungPhamChienKyEntity) {
					((TrungPhamChienKyEntity) entity).m_20088_().m_135381_(TrungPhamChienKyEntity.DATA_energy,
							(int) (((entity instanceof TrungPhamChienKyEntity)
									? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy)
									: 0)
									- entity.getPersistentData().m_128459_("cost")));
				}
				// Heal sect members nearby, damage everyone else
				{
					// Searches the entity's position grown by 10 in every direction, a 20-block
					// cube, and sorts the results nearest first.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips anything that is not living and any entity whose persistent type
						// is 1.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.m_5446_().getString())) {
								// Sect members gain cost × 1.5 health, which is 1.5 at cost 1;
								// setHealth clamps the result to max health.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getPersistentData().m_128459_("cost")) * 1.5)));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123750_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), (entityiterator.m_20189_()), 2,
											(0.25 + (entityiterator.m_20205_() * 0.35)), (0.25 + (entityiterator.m_20206_() * 0.35)), (0.25 + (entityiterator.m_20205_() * 0.35)), 0);
							} else {
								// Others lose cost × 3 health directly when they have more than
								// that, then take a hurt call of the same amount. At cost 1 a
								// target above 3 health can lose up to 6 per tick, although the
								// hurt part can be reduced or skipped by damage cooldown.
								if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() > entity.getPersistentData().m_128459_("cost") * 3)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity.getPersistentData().m_128459_("cost")) * 3)));
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("cost") * 3));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123798_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), (entityiterator.m_20189_()), 2,
											(0.25 + (entityiterator.m_20205_() * 0.35)), (0.25 + (entityiterator.m_20206_() * 0.35)), (0.25 + (entityiterator.m_20205_() * 0.35)), 0);
							}
						}
					}
				}
			}
			// Every 15 pulse ticks with at least 10 energy, plays the wave sound and resets the
			// counter. The server side broadcasts the sound and the client side plays it locally.
			if (entity.getPersistentData().m_128459_("tick") % 15 == 0
					&& ((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_energy) : 0) >= 10) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("tick", 0);
			}
		}
		// From DATA_tick 2 onward, teleports the entity to x1/y1/z1 on every tick. A missing key
		// reads as 0, so these must be set beforehand.
		if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_tick) : 0) >= 2) {
			// Keep the entity pinned at its anchor position
			{
				Entity _ent = entity;
				_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
							_ent.m_146908_(), _ent.m_146909_());
			}
			// Ticks 2 to 4 restore full health; after that health regenerates by 0.75 per tick.
			if (((entity instanceof TrungPhamChienKyEntity) ? (int) ((TrungPhamChienKyEntity) entity).m_20088_().m_135370_(TrungPhamChienKyEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (0.75)));
			}
		}
		// Each tick the owner is found, accept_magic is set to 4 and then reduced here to 3.5.
		// Without the owner it falls 3.0, 2.5, 2.0, 1.5, 1.0, so the entity is removed on the
		// fifth missed tick. A value of 0 never triggers removal.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
