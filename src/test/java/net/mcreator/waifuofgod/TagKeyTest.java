package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class TagKeyTest {
	/**
	 * Region entities currently in the level for which m_6084_ holds.
	 */
	private static List<NhanQuaRegionEntity> regions(ExampleHost host) {
		List<NhanQuaRegionEntity> found = new ArrayList<>();
		for (Entity e : host.level().m_8583_())
			if (e instanceof NhanQuaRegionEntity region && region.m_6084_())
				found.add(region);
		return found;
	}

	@Test
	void rightKeyWithTheThanhPhamKarmaBlockInHandStartsTheKarmaRegion() throws Exception {
		ExampleHost host = ExampleHost.start();
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.NHAN_QUA_KHOI.get()));
		Vec3 look = host.player.m_20154_();
		// The block 5 blocks along the look from 1.625 above the feet: feet at y 64 looking level
		// puts it at y 65.
		BlockPos wall = BlockPos.m_274561_(host.player.m_20185_() + look.f_82479_ * 5, host.player.m_20186_() + 1.625 + look.f_82480_ * 5, host.player.m_20189_() + look.f_82481_ * 5);
		host.level().m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
		// Counts regions already there, so only the new one is checked.
		int before = regions(host).size();
		try {
			// the right mouse button, as ClientMouseHandlersMixin hands it to the key
			WaifuOfGodModKeyMappings.RIGHT.m_7249_(true);
			assertEquals(before + 1, regions(host).size(), "the held item is in waifu_of_god:thanh_pham, so the region starts where the look meets the wall");
		} finally {
			WaifuOfGodModKeyMappings.RIGHT.m_7249_(false);
			for (NhanQuaRegionEntity region : regions(host)) {
				region.getPersistentData().m_128347_("accept_remove", 1);
				region.m_146870_();
			}
			host.level().m_7731_(wall, Blocks.f_50016_.m_49966_(), 3);
			host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	@Test
	void riseAndFallDistanceKeysMoveTheLaserDistanceWhileHeld() throws Exception {
		ExampleHost host = ExampleHost.start();
		CompoundTag data = host.player.getPersistentData();
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()));
		// From 10: 5 ticks held give 15, 3 ticks of the fall key give 12.
		data.m_128347_("distance_dnhq", 10);
		try {
			KeyMapping.setKey(WaifuOfGodModKeyMappings.RISE_DISTANCE.getKeyCode(), true);
			host.tick(5);
			assertEquals(15, data.m_128459_("distance_dnhq"), "one block further each tick while held");
			KeyMapping.setKey(WaifuOfGodModKeyMappings.RISE_DISTANCE.getKeyCode(), false);
			host.tick(5);
			assertEquals(15, data.m_128459_("distance_dnhq"), "released, it stays");
			KeyMapping.setKey(WaifuOfGodModKeyMappings.FALL_DISTANCE.getKeyCode(), true);
			host.tick(3);
			KeyMapping.setKey(WaifuOfGodModKeyMappings.FALL_DISTANCE.getKeyCode(), false);
			host.tick(3);
			assertEquals(12, data.m_128459_("distance_dnhq"), "the fall key shortens it while held");
			assertEquals(0, data.m_128459_("approve_dnhq"), "the release cleared the key's mode");
		} finally {
			// Removes the keys the test wrote so other tests start without them.
			data.m_128473_("distance_dnhq");
			data.m_128473_("approve_dnhq");
			host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}
}
