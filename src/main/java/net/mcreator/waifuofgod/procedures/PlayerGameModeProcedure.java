/*
 * Runs once per player tick, after the tick's own update, and drives a set of timed abilities and
 * effects whose state lives as numbers in the player's persistent data. execute reads and advances
 * counters: some count down by 0.5 or 1 per tick, others count up and wrap, and each active one
 * hands off to another procedure for its effect. A scan of nearby entities decides whether the
 * player's summoned guard is flagged, and the control and reset steps after the scan rely on that
 * flag. The steps run in a fixed order, so a value written early in a tick is what later checks
 * see.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGameModeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Public entry for callers without an event; it passes a null event to the full method.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity dragon_girl = null;
		ItemStack rainsword1 = ItemStack.f_41583_;
		double a = 0;
		double r = 0;
		double b = 0;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double radius = 0;
		double distance_origin = 0;
		double rad_x = 0;
		double rad_y = 0;
		double rx1 = 0;
		double phi2 = 0;
		// Recipe1Procedure runs on every tick for as long as the player has a crafting menu open.
		if (entity instanceof Player player && player.f_36096_ instanceof CraftingMenu) {
			Recipe1Procedure.execute(entity);
		}
		// The accept counter drops by 0.5 per tick, so a value of 10 lasts 20 ticks. The linh
		// thach step still runs on the tick the counter reaches 0, and the linh thach counter is
		// cleared only from the next tick on.
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			entity.getPersistentData().m_128347_("tu_luyen_ticks_accept", entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") - 0.5);
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 1 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 1000) {
				TuLuyenLinhThachProcedure.execute(world, entity);
			}
		} else {
			entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 0);
		}
		// Once this counter is started at 1, it counts up after each call and wraps to 0 at 25. So
		// GodLance1Procedure runs for the values 1 to 24, which is 24 ticks.
		if (entity.getPersistentData().m_128459_("phi_long_thuong_spec") >= 1) {
			GodLance1Procedure.execute(world, entity);
			entity.getPersistentData().m_128347_("phi_long_thuong_spec", (entity.getPersistentData().m_128459_("phi_long_thuong_spec") + 1));
			if (entity.getPersistentData().m_128459_("phi_long_thuong_spec") >= 25) {
				entity.getPersistentData().m_128347_("phi_long_thuong_spec", 0);
			}
		}
		// While the hammer is in the main hand, its procedure runs and the spec counter is left
		// alone. The counter only decays by 0.5 per tick when the hammer is not held.
		if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			HammerGod1Procedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128459_("spec_hao_thien_bua") > 0) {
			entity.getPersistentData().m_128347_("spec_hao_thien_bua", entity.getPersistentData().m_128459_("spec_hao_thien_bua") - 0.5);
		}
		if (entity.getPersistentData().m_128459_("thai_co_chung_time") >= 1) {
			ThaiCoChungTimeProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("shock_hao_thien_bua") >= 1) {
			ShockHammerProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("magic_scythe") >= 1) {
			// The counter is raised before the call, and the call runs even on the tick it wraps.
			// Starting at 1, MagicScytheProcedure runs 19 times, and on the last run it sees 0.
			entity.getPersistentData().m_128347_("magic_scythe", (entity.getPersistentData().m_128459_("magic_scythe") + 1));
			if (entity.getPersistentData().m_128459_("magic_scythe") >= 20) {
				entity.getPersistentData().m_128347_("magic_scythe", 0);
			}
			MagicScytheProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("de_than_kiem_spec") >= 1) {
			GodMagicSwordProcedure.execute(world, entity);
		}
		{
			Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 100 blocks out from the player on each axis. Entities are sorted
			// nearest first, so when several guards match the player's UUID, the farthest one's
			// flag wins.
			List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : foundEntities) {
				// A guard counts only if the source UUID string stored on it equals this player's
				// string UUID.
				if (entityiterator instanceof GuardSumEntity && (entityiterator instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entity.m_20149_())) {
					if (entityiterator.getPersistentData().m_128459_("sum_dark_god") == 1) {
						entity.getPersistentData().m_128347_("entity_wife_dark_god", 1);
					} else {
						entity.getPersistentData().m_128347_("entity_wife_dark_god", 0);
					}
				}
				// Any entity in range with a positive tele_player is moved to the player's
				// position, raised by that value. For a server player, the connection teleport is
				// also sent so the client ends up at the same spot.
				if (entityiterator.getPersistentData().m_128459_("tele_player") > 0) {
					entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_() + entityiterator.getPersistentData().m_128459_("tele_player")), (entity.m_20189_()));
					if (entityiterator instanceof ServerPlayer _player)
						_player.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + entityiterator.getPersistentData().m_128459_("tele_player")), (entity.m_20189_()), entityiterator.m_146908_(), entityiterator.m_146909_());
				}
			}
		}
		// This uses a box 300 blocks wide, so 150 blocks on each side. Any GuardSumEntity in it,
		// whoever owns it, keeps the flags from being cleared.
		if (entity.getPersistentData().m_128459_("point_sum_dark_god") >= 1
				&& world.m_6443_(GuardSumEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 300, 300, 300), e -> true).isEmpty()) {
			entity.getPersistentData().m_128347_("entity_wife_dark_god", 0);
			entity.getPersistentData().m_128347_("point_sum_dark_god", 0);
		}
		// When no dark god guard is flagged, both of its ability counters are set back to 0 every
		// tick.
		if (entity.getPersistentData().m_128459_("entity_wife_dark_god") == 1) {
			ControlWifeDarkGodProcedure.execute(world, entity);
		} else {
			entity.getPersistentData().m_128347_("ulti_dark_god", 0);
			entity.getPersistentData().m_128347_("dark_god_sword", 0);
		}
		if (entity.getPersistentData().m_128459_("dark_target") >= 1) {
			WifeDarkGodTargetProcedure.execute(world, entity);
		}
		// While the item is held, mode 1 raises the distance by 1 per tick up to at most 110, and
		// mode 2 lowers it to no less than 1.
		if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
			if (entity.getPersistentData().m_128459_("approve_dnhq") == 1) {
				if (entity.getPersistentData().m_128459_("distance_dnhq") <= 109) {
					entity.getPersistentData().m_128347_("distance_dnhq", (entity.getPersistentData().m_128459_("distance_dnhq") + 1));
				}
			} else if (entity.getPersistentData().m_128459_("approve_dnhq") == 2) {
				if (entity.getPersistentData().m_128459_("distance_dnhq") > 1) {
					entity.getPersistentData().m_128347_("distance_dnhq", (entity.getPersistentData().m_128459_("distance_dnhq") - 1));
				}
			}
		}
		// Each spell timer below drops by 0.5 per tick. The message is sent on the tick it reaches
		// exactly 0.5, one tick before it hits 0. For example, a start of 3 goes 2.5, 2, 1.5, 1,
		// then 0.5, and the message is sent at that point. Only start values that are multiples of
		// 0.5 pass through exactly 0.5.
		if (entity.getPersistentData().m_128459_("u_minh_spell") > 0) {
			entity.getPersistentData().m_128347_("u_minh_spell", entity.getPersistentData().m_128459_("u_minh_spell") - 0.5);
			if (entity.getPersistentData().m_128459_("u_minh_spell") == 0.5) {
				// The chat message is sent only on the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§5Vô Tận Hắc Ám ends"), false);
			}
		}
		if (entity.getPersistentData().m_128459_("ulti_god_spell") > 0) {
			entity.getPersistentData().m_128347_("ulti_god_spell", entity.getPersistentData().m_128459_("ulti_god_spell") - 0.5);
			if (entity.getPersistentData().m_128459_("ulti_god_spell") == 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76H\u1ECFa Th\u1EA7n Luy\u1EC7n Ng\u1EE5c Quang ends"), false);
			}
		}
		if (entity.getPersistentData().m_128459_("god_thunder_spell") > 0) {
			entity.getPersistentData().m_128347_("god_thunder_spell", entity.getPersistentData().m_128459_("god_thunder_spell") - 0.5);
			if (entity.getPersistentData().m_128459_("god_thunder_spell") == 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7bCửu Đế Lôi Trận ends"), false);
			}
		}
		if (entity.getPersistentData().m_128459_("huyen_thien_spell") > 0) {
			entity.getPersistentData().m_128347_("huyen_thien_spell", entity.getPersistentData().m_128459_("huyen_thien_spell") - 0.5);
			if (entity.getPersistentData().m_128459_("huyen_thien_spell") == 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aĐịa Thần Diệt Trận ends"), false);
			}
		}
		// From a whole number this counts down by 1 per tick and stops at 0.
		if (entity.getPersistentData().m_128459_("ready") >= 1) {
			entity.getPersistentData().m_128347_("ready", (entity.getPersistentData().m_128459_("ready") - 1));
		}
		// The capability is read again for each bound. When it is missing, a new default
		// PlayerVariables is used instead. Values between 75 and 80, not inclusive, trigger
		// neither action.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI <= 75
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI >= 35) {
			Magicaction1Procedure.execute(world, entity);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI <= 160
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI >= 80) {
			Magicaction2Procedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("ground_light_sword") >= 2) {
			GroundThunderSwordProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("spec_tho_hoang_kiem") >= 1) {
			ThoHoangKiemSpecProcedure.execute(world, entity);
		}
		// The decrement comes before the two checks below, so they see the new value. When the
		// value is exactly 1, the spec runs and the two distances are also reset to 0 on that same
		// tick. Below 1, only the reset happens.
		if (entity.getPersistentData().m_128459_("am_duong") > 0) {
			entity.getPersistentData().m_128347_("am_duong", entity.getPersistentData().m_128459_("am_duong") - 0.5);
		}
		if (entity.getPersistentData().m_128459_("am_duong") >= 1) {
			AmDuongSongDaoSpecProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("am_duong") <= 1) {
			if (entity.getPersistentData().m_128459_("dis_am_duong_1") > 0) {
				entity.getPersistentData().m_128347_("dis_am_duong_1", 0);
			}
			if (entity.getPersistentData().m_128459_("dis_am_duong_2") > 0) {
				entity.getPersistentData().m_128347_("dis_am_duong_2", 0);
			}
		}
	}
}
