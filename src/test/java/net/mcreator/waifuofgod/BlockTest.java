package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifuofgod.block.BeTrungBayBlock;
import net.mcreator.waifuofgod.block.entity.BachLuyenDinhTileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.procedures.BeTrungBayRequiredLevelProcedure;
import net.mcreator.waifuofgod.procedures.BeTrungBaySellPriceProcedure;
import net.mcreator.waifuofgod.procedures.ProtecCaoPhamProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUISurBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUITradeBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.TrungPhamDinhMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Every test uses POS. After each one, clear() closes the menu, empties the inventory and sets POS
 * to air.
 */
class BlockTest {
	private static final BlockPos POS = new BlockPos(3, 64, 3);

	/**
	 * Returns the player's menu after the click, which the tests check by type.
	 */
	private static AbstractContainerMenu rightClick(ExampleHost host, BlockPos pos) {
		ServerPlayer player = host.player;
		player.f_8941_.useItemOn(player, host.level(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		return player.f_36096_;
	}

	@AfterEach
	void clear() throws Exception {
		ExampleHost host = ExampleHost.start();
		host.player.m_6915_();
		host.player.m_150109_().m_6211_();
		host.level().m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void cauldronKeepsWhatItsMenuPutsInAndDropsItWhenBroken() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		Block cauldron = WaifuOfGodModBlocks.BACH_LUYEN_DINH.get();
		level.m_7731_(POS, cauldron.m_49966_(), 3);
		BlockEntity be = level.m_7702_(POS);
		assertTrue(be instanceof BachLuyenDinhTileEntity, "placing the cauldron makes its block entity");
		// Inventory slot 9 holds the gold that the shift-click below must move.
		host.player.m_150109_().m_6836_(9, new ItemStack(Items.f_42417_, 7));
		AbstractContainerMenu menu = rightClick(host, POS);
		assertTrue(menu instanceof TrungPhamDinhMenu, "right click opens the cauldron's screen");
		// Index 12 must be the menu slot that shows inventory slot 9, or nothing moves.
		menu.m_7648_(host.player, 12); // shift-click the gold from the inventory
		assertTrue(host.player.m_150109_().m_8020_(9).m_41619_(), "the gold left the inventory");
		ItemStack held = be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(h -> h.getStackInSlot(0)).orElse(ItemStack.f_41583_);
		assertEquals(Items.f_42417_, held.m_41720_());
		assertEquals(7, held.m_41613_());

		// Saves, then loads into a fresh block entity, so the check reads the restored copy and
		// not the live one.
		CompoundTag saved = be.m_187480_();
		BachLuyenDinhTileEntity reloaded = new BachLuyenDinhTileEntity(POS, cauldron.m_49966_());
		reloaded.m_142466_(saved);
		assertEquals(7, reloaded.m_8020_(0).m_41613_(), "the saved cauldron still holds the gold");

		host.player.m_6915_();
		level.m_7471_(POS, false);
		// Only gold drops within one block of POS are counted.
		List<ItemEntity> drops = level.m_6443_(ItemEntity.class, new AABB(POS).m_82400_(1), e -> e.m_32055_().m_150930_(Items.f_42417_));
		try {
			assertEquals(1, drops.size(), "breaking the cauldron drops what it held");
			assertEquals(7, drops.get(0).m_32055_().m_41613_());
		} finally {
			// Removes the drops even when an assertion fails.
			drops.forEach(ItemEntity::m_146870_);
		}
	}

	@Test
	void displayStandPricesItsItemAndOpensTheScreenOfItsMode() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		level.m_7731_(POS, WaifuOfGodModBlocks.BE_TRUNG_BAY.get().m_49966_(), 3);
		BlockEntity be = level.m_7702_(POS);
		assertTrue(rightClick(host, POS) instanceof GUIBeTrungBayMenu, "a stand with no mode opens the owner's setup screen");
		host.player.m_6915_();

		// The stand's mode comes from numbers in its persistent data, all stored as doubles.
		CompoundTag data = be.getPersistentData();
		data.m_128347_("sell_on", 1);
		data.m_128347_("he_so", 2.5);
		data.m_128347_("so_mu", 3);
		// Two ticks let the block read the new data and update its state.
		host.tick(2);
		assertEquals(9, level.m_8055_(POS).m_61143_(BeTrungBayBlock.BLOCKSTATE), "selling mode shows on the block");
		// he_so 2.5 times 10 to the power so_mu 3 gives 2.5 × 1000 = 2500.
		assertEquals("Price: 2500", BeTrungBaySellPriceProcedure.execute(level, POS.m_123341_(), POS.m_123342_(), POS.m_123343_()));
		assertTrue(rightClick(host, POS) instanceof GUITradeBeTrungBayMenu, "a selling stand opens the trade screen");
		host.player.m_6915_();

		data.m_128347_("sell_on", 0);
		data.m_128347_("require_on", 1);
		data.m_128347_("require_level", 5000);
		host.tick(2);
		// require_level 5000 is at most 10^4, so the state is 3.
		assertEquals(3, level.m_8055_(POS).m_61143_(BeTrungBayBlock.BLOCKSTATE), "protection by a level up to 10^4 is the third tier");
		assertTrue(ProtecCaoPhamProcedure.execute(level, POS.m_123341_(), POS.m_123342_(), POS.m_123343_()));
		assertEquals("Required level: 5000", BeTrungBayRequiredLevelProcedure.execute(level, POS.m_123341_(), POS.m_123342_(), POS.m_123343_()));
		assertTrue(rightClick(host, POS) instanceof GUISurBeTrungBayMenu, "a protected stand opens the claim screen");
	}

	@Test
	void everyBlockOfTheModWithABlockEntityMakesOneOfATypeMeantForIt() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerLevel level = host.level();
		int checked = 0;
		// Places every registered EntityBlock at POS in turn, then clears it before the next one.
		for (RegistryObject<Block> entry : WaifuOfGodModBlocks.REGISTRY.getEntries()) {
			Block block = entry.get();
			if (!(block instanceof EntityBlock))
				continue;
			level.m_7731_(POS, block.m_49966_(), 3);
			BlockEntity be = level.m_7702_(POS);
			assertTrue(be != null, entry.getId() + " makes a block entity when placed");
			// The block entity's type must accept the block's default state.
			assertTrue(be.m_58903_().m_155262_(block.m_49966_()), entry.getId() + " makes a block entity of a type meant for it");
			level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
			checked++;
		}
		// Guards against the test passing when no block was checked.
		assertTrue(checked > 0);
	}
}
