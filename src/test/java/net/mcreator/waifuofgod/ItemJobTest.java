package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifuofgod.client.gui.HuyenPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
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
}
