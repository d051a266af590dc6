/*
 * Draws a particle as a double-sided square that faces along its velocity and spins around it. The
 * constructor turns the starting velocity into a unit vector in `direction`, using straight up
 * when the velocity is zero. Each tick refreshes that vector from the current velocity, advances
 * the spin angle by 0.1 and recomputes `f_107230_`. The render method builds a rotated frame from
 * the vector and the interpolated angle, then emits eight vertices that use `f_107230_` as their
 * alpha.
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
import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class CircleGreenParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static CircleGreenParticleProvider provider(SpriteSet spriteSet) {
		return new CircleGreenParticleProvider(spriteSet);
	}

	public static class CircleGreenParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CircleGreenParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CircleGreenParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * Unit vector that the square's normal follows; it is updated in place by the constructor and
	 * by each tick, and `m_5744_` copies it before use.
	 */
	private final Vector3f direction = new Vector3f();

	protected CircleGreenParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		this.f_107663_ *= 10f;
		this.f_107225_ = 40;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// Normalizing a zero-length vector divides by zero and gives NaN components, so a still
		// particle falls back to (0, 1, 0) to keep the render frame defined.
		direction.set((float) vx, (float) vy, (float) vz);
		if (direction.lengthSquared() == 0)
			direction.set(0, 1, 0);
		direction.normalize();
		this.f_107230_ = 1f;
		this.m_108335_(spriteSet);
	}

	@Override
	public float m_5902_(float partialTicks) {
		// `m_5744_` uses this constant as the pose scale, so the ±1 corners become ±2 and the
		// square is 4 units across.
		return 2f;
	}

	@Override
	public int m_6355_(float partialTick) {
		// Packed light passed to every vertex; both 16-bit halves hold 0xF0 (240).
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old angle must be saved before the increment so that render can interpolate between
		// the two values; the step is 0.1 radians, so one full turn takes about 63 ticks.
		f_107204_ = f_107231_;
		f_107231_ += 0.1f;
		// Re-normalizes only for non-zero velocity, so a particle that stops keeps its last
		// direction instead of getting NaN.
		if (f_107215_ != 0 || f_107216_ != 0 || f_107217_ != 0) {
			direction.set((float) f_107215_, (float) f_107216_, (float) f_107217_).normalize();
		}
		// fade out linearly over the second half of the lifetime
		float t = (float) this.f_107224_ / this.f_107225_;
		if (t > 0.5f) {
			float lt = (t - 0.5f) / 0.5f;
			this.f_107230_ = 1f - lt;
		} else {
			this.f_107230_ = 1f;
		}
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Blends the previous and current coordinates by `partialTicks`, then subtracts the
		// camera's `m_90583_` components so the vertices are relative to the camera.
		float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
		float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
		float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);
		float size = this.m_5902_(partialTicks);
		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();
		// build a basis whose normal points along the motion direction, spun around it
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f dir = new Vector3f(direction);
		// Near-vertical directions would make up × dir almost zero and its normalize unstable, so
		// the x axis stands in as the helper vector.
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0);
		}
		dir.normalize();
		// right = up × dir and forward = dir × right give two unit vectors perpendicular to dir
		// and to each other.
		Vector3f right = new Vector3f(up).cross(dir).normalize();
		Vector3f forward = new Vector3f(dir).cross(right).normalize();
		float angle = this.f_107204_ + (this.f_107231_ - this.f_107204_) * partialTicks;
		Quaternionf rot = new Quaternionf().fromAxisAngleRad(dir, angle);
		right.rotate(rot);
		forward.rotate(rot);
		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);
		// JOML's mXY sets column X, row Y, so the local x, y and z axes map to right, forward and
		// dir; the quad's xy plane then lies across the motion and its (0,0,1) normal points along
		// dir.
		Matrix4f rotMatrix = new Matrix4f();
		rotMatrix.m00(right.x);
		rotMatrix.m01(right.y);
		rotMatrix.m02(right.z);
		rotMatrix.m03(0f);
		rotMatrix.m10(forward.x);
		rotMatrix.m11(forward.y);
		rotMatrix.m12(forward.z);
		rotMatrix.m13(0f);
		rotMatrix.m20(dir.x);
		rotMatrix.m21(dir.y);
		rotMatrix.m22(dir.z);
		rotMatrix.m23(0f);
		rotMatrix.m30(0f);
		rotMatrix.m31(0f);
		rotMatrix.m32(0f);
		rotMatrix.m33(1f);
		// The rotation is applied after the translation and the scale comes last, so the square
		// turns and grows about the particle's own position.
		poseStack.m_85850_().m_252922_().mul(rotMatrix);
		poseStack.m_85841_(size, size, size);
		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		int light = this.m_6355_(partialTicks);
		float alpha = this.f_107230_;
		// front face
		buffer.m_252986_(matrix, -1f, -1f, 0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, 1f)
				.m_5752_();
		buffer.m_252986_(matrix, -1f, 1f, 0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, 1f).m_5752_();
		buffer.m_252986_(matrix, 1f, 1f, 0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, 1f).m_5752_();
		buffer.m_252986_(matrix, 1f, -1f, 0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, 1f)
				.m_5752_();
		// back face
		buffer.m_252986_(matrix, 1f, -1f, 0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, -1f)
				.m_5752_();
		// Same corners as the front in reverse order with a −z normal, so the square shows from
		// behind; the u values are swapped so the texture is not mirrored from that side.
		buffer.m_252986_(matrix, 1f, 1f, 0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, -1f).m_5752_();
		buffer.m_252986_(matrix, -1f, 1f, 0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, -1f)
				.m_5752_();
		buffer.m_252986_(matrix, -1f, -1f, 0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0f, 0f, -1f)
				.m_5752_();
		// Pairs with the `m_85836_` call made when the pose stack was created.
		poseStack.m_85849_();
	}
}
