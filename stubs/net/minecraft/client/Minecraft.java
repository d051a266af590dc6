// Stand-in for Minecraft 1.20.1 (net.minecraft.client.Minecraft): only the members this mod calls.
// The one client: its player, level, screen, options and render helpers. The host sets the player and level
// with setPlayer/setLevel (or assigns the public fields); m_91152_ (setScreen) runs the screens' init/removed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public class Minecraft {
	private static Minecraft instance;

	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final GameRenderer f_91063_ = new GameRenderer();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final GameRenderer gameRenderer = f_91063_;
	public LocalPlayer player;
	public ClientLevel level;
	private final Window window = new Window(854, 480);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final ModelManager modelManager = new ModelManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private ClientPacketListener connection;
	private Entity cameraEntity;

	private Minecraft() {
	}

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public void setPlayer(LocalPlayer player) {
		this.f_91074_ = player;
		this.player = player;
		this.cameraEntity = player;
		if (player != null && connection != null)
			connection.addPlayer(player.m_36316_());
	}

	public void setLevel(ClientLevel level) {
		this.f_91073_ = level;
		this.level = level;
		this.f_91061_.m_107342_(level);
		if (level == null) {
			this.connection = null;
		} else {
			if (this.connection == null)
				this.connection = new ClientPacketListener();
			if (f_91074_ != null)
				this.connection.addPlayer(f_91074_.m_36316_());
		}
	}

	public void m_91152_(Screen screen) {
		if (this.f_91080_ != null)
			this.f_91080_.m_7861_();
		// A null screen stays null; Minecraft opens the title screen when no level is loaded, and
		// the death screen or a respawn for a dead player.
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** One client tick: the open screen, then (unless paused) the particles. */
	public void m_91398_() {
		if (this.f_91080_ != null)
			this.f_91080_.m_86600_();
		if (this.f_91073_ != null && !this.m_91104_())
			this.f_91061_.m_107388_();
	}

	/** One frame after the ticks, as runTick draws it: the level through the game renderer, when one is loaded. */
	public void renderFrame() {
		if (this.f_91073_ != null)
			this.f_91063_.renderLevel(this.m_91296_(), System.nanoTime(), new PoseStack());
	}

	public boolean m_91104_() {
		// Any pause screen pauses; Minecraft pauses only a single-player world not opened to LAN.
		return this.f_91080_ != null && this.f_91080_.m_7043_();
	}

	public Entity m_91288_() {
		return this.cameraEntity;
	}

	// getFrameTime: no frames are drawn, so there is no partial tick
	public float m_91296_() {
		return 0.0F;
	}

	public float getFrameTime() {
		return m_91296_();
	}

	public Window m_91268_() {
		return window;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	public RenderBuffers renderBuffers() {
		return m_91269_();
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public EntityRendererProvider.Context rendererContext() {
		return new EntityRendererProvider.Context(itemRenderer, modelManager, entityModels);
	}
}
