// Stand-in for Minecraft 1.20.1 (net.minecraft.client.player.LocalPlayer): only the members this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	protected final Minecraft f_108619_;
	private final ClientRecipeBook recipeBook = new ClientRecipeBook();

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
		super(level, profile);
		this.f_108619_ = minecraft;
	}

	public ClientRecipeBook m_108631_() {
		return recipeBook;
	}

	public ClientRecipeBook getRecipeBook() {
		return m_108631_();
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (this.f_108619_.f_91074_ == this)
			this.f_108619_.m_91152_(null);
	}
}
