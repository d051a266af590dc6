/*
 * Draws a textured square that turns to face its direction of travel instead of the camera,
 * growing and fading as it ages. The provider builds one particle per spawn request, passing along
 * its shared SpriteSet. The constructor seeds direction from the spawn speeds. Each tick, m_5989_
 * advances the spin, refreshes direction from the speed fields, fades alpha and enlarges
 * f_107663_. m_5744_ then builds a rotation frame from direction and emits the quad twice, once
 * for each side.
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
public class ShockWaveYellow6Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ every tick after the old value is saved in f_107204_. With
     * angularAcceleration left at 0 it stays 0.2, so f_107231_ gains 12 over 60 ticks.
     */
    private float angularVelocity;
    private float angularAcceleration;

    /**
     * Factory holding one SpriteSet; every particle its provider builds gets that same set.
     */
    public static ShockWaveYellow6ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveYellow6ParticleProvider(spriteSet);
    }

    public static class ShockWaveYellow6ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveYellow6ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveYellow6Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit vector that the quad's face points along, kept in step with the speed fields by m_5989_
     * and read by m_5744_ to orient the quad.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveYellow6Particle(ClientLevel world, double x, double y, double z,
                                     double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0f, 1.0f);
        // Multiplies rather than assigns, so the size starts at six times the base constructor's
        // value. m_5989_ then multiplies it by 1.15 every tick, which compounds to roughly 4,400
        // times after 60 ticks.
        this.f_107663_ *= 6.0f;
        // f_107225_ is the divisor of ageRatio in m_5989_, so 60 is the tick span the fade is
        // measured against.
        this.f_107225_ = 60;
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;

        // Unlike the other particles here, the spawn speeds are stored unscaled.
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        direction.set((float) vx, (float) vy, (float) vz);
        // Normalizing a zero vector yields NaN, so a particle spawned with no speed faces straight
        // up and the quad lies flat.
        if (direction.lengthSquared() == 0) {
            direction.set(0, 1, 0);
        }
        direction.normalize();

        this.angularVelocity = 0.2f;

        this.angularAcceleration = 0.0f;
        // Starts fully opaque, and m_5989_ keeps it at 1 until half of f_107225_ has passed.
        this.f_107230_ = 1.0f;

        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Returns one constant packed value for any partialTick; m_5744_ passes it to every
        // vertex.
        return 0xF000F0;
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

        // Refreshes only while moving, so a stopped particle keeps its last facing instead of
        // normalizing a zero vector.
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // The cast to float comes before the division so it is not integer division; the ratio
        // runs from 0 at spawn to 1 when age reaches f_107225_.
        float ageRatio = (float) this.f_107224_ / this.f_107225_;

        // Fade out
        if (ageRatio > 0.5f) {
            float fadeStart = 0.5f;
            float fadeEnd = 1.0f;
            // Linear fade over the second half of life. With f_107225_ at 60, age 45 gives
            // ageRatio 0.75, fadeProgress 0.5 and alpha 0.5.
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0f - fadeProgress;
            // If age passes f_107225_, fadeProgress exceeds 1, and this clamp keeps alpha from
            // going negative.
            if (this.f_107230_ < 0) this.f_107230_ = 0;
        } else {
            this.f_107230_ = 1.0f;
        }

        // scale nhẹ
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.m_90583_();

        // Each axis comes from Mth.m_14139_ over partialTicks and two stored coordinates, minus
        // the camera position, so the vertices are written relative to the camera.
        float x = (float) (Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - cameraPos.f_82479_);
        float y = (float) (Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - cameraPos.f_82480_);
        float z = (float) (Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - cameraPos.f_82481_);

        float size = this.m_5902_(partialTicks);

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // When direction is nearly vertical, up and dir are almost parallel and their cross
        // product would collapse toward zero, so X becomes the helper axis.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        // right is perpendicular to dir, and forward is perpendicular to both, giving an
        // orthonormal frame whose third axis is dir.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        Matrix4f mat = new Matrix4f();
        // JOML's mRC setters take column then row, so right, forward and dir fill the first three
        // columns. Local X then maps to right, Y to forward and Z to dir, which leaves the quad's
        // XY plane perpendicular to direction.
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
        mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

        // Multiplied after the translation, so the rotation pivots about the particle's position
        // rather than the camera.
        poseStack.m_85850_().m_252922_().mul(mat);

        // Scales the unit corners at plus or minus 1 out to plus or minus size.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        // Vẽ quad (vẽ 2 mặt)
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // The back face repeats the corners in reverse order with the normal flipped, giving the
        // opposite winding. u0 and u1 are swapped against position, so the texture is not mirrored
        // when viewed from behind.
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
    }
}
