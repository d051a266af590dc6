/*
 * Client-only particle that draws a textured square facing along its velocity, advances a stored
 * angle, grows by 15% on each m_5989_ call and fades out over the second half of its run. The
 * nested provider hands its SpriteSet to the constructor. The constructor scales f_107663_ by 4,
 * sets f_107225_ to 40 and turns the velocity into a unit direction. Each m_5989_ call refreshes
 * that direction, the alpha in f_107230_ and the size. m_5744_ then reads the direction and
 * f_107230_ to build a camera-relative basis and emit a quad visible from both sides.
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
public class ShockWaveBlue4Particle extends TextureSheetParticle {

	/**
	 * Static factory for the provider, so registering the particle needs only a SpriteSet.
	 */
	public static ShockWaveBlue4ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWaveBlue4ParticleProvider(spriteSet);
	}

	public static class ShockWaveBlue4ParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public ShockWaveBlue4ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Ignores typeIn and builds a particle at x, y, z whose velocity is the given speeds,
		 * sharing this provider's SpriteSet.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShockWaveBlue4Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}

	}

	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ on each m_5989_ call; with angularAcceleration left at zero it stays
	 * 0.20, so after 10 calls the angle has grown by 2.0.
	 */
	private float angularVelocity;
	private float angularAcceleration;
	/**
	 * Unit vector the quad faces, taken from the last non-zero velocity.
	 */
	private final Vector3f direction = new Vector3f();
	protected ShockWaveBlue4Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(1.0f, 1.0f);  // size
		this.f_107663_ *= 4f;  // further scale for visual
		// f_107225_ is the divisor in m_5989_'s fade, so 40 sets where alpha reaches zero.
		this.f_107225_ = 40;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// A zero velocity gives a zero vector that cannot be normalized to unit length, so
		// straight up is used instead.
		direction.set((float) vx, (float) vy, (float) vz);
		if (direction.lengthSquared() == 0) direction.set(0, 1, 0);  // default up
		direction.normalize();
		this.angularVelocity = 0.20f;
		this.angularAcceleration = 0f;
		this.f_107230_ = 1.0f;
		this.m_108335_(spriteSet);
	}

	/**
	 * Returns one constant whatever partialTick is, so every vertex in m_5744_ gets the same light
	 * value.
	 */
	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Stores the current angle in f_107204_ before f_107231_ is advanced, so the two hold the
		// values before and after this step.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ = this.f_107231_ + angularVelocity;
		this.angularVelocity += angularAcceleration;
		// Only a non-zero velocity refreshes the facing; when all three parts are zero the last
		// direction stays and no zero vector is normalized.
		if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
			direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
		}
		// Alpha holds at 1 for the first half, then falls linearly: with f_107225_ at 40,
		// f_107224_ of 30 gives ratio 0.75, progress 0.5 and alpha 0.5, 40 gives 0, and the clamp
		// stops later values going negative.
		float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
		if (ageRatio > 0.5f) {
			float fadeStart = 0.5f;
			float fadeEnd = 1.0f;
			float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
			this.f_107230_ = 1.0f - fadeProgress;  // linear to 0
			if (this.f_107230_ < 0.0f) this.f_107230_ = 0.0f;
		} else {
			this.f_107230_ = 1.0f;
		}
		// Compound growth: after 10 calls f_107663_ is about 4.05 times its starting value.
		this.f_107663_ *= 1.15f;
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Blends between f_107209_ and f_107212_ by partialTicks and subtracts the camera
		// position; for example 10 and 12 at 0.25 with camera x 5 gives 5.5.
		float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
		float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
		float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);
		float size = this.m_5902_(partialTicks);
		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();
		// When dir is nearly vertical, crossing it with the y axis would give a near-zero right
		// vector, so the x axis becomes the reference instead.
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0);  // in case dir is parallel to up
		}
		dir.normalize();
		// right and forward are both perpendicular to dir; for the default (0, 1, 0) direction
		// right becomes (0, 0, 1) and forward (1, 0, 0), laying the quad flat in the XZ plane.
		right.set(up).cross(dir).normalize();
		forward.set(dir).cross(right).normalize();
		// A fresh PoseStack per call means no transform carries over between frames or between
		// particles.
		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);
		// Apply rotation matrix: right, forward, dir as local axes
		Matrix4f mat = new Matrix4f();
		// JOML's setters are column-major, so columns 0, 1 and 2 hold right, forward and dir;
		// local x, y and z map onto them and the quad's z normal points along dir.
		mat.m00(right.x());
		mat.m01(right.y());
		mat.m02(right.z());
		mat.m03(0);
		mat.m10(forward.x());
		mat.m11(forward.y());
		mat.m12(forward.z());
		mat.m13(0);
		mat.m20(dir.x());
		mat.m21(dir.y());
		mat.m22(dir.z());
		mat.m23(0);
		mat.m30(0);
		mat.m31(0);
		mat.m32(0);
		mat.m33(1);
		// The result is translation, then basis, then uniform scale, so the corners at plus or
		// minus 1 end up size units from the centre along right and forward.
		poseStack.m_85850_().m_252922_().mul(mat);
		poseStack.m_85841_(size, size, size);  // Apply scale
		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		int light = this.m_6355_(partialTicks);
		float alpha = this.f_107230_;
		// Vertices for quad in unit space (-1 to 1), then scaled and translated
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
		// Back face (reverse order for backface culling)
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
		poseStack.m_85849_();
	}

}
