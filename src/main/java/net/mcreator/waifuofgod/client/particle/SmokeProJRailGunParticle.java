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
 * Large smoke sprite; ticking is left to the base class.
 */
@OnlyIn(Dist.CLIENT)
public class SmokeProJRailGunParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static SmokeProJRailGunParticleProvider provider(SpriteSet spriteSet) {
		return new SmokeProJRailGunParticleProvider(spriteSet);
	}

	public static class SmokeProJRailGunParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmokeProJRailGunParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is ignored. Spawn speeds pass through unscaled, and the 1.5 factor is applied in
		 * the constructor.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SmokeProJRailGunParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected SmokeProJRailGunParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(2f, 2f);
		// This scales the value super(...) left by the same factor of 2 used for m_107250_, so it
		// must come after super.
		this.f_107663_ *= 2f;
		// m_188503_(10) draws 0 to 9, so the value falls between 25 and 34, centred near 30, and
		// the floor of 1 does not bind.
		this.f_107225_ = Math.max(1, 30 + (f_107223_.m_188503_(10) - 5));
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1.5;
		this.f_107216_ = vy * 1.5;
		this.f_107217_ = vz * 1.5;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
