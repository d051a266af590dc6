/*
 * Spawns and draws a purple shock-wave ring as a flat textured quad that faces along the
 * particle's velocity. The provider builds each particle with the sprite set it was given. The
 * constructor fixes a 60-tick life, multiplies the inherited f_107663_ by six and derives a unit
 * direction from the spawn velocity. Each m_5989_ tick advances f_107231_, re-aims direction from
 * the current velocity, fades f_107230_ over the second half of life and multiplies f_107663_ by
 * 1.15. Every frame, m_5744_ combines direction, the interpolated position and m_5902_ to place a
 * two-sided quad.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ShockWavePurple6Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	// Data for rotation
	private float angularVelocity; // Roll change per tick
	/**
	 * Added to angularVelocity each tick; at 0 it keeps the spin rate fixed at the initial 0.2 per
	 * tick.
	 */
	private float angularAcceleration; // Gia tốc

	/**
	 * Returns a provider bound to one sprite set, so every particle it creates shares those
	 * sprites.
	 */
	public static ShockWavePurple6ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWavePurple6ParticleProvider(spriteSet);
	}

	public static class ShockWavePurple6ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShockWavePurple6ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed,
				double ySpeed, double zSpeed) {
			// The three speed arguments become both the particle's motion and its facing
			// direction.
			return new ShockWavePurple6Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	// Direction vector
	private final Vector3f direction = new Vector3f();

	protected ShockWavePurple6Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1.0f, 1.0f);
		// The factor is applied once here and then compounded by 1.15 each tick, so it grows fast:
		// after 10 ticks it is about 6 × 4.05 ≈ 24 times the inherited value, and after 20 ticks
		// about 98 times.
		this.f_107663_ *= 6.0f;
		this.f_107225_ = 60;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;

		// Calculate direction vector from velocity
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// A zero spawn velocity would give a zero-length vector that cannot be normalized, so it
		// falls back to straight up before normalize runs.
		this.direction.set((float) vx, (float) vy, (float) vz);
		if (this.direction.lengthSquared() == 0)
			this.direction.set(0.0f, 1.0f, 0.0f); // Default: Up
		this.direction.normalize();

		// Initial parameters for roll
		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0.0f;

		this.f_107230_ = 1.0f;
		this.m_108335_(spriteSet);

	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns the same value for any partialTick; m_5744_ passes it to every vertex.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// The parent update runs first, so f_107224_ and the velocity read below hold the values
		// it leaves.
		super.m_5989_();

		// Update rotation
		f_107204_ = f_107231_;
		// The old angle is copied into f_107204_ before f_107231_ advances, so the two hold
		// consecutive ticks' values.
		f_107231_ += angularVelocity;
		angularVelocity += angularAcceleration;

		// Update direction theo velocity
		if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
			// Direction is re-aimed only while some velocity component is nonzero; once motion
			// stops, the last direction is kept instead of collapsing to a zero vector.
			this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
		}

		// Fade out over the second half of the lifetime
		float ageRatio = (float) this.f_107224_ / this.f_107225_;

		// The float cast keeps the ratio fractional: at f_107224_ 45 of 60 the ratio is 0.75,
		// fadeProgress is 0.5 and f_107230_ becomes 0.5, reaching 0 at age 60, with the clamp
		// stopping it going negative past that.
		if (ageRatio > 0.5f) {
			float fadeStart = 0.5f;
			float fadeEnd = 1.0f;
			float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);

			this.f_107230_ = 1.0f - fadeProgress;
			if (this.f_107230_ < 0.0f)
				this.f_107230_ = 0.0f;
		} else {
			this.f_107230_ = 1.0f;
		}
		// === THÊM KÍCH THƯỚC MỞ DẦN ===
		this.f_107663_ *= 1.15f;
		// ================================
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Position is blended between the last two ticks by partialTicks and made camera-relative
		// by subtracting the camera position.
		float x = (float) (f_107209_ + (f_107212_ - f_107209_) * partialTicks - camera.m_90583_().f_82479_);
		float y = (float) (f_107210_ + (f_107213_ - f_107210_) * partialTicks - camera.m_90583_().f_82480_);
		float z = (float) (f_107211_ + (f_107214_ - f_107211_) * partialTicks - camera.m_90583_().f_82481_);

		float size = m_5902_(partialTicks);
		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();

		// Build orthogonal basis
		Vector3f up = new Vector3f(0, 1, 0);
		// The copy keeps the normalization and basis work here from changing the stored field.
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();

		// Handle singularity when dir is parallel to up
		if (Math.abs(dir.y) > 0.99f) {
			// When dir is nearly vertical, crossing it with (0,1,0) gives an almost zero vector
			// that cannot be normalized, e.g. dir (0,1,0) yields (0,0,0), so the X axis is used as
			// reference instead.
			up.set(1, 0, 0); // Use X axis as reference
		}

		dir.normalize();
		// right is perpendicular to dir, and forward = dir × right completes a right-handed
		// orthonormal frame.
		right.set(up).cross(dir).normalize();
		forward.set(dir).cross(right).normalize();

		// Build particle quad
		PoseStack poseStack = new PoseStack();
		// A fresh PoseStack per frame starts from identity, so no transform carries over between
		// calls.
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// Columns are set to right, forward and dir, so local X, Y and Z map onto them; the quad,
		// lying in local XY at z 0, ends up perpendicular to dir, its face pointing along the
		// motion.
		Matrix4f mat = new Matrix4f();

		// Build the rotation matrix from the vectors
		mat.m00(right.x);
		mat.m01(right.y);
		mat.m02(right.z);
		mat.m03(0);
		mat.m10(forward.x);
		mat.m11(forward.y);
		mat.m12(forward.z);
		mat.m13(0);
		mat.m20(dir.x);
		mat.m21(dir.y);
		mat.m22(dir.z);
		mat.m23(0);
		mat.m30(0);
		mat.m31(0);
		mat.m32(0);
		mat.m33(1);
		// After this multiply, the scale applied next makes the ±1 corners span 2 × size per side.
		poseStack.m_85850_().m_252922_().mul(mat);

		// Scale by particle size
		poseStack.m_85841_(size, size, size);

		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		int light = this.m_6355_(partialTicks);

		// Every vertex carries this faded value and the f_107227_ to f_107229_ color, and each
		// face is four corners with a local normal of +Z for the front and -Z for the back.
		float alpha = this.f_107230_;

		// Render double-sided plane
		// Front side
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

		// Back side (reverse winding order)
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		// The back face repeats the corners in reverse order with u0 and u1 swapped per corner, so
		// it is wound the other way and its texture is not mirrored when seen from behind.
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

		// Pops the entry pushed earlier so push and pop stay balanced.
		poseStack.m_85849_();
	}
}
