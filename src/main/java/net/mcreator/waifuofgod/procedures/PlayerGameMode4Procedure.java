/*
 * Runs once per player tick, at the end phase, as a chain of upkeep on the mod's player state,
 * which lives both in entity persistent data and in the synced player-variables capability. It
 * counts down several timers in persistent data and then calls MusicBossProcedure and
 * ProcedureBiKyProcedure. It reacts to a positive hurt_tick, settles the hu canh skill and forces
 * protection values for creative players. It ends with RecoverySIEProcedure and
 * ControlThanVucProcedure; the public execute runs the same chain without an event.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGameMode4Procedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in a start phase and an end phase each tick, so filtering on
		// END keeps this chain to one run per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		String name_music_boss = "";
		boolean logic_linh_quang_giap = false;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		double tick_loop_music = 0;
		double rand1 = 0;
		double up_num = 0;
		double i1 = 0;
		double i2 = 0;
		double dan_hoa_the = 0;
		// All work is gated on start_mod being zero or more; when the capability is absent, orElse
		// supplies a fresh PlayerVariables and its start_mod decides.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
			dan_hoa_the = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the;
			x_player = entity.m_20185_();
			y_player = entity.m_20186_();
			z_player = entity.m_20189_();
			// up_num raises the hu canh count cap below according to the dan_the points: for
			// example 3500 gives 5, so the cap becomes 11, while anything under 500 leaves the cap
			// at 6.
			if (dan_hoa_the >= 9000) {
				up_num = 10;
			} else if (dan_hoa_the >= 3000) {
				up_num = 5;
			} else if (dan_hoa_the >= 500) {
				up_num = 2;
			} else {
				up_num = 0;
			}
			//guild tong môn module
			{
				// Each timer here is decremented only while it is positive, so it stops at zero
				// instead of running negative; when the transfer timer reaches zero, the
				// truyen_tong_gui value is cleared.
				if (entity.getPersistentData().m_128459_("tick_truyen_tong_gui") > 0) {
					entity.getPersistentData().m_128347_("tick_truyen_tong_gui", (entity.getPersistentData().m_128459_("tick_truyen_tong_gui") - 1));
					if (entity.getPersistentData().m_128459_("tick_truyen_tong_gui") <= 0) {
						entity.getPersistentData().m_128347_("truyen_tong_gui", 0);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("armor_magic_tick") > 0) {
				entity.getPersistentData().m_128347_("armor_magic_tick", (entity.getPersistentData().m_128459_("armor_magic_tick") - 1));
			}
			if (entity.getPersistentData().m_128459_("son_ha_do_tick") > 0) {
				entity.getPersistentData().m_128347_("son_ha_do_tick", (entity.getPersistentData().m_128459_("son_ha_do_tick") - 1));
			}
			if (entity.getPersistentData().m_128459_("player_hurt_tick") > 0) {
				entity.getPersistentData().m_128347_("player_hurt_tick", (entity.getPersistentData().m_128459_("player_hurt_tick") - 1));
				{
					// The decremented hurt timer is copied into the capability and synced, so the
					// hurt_tick check further down reads this same value in the same tick.
					final double _setval = entity.getPersistentData().m_128459_("player_hurt_tick");
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hurt_tick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			//music boss module
			{
				MusicBossProcedure.execute(world, entity);
				//Bi ký module
				{
					ProcedureBiKyProcedure.execute(world, entity);
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).hurt_tick > 0) {
					// While hurt, holding TINH_HA_KIEM in the main hand with a cooldown of zero
					// and right_click_accept set arms than trang: it sets the value 30, a
					// protection counter of 200, and a time_stop flag in the held stack's tag. A
					// non-player counts as having zero cooldown.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TINH_HA_KIEM.get() && (((entity instanceof Player _plrCldRem21 ? _plrCldRem21.m_36335_().m_41521_(
							(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_(), 0F) * 100F : 0F) <= 0) && entity.getPersistentData().m_128471_("right_click_accept"))) {
						entity.getPersistentData().m_128347_("than_trang", 30);
						entity.getPersistentData().m_128347_("tick_than_trang", 1);
						entity.getPersistentData().m_128347_("than_trang_protection_tick", 200);
						(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("time_stop", true);
					}
					// Armor hurt handling runs only while tick_type_armor is positive and a
					// non-empty type_armor string is stored.
					if (entity.getPersistentData().m_128459_("tick_type_armor") > 0 && !entity.getPersistentData().m_128461_("type_armor").equals("")) {
						ArmorHurtProcedure.execute(world, entity);
						ArmorHurt4Procedure.execute(world, entity);
					}
					// A positive hp_linh_quang_giap restarts tick_linh_quang_giap at 80 only once
					// that timer has run out, so an active timer is never extended.
					if (entity.getPersistentData().m_128459_("hp_linh_quang_giap") > 0) {
						if (entity.getPersistentData().m_128459_("tick_linh_quang_giap") <= 0) {
							entity.getPersistentData().m_128347_("tick_linh_quang_giap", 80);
						}
					}
				}
				//cho skill hu canh
				{
					// Hu canh is settled only while count_hu_canh is within 6 plus up_num; above
					// that cap this whole block is skipped.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh <= (6 + up_num)) {
						// While the hu canh effect is active, its amplifier is copied into
						// hu_canh_effect on each tick; the else branch runs only after the effect
						// is gone and a nonzero amplifier was recorded.
						if ((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())) || entity.getPersistentData().m_128459_("hu_canh_effect") == 0) {
							if (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())) {
								entity.getPersistentData().m_128347_("hu_canh_effect",
										entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()) ? _livEnt.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_() : 0);
							}
						} else {
							{
								// The penalty taken from cultivate_level is hu_canh_level ×
								// count_hu_canh^0.01 × stored amplifier^0.025. For example, level
								// 100, count 5 and amplifier 2 give 100 × 1.0162 × 1.0175 ≈ 103.4.
								final double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
										- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).hu_canh_level * Math
												.pow((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh, 0.01)
												* Math.pow(entity.getPersistentData().m_128459_("hu_canh_effect"), 0.025);
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cultivate_level = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Zeroing the count and the level right after the penalty means
								// each use is charged once.
								final double _setval = 0;
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.count_hu_canh = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								final double _setval = 0;
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hu_canh_level = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Five effects follow the penalty, each lasting 60 ticks at amplifier
							// 3 with both boolean flags false.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 3, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 3, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 3, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 60, 3, false, false));
							entity.getPersistentData().m_128347_("hu_canh_effect", 0);
						}
					}
				}
				//gamemode public
				{
					// The helper reads a server player's game mode directly. On the client it
					// looks the player up by profile id, and a missing entry counts as not
					// creative.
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
						// Creative players have than_trang and its protection counter pinned at 3
						// and the cdr timer at 0 on every tick.
						entity.getPersistentData().m_128347_("than_trang", 3);
						entity.getPersistentData().m_128347_("than_trang_protection_tick", 3);
						entity.getPersistentData().m_128347_("than_trang_cdr_tick", 0);
					}
				}
				// These two run last, after every timer and flag above has been updated for this
				// tick.
				RecoverySIEProcedure.execute(entity);
				ControlThanVucProcedure.execute(world, entity);
			}
		}
	}
}
