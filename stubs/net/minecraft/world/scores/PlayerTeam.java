// Stand-in for Minecraft 1.20.1 (net.minecraft.world.scores.PlayerTeam): only the members this mod calls.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class PlayerTeam extends Team {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();
	private ChatFormatting color = ChatFormatting.RESET;

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	@Override
	public String m_5758_() {
		return name;
	}

	public String getName() {
		return name;
	}

	@Override
	public Collection<String> m_6809_() {
		return players;
	}

	@Override
	public ChatFormatting m_7414_() {
		return color;
	}

	// setColor
	public void m_83351_(ChatFormatting color) {
		this.color = color;
	}
}
