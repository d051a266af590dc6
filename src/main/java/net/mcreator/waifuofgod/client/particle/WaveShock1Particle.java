/*
 * Draws a square particle with two faces that sits across its own direction of travel, spins, and
 * grows by 15% each tick. The nested provider gives every new particle the same sprite set. The
 * constructor and each tick keep the unit vector direction in step with the velocity. The draw
 * step builds a basis from direction, so direction is the state shared between ticking and
 * drawing.
 */
package net.mcreator.waifuofgod.client.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class WaveShock1Particle extends TextureSheetParticle {
	/**
	 * Returns a provider bound to one sprite set; every particle it creates keeps a reference to
	 * that set.
	 */
	public static WaveShock1ParticleProvider provider(SpriteSet spriteSet) {
		return new WaveShock1ParticleProvider(spriteSet);
	}

	public static class WaveShock1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public WaveShock1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Builds a particle at the given position, using the given speeds as both its starting
		 * velocity and the source of its direction.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new WaveShock1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;
	/**
	 * Unit vector along the last nonzero velocity, read by m_5744_ to orient the square. It is
	 * updated in place and never reallocated.
	 */
	private final Vector3f direction = new Vector3f();

	protected WaveShock1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		// f_107663_ starts at nine times its inherited value, then is multiplied by 1.15 each
		// tick. Over 16 ticks that factor reaches 1.15^16 ≈ 9.36, about 84 times the inherited
		// value.
		this.f_107663_ *= 9.0F;
		this.f_107225_ = 16;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// Set direction vector from initial velocity
		direction.set((float)vx, (float)vy, (float)vz);
		// A zero vector cannot be normalized, so a motionless spawn points straight up instead.
		// The square then lies flat.
		if (direction.lengthSquared() == 0) {
			direction.set(0, 1, 0); // Default to up if no velocity
		}
		direction.normalize();

		// Spin step per tick; angularAcceleration is zero, so the rate stays at 0.2 for the
		// particle's whole life.
		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0.0F;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns one fixed packed light value for every partialTick, so brightness ignores the
		// surrounding light.
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old f_107231_ is stored before angularVelocity is added, keeping f_107204_ exactly
		// one step behind.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;

		// direction is refreshed only while some velocity component is nonzero. A stopped particle
		// keeps its last heading rather than normalizing a zero vector.
		if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
			direction.set((float)this.f_107215_, (float)this.f_107216_, (float)this.f_107217_).normalize();
		}

		// Picks the sprite from spriteSet again each tick unless f_107220_ is set.
		if (!this.f_107220_ && this.spriteSet != null) {
			this.m_108339_(this.spriteSet);
		}
		// EKSPONENSIAL: bikin lebih besar tiap tick
		this.f_107663_ *= 1.15f;


	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		Vec3 cameraPos = camera.m_90583_();
		// Interpolates the position between the previous and current tick, then makes it relative
		// to the camera. For example, previous 10, current 12 and partialTicks 0.25 give 10.5
		// before the camera x is subtracted.
		float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - cameraPos.f_82479_);
		float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - cameraPos.f_82480_);
		float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - cameraPos.f_82481_);
		float size = this.m_5902_(partialTicks);

		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();

// 1. Orient the quad along the particle's movement direction
		Vector3f up = new Vector3f(0, 1, 0);
		// Works on a copy, so the normalize below never changes the shared field.
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();

// Pastikan up tidak paralel dengan dir (hindari NaN)
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0); // Ganti arah up kalau paralel (misal lihat vertikal)
		}

// 2. Buat right dan forward orthonormal
		dir.normalize();
		// Near vertical, up was switched to the x axis, which keeps this cross product nonzero.
		// For dir (0,1,0), right is (0,0,1) and forward is (1,0,0), so the square lies horizontal.
		right.set(up).cross(dir).normalize(); // right = up x dir
		forward.set(dir).cross(right).normalize(); // forward = dir x right

// 3. Matrix: [right, forward, dir]
		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// Columns 0, 1 and 2 get right, forward and dir, so local x, y and z map onto them. The
		// corners are drawn at local z = 0, so the square lies across the direction of travel with
		// dir as its normal.
		Matrix4f mat = new Matrix4f();
		mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
		mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
		mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
		mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

		poseStack.m_85850_().m_252922_().mul(mat);


		// Scales the ±1 corner coordinates, so each side of the square is twice size long.
		poseStack.m_85841_(size, size, size);

		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		int light = this.m_6355_(partialTicks);

		float alpha = this.f_107230_;

		// Front face: four corners wound one way, with normal +z.
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

		// Back face: the same corners in reverse order, with normal -z and u reversed along x.
		// This gives the square a face toward -dir as well.
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

		// Pairs with the m_85836_ call above. This PoseStack exists only inside this call.
		poseStack.m_85849_();
	}


}
