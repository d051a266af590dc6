// Stand-in for Forge 1.20.1 (net.minecraftforge.common.util.FakePlayer): only the members this mod calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player with no client, used to act in the world in a player's name. */
public class FakePlayer extends ServerPlayer {
	/**
	 * Forge's also gives it a dummy network connection; this does not.
	 */
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level.m_7654_(), level, name);
	}
}
