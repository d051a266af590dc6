package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifuofgod.client.gui.HuyenPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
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
	/**
	 * One fixed position: the sitting test places the cushion here, and every test ends by setting
	 * it back to air.
	 */
	private static final BlockPos CUSHION = new BlockPos(3, 64, 3);

	@AfterEach
	void clear() throws Exception {
		ExampleHost host = ExampleHost.start();
		Minecraft.m_91087_().m_91152_(null);
		host.player.m_6915_();
		host.player.m_8127_();
		host.player.m_150109_().m_6211_();
		// Sitting and the stone write these keys; removing them makes every test start without
		// them.
		for (String key : new String[]{"tu_luyen_ticks_accept", "tu_luyen_ticks_linh_thach", "tu_luyen_cooldown_linh_thach"})
			host.player.getPersistentData().m_128473_(key);
		// the cushion's tick takes away the seat left empty, then the cushion goes
		host.tick(1);
		// Flag 3 updates the neighbours and sends the change to clients.
		host.level().m_7731_(CUSHION, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void huyenPhamRingOpensItsStorageScreenOnTheClient() throws Exception {
		ExampleHost host = ExampleHost.start();
		ItemStack ring = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get());
		host.player.m_21008_(InteractionHand.MAIN_HAND, ring);
		// The right-click goes straight to the stack, with no block or entity in between.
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
		// The player stands in block (2, 64, 3), right beside the cushion, so it is within reach.
		player.m_7678_(2.5, 64, 3.5, 0, 0);
		host.level().m_7731_(CUSHION, WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get().m_49966_(), 3);
		ItemStack stone = new ItemStack(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get());
		player.m_21008_(InteractionHand.MAIN_HAND, stone);
		player.f_8941_.useItemOn(player, host.level(), stone, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(CUSHION), Direction.UP, CUSHION, false));
		assertTrue(player.m_20159_(), "right-click seats the player on the cushion");
		host.tick(1);
		// The check is "> 1" rather than an exact value, so it does not depend on how much one
		// tick adds.
		assertTrue(player.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 1, "sitting keeps cultivation accepted");
		// the middle-grade stone asks for 501 levels; only its right-click runs with them
		vars.cultivate_level = 501;
		try {
			stone.m_41682_(host.level(), player, InteractionHand.MAIN_HAND);
		} finally {
			// Restored in finally, so a right-click that throws never leaves level 501 on the
			// player.
			vars.cultivate_level = level;
		}
		assertEquals(100, player.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach"), "the stone starts its band of absorption");
	}

	@Test
	void aDiscardedGodFistDropIsRemovedSoHoppersAndMobsCannotCopyIt() throws Exception {
		ExampleHost host = ExampleHost.start();
		Scoreboard board = host.level().m_6188_();
		// A dark_purple team that existed before the test is kept; only one the drop created is
		// removed.
		boolean hadTeam = board.m_83489_("dark_purple") != null;
		ItemStack fist = new ItemStack(WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get());
		Entity drop = fist.m_41720_().createEntity(host.level(), host.player, fist);
		try {
			// a hopper or a mob copies the stack, then discards the entity
			drop.m_146870_();
			assertTrue(drop.m_213877_(), "the discarded drop is gone, not left for another copy");
		} finally {
			// The drop's id is taken off the scoreboard whether or not the assertion passed.
			board.m_83495_(drop.m_20149_());
			if (!hadTeam)
				board.m_83475_(board.m_83489_("dark_purple"));
		}
	}

	@Test
	void theWarBeastItemBindsOnlyTheNearestUnownedBeast() throws Exception {
		ExampleHost host = ExampleHost.start();
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		// Both placed beasts are 0.4 blocks from the player, equally near, so the check below
		// compares distances, not entities.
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
			// Distance is compared, not identity, because two beasts can be equally near.
			assertEquals(nearest, bound.get(0).m_20275_(x, y, z), 1e-9, "the bound one is the nearest");
			assertTrue(host.player.m_21205_().m_41619_(), "the item left the hand");
		} finally {
			// Removes the placed beasts and the summoned one, whether or not the assertions
			// passed.
			host.level().entityList().stream().filter(e -> e instanceof HaPhamChienKyEntity).toList().forEach(Entity::m_146870_);
		}
	}

	@Test
	void aLevel85KimCangPillShowsItsWholeTooltip() throws Exception {
		ExampleHost host = ExampleHost.start();
		ItemStack pill = new ItemStack(WaifuOfGodModItems.THANH_PHAM_KIM_CANG_DAN.get());
		// The level is stored in the stack's tag before the tooltip event reads it.
		pill.m_41784_().m_128347_("level", 85);
		// The list starts with the name line, as a real tooltip does, so the lines the handler
		// adds start at index 1.
		List<Component> lines = new ArrayList<>(List.of(pill.m_41786_()));
		// Posting runs every listener on the bus; a listener that throws fails the test with its
		// cause.
		assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(pill, host.player, lines, TooltipFlag.f_256752_)));
		// The name line plus ten added lines for a level-85 pill.
		assertEquals(11, lines.size());
		assertEquals("+) Pill Level: 85", lines.get(1).getString());
		assertTrue(lines.get(7).getString().contains("Each tick restores"), lines.get(7).getString());
		assertEquals("§5§o§lThần Phẩm Đan", lines.get(10).getString());
	}
}
