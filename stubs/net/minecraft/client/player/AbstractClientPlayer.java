// Stand-in for Minecraft 1.20.1 (net.minecraft.client.player.AbstractClientPlayer): only the members this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public abstract class AbstractClientPlayer extends Player {
	/**
	 * Always the wide Steve skin here; Minecraft uses the player's skin or a UUID-based default.
	 */
	private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/player/wide/steve.png");

	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
	}

	protected PlayerInfo m_108558_() {
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		return connection == null ? null : connection.m_104949_(this.m_20148_());
	}

	@Override
	public boolean m_5833_() {
		PlayerInfo info = this.m_108558_();
		return info != null && info.m_105325_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		PlayerInfo info = this.m_108558_();
		return info != null && info.m_105325_() == GameType.CREATIVE;
	}

	public ResourceLocation m_108560_() {
		return STEVE;
	}
}
