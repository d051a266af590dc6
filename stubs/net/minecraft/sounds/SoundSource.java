// Stand-in for Minecraft 1.20.1 (net.minecraft.sounds.SoundSource): only the members this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER("master"), MUSIC("music"), RECORDS("record"), WEATHER("weather"), BLOCKS("block"), HOSTILE("hostile"), NEUTRAL("neutral"), PLAYERS("player"), AMBIENT("ambient"), VOICE("voice");

	private final String name;

	SoundSource(String name) {
		this.name = name;
	}

	// getName
	public String m_12676_() {
		return name;
	}
}
