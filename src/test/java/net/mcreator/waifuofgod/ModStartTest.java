package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifuofgod.command.CultivateLevelMobsCommand;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void loggedInPlayerCarriesVariablesSyncedToHisClient() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables server = host.player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertTrue(server != null, "the logged-in player has the mod's variables");
		server.canh_gioi = 7;
		server.skill_1 = "loi_the";
		server.syncPlayerVariables(host.player);
		WaifuOfGodModVariables.PlayerVariables client = host.clientPlayer.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// A separate object proves the values were sent, not shared.
		assertTrue(client != null && client != server, "the client's player has his own copy");
		assertEquals(7, client.canh_gioi);
		assertEquals("loi_the", client.skill_1);
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() throws Exception {
		ExampleHost host = ExampleHost.start();
		int[] runs = {0};
		WaifuOfGodMod.queueServerWork(3, () -> runs[0]++);
		// Queued for 3 ticks: nothing after 2, one run on the third.
		host.tick(2);
		assertEquals(0, runs[0]);
		host.tick(1);
		assertEquals(1, runs[0]);
	}

	@Test
	void consoleSetsCultivationLevelOfMobs() throws Exception {
		ExampleHost host = ExampleHost.start();
		assertEquals(1, host.command("/setcultivatelevelmobs minecraft:player 3"));
		assertEquals(3, CultivateLevelMobsCommand.CULTIVATE_LEVELS.get(EntityType.f_20532_));
		// Out of range gives 0 and keeps the level set before.
		assertEquals(0, host.command("setcultivatelevelmobs minecraft:player 17"), "the level argument stops at 16");
		assertEquals(3, CultivateLevelMobsCommand.CULTIVATE_LEVELS.get(EntityType.f_20532_));
	}
}
