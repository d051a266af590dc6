package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.mcreator.waifuofgod.client.gui.MoTaCanhGioi4Screen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioiScreen;
import net.mcreator.waifuofgod.client.gui.MoTaChungScreen;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi4Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioiMenu;
import net.mcreator.waifuofgod.world.inventory.MoTaChungMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ScreenButtonTest {
	/**
	 * Closes the client screen and the server player's menu after each test, so the next one
	 * starts with neither open.
	 */
	@AfterEach
	void closeAll() throws Exception {
		ExampleHost host = ExampleHost.start();
		Minecraft.m_91087_().m_91152_(null);
		host.player.m_6915_();
	}

	/** The client clicks the middle of the named button of the screen it shows; the screen that shows next is returned. */
	private static Screen click(Map<String, Object> guistate, String name) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		Button button = (Button) guistate.get("button:" + name);
		// Clicks with button 0 at the centre: a button at 10, 20 of size 100 by 20 is clicked at
		// 60, 30.
		assertTrue(screen.m_6375_(button.m_252754_() + button.m_5711_() / 2.0, button.m_252907_() + button.m_93694_() / 2.0, 0), "the click lands on " + name);
		return Minecraft.m_91087_().f_91080_;
	}

	@Test
	void guideButtonOpensTheRealmPagesWhoseIconsTurnThePageAndGoBack() throws Exception {
		ExampleHost host = ExampleHost.start();
		BlockPos pos = host.player.m_20183_();
		NetworkHooks.openScreen(host.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("MoTaChung");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				// The server menu gets the same position the open call writes for the client.
				return new MoTaChungMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof MoTaChungScreen, "the client shows the guide the server opened");

		// Each menu keeps its widgets in a static guistate map under "button:" plus the name.
		Screen realms = click(MoTaChungMenu.guistate, "button_introduction_to_cultivation_real");
		assertTrue(host.player.f_36096_ instanceof MoTaCanhGioiMenu, "the server opened the first realm page");
		assertTrue(realms instanceof MoTaCanhGioiScreen, "and the client shows it");

		assertTrue(click(MoTaCanhGioiMenu.guistate, "imagebutton_right") instanceof MoTaCanhGioi4Screen, "its arrow shows the next page");
		assertTrue(host.player.f_36096_ instanceof MoTaCanhGioi4Menu);

		assertTrue(click(MoTaCanhGioi4Menu.guistate, "imagebutton_setting") instanceof MoTaChungScreen, "its setting icon goes back to the guide");
		assertTrue(host.player.f_36096_ instanceof MoTaChungMenu);
		// Exact class, not a subclass, must match on the client.
		assertSame(MoTaChungMenu.class, host.clientPlayer.f_36096_.getClass(), "the client's menu follows");
	}
}
