// Stand-in for Minecraft 1.20.1 (net.minecraft.world.scores.PlayerTeam): only the members this mod calls.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class PlayerTeam extends Team {
	private final Scoreboard scoreboard;
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();
	private Component displayName;
	private boolean allowFriendlyFire = true;
	private ChatFormatting color = ChatFormatting.RESET;

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
		this.displayName = Component.m_237113_(name);
	}

	public Scoreboard m_247528_() {
		return scoreboard;
	}

	@Override
	public String m_5758_() {
		return name;
	}

	public String getName() {
		return name;
	}

	public Component m_83364_() {
		return displayName;
	}

	public void m_83353_(Component name) {
		this.displayName = name;
	}

	@Override
	public Collection<String> m_6809_() {
		return players;
	}

	@Override
	public boolean m_6260_() {
		return allowFriendlyFire;
	}

	public void m_83355_(boolean allow) {
		this.allowFriendlyFire = allow;
	}

	public void m_83351_(ChatFormatting color) {
		this.color = color;
	}

	public ChatFormatting m_7414_() {
		return color;
	}
}
