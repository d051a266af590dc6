/*
 * A client-only particle, with its provider, that draws a textured square facing along its
 * velocity, growing and fading as it ages. The provider's m_6966_ passes the spawn position,
 * velocity and its stored SpriteSet to the constructor, which multiplies f_107663_ by 6, sets
 * f_107225_ to 60 and seeds the shared direction vector. Each m_5989_ call advances f_107231_,
 * refreshes direction from the current velocity, recomputes f_107230_ from f_107224_ over
 * f_107225_ and grows f_107663_. m_5744_ then reads direction and f_107230_ to orient and shade a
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
public class ShockWaveWhite6Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ on each m_5989_ call. It starts at 0.2 and changes only by
	 * angularAcceleration, which the constructor sets to 0, so the step stays 0.2.
	 */
	private float angularVelocity;
	public static ShockWaveWhite6ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWaveWhite6ParticleProvider(spriteSet);
	}

	public static class ShockWaveWhite6ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShockWaveWhite6ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Makes one particle per call, always with the SpriteSet this provider was built with. The
		 * SimpleParticleType argument is not read.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShockWaveWhite6Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private float angularAcceleration;

	protected ShockWaveWhite6Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1, 1);
		// Scales whatever f_107663_ the superclass constructor left by 6, and m_5989_ multiplies
		// it by 1.15 per call. After 10 calls it is 6 × 1.15^10 ≈ 24.3 times the inherited value.
		this.f_107663_ *= 6.0f;
		// With f_107225_ at 60, the fade in m_5989_ begins once f_107224_ passes 30.
		this.f_107225_ = 60;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;

		// Movimiento inicial según dirección
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// Configurar vector de dirección para orientación
		direction.set((float) vx, (float) vy, (float) vz);
		// Normalizing a zero vector divides by a zero length and fills direction with NaN, so
		// straight up is used instead.
		if (direction.lengthSquared() == 0) {
			direction.set(0, 1, 0);
		}
		direction.normalize();

		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0;
		this.f_107230_ = 1f; // Alpha inicial completo
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns one constant whatever partialTick is, and m_5744_ gives this value to every
		// vertex through m_85969_.
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107204_ keeps the angle from before this step, so the pair holds the previous and the
		// current angle.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += angularVelocity;
		angularVelocity += angularAcceleration;
		// Skipped when all three velocity parts are zero, so direction keeps its last nonzero
		// heading instead of turning into NaN.
		if (!(this.f_107215_ == 0 && this.f_107216_ == 0 && this.f_107217_ == 0)) {
			direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();

		}
		// Lógica de fade alpha
		float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
		// Example with f_107225_ = 60: f_107224_ = 45 gives ageRatio 0.75, fadeProgress (0.75 −
		// 0.5) / 0.5 = 0.5, so f_107230_ = 0.5. At 60, alpha reaches 0, and any later ratio is
		// clamped at 0.
		if (ageRatio > 0.5f) {
			// Fade-out: calcular alpha basado en el tiempo restante
			float fadeStart = 0.5f;
			float fadeEnd = 1.0f;
			float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
			this.f_107230_ = 1.0f - fadeProgress;
			if (this.f_107230_ < 0.0f)
				this.f_107230_ = 0.0f;
		} else {
			// Mantener alpha completo hasta la mitad de la vida
			this.f_107230_ = 1.0f;
		}
		// Efecto de expansión gradual (scaling)
		this.f_107663_ *= 1.15f;
	}

	/**
	 * Unit heading shared by the constructor, m_5989_ and m_5744_. It is never zero-length,
	 * because each write is guarded or falls back to (0, 1, 0).
	 */
	private final Vector3f direction = new Vector3f();

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// At partialTicks 0 this gives f_107209_ and at 1 gives f_107212_, blending between them.
		// The camera's m_90583_ components are then subtracted.
		float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
		float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
		float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);
		float size = this.m_5902_(partialTicks);

		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();

		// Calcular orientación basada en dirección de velocidad
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f dir = new Vector3f(direction);
		Vector3f right = new Vector3f();
		Vector3f forward = new Vector3f();

		// Evitar paralelismo con up si dir es cercano a vertical
		if (Math.abs(dir.y) > 0.99f) {
			up.set(1, 0, 0);
		}
		dir.normalize();

		// Calcular ejes locales
		right.set(up).cross(dir).normalize();
		forward.set(dir).cross(right).normalize();

		PoseStack poseStack = new PoseStack();
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// Crear matriz de rotación
		Matrix4f mat = new Matrix4f();
		// JOML's mCR setters fill column C, so right, forward and dir become columns 0, 1 and 2.
		// Local x and y then span the plane across dir, and local z points along dir.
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

		// Aplicar rotación
		poseStack.m_85850_().m_252922_().mul(mat);
		poseStack.m_85841_(size, size, size);

		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		int light = this.m_6355_(partialTicks);
		float alpha = this.f_107230_; // Usar el alpha calculado

		// Frente
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1)
				.m_5752_();
		// Corners run from −1 to 1 in the local plane, so the quad is 2 × size across, and each
		// vertex gets the constant light and the alpha from m_5989_.
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1)
				.m_5752_();
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1)
				.m_5752_();
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1)
				.m_5752_();

		// Reverso
		buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1)
				.m_5752_();
		// The back face lists the same corners in reverse order with normal −z, so the square
		// shows from both sides. The u0 and u1 pairing is swapped across x, so the texture is not
		// mirrored from behind.
		buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1)
				.m_5752_();
		buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1)
				.m_5752_();
		buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1)
				.m_5752_();

		// Balances the m_85836_ call made on this stack before the translation.
		poseStack.m_85849_();
	}
}
