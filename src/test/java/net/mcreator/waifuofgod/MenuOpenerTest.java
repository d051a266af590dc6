package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifuofgod.client.gui.AttackUMinhNuDeScreen;
import net.mcreator.waifuofgod.client.gui.WaifuScreen;
import net.mcreator.waifuofgod.client.gui.WaifuUMinhNuDeScreen;
import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class MenuOpenerTest {
	/**
	 * Any screen and menu are closed first, so each check sees only the screen this interaction
	 * opened.
	 */
	private static void rightClick(ExampleHost host, Entity companion) {
		Minecraft.m_91087_().m_91152_(null);
		host.player.m_6915_();
		host.player.interactOn(companion, InteractionHand.MAIN_HAND);
	}

	@Test
	void rightClickedCompanionOpensHerScreenAsHerModeSays() throws Exception {
		ExampleHost host = ExampleHost.start();
		Entity girl = WaifuOfGodModEntities.GIRL_MODEL.get().m_20615_(host.level());
		GuardSumEntity guard = WaifuOfGodModEntities.U_MINH_NU_DE.get().m_20615_(host.level());
		// One block east and one block west of the player, within reach for the interaction.
		girl.m_7678_(host.player.m_20185_() + 1, host.player.m_20186_(), host.player.m_20189_(), 0, 0);
		guard.m_7678_(host.player.m_20185_() - 1, host.player.m_20186_(), host.player.m_20189_(), 0, 0);
		host.level().m_7967_(girl);
		host.level().m_7967_(guard);
		try {
			rightClick(host, girl);
			assertTrue(Minecraft.m_91087_().f_91080_ instanceof WaifuScreen, "a girl model shows the Waifu screen");
			// Clicking the girl model stores the player's UUID string under "player".
			assertEquals(host.player.m_20149_(), girl.getPersistentData().m_128461_("player"));
			rightClick(host, guard);
			assertTrue(Minecraft.m_91087_().f_91080_ instanceof AttackUMinhNuDeScreen, "the U Minh Nu De in attack mode shows her attack screen");
			// Waifu mode is set before the next click, so only the mode differs between the two
			// guard clicks.
			guard.m_20088_().m_135381_(GuardSumEntity.DATA_waifu_mode, true);
			rightClick(host, guard);
			assertTrue(Minecraft.m_91087_().f_91080_ instanceof WaifuUMinhNuDeScreen, "in waifu mode her waifu screen");
		} finally {
			// Removed in finally, so neither companion stays in the level for other tests.
			girl.m_146870_();
			guard.m_146870_();
			Minecraft.m_91087_().m_91152_(null);
			host.player.m_6915_();
		}
	}
}
