package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifuofgod.client.gui.HuyenPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.LoopAttackGodThunderSwordProcedure;
import net.mcreator.waifuofgod.procedures.LuanHoiThanKiemKhiDuocNhapChuotPhaiProcedure;
import net.mcreator.waifuofgod.procedures.Spec1DeThanKhienOverProcedure;
import net.mcreator.waifuofgod.procedures.SpecThoHoangKiem2Procedure;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemJobTest {
	private static final BlockPos CUSHION = new BlockPos(3, 64, 3);

	@AfterEach
	void clear() throws Exception {
		ExampleHost host = ExampleHost.start();
		Minecraft.m_91087_().m_91152_(null);
		host.player.m_6915_();
		host.player.m_8127_();
		host.player.m_150109_().m_6211_();
		for (String key : new String[]{"tu_luyen_ticks_accept", "tu_luyen_ticks_linh_thach", "tu_luyen_cooldown_linh_thach"})
			host.player.getPersistentData().m_128473_(key);
		// the cushion's tick takes away the seat left empty, then the cushion goes
		host.tick(1);
		host.level().m_7731_(CUSHION, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void huyenPhamRingOpensItsStorageScreenOnTheClient() throws Exception {
		ExampleHost host = ExampleHost.start();
		ItemStack ring = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get());
		host.player.m_21008_(InteractionHand.MAIN_HAND, ring);
		ring.m_41682_(host.level(), host.player, InteractionHand.MAIN_HAND);
		assertTrue(host.player.f_36096_ instanceof HuyenPhamNhanTruVatMenu, "the server opens the ring's storage");
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof HuyenPhamNhanTruVatScreen, "the client shows the ring's screen");
	}

	@Test
	void sittingOnTheCushionLetsASpiritStoneBeAbsorbed() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerPlayer player = host.player;
		WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double level = vars.cultivate_level;
		player.m_7678_(2.5, 64, 3.5, 0, 0);
		host.level().m_7731_(CUSHION, WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get().m_49966_(), 3);
		ItemStack stone = new ItemStack(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get());
		player.m_21008_(InteractionHand.MAIN_HAND, stone);
		player.f_8941_.useItemOn(player, host.level(), stone, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(CUSHION), Direction.UP, CUSHION, false));
		assertTrue(player.m_20159_(), "right-click seats the player on the cushion");
		host.tick(1);
		assertTrue(player.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 1, "sitting keeps cultivation accepted");
		// the middle-grade stone asks for 501 levels; only its right-click runs with them
		vars.cultivate_level = 501;
		try {
			stone.m_41682_(host.level(), player, InteractionHand.MAIN_HAND);
		} finally {
			vars.cultivate_level = level;
		}
		assertEquals(100, player.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach"), "the stone starts its band of absorption");
	}

	@Test
	void aDiscardedGodFistDropIsRemovedSoHoppersAndMobsCannotCopyIt() throws Exception {
		ExampleHost host = ExampleHost.start();
		Scoreboard board = host.level().m_6188_();
		boolean hadTeam = board.m_83489_("dark_purple") != null;
		ItemStack fist = new ItemStack(WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get());
		Entity drop = fist.m_41720_().createEntity(host.level(), host.player, fist);
		try {
			// a hopper or a mob copies the stack, then discards the entity
			drop.m_146870_();
			assertTrue(drop.m_213877_(), "the discarded drop is gone, not left for another copy");
		} finally {
			board.m_83495_(drop.m_20149_());
			if (!hadTeam)
				board.m_83475_(board.m_83489_("dark_purple"));
		}
	}

	@Test
	void theWarBeastItemBindsOnlyTheNearestUnownedBeast() throws Exception {
		ExampleHost host = ExampleHost.start();
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		for (double dx : new double[]{0.4, -0.4}) {
			HaPhamChienKyEntity beast = WaifuOfGodModEntities.HA_PHAM_CHIEN_KY.get().m_20615_(host.level());
			beast.m_6034_(x + dx, y, z);
			host.level().m_7967_(beast);
		}
		ItemStack item = new ItemStack(WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get());
		host.player.m_21008_(InteractionHand.MAIN_HAND, item);
		try {
			item.m_41682_(host.level(), host.player, InteractionHand.MAIN_HAND);
			List<HaPhamChienKyEntity> beasts = host.level().entityList().stream().filter(e -> e instanceof HaPhamChienKyEntity).map(e -> (HaPhamChienKyEntity) e).toList();
			assertEquals(3, beasts.size(), "the two placed beasts and the one the item summons");
			List<HaPhamChienKyEntity> bound = beasts.stream().filter(b -> b.m_20088_().m_135370_(HaPhamChienKyEntity.DATA_uuid_player).equals(host.player.m_20149_())).toList();
			assertEquals(1, bound.size(), "one item binds one beast");
			double nearest = beasts.stream().mapToDouble(b -> b.m_20275_(x, y, z)).min().getAsDouble();
			assertEquals(nearest, bound.get(0).m_20275_(x, y, z), 1e-9, "the bound one is the nearest");
			assertTrue(host.player.m_21205_().m_41619_(), "the item left the hand");
		} finally {
			host.level().entityList().stream().filter(e -> e instanceof HaPhamChienKyEntity).toList().forEach(Entity::m_146870_);
		}
	}

	@Test
	void aLevel85KimCangPillShowsItsWholeTooltip() throws Exception {
		ExampleHost host = ExampleHost.start();
		ItemStack pill = new ItemStack(WaifuOfGodModItems.THANH_PHAM_KIM_CANG_DAN.get());
		pill.m_41784_().m_128347_("level", 85);
		List<Component> lines = new ArrayList<>(List.of(pill.m_41786_()));
		assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(pill, host.player, lines, TooltipFlag.f_256752_)));
		assertEquals(11, lines.size());
		assertEquals("+) Pill Level: 85", lines.get(1).getString());
		assertTrue(lines.get(7).getString().contains("Each tick restores"), lines.get(7).getString());
		assertEquals("§5§o§lThần Phẩm Đan", lines.get(10).getString());
	}

	@Test
	void spec1DeThanKhienOverHoldsForAMatchingWeaponWhileNoSpecSkillRuns() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables vars = host.player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double spec = vars.spec_skill;
		ItemStack held = host.player.m_21205_();
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()));
		try {
			vars.spec_skill = 0;
			assertTrue(Spec1DeThanKhienOverProcedure.execute(host.player), "matching weapon and spec_skill 0");
			vars.spec_skill = 1;
			assertFalse(Spec1DeThanKhienOverProcedure.execute(host.player), "a spec skill is running");
		} finally {
			vars.spec_skill = spec;
			host.player.m_21008_(InteractionHand.MAIN_HAND, held);
		}
	}

	@Test
	void thoHoangKiemRingGoesOnAfterARockIsSpawnedAndAimed() throws Exception {
		ExampleHost host = ExampleHost.start();
		double px = host.player.m_20185_(), py = host.player.m_20186_(), pz = host.player.m_20189_();
		float yaw = host.player.m_146908_(), pitch = host.player.m_146909_();
		CompoundTag data = host.player.getPersistentData();
		// facing +z at yaw 0 and pitch 0, the ring points of radius 10 stand on the column x 700,
		// z 701, from about y 71.6 to 91.6; every other block of it is stone, so each ring point
		// has ground with air above it
		for (int y = 66; y <= 96; y += 2)
			host.level().m_7731_(new BlockPos(700, y, 701), Blocks.f_50069_.m_49966_(), 3);
		host.player.m_7678_(700.5, 80, 700.5, 0, 0);
		data.m_128347_("tho_hoang_kiem1", 9);
		data.m_128347_("radias_tho_kiem", 9.5);
		data.m_128347_("dis_tho_kiem", 0);
		try {
			// count 10 fixes the origin 1.625 above the feet and runs the ring
			SpecThoHoangKiem2Procedure.execute(host.level(), host.player.m_20185_(), host.player.m_20186_(), host.player.m_20189_(), host.player);
			List<Entity> rocks = rocks(host);
			assertFalse(rocks.isEmpty(), "rocks rise on the ring");
			// the ring starts at its top point; the first rock it aims must not end the ring there
			assertTrue(rocks.stream().anyMatch(e -> e.m_20186_() < 79), "the lower half of the ring gets rocks too");
		} finally {
			rocks(host).forEach(Entity::m_146870_);
			for (int y = 66; y <= 96; y += 2)
				host.level().m_7731_(new BlockPos(700, y, 701), Blocks.f_50016_.m_49966_(), 3);
			for (String key : new String[]{"tho_hoang_kiem1", "radias_tho_kiem", "dis_tho_kiem", "x_tho_kiem", "y_tho_kiem", "z_tho_kiem", "yaw_tho_kiem", "pitch_tho_kiem", "x_tho_kiem_dis", "y_tho_kiem_dis",
					"z_tho_kiem_dis"})
				data.m_128473_(key);
			host.player.m_7678_(px, py, pz, yaw, pitch);
		}
	}

	private static List<Entity> rocks(ExampleHost host) {
		return host.level().entityList().stream().filter(e -> e instanceof UltiBaseLilith2Entity && Math.abs(e.m_20185_() - 700.5) < 3 && Math.abs(e.m_20189_() - 701.5) < 3).toList();
	}

	private static void daylightCycle(ExampleHost host, boolean on) {
		host.level().m_6106_().m_5470_().m_46170_(GameRules.f_46140_).m_46246_(on, host.server);
	}

	@Test
	void luanHoiSwordCooldownClearsWithTheDaylightCycleOff() throws Exception {
		ExampleHost host = ExampleHost.start();
		ItemStack sword = new ItemStack(WaifuOfGodModItems.LUAN_HOI_THAN_KIEM.get());
		host.player.m_21008_(InteractionHand.MAIN_HAND, sword);
		daylightCycle(host, false);
		try {
			// mode 1 (skill_spec 0), as RightKhiNhanPhimProcedure runs it for this sword in the main hand
			LuanHoiThanKiemKhiDuocNhapChuotPhaiProcedure.execute(host.level(), host.player);
			host.level().entityList().stream().filter(e -> e instanceof LuanHoiTramEntity).toList().forEach(Entity::m_146870_);
			assertEquals(1, sword.m_41784_().m_128459_("cdr_spec_1"), "the mode went on cooldown");
			host.tick(25);
			assertEquals(0, sword.m_41784_().m_128459_("cdr_spec_1"), "the 20-tick cooldown has cleared");
		} finally {
			daylightCycle(host, true);
			host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			host.level().entityList().stream().filter(e -> e instanceof LuanHoiTramEntity).toList().forEach(Entity::m_146870_);
			host.player.getPersistentData().m_128473_("than_khi");
			host.player.getPersistentData().m_128473_("luan_hoi_than_kiem_tick");
		}
	}

	@Test
	void maThienArmorIsSetUpWithTheDaylightCycleOff() throws Exception {
		ExampleHost host = ExampleHost.start();
		// the day time stops on a tick that is no multiple of 5
		while (host.level().dayTime() % 5 != 1)
			host.tick(1);
		daylightCycle(host, false);
		ItemStack armor = new ItemStack(WaifuOfGodModItems.MA_THIEN_CHIEN_GIAP.get());
		host.player.m_150109_().m_6836_(9, armor);
		try {
			host.tick(5);
			assertEquals(10, EnchantmentHelper.getItemEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION, armor), "the inventory tick set the armor up");
			assertEquals(7.8, armor.m_41784_().m_128459_("canh_gioi"), 1e-9);
		} finally {
			daylightCycle(host, true);
			host.player.m_150109_().m_6211_();
		}
	}

	@Test
	void godThunderLoopFacesTheTargetItJumpsTo() throws Exception {
		ExampleHost host = ExampleHost.start();
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		float yaw = host.player.m_146908_(), pitch = host.player.m_146909_();
		LightGodEntity mob = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		mob.m_6034_(702.5, 100, 700.5);
		host.level().m_7967_(mob);
		host.player.m_6034_(700.5, 100, 700.5);
		try {
			LoopAttackGodThunderSwordProcedure.execute(host.level(), host.player);
			assertEquals(702.5, host.player.m_20185_(), 1e-6, "the player jumps onto the target");
			// the target lay 2 blocks east (+x): facing east is yaw 270 (-90)
			assertEquals(270, host.player.m_146908_(), 1e-3, "faces the way to the target");
			assertTrue(host.player.m_146909_() < 90, "not straight down: " + host.player.m_146909_());
		} finally {
			mob.m_146870_();
			host.player.m_6034_(x, y, z);
			host.player.m_146922_(yaw);
			host.player.m_146926_(pitch);
			host.player.getPersistentData().m_128473_("god_thunder_mode_tick");
		}
	}
}
