package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.mcreator.waifuofgod.client.gui.GUIStartModScreen;
import net.mcreator.waifuofgod.client.gui.SettingPlayerModScreen;
import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModKeyMappings;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.AttackHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.GUIStartModMenu;
import net.mcreator.waifuofgod.world.inventory.SettingPlayerModMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuHuyenAmThanhNuMenu;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GuiKeyTest {
	@AfterEach
	void closeAll() throws Exception {
		ExampleHost host = ExampleHost.start();
		Minecraft.m_91087_().m_91152_(null);
		host.player.m_6915_();
		host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	private static WaifuOfGodModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The keyboard sets the key down or up; the text the server sends the player meanwhile is returned. */
	private static String key(KeyMapping mapping, boolean... downs) {
		PrintStream out = System.out;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		// Output is swapped only while the keys change, and finally restores it even if a key
		// handler throws.
		System.setOut(new PrintStream(said, true, StandardCharsets.UTF_8));
		try {
			// Each value is one keyboard event, in order, so "true, true" is a press followed by a
			// repeat while held.
			for (boolean down : downs)
				KeyMapping.setKey(mapping.getKeyCode(), down);
		} finally {
			System.setOut(out);
		}
		return said.toString(StandardCharsets.UTF_8);
	}

	/** What Forge's client does when the server opens a menu: the same menu type built from the extra data, shown by MenuScreens. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Screen showOnClient(AbstractContainerMenu serverMenu, BlockPos pos) {
		Inventory inventory = Minecraft.m_91087_().f_91074_.m_150109_();
		MenuType type = serverMenu.m_6772_();
		// The client menu gets the server menu's container id and a buffer holding only the
		// position as its extra data.
		AbstractContainerMenu menu = type.create(serverMenu.f_38840_, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		return MenuScreens.open(type, menu, inventory, Component.m_237113_(""));
	}

	/** The start screen as the server would open it for the player (nothing in the mod opens it now). */
	private static Screen openStartScreen(ExampleHost host, BlockPos pos) {
		NetworkHooks.openScreen(host.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("GUIStartMod");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new GUIStartModMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
		// The screen is built from the menu the server opened, so both sides share one container
		// id.
		return showOnClient(host.player.f_36096_, pos);
	}

	private static void click(Screen screen, Map<String, Object> guistate, String name) {
		Button button = (Button) guistate.get("button:" + name);
		assertSame(screen, Minecraft.m_91087_().f_91080_, "the screen is open");
		// Clicks the centre of the button, so a button that is moved or covered fails here with
		// its name.
		assertTrue(screen.m_6375_(button.m_252754_() + button.m_5711_() / 2.0, button.m_252907_() + button.m_93694_() / 2.0, 0), "the click lands on " + name);
	}

	@Test
	void sideModeKeyTogglesBlockInfluenceOfTheHeldSwordOncePerPress() throws Exception {
		ExampleHost host = ExampleHost.start();
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()));
		try {
			// A press and a repeat: the message must appear exactly once, so the repeat must not
			// toggle again.
			String said = key(WaifuOfGodModKeyMappings.SIDE_MODE, true, true);
			assertTrue(host.player.getPersistentData().m_128471_("thien_linh_destroy"), "the press reached the server's player");
			// The limit -1 keeps trailing empty parts, so a message at the very end still counts:
			// one occurrence gives two parts.
			assertEquals(1, said.split("Block Influence Mode: TRUE", -1).length - 1, "a held key acts once: " + said);
			// Release, press, release is one full press, which turns the mode back off.
			said = key(WaifuOfGodModKeyMappings.SIDE_MODE, false, true, false);
			assertFalse(host.player.getPersistentData().m_128471_("thien_linh_destroy"), "the next press turns it off");
			assertTrue(said.contains("Block Influence Mode: FALSE"), said);
		} finally {
			// Removed whatever state the presses left, so later tests start without the flag.
			host.player.getPersistentData().m_128473_("thien_linh_destroy");
		}
	}

	@Test
	void startScreenButtonOpensSettingScreenWhoseButtonTurnsTheModOff() throws Exception {
		ExampleHost host = ExampleHost.start();
		Player client = host.clientPlayer;
		BlockPos pos = host.player.m_20183_();
		WaifuOfGodModVariables.PlayerVariables server = vars(host.player);
		// Saved before the clicks change them; finally writes them back and syncs them.
		double startMod = server.start_mod, xGui = server.x_gui, yGui = server.y_gui;
		try {
			Screen start = openStartScreen(host, pos);
			assertTrue(start instanceof GUIStartModScreen);
			click(start, GUIStartModMenu.guistate, "button_dont_show_it_again");
			// The same capability object is read after the clicks, so the procedure has to change
			// it in place.
			assertEquals(1, server.start_mod, "the button's message ran its procedure for the server's player");
			assertTrue(host.player.f_36096_ instanceof SettingPlayerModMenu, "which opened the setting menu for him");

			Screen setting = showOnClient(host.player.f_36096_, pos);
			assertTrue(setting instanceof SettingPlayerModScreen);
			click(setting, SettingPlayerModMenu.guistate, "button_disable_features_for_individual");
			assertEquals(-1, server.start_mod, "the mod is off for the player");
			assertEquals(2000, server.x_gui);
			assertEquals(2000, server.y_gui);
			assertEquals(-1, vars(client).start_mod, "and on his client");
			assertSame(host.player.f_36095_, host.player.f_36096_, "the server closed the menu");
			assertNull(Minecraft.m_91087_().f_91080_, "the client closed the screen");
		} finally {
			server.start_mod = startMod;
			server.x_gui = xGui;
			server.y_gui = yGui;
			// Syncing sends the restored values to the client, whose copy the disable button
			// changed too.
			server.syncPlayerVariables(host.player);
		}
	}

	@Test
	void startScreenClosedWithoutChoosingStartsTheModATickLater() throws Exception {
		ExampleHost host = ExampleHost.start();
		BlockPos pos = host.player.m_20183_();
		WaifuOfGodModVariables.PlayerVariables server = vars(host.player);
		double startMod = server.start_mod;
		try {
			// In state 0, closing the start screen starts the mod; it is synced so the client
			// agrees before the screen opens.
			server.start_mod = 0;
			server.syncPlayerVariables(host.player);
			Screen start = openStartScreen(host, pos);
			// 256 is the GLFW key code for Escape.
			assertTrue(start.m_7933_(256, 0, 0), "Escape closes the screen");
			assertNull(Minecraft.m_91087_().f_91080_);
			host.player.m_6915_(); // the server's part of the client's close, as its close packet asks
			// The close procedure takes effect on the next server tick, not during the close
			// itself.
			assertEquals(0, server.start_mod, "nothing happens in the same tick");
			host.tick(1);
			assertEquals(1, server.start_mod, "the close procedure started the mod");
			assertEquals(1, vars(host.clientPlayer).start_mod);
		} finally {
			server.start_mod = startMod;
			server.syncPlayerVariables(host.player);
		}
	}

	@Test
	void rightClickedSpiritOpensTheScreenHerOwnershipAllows() throws Exception {
		ExampleHost host = ExampleHost.start();
		LacThienPhuongDiemEntity spirit = WaifuOfGodModEntities.LAC_THIEN_PHUONG_DIEM.get().m_20615_(host.level());
		spirit.m_7678_(host.player.m_20185_() + 1, host.player.m_20186_(), host.player.m_20189_(), 0, 0);
		host.level().m_7967_(spirit);
		try {
			// The interaction runs on the server, so the results are checked on the server
			// player's open menu.
			host.player.interactOn(spirit, InteractionHand.MAIN_HAND);
			assertTrue(host.player.f_36096_ instanceof AttackHuyenAmThanhNuMenu, "an unowned spirit shows the attack screen");
			assertTrue(host.player.f_36096_.f_38839_.isEmpty(), "a screen of buttons only, no slots");
			host.player.m_6915_();

			// With any owner id other than the player's, no screen opens.
			spirit.getPersistentData().m_128359_("uuid_player", "someone else");
			host.player.interactOn(spirit, InteractionHand.MAIN_HAND);
			assertSame(host.player.f_36095_, host.player.f_36096_, "another's spirit shows nothing");

			spirit.getPersistentData().m_128359_("uuid_player", host.player.m_20149_());
			spirit.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_waifu_mode, true);
			host.player.interactOn(spirit, InteractionHand.MAIN_HAND);
			assertTrue(host.player.f_36096_ instanceof WaifuHuyenAmThanhNuMenu, "her owner in waifu mode gets the waifu screen");
			assertTrue(host.player.f_36096_.f_38839_.isEmpty());
		} finally {
			spirit.m_146870_();
		}
	}
}
