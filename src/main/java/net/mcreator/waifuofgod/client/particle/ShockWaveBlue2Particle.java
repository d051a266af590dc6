/*
 * Client-side particle that renders a two-sided textured square facing along its velocity. It
 * fades out over the second half of f_107225_, which is set to 20 here, and starts with f_107663_
 * doubled. The provider creates particles bound to one sprite set. The constructor seeds direction
 * from the spawn speed. m_5989_ updates facing, spin value, alpha and f_107663_ each tick. m_5744_
 * turns facing and size into an orthonormal frame and writes a front and a back quad.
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
public class ShockWaveBlue2Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ShockWaveBlue2Particle.ShockWaveBlue2ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWaveBlue2Particle.ShockWaveBlue2ParticleProvider(spriteSet);
	}

	/**
	 * Creates one particle per spawn call, passing the shared sprite set; the particle type
	 * argument is ignored.
	 */
	public static class ShockWaveBlue2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShockWaveBlue2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShockWaveBlue2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * Unit facing vector kept between ticks, so it holds its last value if velocity becomes zero.
	 */
	private final Vector3f direction = new Vector3f();

	protected ShockWaveBlue2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(1.0F, 1.0F);
		// Doubling at spawn stacks with the per-tick 1.15 growth, so after 10 ticks f_107663_ is
		// about 8.1 times the value the superclass set.
		this.f_107663_ *= 2.0F;
		this.f_107225_ = 20;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// Facing follows the velocity; default to straight up when there is none
		direction.set((float) vx, (float) vy, (float) vz);
		// Checked before normalize because a zero-length vector would normalize to NaN components.
		if (direction.lengthSquared() == 0.0f) {
			direction.set(0, 1, 0);
		}
		direction.normalize();

		// With zero acceleration, f_107231_ gains exactly 0.2 per tick.
		angularVelocity = 0.2f;
		angularAcceleration = 0f;

		this.f_107230_ = 1.0f;
		m_108335_(spriteSet);
	}

	/**
	 * Constant light value, independent of partialTick; used for every vertex in m_5744_.
	 */
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Keeps the pre-step value in f_107204_ before f_107231_ advances.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += angularVelocity;
		angularVelocity += angularAcceleration;

		// Skip the refresh for a zero velocity so direction never becomes NaN.
		if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
			direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
		}

		// Fade out linearly over the second half of the lifetime
		float ageRatio = (float) this.f_107224_ / this.f_107225_;
		// Example with f_107225_ = 20: at f_107224_ = 15 the ratio is 0.75, fadeProgress is 0.5
		// and f_107230_ becomes 0.5.
		if (ageRatio > 0.5f) {
			float fadeStart = 0.5f;
			float fadeEnd = 1.0f;
			float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
			this.f_107230_ = 1.0f - fadeProgress;
			// Ratios past 1 would give negative alpha, so it is clamped at 0.
			if (this.f_107230_ < 0) {
				this.f_107230_ = 0;
			}
		} else {
			this.f_107230_ = 1.0f;
		}

		this.f_107663_ *= 1.15f;
	}

	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Interpolates between the f_107209_ and f_107212_ coordinate groups by partialTicks and
		// subtracts the camera.m_90583_() position.
		float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
		float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
		float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

		float size = this.m_5902_(partialTicks);
		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();

		// Build an orthonormal basis whose z axis points along the direction
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();

		// Near-vertical dir would make up × dir almost zero, so the x axis is used as the helper.
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0);
		}
		dir.normalize();
		right.set(up).cross(dir).normalize();
		forward.set(dir).cross(right).normalize();

		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// Columns 0 to 2 (JOML mColumnRow setters) receive right, forward and dir, turning local z
		// onto dir so the quad lies perpendicular to it.
		Matrix4f mat = new Matrix4f();
		mat.m00(right.x);
		mat.m01(right.y);
		mat.m02(right.z);
		mat.m03(0.0f);

		mat.m10(forward.x);
		mat.m11(forward.y);
		mat.m12(forward.z);
		mat.m13(0.0f);

		mat.m20(dir.x);
		mat.m21(dir.y);
		mat.m22(dir.z);
		mat.m23(0.0f);

		mat.m30(0.0f);
		mat.m31(0.0f);
		mat.m32(0.0f);
		mat.m33(1.0f);

		poseStack.m_85850_().m_252922_().mul(mat);

		// Scaling comes after rotation, so the ±1 corners end up size units from the centre.
		poseStack.m_85841_(size, size, size);
		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();

		int light = m_6355_(partialTicks);
		float alpha = this.f_107230_;

		buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

		// Back face, wound the other way so the quad is visible from both sides
		buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

		poseStack.m_85849_();
	}
}
