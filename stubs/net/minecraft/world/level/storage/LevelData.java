// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.storage.LevelData): only the members this mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public interface LevelData {
	long m_6793_();

	long m_6792_();

	GameRules m_5470_();

	Difficulty m_5472_();

	boolean m_6534_();

	boolean m_6533_();

	boolean m_5466_();

	default long getGameTime() {
		return m_6793_();
	}
}
