/*
 * Spawns and draws a green shockwave effect as a flat, two-sided textured square that faces along
 * its velocity. The nested provider builds one particle per spawn request and passes the spawn
 * speed as both its velocity and its facing. Each tick advances f_107231_, re-aims the facing
 * while velocity is non-zero, sets alpha from age and enlarges f_107663_ by 15%. Rendering builds
 * an orthonormal frame from the stored facing and emits eight vertices around the camera-relative
 * position.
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
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ShockWaveGreen4Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ShockWaveGreen4ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWaveGreen4ParticleProvider(spriteSet);
	}

	/**
	 * One provider holds a single SpriteSet that it shares with every particle it creates; the
	 * three speeds become both the initial velocity and the facing.
	 */
	public static class ShockWaveGreen4ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShockWaveGreen4ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed,
								double zSpeed) {
			return new ShockWaveGreen4Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * Unit vector that the quad's normal follows; it is updated in place each tick, and render
	 * copies it before changing anything.
	 */
	private final Vector3f direction = new Vector3f();

	protected ShockWaveGreen4Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;

		this.m_107250_(1.0f, 1.0f);
		// Starts at four times its base value and is multiplied by 1.15 each tick, so after 10
		// ticks it is about 4 × 4.05 ≈ 16.2 times the base.
		this.f_107663_ *= 4.0f;

		this.f_107225_ = 40;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;

		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// A zero spawn speed would normalize to NaN components, so straight up (0, 1, 0) is used
		// instead, and every later normalize sees a non-zero vector.
		direction.set((float)vx, (float)vy, (float)vz);
		if (direction.lengthSquared() == 0) {
			direction.set(0, 1, 0);
		}
		direction.normalize();

		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0.0f;

		this.f_107230_ = 1.0f;

		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Constant regardless of partialTick; render feeds it to all eight vertices.
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();

		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;

		// Only a non-zero velocity re-aims the quad; once velocity reaches zero the last direction
		// is kept, which again avoids normalizing a zero vector.
		boolean dirChanged = (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0);
		if (dirChanged) {
			direction.set((float)this.f_107215_, (float)this.f_107216_, (float)this.f_107217_).normalize();
		}

		// The float cast prevents integer division; f_107225_ is set to 40 in the constructor, so
		// the divisor is never zero here.
		float ageRatio = (float) this.f_107224_ / this.f_107225_;

		// Alpha stays 1 for the first half of life and then falls linearly: at f_107224_ 30 the
		// ratio is 0.75, progress is 0.5 and alpha is 0.5, reaching 0 at 40.
		if (ageRatio > 0.5f) {
			float fadeStart = 0.5f;
			float fadeEnd = 1.0f;
			float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
			this.f_107230_ = 1.0f - fadeProgress;
			if (this.f_107230_ < 0.0f) {
				this.f_107230_ = 0.0f;
			}
		} else {
			this.f_107230_ = 1.0f;
		}

		this.f_107663_ *= 1.15f;
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		Vec3 projectedView = camera.m_90583_();
		float x = (float) (Mth.lerp(partialTicks, this.f_107209_, this.f_107212_) - projectedView.f_82479_);
		float y = (float) (Mth.lerp(partialTicks, this.f_107210_, this.f_107213_) - projectedView.f_82480_);
		float z = (float) (Mth.lerp(partialTicks, this.f_107211_, this.f_107214_) - projectedView.f_82481_);

		float size = m_5902_(partialTicks);

		float u0 = m_5970_();
		float u1 = m_5952_();
		float v0 = m_5951_();
		float v1 = m_5950_();

		// Construct basis for direction-oriented "planar" quad
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();

		// When the direction is almost vertical, crossing it with +Y would give a near-zero
		// vector, so +X is used as the helper axis instead.
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0);
		}
		dir.normalize();
		// right = up × dir and forward = dir × right form an orthonormal frame with dir as its
		// third axis.
		right.set(up).cross(dir).normalize();
		forward.set(dir).cross(right).normalize();

		// A fresh local PoseStack, so each frame's transforms start from identity rather than
		// accumulating.
		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// The columns of this matrix map local X to right, Y to forward and Z to dir, so the quad
		// drawn in the local XY plane lies perpendicular to dir.
		Matrix4f mat = new Matrix4f();
		// right vector
		mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
		// forward vector
		mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
		// direction vector
		mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
		mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);
		poseStack.m_85850_().m_252922_().mul(mat);

		// With corners at ±1, this scale gives a square 2 × size wide.
		poseStack.m_85841_(size, size, size);
		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();

		int light = m_6355_(partialTicks);
		float alpha = this.f_107230_;

		// These first four vertices form the front face, with local normal +Z, which points along
		// dir.
		buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f)
				.m_7421_(u0, v1)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, 1.0f)
				.m_5752_();

		buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f)
				.m_7421_(u0, v0)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, 1.0f)
				.m_5752_();

		buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f)
				.m_7421_(u1, v0)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, 1.0f)
				.m_5752_();

		buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f)
				.m_7421_(u1, v1)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, 1.0f)
				.m_5752_();

		// Inverse
		buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f)
				.m_7421_(u0, v1)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, -1.0f)
				.m_5752_();

		// With the vertex above, these retrace the front corners in reverse order with u swapped
		// and normal −Z, forming a back face so the square is drawn from both sides.
		buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f)
				.m_7421_(u0, v0)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, -1.0f)
				.m_5752_();

		buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f)
				.m_7421_(u1, v0)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, -1.0f)
				.m_5752_();

		buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f)
				.m_7421_(u1, v1)
				.m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
				.m_85969_(light)
				.m_252939_(normal, 0.0f, 0.0f, -1.0f)
				.m_5752_();

		// Pops the entry pushed before the translate; the stack is local, so nothing outside this
		// call sees it.
		poseStack.m_85849_();
	}
}
