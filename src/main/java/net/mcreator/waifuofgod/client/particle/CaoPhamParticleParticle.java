/*
 * Defines a client-only textured particle that turns at a steady rate, plus the provider that
 * builds it from a spawn position and speeds. The constructor scales the speeds and two size
 * values by 1.5, picks f_107225_ of 39 or 40, and sets f_107226_ to 0. Each m_5989_ tick then
 * saves f_107231_ into f_107204_ and adds angularVelocity to it.
 */
package net.mcreator.waifuofgod.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CaoPhamParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ every tick; with the constructor's values it stays at 0.1, because
	 * angularAcceleration is 0.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static CaoPhamParticleParticleProvider provider(SpriteSet spriteSet) {
		return new CaoPhamParticleParticleProvider(spriteSet);
	}

	public static class CaoPhamParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CaoPhamParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CaoPhamParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected CaoPhamParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1.5F, 1.5F);
		this.f_107663_ *= 1.5F;
		// Lifetime of 39 or 40 ticks
		this.f_107225_ = Math.max(1, 40 + (this.f_107223_.m_188503_(2) - 1));
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1.5;
		this.f_107216_ = vy * 1.5;
		this.f_107217_ = vz * 1.5;
		this.angularVelocity = 0.1F;
		this.angularAcceleration = 0F;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float pPartialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is saved before the increment, so f_107204_ trails f_107231_ by exactly
		// one step; after n ticks f_107231_ has grown by about 0.1 times n.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
