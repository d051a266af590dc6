package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.network.PhamDinhGUIButtonMessage;
import net.mcreator.waifuofgod.world.inventory.PhamDinhGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the cauldron's screen through the placed block, its menu and the button handler, on the
 * shared example host.
 */
class ButtonTest {
	private static final BlockPos POS = new BlockPos(5, 64, 5);

	/**
	 * Every test reuses the one host from ExampleHost.start(), so this runs after each test to
	 * drop the player's open menu and undo the block placed at POS.
	 */
	@AfterEach
	void clear() throws Exception {
		ExampleHost host = ExampleHost.start();
		host.player.m_6915_();
		host.level().m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void cauldronRefinesTheCentreItemByItsCraftButton() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerPlayer player = host.player;
		host.level().m_7731_(POS, WaifuOfGodModBlocks.O_THIET_DINH.get().m_49966_(), 3);
		player.f_8941_.useItemOn(player, host.level(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(POS), Direction.UP, POS, false));
		AbstractContainerMenu menu = player.f_36096_;
		assertTrue(menu instanceof PhamDinhGUIMenu, "right click opens the cauldron's screen");
		// Slot 9 is the centre input and slot 10 the result, as the asserts below read them.
		Slot centre = menu.m_38853_(9);
		assertFalse(centre.m_5857_(new ItemStack(Blocks.f_50075_)), "the centre slot refuses what PhamDinh5 excludes");
		ItemStack gold = new ItemStack(Items.f_42417_, 3);
		assertTrue(centre.m_5857_(gold));
		centre.m_5852_(gold);

		// Button 0 is the left button, given the cauldron's own coordinates.
		PhamDinhGUIButtonMessage.handleButtonAction(player, 0, POS.m_123341_(), POS.m_123342_(), POS.m_123343_());

		ItemStack result = menu.m_38853_(10).m_7993_();
		assertEquals(Items.f_42417_, result.m_41720_(), "the refined copy of the centre item is in the result slot");
		assertEquals(1, result.m_41613_());
		// Either enchantment counts, so the check holds whichever one the refining applies.
		assertEquals(5, Math.max(result.getEnchantmentLevel(Enchantments.f_44987_), result.getEnchantmentLevel(Enchantments.f_44984_)), "refined at the left button's level");
		// The centre stack still holds 3 after refining, and the result holds 1.
		assertEquals(3, menu.m_38853_(9).m_7993_().m_41613_(), "the centre item stays");
	}
}
