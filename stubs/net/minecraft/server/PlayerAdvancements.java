// Stand-in for Minecraft 1.20.1 (net.minecraft.server.PlayerAdvancements): one player's progress on each advancement.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	// getOrStartProgress
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.m_138325_()));
	}

	public AdvancementProgress getOrStartProgress(Advancement advancement) {
		return m_135996_(advancement);
	}

	// award: true when the criterion was newly granted
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		boolean granted = p.m_8196_(criterion);
		// Unlike Minecraft, no rewards are granted and the announceAdvancements game rule is not
		// checked.
		if (granted && !wasDone && p.m_8193_() && advancement.m_138320_() != null)
			player.f_8924_.m_6846_().m_240416_(net.minecraft.network.chat.Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.m_138320_() + "]"), false);
		return granted;
	}

	public boolean award(Advancement advancement, String criterion) {
		return m_135988_(advancement, criterion);
	}
}
