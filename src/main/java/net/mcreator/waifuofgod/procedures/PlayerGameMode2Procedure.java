/*
 * Runs a per-player state machine once per player tick, driven almost entirely by numeric values
 * kept in the entity's persistent data. Each block reads one or a few keys and counts them up or
 * down by a fixed step. While a value lies in a given window, the block hands off to another
 * procedure, and it resets the key when the sequence ends. Blocks run in source order on the same
 * tick, so a counter changed early is seen with its new value by later checks. A few checks read
 * the player capability for skill choice and armor state, and the public execute runs the same
 * sequence without an event.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class PlayerGameMode2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; this filter makes the sequence run
		// once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same logic, since the body never reads
	 * the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once for a null entity. Capability lookups below fall back to a fresh
	 * PlayerVariables when the capability is absent, so those checks then see default field
	 * values.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i1 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		// Decays by 0.5 per tick while positive; nothing else in this method reads this key.
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") > 0) {
			entity.getPersistentData().m_128347_("thon_dia_hoa_spec_attack", (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") - 0.5));
		}
		// The decrement happens before the window checks below, so they see this tick's stepped
		// value. Example: 4.5 becomes 4 here and enters the 1.5..4 window on the same tick.
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") > 0) {
			entity.getPersistentData().m_128347_("thon_dia_hoa_spec", (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") - 0.5));
		}
		// While spec_skill is 1 and either of the two checked held stacks is
		// THON_DIA_HOA_KIM_QUYEN, nearby ProjectileMagic2Entity instances are updated on every
		// tick.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill == 1
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get())) {
			{
				// The search point is 1.625 above the entity's coordinates, pushed out by the
				// stored x/y/z_pha_liet_quyen values times 1.5; stored values (0, 0, 1) place it
				// 1.5 along z.
				final Vec3 _center = new Vec3(
						entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * 1.5,
						entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * 1.5,
						entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * 1.5);
				// The sort only orders the matches; every matching projectile gets the same value,
				// so the order does not change the outcome.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only ProjectileMagic2Entity matches are touched, and tick is written as 10
					// again on each tick the condition above holds.
					if (entityiterator instanceof ProjectileMagic2Entity) {
						entityiterator.getPersistentData().m_128347_("tick", 10);
					}
				}
			}
		}
		// A value decaying by 0.5 fires the right-click procedure each tick it is in 8..11 or
		// 1.5..4, and the combined one in 25..30. The steps just below each window (7.5, 1, and
		// 24.5 down to 20) end the sequence. Example: 11.5 gives 11, 10.5 … 8 (seven firing
		// ticks), then 7.5 resets to 0. Gap values such as 15 keep decaying until they enter
		// 8..11.
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") >= 1.5 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") <= 4
				|| entity.getPersistentData().m_128459_("thon_dia_hoa_spec") >= 8 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") <= 11) {
			// spec_skill 0 picks the base right-click procedure; any other value uses the spec-2
			// procedure.
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill == 0) {
				ThonDiaHoaKimQuyenRightProcedure.execute(world, entity);
			} else {
				ThonDiaHoaQuyenSpec2RightProcedure.execute(world, entity);
			}
		} else if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") >= 25 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") <= 30) {
			// In the 25..30 window spec_skill 0 runs the combined procedure instead; other values
			// again use the spec-2 procedure.
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill == 0) {
				KetHopRight1ThonDiaHoaKimProcedure.execute(world, entity);
			} else {
				ThonDiaHoaQuyenSpec2RightProcedure.execute(world, entity);
			}
		} else if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") > 0 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") <= 1
				|| entity.getPersistentData().m_128459_("thon_dia_hoa_spec") >= 6 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") <= 7.5
				|| entity.getPersistentData().m_128459_("thon_dia_hoa_spec") >= 20 && entity.getPersistentData().m_128459_("thon_dia_hoa_spec") < 25) {
			// Once the value is 0, the decay and every window stay idle until something sets it
			// again.
			entity.getPersistentData().m_128347_("thon_dia_hoa_spec", 0);
			// Each of the two checked stacks that holds a ThonDiaHoaKimQuyenItem gets "empty"
			// under geckoAnim; the stacks are handled independently, so either, both or neither
			// may be written.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", ("empty"));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", ("empty"));
			}
		}
		// Same decay-then-window pattern and thresholds as thon_dia_hoa_spec, but with no
		// spec_skill choice.
		if (entity.getPersistentData().m_128459_("pha_liet_quyen") > 0) {
			entity.getPersistentData().m_128347_("pha_liet_quyen", (entity.getPersistentData().m_128459_("pha_liet_quyen") - 0.5));
		}
		// Example: starting at 4.5, LaserThienLoiBaVuongQuyenLeftProcedure fires at 4, 3.5, 3,
		// 2.5, 2 and 1.5, and the next step to 1 resets.
		if (entity.getPersistentData().m_128459_("pha_liet_quyen") >= 1.5 && entity.getPersistentData().m_128459_("pha_liet_quyen") <= 4
				|| entity.getPersistentData().m_128459_("pha_liet_quyen") >= 8 && entity.getPersistentData().m_128459_("pha_liet_quyen") <= 11) {
			LaserThienLoiBaVuongQuyenLeftProcedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128459_("pha_liet_quyen") >= 25 && entity.getPersistentData().m_128459_("pha_liet_quyen") <= 30) {
			// The 25..30 window is the only one here that passes the x, y, z arguments on.
			LaserThienLoiBaVuongQuyenHopTheProcedure.execute(world, x, y, z, entity);
		} else if (entity.getPersistentData().m_128459_("pha_liet_quyen") > 0 && entity.getPersistentData().m_128459_("pha_liet_quyen") <= 1
				|| entity.getPersistentData().m_128459_("pha_liet_quyen") >= 6 && entity.getPersistentData().m_128459_("pha_liet_quyen") <= 7.5
				|| entity.getPersistentData().m_128459_("pha_liet_quyen") >= 20 && entity.getPersistentData().m_128459_("pha_liet_quyen") < 25) {
			// Mirrors the thon_dia_hoa reset, this time for stacks holding a
			// ThienLoiBaVuongQuyenItem.
			entity.getPersistentData().m_128347_("pha_liet_quyen", 0);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", ("empty"));
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128359_("geckoAnim", ("empty"));
			}
		} else if (entity.getPersistentData().m_128459_("pha_liet_quyen_cooldown") != 0) {
			// Reached only on ticks where pha_liet_quyen matched no window above, for example at 0
			// or in a gap such as 5 or 15; a nonzero cooldown is then cleared.
			entity.getPersistentData().m_128347_("pha_liet_quyen_cooldown", 0);
		}
		// Called unconditionally on every tick, before the shout and armor logic.
		RecoverySIEProcedure.execute(entity);
		// shout_magic picks one timed procedure by band: below 20, [20, 50), [50, 80), [80, 110)
		// and [110, 140); at 140 or above nothing runs. This method never changes shout_magic.
		if (entity.getPersistentData().m_128459_("shout_magic") > 0) {
			if (entity.getPersistentData().m_128459_("shout_magic") < 20) {
				LongQuyenTimeProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("shout_magic") >= 20 && entity.getPersistentData().m_128459_("shout_magic") < 50) {
				HoaVuTimeProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("shout_magic") >= 50 && entity.getPersistentData().m_128459_("shout_magic") < 80) {
				HonDietTimeProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("shout_magic") >= 80 && entity.getPersistentData().m_128459_("shout_magic") < 110) {
				AmBachanProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("shout_magic") >= 110 && entity.getPersistentData().m_128459_("shout_magic") < 140) {
				HuAmTimeProcedure.execute(world, x, y, z, entity);
			}
		}
		// The full set of four THAN_DE pieces sets de_than_giap_1 to 1 and God_Set to true, then
		// syncs; this method never sets God_Set back to false.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_BOOTS.get()) {
			entity.getPersistentData().m_128347_("de_than_giap_1", 1);
			final boolean _setval = true;
			// ifPresent does nothing when the capability is absent, so neither the flag nor the
			// sync happens then.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.God_Set = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE
								.get())
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS.get()) {
			// Cleared when any piece differs from the HON_NGUYEN set. The chest slot accepts
			// either TAM_GAN or TAM_XA, because && binds tighter than ||. Wearing that full set
			// leaves de_than_giap_1 at its current value.
			entity.getPersistentData().m_128347_("de_than_giap_1", 0);
		}
		// Any of these five flags keeps the counter running. It is not reset when the flags drop,
		// so a later activation resumes from the stored count.
		if (entity.getPersistentData().m_128459_("thanh_khi") > 0 || entity.getPersistentData().m_128459_("than_khi") > 0 || entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0
				|| entity.getPersistentData().m_128459_("de_than_giap_1") >= 1 || entity.getPersistentData().m_128459_("than_trang") >= 1) {
			entity.getPersistentData().m_128347_("clear_effect", (entity.getPersistentData().m_128459_("clear_effect") + 1));
			// Each time the count reaches 20 it restarts at 0, and m_21219_ is called for living
			// entities. Example: 19 becomes 20 above, so the call happens on that tick.
			if (entity.getPersistentData().m_128459_("clear_effect") >= 20) {
				entity.getPersistentData().m_128347_("clear_effect", 0);
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21219_();
				}
			}
		}
		// Exactly one procedure runs per tick: the ulti while the value is exactly 1, otherwise
		// the cooldown procedure, including at 0 or 2.
		if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti") == 1) {
			HaoThienBuaUltiProcedure.execute(world, x, y, z, entity);
		} else if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti") != 1) {
			HaoThienBuaCooldownProcedure.execute(entity);
		}
		// Below 20 the tick value only gates PhiLongThuongProcedure, which needs
		// phi_long_thuong_ulti at exactly 1.
		if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") < 20) {
			if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti") == 1) {
				PhiLongThuongProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") >= 20) {
			// From 20 up it counts down by 1 and snaps to 0 once at 21 or less. For example, 25
			// becomes 24, 23, 22, then 0 on the tick it reaches 21, while 20, 21 and 22 reach 0 on
			// their first tick.
			entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") - 1));
			if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") <= 21) {
				entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", 0);
			}
		}
		// This method only reads the flag, so the procedure runs on every tick it stays at 1.
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet") == 1) {
			UltiTienHuyetMoRongProcedure.execute(world, entity);
		}
		// Only read here, so SpecThoHoangKiem2Procedure runs on every tick the value stays at 1 or
		// more.
		if (entity.getPersistentData().m_128459_("tho_hoang_kiem1") >= 1) {
			SpecThoHoangKiem2Procedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("thien_con") >= 1) {
			SpecThienLongChanKhongConProcedure.execute(world, entity);
		}
		// Decays by 0.5 while positive, and thien_long_phi_gay is cleared on each tick the stepped
		// value is 1.5 or less. From 3, the steps to 2.5 and 2 leave it alone; 1.5, 1, 0.5 and 0
		// each clear it, and then the decay stops.
		if (entity.getPersistentData().m_128459_("thien_con_name_reskill") > 0) {
			entity.getPersistentData().m_128347_("thien_con_name_reskill", (entity.getPersistentData().m_128459_("thien_con_name_reskill") - 0.5));
			if (entity.getPersistentData().m_128459_("thien_con_name_reskill") <= 1.5) {
				entity.getPersistentData().m_128347_("thien_long_phi_gay", 0);
			}
		}
		// Counts up by 1 from any positive start; on reaching 20 it resets and
		// thien_long_phi_gay_name drops by 1. From 1 this takes 19 ticks.
		if (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") > 0) {
			entity.getPersistentData().m_128347_("thien_long_phi_gay_accept", (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") + 1));
			if (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") >= 20) {
				entity.getPersistentData().m_128347_("thien_long_phi_gay_accept", 0);
				entity.getPersistentData().m_128347_("thien_long_phi_gay_name", (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") - 1));
			}
		}
		// Counts up by 1 while positive. Stepped values 2..16 play animation "30", and 17 ends the
		// window, clearing allow_laser and allow_laser_target. From 1 that gives 15 animation
		// ticks.
		if (entity.getPersistentData().m_128459_("allow_laser") > 0) {
			entity.getPersistentData().m_128347_("allow_laser", (entity.getPersistentData().m_128459_("allow_laser") + 1));
			if (entity.getPersistentData().m_128459_("allow_laser") > 16) {
				entity.getPersistentData().m_128347_("allow_laser", 0);
				entity.getPersistentData().m_128347_("allow_laser_target", 0);
			} else {
				// Client-side counterpart of the server branch below. The animation starts only if
				// the layer exists and is idle, so it is not restarted on every tick of the
				// window.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "30"))));
					}
				}
				// On the server, tell every connected client to play the same animation
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// The connection list is shared server state; holding its lock while iterating
					// stops code that locks the same list from changing it mid-loop.
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// The packet carries the entity id and animation name "30". It repeats
							// on each tick of the window and goes only to connections that pass
							// both checks.
							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("30"), entity.m_19879_(), false),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// NgocLanQuangTruongAllowProcedure runs once, on the tick the count equals 11,
				// which is the tenth tick when starting from 1.
				if (entity.getPersistentData().m_128459_("allow_laser") == 11) {
					NgocLanQuangTruongAllowProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		// Runs SpecLoiDinhChanKhienProcedure on every tick entity_loi_dinh is positive, whatever
		// is held.
		if (entity.getPersistentData().m_128459_("entity_loi_dinh") > 0) {
			SpecLoiDinhChanKhienProcedure.execute(world, entity);
		}
		// The charge logic runs only while LOI_DINH_CHAN_KHIEN is in either checked stack;
		// otherwise sneak_loi_dinh keeps its value.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
			// Below 1 the charge is zeroed, so it cannot carry into a new activation.
			if (entity.getPersistentData().m_128459_("entity_loi_dinh") < 1) {
				entity.getPersistentData().m_128347_("sneak_loi_dinh", 0);
			}
			// Charging happens only while entity_loi_dinh is within 1..5.
			if (entity.getPersistentData().m_128459_("entity_loi_dinh") >= 1 && entity.getPersistentData().m_128459_("entity_loi_dinh") <= 5) {
				if (entity.getPersistentData().m_128459_("shift_loi_dinh") == 1) {
					// Each tick with shift_loi_dinh at 1 adds 0.5, so 25 is reached after 50 ticks
					// from 0. After that, the ready text repeats on every such tick.
					entity.getPersistentData().m_128347_("sneak_loi_dinh", (entity.getPersistentData().m_128459_("sneak_loi_dinh") + 0.5));
					if (entity.getPersistentData().m_128459_("sneak_loi_dinh") >= 25) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7bDash is ready"), true);
					}
					// Particles are spawned only on a ServerLevel, on every charging tick.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 2, 0.25,
								0.25, 0.25, 0.02);
				} else if (entity.getPersistentData().m_128459_("sneak_loi_dinh") >= 25) {
					// When shift_loi_dinh is not 1 and the charge has reached 25, entity_loi_dinh
					// becomes 12. That is outside 1..5, so charging stops, and the charge resets.
					entity.getPersistentData().m_128347_("entity_loi_dinh", 12);
					entity.getPersistentData().m_128347_("sneak_loi_dinh", 0);
				} else {
					// A charge below 25 is lost as soon as shift_loi_dinh is not 1.
					entity.getPersistentData().m_128347_("sneak_loi_dinh", 0);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("allow_target_han_tinh_thuong") > 0) {
			RoundHanTinhThuongProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("allow_spec_han_tinh_thuong") > 0) {
			SpecHanTinhThuongProcedure.execute(world, x, y, z, entity);
		}
		// Mode values 1 to 3 each pick one attack procedure; mode 3 also needs god_thunder_tick of
		// at least 1.
		if (entity.getPersistentData().m_128459_("god_thunder_mode_attack") == 1) {
			SwordThunderSwordProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("god_thunder_mode_attack") == 2) {
			LanceThunderLanceProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("god_thunder_mode_attack") == 3) {
			if (entity.getPersistentData().m_128459_("god_thunder_tick") >= 1) {
				ThunderAttackProcedure.execute(world, entity);
			}
		}
		// god_thunder_mode_tick at 1 runs the loop attack; at 2 or more it runs the ulti instead.
		if (entity.getPersistentData().m_128459_("god_thunder_mode_tick") == 1) {
			LoopAttackGodThunderSwordProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("god_thunder_mode_tick") >= 2) {
			UltiGodThunderProcedure.execute(world, entity);
		}
		// These are separate ifs, so at 20 or above both attack procedures run on the same tick.
		if (entity.getPersistentData().m_128459_("time_wait_god_thunder") >= 1) {
			Attack2GodThunderSwordProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("time_wait_god_thunder") >= 20) {
			Attack2GodThunderLanceProcedure.execute(world, entity);
		}
		// Counts up by 1 while at 1 or more, before the windows are checked. From 1, values 2..65
		// run ThienLoiSkill1Procedure, 66..70 nothing, 71..88 SpecThienLoi2Procedure, 89 and 90
		// nothing, then particles from 91.
		if (entity.getPersistentData().m_128459_("thien_loi_ulti") >= 1) {
			entity.getPersistentData().m_128347_("thien_loi_ulti", (entity.getPersistentData().m_128459_("thien_loi_ulti") + 1));
		}
		if (entity.getPersistentData().m_128459_("thien_loi_ulti") >= 1 && entity.getPersistentData().m_128459_("thien_loi_ulti") <= 65) {
			ThienLoiSkill1Procedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("thien_loi_ulti") >= 71 && entity.getPersistentData().m_128459_("thien_loi_ulti") <= 88) {
			SpecThienLoi2Procedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("thien_loi_ulti") >= 91 && entity.getPersistentData().m_128459_("thien_loi_ulti") <= 117) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 2, 0.25, 0.45, 0.25, 0.01);
			// At 111 the particles still spawn on that tick, then the value returns to 0, so
			// counting from below shows particles only for 91..111.
			if (entity.getPersistentData().m_128459_("thien_loi_ulti") >= 111) {
				entity.getPersistentData().m_128347_("thien_loi_ulti", 0);
			}
		}
		// Only one held stack is checked here, and skill_thanh_khi must be exactly 3.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_thanh_khi == 3) {
			// At 1, SpecThienloi4Procedure runs on each tick. At 0, any positive leftover target
			// value is cleared. Other values do nothing.
			if (entity.getPersistentData().m_128459_("loi_quang_dan_duong") == 1) {
				SpecThienloi4Procedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("loi_quang_dan_duong") == 0 && entity.getPersistentData().m_128459_("loi_quang_dan_duong_target") > 0) {
				entity.getPersistentData().m_128347_("loi_quang_dan_duong_target", 0);
			}
		}
		// Same count-up pattern: a positive value gains 1 each tick before the checks.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") > 0) {
			entity.getPersistentData().m_128347_("thien_long_ulti", (entity.getPersistentData().m_128459_("thien_long_ulti") + 1));
		}
		// From 1: values 2..50 run ThienLongSpec1Procedure, 51..60 idle, 61..100 run
		// ThienLongSkill2Procedure, 101..199 idle, and 200 resets to 0, which takes 199 ticks in
		// all.
		if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 1 && entity.getPersistentData().m_128459_("thien_long_ulti") <= 50) {
			ThienLongSpec1Procedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 61 && entity.getPersistentData().m_128459_("thien_long_ulti") <= 100) {
			ThienLongSkill2Procedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 200) {
			entity.getPersistentData().m_128347_("thien_long_ulti", 0);
		}
	}
}
