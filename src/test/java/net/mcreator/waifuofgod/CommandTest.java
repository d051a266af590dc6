package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.mcreator.waifuofgod.command.CultivateLevelMobsCommand;
import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

/** The mod's five commands, typed at the example host's console as a user would. */
class CommandTest {
	/**
	 * Gives null when the player has no variables capability, so a test then fails on its first
	 * field access.
	 */
	private static WaifuOfGodModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Runs one console command and gives back what the server printed for it (still echoed). */
	private static String said(ExampleHost host, String line) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Output is captured only while the command runs, and the finally restores System.out even
		// if the command throws.
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			host.command(line);
		} finally {
			System.setOut(old);
		}
		String out = buf.toString(StandardCharsets.UTF_8);
		// What was captured is printed again to the real output, so the console log still shows
		// it.
		old.print(out);
		return out;
	}

	@Test
	void setCultivateLevelReachesThePlayerAndHisClient() throws Exception {
		ExampleHost host = ExampleHost.start();
		double before = vars(host.player).cultivate_level;
		// The finally writes back the old value and syncs it, so the client copy is restored too.
		try {
			host.command("/setcultivatelevel Dev 2500");
			assertEquals(2500, vars(host.player).cultivate_level);
			// Reading from clientPlayer checks that the command synced the value, not only that it
			// set it on the server.
			assertEquals(2500, vars(host.clientPlayer).cultivate_level, "synced to the player's client");
		} finally {
			vars(host.player).cultivate_level = before;
			vars(host.player).syncPlayerVariables(host.player);
		}
	}

	@Test
	void mobOfATypeGivenAStageGetsItWhenItJoins() throws Exception {
		ExampleHost host = ExampleHost.start();
		DragonGirlEntity mob = WaifuOfGodModEntities.LONG_NU.get().m_20615_(host.level());
		try {
			// The stage is set per entity type before the mob joins, and the join applies it.
			String out = said(host, "/setcultivatelevelmobs waifu_of_god:long_nu 9");
			assertTrue(out.contains("waifu_of_god:long_nu") && out.contains("stage 9"), "every player is told: " + out);
			mob.m_6034_(4, 64, 4);
			assertTrue(host.level().m_7967_(mob));
			assertEquals(9, mob.getPersistentData().m_128451_("canh_gioi"));
		} finally {
			// The per-type stage lives in a static map, so it is removed here or later LONG_NU
			// mobs would still join at stage 9.
			CultivateLevelMobsCommand.CULTIVATE_LEVELS.remove(WaifuOfGodModEntities.LONG_NU.get());
			// The mob was created before the try, so it is discarded even if the spawn assert
			// fails.
			mob.m_146870_();
		}
	}

	@Test
	void innerDemonSectAndCommandSwitchEachShowTheirResult() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables v = vars(host.player);
		double tamMa = v.tam_ma;
		String sect = v.name_tong_mon, color = v.color_tong_mon;
		try {
			host.command("/setinnerdemon Dev 350");
			assertEquals(350, v.tam_ma);
			assertEquals(350, vars(host.clientPlayer).tam_ma);

			host.command("/setnamesect Dev red Thanh_Van");
			assertEquals("Thanh_Van", v.name_tong_mon);
			// The colour name "red" is stored as "c", not as the word.
			assertEquals("c", v.color_tong_mon, "the colour name is kept as its formatting code");
			assertEquals("Thanh_Van", vars(host.clientPlayer).name_tong_mon);
			assertEquals(sect, host.player.getPersistentData().m_128461_("old_name_tong_mon"), "the old sect is remembered");

			// The flag is read first, so the test holds whether commands start allowed or not; two
			// toggles leave it as found.
			boolean allowed = host.player.getPersistentData().m_128471_("coomand");
			String out = said(host, "/0 Dev");
			assertEquals(!allowed, host.player.getPersistentData().m_128471_("coomand"));
			assertTrue(out.contains((allowed ? "Commands disabled for " : "Commands enabled for ") + "Dev"), out);
			said(host, "/0 Dev");
			assertEquals(allowed, host.player.getPersistentData().m_128471_("coomand"), "a second /0 switches it back");
		} finally {
			v.tam_ma = tamMa;
			v.name_tong_mon = sect;
			v.color_tong_mon = color;
			v.syncPlayerVariables(host.player);
		}
	}

	@Test
	void mistakesAnswerWithTheirErrorAndChangeNothing() throws Exception {
		ExampleHost host = ExampleHost.start();
		double before = vars(host.player).cultivate_level;
		// The argument's lower bound of 0 rejects -5, and the player's value stays unchanged.
		String out = said(host, "/setcultivatelevel Dev -5");
		assertTrue(out.contains("Double must not be less than 0.0, found -5.0"), out);
		assertEquals(before, vars(host.player).cultivate_level);

		// The refusal checked below holds only while Dev is no operator.
		assertFalse(host.server.m_6846_().m_11303_(host.player.m_36316_()), "Dev is no operator here");
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			// This command runs with the player's own command source rather than the console's, so
			// his permission level is what gets checked.
			host.server.m_129892_().m_230957_(host.player.createCommandSourceStack(), "/setcultivatelevel Dev 99999");
		} finally {
			System.setOut(old);
		}
		// "[to Dev]" marks a reply sent to the player, and "Unknown" is the refusal.
		assertTrue(buf.toString(StandardCharsets.UTF_8).contains("[to Dev] Unknown"), "a player who is not an operator is refused: " + buf);
		assertEquals(before, vars(host.player).cultivate_level);
	}
}
