/*
 * Runs at the end of every player tick and drives rideable item displays through persistent-data
 * counters: a sword counter "fly_sword1" with cooldown "can_ride_1", and a cloud counter
 * "van_khi_phi_dang" with cooldown "can_ride_cloud". A first pass over displays within 499.5
 * blocks turns them to the player's yaw, steps the counters down by 0.5, and clears the player's
 * "animation_fly_sword_1" flag as a ride winds down. A second pass over displays within 2 blocks
 * mounts the player by command, pins the counters while the player rides, moves the display along
 * the player's look vector, and for swords discards a spent display and returns the stored item.
 * Both passes run in that order within one call, so a value pinned in the second pass is
 * decremented by the next call's first pass.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class RideItemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per player per tick. The player's
		// position serves as both the search centre and the command origin.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It behaves exactly like the tick path, because the
	 * event argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Every entity within 499.5 blocks on each axis is fetched and sorted nearest first.
			// The sort only fixes the visiting order, because each display is handled on its own.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Display.ItemDisplay) {
					// A missing key reads as 0, so displays without this counter are skipped.
					// Value 1 is the starting state: the display takes the player's yaw with pitch
					// 90, and its previous-rotation fields are set to match so that no turn is
					// interpolated.
					if (entityiterator.getPersistentData().m_128459_("fly_sword1") > 0) {
						if (entityiterator.getPersistentData().m_128459_("fly_sword1") == 1) {
							{
								Entity _ent = entityiterator;
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_(90);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// The counter is bumped from 1 to 2, which lies outside the window
							// below, so the display rests there until a ride pins it at 4.5.
							entityiterator.getPersistentData().m_128347_("fly_sword1", (entityiterator.getPersistentData().m_128459_("fly_sword1") + 1));
						}
						// With half steps, the window 3 < n < 5 only holds 3.5, 4 and 4.5. After a
						// dismount the trace is 4.5 -> 4 -> 3.5. At 3.5 the ticking player's
						// animation flag is cleared and the counter drops to 3, where it stays
						// outside the window.
						if (entityiterator.getPersistentData().m_128459_("fly_sword1") < 5 && entityiterator.getPersistentData().m_128459_("fly_sword1") > 3) {
							if (entityiterator.getPersistentData().m_128459_("fly_sword1") > 3) {
								{
									Entity _ent = entityiterator;
									_ent.m_146922_(entity.m_146908_());
									_ent.m_146926_(90);
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
							}
							if (entityiterator.getPersistentData().m_128459_("fly_sword1") <= 3.5) {
								entity.getPersistentData().m_128347_("animation_fly_sword_1", 0);
							}
							entityiterator.getPersistentData().m_128347_("fly_sword1", (entityiterator.getPersistentData().m_128459_("fly_sword1") - 0.5));
						}
						// This cooldown steps down by 0.5 per call but stops at 1 and never
						// reaches 0. From the ride value of 20 it takes 38 calls to land on 1, the
						// value that the second pass treats as spent.
						if (entityiterator.getPersistentData().m_128459_("can_ride_1") > 1) {
							entityiterator.getPersistentData().m_128347_("can_ride_1", (entityiterator.getPersistentData().m_128459_("can_ride_1") - 0.5));
						}
					}
					// Cloud displays follow the same counter pattern as swords, except that they
					// are kept level with pitch 0.
					if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") > 0) {
						if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") == 1) {
							{
								Entity _ent = entityiterator;
								_ent.m_146922_(entity.m_146908_());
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
							entityiterator.getPersistentData().m_128347_("van_khi_phi_dang", (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") + 1));
						}
						if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") < 5 && entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") > 3) {
							if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") > 3) {
								{
									Entity _ent = entityiterator;
									_ent.m_146922_(entity.m_146908_());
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
							}
							if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") <= 3.5) {
								entity.getPersistentData().m_128347_("animation_fly_sword_1", 0);
							}
							entityiterator.getPersistentData().m_128347_("van_khi_phi_dang", (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") - 0.5));
						}
						// Unlike the sword cooldown, this one runs down to 0 (from 10 to 0 in 20
						// calls). Reaching 0 re-enables mounting in the second pass instead of
						// removing the display.
						if (entityiterator.getPersistentData().m_128459_("can_ride_cloud") > 0) {
							entityiterator.getPersistentData().m_128347_("can_ride_cloud", (entityiterator.getPersistentData().m_128459_("can_ride_cloud") - 0.5));
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Second pass: only displays within 2 blocks on each axis are handled. Mounting,
			// pinning, movement and removal therefore all need the player to stand close to the
			// display.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Display.ItemDisplay) {
					if (entityiterator.getPersistentData().m_128459_("fly_sword1") >= 1) {
						// Mounting needs a zero cooldown, a player who is not holding sneak and a
						// player who is not already riding. After a ride, can_ride_1 never returns
						// to 0, so a sword display can only be mounted before its first ride.
						if (entityiterator.getPersistentData().m_128459_("can_ride_1") == 0 && !entity.m_6144_() && !entity.m_20159_()) {
							if (world instanceof ServerLevel _level) {
								// @p and the tag selector are resolved from the given coordinates,
								// not from the entity itself, so the nearest player may be mounted
								// onto the nearest display carrying that tag.
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "ride @p mount @e[tag=nguyetanhkiem,limit=1,sort=nearest]");
							}
						}
						// A cooldown of 1 means the ride has ended and run down. The display is
						// discarded on the server side, the player receives a copy of the sword_1
						// stack from their player variables with its count set to 1, and 35
						// particles burst at the display. If the capability is absent, a default
						// PlayerVariables supplies the stack.
						if (entityiterator.getPersistentData().m_128459_("can_ride_1") == 1) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).sword_1.m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 35, 0.5, 0.5, 0.5, 0.02);
						}
						// While the player is riding this display, the ride
						// cooldown is held at 20 and the counter is pinned at 4.5. This keeps the
						// countdown window active every tick.
						if (entity.m_20159_() && entityiterator.m_20160_() && entityiterator.m_20197_().contains(entity)) {
							entityiterator.getPersistentData().m_128347_("can_ride_1", 20);
							entity.getPersistentData().m_128347_("animation_fly_sword_1", 1);
							entityiterator.getPersistentData().m_128347_("fly_sword1", 4.5);
							// The display moves only when the block containing the point one block
							// past the look vector on every axis is air. For a player at (10, 64,
							// 10) looking along +x, the block checked is the one holding (12, 65,
							// 11).
							if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ + 1, entity.m_20186_() + entity.m_20154_().f_82480_ + 1, entity.m_20189_() + entity.m_20154_().f_82481_ + 1)).m_60734_() == Blocks.f_50016_) {
								// With rise 1 the display moves forward by the look vector plus
								// 0.002 on each axis: looking along +x from x = 20 moves it to x =
								// 21.002, with y and z nudged by 0.002. With rise 2 it moves back
								// by the full look vector. Any other rise value leaves it in
								// place.
								if (entity.getPersistentData().m_128459_("rise") == 1) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
									{
										Entity _ent = entityiterator;
										_ent.m_6021_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) + 0.002), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) + 0.002), (entityiterator.m_20189_() + (entity.m_20154_().f_82481_) + 0.002));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) + 0.002), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) + 0.002),
													(entityiterator.m_20189_() + (entity.m_20154_().f_82481_) + 0.002), _ent.m_146908_(), _ent.m_146909_());
									}
								}
								if (entity.getPersistentData().m_128459_("rise") == 2) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
									{
										Entity _ent = entityiterator;
										_ent.m_6021_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) * -1), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) * -1), (entityiterator.m_20189_() + (entity.m_20154_().f_82481_) * -1));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) * -1), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) * -1),
													(entityiterator.m_20189_() + (entity.m_20154_().f_82481_) * -1), _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
						}
					}
					// The cloud branch mirrors the sword branch, with three differences: mounting
					// ignores sneaking, no item is returned, and the display is never removed.
					if (entityiterator.getPersistentData().m_128459_("van_khi_phi_dang") > 0) {
						if (entityiterator.getPersistentData().m_128459_("can_ride_cloud") == 0 && !entity.m_20159_()) {
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "ride @p mount @e[tag=vankhiphidang,limit=1,sort=nearest]");
							}
						}
						// While the player rides, the cloud cooldown is pinned at 10 and the
						// counter at 4.5, the same window as the sword uses.
						if (entity.m_20159_() && entityiterator.m_20160_() && entityiterator.m_20197_().contains(entity)) {
							entityiterator.getPersistentData().m_128347_("can_ride_cloud", 10);
							entity.getPersistentData().m_128347_("animation_fly_sword_1", 1);
							entityiterator.getPersistentData().m_128347_("van_khi_phi_dang", 4.5);
							if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ + 1, entity.m_20186_() + entity.m_20154_().f_82480_ + 1, entity.m_20189_() + entity.m_20154_().f_82481_ + 1)).m_60734_() == Blocks.f_50016_) {
								if (entity.getPersistentData().m_128459_("rise") == 1) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
									{
										Entity _ent = entityiterator;
										_ent.m_6021_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) + 0.002), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) + 0.002), (entityiterator.m_20189_() + (entity.m_20154_().f_82481_) + 0.002));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) + 0.002), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) + 0.002),
													(entityiterator.m_20189_() + (entity.m_20154_().f_82481_) + 0.002), _ent.m_146908_(), _ent.m_146909_());
									}
								}
								if (entity.getPersistentData().m_128459_("rise") == 2) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
									{
										Entity _ent = entityiterator;
										_ent.m_6021_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) * -1), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) * -1), (entityiterator.m_20189_() + (entity.m_20154_().f_82481_) * -1));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (entity.m_20154_().f_82479_) * -1), (entityiterator.m_20186_() + (entity.m_20154_().f_82480_) * -1),
													(entityiterator.m_20189_() + (entity.m_20154_().f_82481_) * -1), _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
