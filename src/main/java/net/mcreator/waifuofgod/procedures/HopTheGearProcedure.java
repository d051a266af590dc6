/*
 * Swaps a player's held gear and game mode on each player tick through a state machine kept in the
 * world variable can_creative, with hop_the_de_than_khi as its timer. The tick handler passes the
 * player and its level to execute, which tests the states in the fixed order 0, 1, 2, 3, 7, 4, 5,
 * 6, so a state set earlier in one call is handled before that call returns. Holding DE_THAN_KHIEN
 * and DE_THAN_KIEM starts the path 1→2→3 from survival or 4→5→6 from creative, and every path ends
 * back at 0. Each write is followed by syncData(world), and a negative can_creative turns the
 * whole procedure off.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HopTheGearProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the procedure acts once per player per tick, not once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any world variable is read or written.
		if (entity == null)
			return;
		// can_creative is a state machine that swaps the held gear and the player's game mode
		if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative >= 0) {
			// In state 0, one HOP_THE_DE_THAN_KHI is cleared from the inventory on each tick one
			// is found, through a predicate matching its item and a count of 1, so copies left
			// over from an earlier cycle are removed.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 0) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			// The trigger needs DE_THAN_KHIEN in the m_21205_ stack and DE_THAN_KIEM in the
			// m_21206_ stack. It is tested whatever the current state is, so matching gear
			// restarts the cycle at 1 or 4. A non-living entity is tested against the f_41583_
			// fallback instead.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DE_THAN_KHIEN.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DE_THAN_KIEM.get()) {
				// Survival test: a ServerPlayer is read from its own f_8941_, and a client-side
				// Player from the client's player-info entry, where a missing entry counts as
				// false. Any other entity gives false.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 1;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
				// The creative test mirrors the survival one, so at most one of the two fires. In
				// any other GameType neither fires and the state stays at 0.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 4;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// State 1 puts a single HOP_THE_DE_THAN_KHI in the main hand and a single f_50016_
			// stack in the off hand, then arms the timer at 2. State 2 is tested next in the same
			// call, so creative is applied in the very tick the gear is swapped.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 1) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi = 2;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 2;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			// Creative mode is reapplied on every tick, to a player holding the item in the main
			// hand, until the item shows up in the off hand.
			// Once hop_the_de_than_khi drops to 0.5 or below, the cycle moves to 7 instead; this
			// procedure only ever sets the timer to 2 and never lowers it.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 2) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.CREATIVE);
				}
				// The off-hand check comes before the timer check. With the gear item in the off
				// hand, a timer of 0.5 still leads to 3, not 7.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 3;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				} else if (WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi <= 0.5) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 7;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// State 3 gives back DE_THAN_KIEM in the main hand and DE_THAN_KHIEN in the off hand,
			// the reverse of the trigger above. The next tick's trigger test therefore does not
			// fire again until the player swaps them.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 3) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
				// Setting 0 here does not rerun the state-0 removal in this call, because that
				// test sits above; the removal runs on the next tick.
				WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			// State 7 is only reached from 2 in the same call. An expired timer returns a player
			// who started in survival to survival within one tick, and the held items are left as
			// they are.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 7) {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
				WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			// States 4 to 6 repeat states 1 to 3 for a player who started in creative. State 4 is
			// tested after 7, so a 4 set by the trigger above flows into 5 in the same call.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 4) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi = 2;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 5;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 5) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.CREATIVE);
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOP_THE_DE_THAN_KHI.get()) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 6;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				} else if (WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi <= 0.5) {
					WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 0;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// State 6 restores the same gear as state 3 but does not call m_143403_, so the player
			// keeps the mode last set in state 5.
			if (WaifuOfGodModVariables.WorldVariables.get(world).can_creative == 6) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DE_THAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				WaifuOfGodModVariables.WorldVariables.get(world).can_creative = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
