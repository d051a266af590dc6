// Stand-in for Minecraft with Forge: the example host. It loads the mod as Forge would (ModLoader), starts a server with
// one level and one player logged in (who is also the local client's player), then reads server console commands from
// standard input, runs the world at 20 ticks a second and prints what the server says to players and to its log.
// `stop` ends it.
package net.minecraftforge.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public class ExampleHost {
	public static final String MOD_PACKAGE = "net.mcreator.waifuofgod";
	private static ExampleHost running;
	public final ModLoader loader;
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final LocalPlayer clientPlayer;

	private ExampleHost() throws Exception {
		loader = new ModLoader(MOD_PACKAGE);
		loader.load();
		server = new MinecraftServer();
		server.m_129892_();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
		player = new ServerPlayer(server, server.m_129783_(), profile);
		SimpleChannel.setClientPlayer(player);
		Minecraft minecraft = Minecraft.m_91087_();
		ClientLevel clientLevel = new ClientLevel();
		minecraft.setLevel(clientLevel);
		clientPlayer = new LocalPlayer(minecraft, clientLevel, profile);
		minecraft.setPlayer(clientPlayer);
		server.m_6846_().placeNewPlayer(player);
		// the client knows its player by the server's entity id, as the spawn packet tells it
		clientPlayer.m_20234_(player.m_19879_());
		clientLevel.m_7967_(clientPlayer);
	}

	/** Loads the mod and starts the server once in this process; later calls give the same host. */
	public static synchronized ExampleHost start() throws Exception {
		if (running == null)
			running = new ExampleHost();
		return running;
	}

	public ServerLevel level() {
		return server.m_129783_();
	}

	/** One console command, as typed at the server console (with or without the slash). */
	public int command(String line) {
		return server.m_129892_().m_230957_(server.m_129893_(), line);
	}

	/** Runs the world for that many ticks: the server's tick, then the client's and a client frame. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			Minecraft.m_91087_().m_91398_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			Minecraft.m_91087_().renderFrame();
		}
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = start();
		System.out.println("[Server] Done: " + host.player.m_7755_().getString() + " joined the game. Type a command, or stop.");
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread console = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("stop");
		}, "Server console handler");
		console.setDaemon(true);
		console.start();
		long next = System.nanoTime();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				line = line.trim();
				if (line.isEmpty())
					continue;
				if (line.equals("stop") || line.equals("/stop")) {
					System.out.println("[Server] Stopping the server");
					System.exit(0);
				}
				host.command(line);
			}
			host.tick(1);
			// Ticks are never skipped, so after a stall the missed ticks run back to back, whereas
			// Minecraft's server drops them once it is over 2 seconds behind.
			next += 50_000_000L;
			long wait = next - System.nanoTime();
			if (wait > 0)
				Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
		}
	}
}
