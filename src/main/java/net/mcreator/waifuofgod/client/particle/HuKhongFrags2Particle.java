/*
 * Particle that leaves see-through copies of itself behind as it moves. A normal instance draws
 * with `f_107432_`. Every tenth tick count below `f_107225_`, it builds a copy flagged `isGhost`
 * that has the same sprite, size, position and velocity and a `f_107225_` of 5, and adds it
 * through `m_107344_`. Copies use `XRAY_RENDER_TYPE`, which turns off depth testing and depth
 * writes for the batch and turns them back on after drawing.
 */
package net.mcreator.waifuofgod.client.particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HuKhongFrags2Particle extends TextureSheetParticle {
	// translucent sheet drawn without depth testing, so it shows through blocks
	public static final ParticleRenderType XRAY_RENDER_TYPE = new ParticleRenderType() {
		@Override
		public void m_6505_(BufferBuilder builder, TextureManager textureManager) {
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			RenderSystem.setShader(GameRenderer::m_172829_);
			RenderSystem.setShaderTexture(0, TextureAtlas.f_118260_);
			RenderSystem.disableDepthTest();
			builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
		}

		@Override
		public void m_6294_(Tesselator tesselator) {
			// The batch is drawn first, while depth testing is still off, and only then are depth
			// testing and depth writes turned back on for the render types that follow.
			tesselator.m_85914_();
			RenderSystem.enableDepthTest();
			RenderSystem.depthMask(true);
		}

		@Override
		public String toString() {
			return "XRAY_PARTICLE_SHEET";
		}
	};
	private final SpriteSet spriteSet;

	public static HuKhongFrags2ParticleProvider provider(SpriteSet spriteSet) {
		return new HuKhongFrags2ParticleProvider(spriteSet);
	}

	public static class HuKhongFrags2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HuKhongFrags2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double vx, double vy, double vz) {
			return new HuKhongFrags2Particle(worldIn, x, y, z, vx, vy, vz, spriteSet);
		}
	}

	/**
	 * Public and set only after construction; it chooses the render type and stops copies from
	 * spawning copies of their own.
	 */
	public boolean isGhost = false;

	protected HuKhongFrags2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// The size is 2 plus 6 times `m_188501_()`, used both for `m_107250_` and as the
		// multiplier on `f_107663_`.
		float size = 2.0f + f_107223_.m_188501_() * 6.0f;
		this.m_107250_(size, size);
		this.f_107663_ *= size;
		this.f_107225_ = 40;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1.5;
		this.f_107216_ = vy * 1.5;
		this.f_107217_ = vz * 1.5;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return isGhost ? XRAY_RENDER_TYPE : ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// every 10 ticks leave a short-lived see-through copy of this particle behind
		if (!isGhost && this.f_107224_ % 10 == 0 && this.f_107224_ < this.f_107225_) {
			// The copy goes through the normal constructor, which rolls its own size and sprite
			// and scales the velocity by 1.5, so those fields are overwritten afterwards; the
			// velocity is copied back directly to keep it from becoming 2.25 times the original.
			HuKhongFrags2Particle ghost = new HuKhongFrags2Particle(this.f_107208_, this.f_107212_, this.f_107213_, this.f_107214_, this.f_107215_, this.f_107216_,
					this.f_107217_, this.spriteSet);
			ghost.isGhost = true;
			ghost.f_107225_ = 5;
			ghost.f_107663_ = this.f_107663_;
			ghost.m_108337_(this.f_108321_);
			ghost.f_107215_ = this.f_107215_;
			ghost.f_107216_ = this.f_107216_;
			ghost.f_107217_ = this.f_107217_;
			// Copies `f_107209_`–`f_107211_` as well as the current coordinates passed to the
			// constructor, so both coordinate sets match this particle.
			ghost.f_107209_ = this.f_107209_;
			ghost.f_107210_ = this.f_107210_;
			ghost.f_107211_ = this.f_107211_;
			// Hands the copy to `m_107344_` on the client's `f_91061_`, after which it lives on
			// separately from this particle.
			Minecraft.m_91087_().f_91061_.m_107344_(ghost);
		}
	}
}
