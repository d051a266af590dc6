package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

/** Mobs' cultivation level on spawn, the player's realm on ticks, karma regions and the snapshots that undo changes. */
class RealmKarmaTest {
	/**
	 * Makes and places the mob without adding it to the level, so spawn handling runs only when a
	 * test adds it.
	 */
	private static DragonGirlEntity mobAt(ServerLevel level, double x, double y, double z) {
		DragonGirlEntity mob = WaifuOfGodModEntities.LONG_NU.get().m_20615_(level);
		mob.m_6034_(x, y, z);
		return mob;
	}

	@Test
	void mobOfATypeWithoutAStageKeepsWhatItHad() throws Exception {
		ExampleHost host = ExampleHost.start();
		DragonGirlEntity fresh = mobAt(host.level(), 6, 64, 6);
		DragonGirlEntity leveled = mobAt(host.level(), 8, 64, 8);
		try {
			// Set before the mob is added, so spawn handling already sees a stage.
			leveled.getPersistentData().m_128405_("canh_gioi", 4);
			assertTrue(host.level().m_7967_(fresh) && host.level().m_7967_(leveled));
			assertFalse(fresh.getPersistentData().m_128441_("canh_gioi"), "no stage is given to a type the table does not name");
			assertEquals(4, leveled.getPersistentData().m_128451_("canh_gioi"), "a stage set elsewhere stays");
		} finally {
			// Removed even if an assertion fails.
			fresh.m_146870_();
			leveled.m_146870_();
		}
	}

