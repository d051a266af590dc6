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

/**
 * Full-bright sprite held where it spawns, turning every tick and running through its frames over its life.
 */
@OnlyIn(Dist.CLIENT)
public class CylceLightParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * Spin added to the roll each tick. 0.4 over the 16-tick life totals 6.4, about one full turn.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static CylceLightParticleProvider provider(SpriteSet spriteSet) {
		return new CylceLightParticleProvider(spriteSet);
	}

	public static class CylceLightParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CylceLightParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CylceLightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected CylceLightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// The bounds and the drawn sprite are both scaled by 3 so they stay matched.
		this.m_107250_(3f, 3f);
		this.f_107663_ *= 3f;
		this.f_107225_ = 16;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		this.angularVelocity = 0.4f;
		this.angularAcceleration = 0f;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Packs light level 15 for both block and sky, so world lighting never darkens the sprite.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The roll from before the step is kept so rendering can blend smoothly within the tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// Runs after the base tick has advanced the age, so the frame matches this tick.
		this.m_108339_(this.spriteSet);
	}
}
