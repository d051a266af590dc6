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
 * Small full-bright sprite that drifts with its spawn speed and turns slowly.
 */
@OnlyIn(Dist.CLIENT)
public class Smallgod2Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	/**
	 * Each call builds a new provider that keeps the given SpriteSet.
	 */
	public static Smallgod2ParticleProvider provider(SpriteSet spriteSet) {
		return new Smallgod2ParticleProvider(spriteSet);
	}

	public static class Smallgod2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Smallgod2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Smallgod2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected Smallgod2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		// If m_188503_(32) yields 0 to 31, this spans 4 to 35, so Math.max(1, ...) never takes
		// effect here.
		this.f_107225_ = Math.max(1, 20 + f_107223_.m_188503_(32) - 16);
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1.5;
		this.f_107216_ = vy * 1.5;
		this.f_107217_ = vz * 1.5;
		this.angularVelocity = 0.02f;
		this.angularAcceleration = 0f;
		this.m_108335_(spriteSet);
	}

	/**
	 * Returns one constant for any partialTick and never reads the level.
	 */
	@Override
	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is copied before the add, so the two differ by 0.02f each tick. Swapping
		// these lines would make them equal. With angularAcceleration at 0 the rate stays fixed.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