	@Test
	void realmStageFollowsCultivationOnPlayerTicks() throws Exception {
		ExampleHost host = ExampleHost.start();
		// a breakthrough changes much of the player (items, effects, health): all of it is put back after
		CompoundTag saved = host.player.m_20240_(new CompoundTag());
		// Base values are saved apart and set back last, after the tag is loaded, so these values
		// win.
		Attribute[] touched = { Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22282_, Attributes.f_22285_ };
		double[] bases = new double[touched.length];
		for (int i = 0; i < touched.length; i++)
			bases[i] = host.player.m_21051_(touched[i]).m_22115_();
		AABB around = host.player.m_20191_().m_82400_(64);
		// Entities here before the test; only ones that appear later are removed.
		List<Entity> before = host.level().m_6443_(Entity.class, around, e -> true);
		WaifuOfGodModVariables.PlayerVariables v = host.player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		try {
			// 10000 < 15000 <= 100000: base step 10000, and 10001 < 15000 <= 2 * 10000 is the first stage
			v.cultivate_level = 15000;
			host.tick(1);
			assertEquals(10000, v.level5);
			assertEquals(1, v.canh_gioi);
			assertEquals(1, v.level4, "the stage is announced once");
			assertEquals(11000, host.player.m_21051_(Attributes.f_22276_).m_22115_(), "the realm's max health, set by its attribute command");
			assertTrue(host.player.getPersistentData().m_128459_("dd") > 0, "the aura countdown runs");
			// 401..1000 is below the first realm: a stage there is taken away
			v.cultivate_level = 700;
			host.tick(1);
			assertEquals(0, v.canh_gioi);
		} finally {
			for (Entity e : host.level().m_6443_(Entity.class, around, e -> !before.contains(e)))
				e.m_146870_();
			host.player.m_21219_();
			host.player.m_20258_(saved);
			for (int i = 0; i < touched.length; i++)
				host.player.m_21051_(touched[i]).m_22100_(bases[i]);
			// Sends the restored values to the client as well.
			host.player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> c.syncPlayerVariables(host.player));
		}
	}

	@Test
	void karmaRegionBlocksOutsidersButNotItsSect() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		NhanQuaRegionEntity region = WaifuOfGodModEntities.NHAN_QUA_REGION.get().m_20615_(level);
		region.m_6034_(1000, 80, 1000);
		region.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_name_tong_mon, "Thanh_Van");
		region.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_tick, 1);
		// The outsider and member stand 4 blocks from the region, far 40 blocks, past the 16-block
		// reach.
		DragonGirlEntity outsider = mobAt(level, 1004, 80, 1000);
		DragonGirlEntity member = mobAt(level, 996, 80, 1000);
		member.getPersistentData().m_128359_("name_tong_mon", "Thanh_Van");
		DragonGirlEntity far = mobAt(level, 1040, 80, 1000);
		try {
			level.m_7967_(region);
			level.m_7967_(outsider);
			level.m_7967_(member);
			level.m_7967_(far);
			host.tick(1);
			assertTrue(KarmaUtil.isBlocked(outsider), "an outsider inside the region is cut off");
			assertFalse(KarmaUtil.isBlocked(member), "the region's own sect is not");
			assertFalse(KarmaUtil.isBlocked(far), "nor is anyone beyond 16 blocks");
		} finally {
			region.m_146870_();
			outsider.m_146870_();
			member.m_146870_();
			far.m_146870_();
		}
	}

	@Test
	void regionSnapshotPutsChangedBlocksBack() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		BlockPos center = new BlockPos(2000, 80, 2000);
		// All three offsets lie inside c-16..c+15 on every axis.
		BlockPos stone = center.m_7918_(3, 0, -2), air = center.m_7918_(-5, 4, 7), piston = center.m_7918_(1, -3, 1);
		// Stone is placed before the snapshot, so the snapshot holds it.
		level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		RegionSnapshot snap = new RegionSnapshot(center, level);
		try {
			level.m_7731_(stone, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(air, Blocks.f_50069_.m_49966_(), 3);
			level.m_7731_(piston, Blocks.f_50110_.m_49966_(), 3);
			snap.restoreFull(level);
			assertEquals(Blocks.f_50069_.m_49966_(), level.m_8055_(stone), "a broken block comes back");
			assertEquals(Blocks.f_50016_.m_49966_(), level.m_8055_(air), "a placed block goes");
			assertEquals(Blocks.f_50110_.m_49966_(), level.m_8055_(piston), "a piston in motion is left to finish");
			// The restore flag is cleared once restoreFull returns.
			assertFalse(ServerNhanQuaRegionUtil.isRestoring);
		} finally {
			// Clears all three positions whether or not the asserts passed.
			for (BlockPos p : new BlockPos[] { stone, air, piston })
				level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	@Test
	void regionSnapshotReachesItsLowZEdgeLikeXAndY() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		BlockPos center = new BlockPos(2000, 80, 2000);
		// the region spans c-16..c+15 on every axis, so the z-16 edge is inside as x-16 and y-16 are
		BlockPos edgeZ = center.m_7918_(0, 0, -16), edgeX = center.m_7918_(-16, 0, 0);
		// Both edges hold stone when the snapshot is taken.
		level.m_7731_(edgeZ, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(edgeX, Blocks.f_50069_.m_49966_(), 3);
		RegionSnapshot snap = new RegionSnapshot(center, level);
		try {
			level.m_7731_(edgeZ, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(edgeX, Blocks.f_50016_.m_49966_(), 3);
			snap.restoreFull(level);
			assertEquals(Blocks.f_50069_.m_49966_(), level.m_8055_(edgeX), "a block broken at the x-16 edge comes back");
			assertEquals(Blocks.f_50069_.m_49966_(), level.m_8055_(edgeZ), "and so does one at the z-16 edge");
		} finally {
			level.m_7731_(edgeZ, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(edgeX, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	@Test
	void entitySnapshotsHoldAndRewindAMob() throws Exception {
		ExampleHost host = ExampleHost.start();
		DragonGirlEntity mob = mobAt(host.level(), 3000, 80, 3000);
		try {
			host.level().m_7967_(mob);
			// freeze: the first tick takes the snapshot, later ticks put it back but keep the damage taken
			mob.getPersistentData().m_128347_("nhan_qua_fixed_tick", 3);
			NhanQuaSnapshotUtil.handleTick(mob);
			float health = mob.m_21223_();
			mob.m_6034_(3010, 85, 3010);
			// Damage after the snapshot must survive the return of the position.
			mob.m_21153_(health - 5);
			NhanQuaSnapshotUtil.handleTick(mob);
			// The second tick put the position back to where the first one saved it.
			assertEquals(3000, mob.m_20185_());
			assertEquals(80, mob.m_20186_());
			assertEquals(health - 5, mob.m_21223_());
			assertEquals(2, mob.getPersistentData().m_128459_("nhan_qua_fixed_tick"));
			// A count of 0 makes the next tick end the freeze.
			mob.getPersistentData().m_128347_("nhan_qua_fixed_tick", 0);
			NhanQuaSnapshotUtil.handleTick(mob);
			assertFalse(mob.getPersistentData().m_128441_("nhan_qua_active"), "the freeze ends when its ticks run out");

			// rewind: a saved place is returned to, newest first
			NbtSnapshotUtil.pushSnapshot(mob);
			mob.m_6034_(3020, 90, 3020);
			assertEquals(0, NbtSnapshotUtil.applyRewind(mob, -1));
			assertEquals(3000, mob.m_20185_());
			assertEquals(80, mob.m_20186_());
		} finally {
			mob.m_146870_();
		}
	}
}
