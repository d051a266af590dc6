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

/**
 * Client-only particle that draws itself as a two-sided square facing along its own velocity,
 * growing every tick and fading out over the second half of its 40-tick life.
 */
@OnlyIn(Dist.CLIENT)
public class ShockWaveRed6Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static ShockWaveRed6ParticleProvider provider(SpriteSet spriteSet) {
		return new ShockWaveRed6ParticleProvider(spriteSet);
	}

	public static class ShockWaveRed6ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShockWaveRed6ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Every particle created here shares the single sprite set given to this provider.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShockWaveRed6Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	// Direction vector for the particle's orientation
	private final Vector3f direction = new Vector3f();

	/**
	 * The direction field's initialiser runs before this body, so direction is already allocated
	 * when it is set below.
	 */
	protected ShockWaveRed6Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1.0F, 1.0F); // Initial size (will scale up later)
		// Scales whatever base size the superclass chose. The 1.15x growth per tick compounds from
		// this value: over 40 ticks it reaches about 268 times this starting size.
		this.f_107663_ *= 4.0F; // base size 

		// Longer lifetime for the expanding effect
		this.f_107225_ = 40;
		this.f_107226_ = 0.0F; // No gravity

		// No collision with blocks
		this.f_107219_ = false;

		// Set the velocity, which also defines the direction
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;

		// Initialize direction vector from velocity
		this.direction.set((float) vx, (float) vy, (float) vz);
		// A zero velocity would mean normalizing a zero-length vector, which divides by zero;
		// pointing straight up keeps the orientation defined.
		if (direction.lengthSquared() == 0)
			direction.set(0, 1, 0); // Default direction if no velocity
		direction.normalize();

		// Start with some angular velocity for a spinning effect
		this.angularVelocity = 0.2f;
		this.angularAcceleration = 0.0f;

		// Start fully opaque
		this.f_107230_ = 1.0F;

		// Set the sprite set for proper texture rendering
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 15728880; // Super bright on all sides for glow effect
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();

		// Update rotation with angular velocity
		this.f_107204_ = this.f_107231_; // Store previous rotation
		this.f_107231_ += angularVelocity; // Apply rotation
		this.angularVelocity += angularAcceleration; // Update angular velocity

		// Update direction based on velocity
		if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
			// Only updated while moving, so a particle that stops keeps its last direction instead
			// of normalizing a zero vector.
			direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_);
			direction.normalize();
		}

		// Calculate fade factor based on lifetime percentage
		float ratio = (float) this.f_107224_ / this.f_107225_;

		// Simple linear fade out after 50% of lifetime
		if (ratio > 0.5f) {
			// Map 0.5-1.0 range to 1.0-0.0 for fading
			float fadePercent = (ratio - 0.5f) / (1.0f - 0.5f);
			// The age is cast to float before dividing, so this is not integer division. With 40
			// ticks: tick 20 gives ratio 0.5 and alpha 1.0, tick 30 gives 0.75 and alpha 0.5, and
			// tick 40 gives alpha 0.
			this.f_107230_ = 1.0f - fadePercent;

			// Ensure alpha doesn't go below 0
			if (this.f_107230_ < 0.0f) {
				this.f_107230_ = 0.0f;
			}
		} else {
			this.f_107230_ = 1.0f; // Keep fully opaque in first half of lifetime
		}

		// Make it grow over time by increasing size
		this.f_107663_ *= 1.15F;
	}

	@Override
	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Vertices are built relative to the camera, so the camera position is subtracted on each
		// axis.
		Vec3 cameraPos = camera.m_90583_();
		float x = (float) (Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - cameraPos.f_82479_);
		float y = (float) (Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - cameraPos.f_82480_);
		float z = (float) (Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - cameraPos.f_82481_);

		// Vertices span -1..1 before scaling, so the square's edge is twice this size.
		float particleSize = this.m_5902_(partialTicks);
		float u0 = this.m_5970_();
		float u1 = this.m_5952_();
		float v0 = this.m_5951_();
		float v1 = this.m_5950_();

		// Use custom directional orientation based on movement direction
		// Particle's local axes
		Vector3f up = new Vector3f(0, 1, 0);
		Vector3f right = new Vector3f(1, 0, 0);
		Vector3f forward = new Vector3f(0, 0, 1);

		// Rotate based on the particle's direction
		Vector3f dir = new Vector3f(direction);

		// Calculate right and up vectors based on the particle's direction
		if (Math.abs(dir.y) > 0.99f) {
			// If moving straight up/down, use horizontal for up vector
			up.set(1, 0, 0);
		}
		// Near vertical, the default up is almost parallel to forward and their cross product
		// shrinks toward zero; the horizontal fallback avoids that. Up is then rebuilt from
		// forward x right, so all three axes are unit length and mutually perpendicular.
		dir.normalize();

		// Forward is the particle's direction
		forward.set(dir);

		// Calculate right = up.cross( forward) for proper orientation
		right.set(up).cross(forward).normalize();

		// Recalculate up = forward.cross( right) for orthogonal basis
		up.set(forward).cross(right).normalize();

		// Create the particle quad
		PoseStack poseStack = new PoseStack();
		// A new stack starts at identity, so after the translation the quad sits at the
		// camera-relative position.
		poseStack.m_85836_();
		poseStack.m_252880_(x, y, z);

		// Create rotation matrix from our basis vectors
		Matrix4f rotMat = new Matrix4f();
		// JOML's mXY setters write column X, row Y. Right, up and forward become the first three
		// columns, so local x maps to right, y to up and z to forward. The quad, lying in local
		// XY, ends up perpendicular to the direction of travel.
		rotMat.m00(right.x);
		rotMat.m01(right.y);
		rotMat.m02(right.z);
		rotMat.m03(0);
		rotMat.m10(up.x);
		rotMat.m11(up.y);
		rotMat.m12(up.z);
		rotMat.m13(0);
		rotMat.m20(forward.x);
		rotMat.m21(forward.y);
		rotMat.m22(forward.z);
		rotMat.m23(0);
		rotMat.m30(0);
		rotMat.m31(0);
		rotMat.m32(0);
		// The matrix is multiplied on the right of the stack's pose, so rotation and scale act in
		// the quad's local space after the translation.
		rotMat.m33(1);

		// Apply the rotation matrix
		poseStack.m_85850_().m_252922_().mul(rotMat);

		// Scale to particle size
		poseStack.m_85841_(particleSize, particleSize, particleSize);

		// Get the final pose and normal matrices
		Matrix4f poseMatrix = poseStack.m_85850_().m_252922_();
		Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();

		// Set color with alpha for glowing effect
		float particleRed = this.f_107227_;
		float particleGreen = this.f_107228_;
		float particleBlue = this.f_107229_;
		float particleAlpha = this.f_107230_;
		int brightness = this.m_6355_(partialTicks);

		// Draw particle quad with proper UV coordinates
		// Front face
		buffer.m_252986_(poseMatrix, -1.0F, -1.0F, 0.0F).m_7421_(u0, v1).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, 1.0F).m_5752_();
		buffer.m_252986_(poseMatrix, -1.0F, 1.0F, 0.0F).m_7421_(u0, v0).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, 1.0F).m_5752_();
		buffer.m_252986_(poseMatrix, 1.0F, 1.0F, 0.0F).m_7421_(u1, v0).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, 1.0F).m_5752_();
		buffer.m_252986_(poseMatrix, 1.0F, -1.0F, 0.0F).m_7421_(u1, v1).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, 1.0F).m_5752_();

		// Back face (for double-sided rendering)
		buffer.m_252986_(poseMatrix, 1.0F, -1.0F, 0.0F).m_7421_(u0, v1).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, -1.0F).m_5752_();
		// The back face repeats the four corners in reverse order with a -z normal. Its u values
		// are swapped so the texture reads the same way round from behind.
		buffer.m_252986_(poseMatrix, 1.0F, 1.0F, 0.0F).m_7421_(u0, v0).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, -1.0F).m_5752_();
		buffer.m_252986_(poseMatrix, -1.0F, 1.0F, 0.0F).m_7421_(u1, v0).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, -1.0F).m_5752_();
		buffer.m_252986_(poseMatrix, -1.0F, -1.0F, 0.0F).m_7421_(u1, v1).m_85950_(particleRed, particleGreen, particleBlue, particleAlpha).m_85969_(brightness).m_252939_(normalMatrix, 0.0F, 0.0F, -1.0F).m_5752_();

		// Pops the push made above, leaving the stack balanced.
		poseStack.m_85849_();
	}
}
