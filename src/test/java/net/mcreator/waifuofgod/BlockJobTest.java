package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifuofgod.entity.SourceLinhMachEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

/**
 * Each test works at its own coordinates and undoes its blocks and entities in finally, so later
 * tests find the area as before.
 */
class BlockJobTest {
	@Test
	void spiritVeinKeepsItsSourceAndDropsItsStones() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		BlockPos vein = new BlockPos(200, 100, 200);
		// The floor lies two below the vein, leaving one empty block between them.
		BlockPos floor = vein.m_6630_(-2);
		// The vein's box grown by 2 each way, which reaches the floor's 5 by 5 square.
		AABB around = new AABB(vein).m_82400_(2);
		// a floor wide enough to catch the stones, which drop with a random sideways push
		for (BlockPos pos : BlockPos.m_121940_(floor.m_7918_(-2, 0, -2), floor.m_7918_(2, 0, 2)))
			level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(vein, WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.get().m_49966_(), 3);
		try {
			host.tick(1);
			List<SourceLinhMachEntity> sources = level.m_6443_(SourceLinhMachEntity.class, around, e -> true);
			assertEquals(1, sources.size(), "the vein's tick spawns its source");
			assertEquals(1, sources.get(0).getPersistentData().m_128459_("pham_cap"), 1e-9, "a low-grade vein's source");
			List<ItemEntity> stones = List.of();
			// Waits up to 12 periods of 400 ticks, 4800 in all, and stops as soon as two stones
			// are present.
			for (int period = 0; period < 12 && stones.size() < 2; period++) {
				host.tick(400);
				stones = level.m_6443_(ItemEntity.class, around, e -> e.m_32055_().m_41720_() == WaifuOfGodModItems.LINH_THACH_HA_PHAM.get());
			}
			assertTrue(stones.size() >= 2, "low-grade spirit stones drop every 400 ticks");
			// Two drops must not share one stack object.
			assertNotSame(stones.get(0).m_32055_(), stones.get(1).m_32055_(), "each drop is a stone of its own");
			assertFalse(level.m_6443_(SourceLinhMachEntity.class, around, e -> true).isEmpty(), "the vein keeps a source while it stands");
		} finally {
			level.m_7731_(vein, Blocks.f_50016_.m_49966_(), 3);
			for (BlockPos pos : BlockPos.m_121940_(floor.m_7918_(-2, 0, -2), floor.m_7918_(2, 0, 2)))
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			// Removes only stones and sources inside around, so other entities are left alone.
			level.m_6443_(net.minecraft.world.entity.Entity.class, around, e -> e instanceof ItemEntity || e instanceof SourceLinhMachEntity).forEach(e -> e.m_146870_());
		}
	}

	@Test
	void doorBrokenWhileOpeningStaysBroken() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		BlockPos door = new BlockPos(400, 100, 400), marker = door.m_6630_(2);
		level.m_7731_(door, WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get().m_49966_(), 3);
		try {
			level.m_8055_(door).m_60664_(level, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(door), Direction.UP, door, false));
			// Gives the opening time to begin and place its marker two blocks up.
			host.tick(5);
			assertTrue(level.m_8055_(marker).m_60713_(Blocks.f_50375_), "the right-click sets its barrier marker");
			// Breaks the door while it is still opening.
			level.m_7731_(door, Blocks.f_50016_.m_49966_(), 3);
			// The next 30 ticks let any pending step of the opening run before the checks.
			host.tick(30);
			assertTrue(level.m_8055_(door).m_60795_(), "a door broken while it opens is not put back");
			assertTrue(level.m_8055_(marker).m_60795_(), "and its marker is cleared");
		} finally {
			// Clears both the door and the marker, whichever asserts failed.
			level.m_7731_(door, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(marker, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	@Test
	void igniterLightsThePortalThatTakesThePlayerToUMinhGioiAndBack() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerPlayer player = host.player;
		ServerLevel overworld = host.level();
		Vec3 start = player.m_20182_();
		ItemStack held = player.m_21205_();
		// a frame of darkness dirt, 4 wide and 5 high along x, its inside x 301..302, y 65..67
		for (int x = 300; x <= 303; x++)
			for (int y = 64; y <= 68; y++)
				if (x == 300 || x == 303 || y == 64 || y == 68)
					overworld.m_7731_(new BlockPos(x, y, 300), WaifuOfGodModBlocks.DARKNESS_DIRT.get().m_49966_(), 3);
		ServerLevel uMinhGioi = null;
		try {
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.U_MINH_GIOI.get()));
			// Clicks the top of the frame block under the inside's left column, the one at x 301.
			BlockPos bottom = new BlockPos(301, 64, 300);
			player.f_8941_.useItemOn(player, overworld, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(bottom), Direction.UP, bottom, false));
			for (BlockPos inside : BlockPos.m_121976_(301, 65, 300, 302, 67, 300))
				assertTrue(overworld.m_8055_(inside).m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get()), "the igniter fills the frame with portal at " + inside);
			// x 301.5 and z 300.5 are the centre of the inside's bottom-left block.
			player.m_7678_(301.5, 65, 300.5, 0, 0);
			host.tick(2);
			assertEquals("waifu_of_god:u_minh_gioi", player.m_9236_().m_46472_().m_135782_().toString(), "standing in the portal takes the player to U Minh Gioi");
			uMinhGioi = (ServerLevel) player.m_9236_();
			assertTrue(uMinhGioi.m_8055_(player.m_20183_()).m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get()), "and out of a portal there");
			// Steps 3 blocks off along z, out of the portal, and waits 301 ticks before stepping
			// back in.
			player.m_7678_(301.5, 65, 303.5, 0, 0);
			host.tick(301);
			// The portal there was made with its inside bottom-left at the entry position, so the
			// same coordinates stand in it.
			player.m_7678_(301.5, 65, 300.5, 0, 0);
			host.tick(2);
			assertEquals(Level.f_46428_, player.m_9236_().m_46472_(), "that portal takes the player back to the overworld");
			player.m_7678_(start.f_82479_, start.f_82480_, start.f_82481_, 0, 0);
			// Breaks a side frame block, at x 300 and y 66.
			overworld.m_46961_(new BlockPos(300, 66, 300), false);
			for (BlockPos inside : BlockPos.m_121976_(301, 65, 300, 302, 67, 300))
				assertTrue(overworld.m_8055_(inside).m_60795_(), "a broken frame takes its portal away, at " + inside);
		} finally {
			// If the test stopped in U Minh Gioi, brings the player back first.
			if (player.m_9236_() != overworld)
				player.m_8999_(overworld, start.f_82479_, start.f_82480_, start.f_82481_, 0, 0);
			player.m_7678_(start.f_82479_, start.f_82480_, start.f_82481_, 0, 0);
			player.m_21008_(InteractionHand.MAIN_HAND, held);
			// Clears x 299 to 304 and y 63 to 69 at z 300 in both levels, one block past the frame
			// on every side, which covers the portal built at the destination.
			for (ServerLevel level : uMinhGioi == null ? List.of(overworld) : List.of(overworld, uMinhGioi))
				for (BlockPos pos : BlockPos.m_121976_(299, 63, 300, 304, 69, 300))
					level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
