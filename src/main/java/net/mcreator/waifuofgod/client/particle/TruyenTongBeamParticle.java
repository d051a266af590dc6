/*
 * Creates a client-only light beam particle. The provider builds one per spawn, and the
 * constructor turns the spawn velocity into a unit beam axis. Each tick shifts color and opacity
 * through two phases and advances a spin angle. Rendering replaces the usual single quad with two
 * crossed, double-sided planes that reach 100 units along the axis and 20 behind the origin,
 * narrowing to nothing as the particle ages, all at full brightness.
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
import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class TruyenTongBeamParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static TruyenTongBeamParticleProvider provider(SpriteSet spriteSet) {
        return new TruyenTongBeamParticleProvider(spriteSet);
    }

    public static class TruyenTongBeamParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public TruyenTongBeamParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                               double xSpeed, double ySpeed, double zSpeed) {
            return new TruyenTongBeamParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit beam axis, fixed at construction; the velocity still moves the particle but never turns
     * the beam afterwards.
     */
    private final Vector3f direction = new Vector3f();
    /**
     * Half-width of each plane at age zero; vertices sit at plus and minus this offset, so the
     * full width starts at 1.0.
     */
    private final float initialWidth = 0.5F;
    /**
     * Spin about the beam axis in radians, advanced by 0.5 per tick and read by the render method.
     */
    private float rotationAngle = 0;

    protected TruyenTongBeamParticle(ClientLevel world, double x, double y, double z,
                                    double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Fixed 20 tick life with no gravity and no collision, so the beam drifts only with its
        // spawn velocity.
        this.f_107225_ = 20;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.direction.set((float) vx, (float) vy, (float) vz);
        // A zero velocity would normalize to NaN, so the beam falls back to pointing straight up.
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();

        this.f_107230_ = 1.0F;
        this.m_108335_(spriteSet);
        // The drawn geometry does not use this box; its extent comes from the width and heights in
        // the render method.
        this.m_107250_(10.0F, 10.0F);
    }

    @Override
    public boolean shouldCull() {
        return false;
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // With a 20 tick life, ratios below 0.33 cover ages 0 to 6; from age 7 the second render
        // type is used, matching the phase in which alpha begins to fall.
        float ratio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ratio < 0.33f) {
            return ParticleRenderType.f_107432_;
        } else {
            return ParticleRenderType.f_107431_;
        }
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // The age is read after the superclass update, so it already counts the current tick.
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ageRatio < 0.33f) {
            // The first third is split in two halves: teal to green, then green to white, with
            // alpha held at 1.
            float t = ageRatio / 0.33f;

            if (t < 0.5f) {
                float t2 = t * 2.0f;
                lerpColor(this, 0.09f, 0.58f, 0.52f,   0.13f, 0.69f, 0.48f,   t2);
            } else {
                float t2 = (t - 0.5f) * 2.0f;
                lerpColor(this, 0.13f, 0.69f, 0.48f,   1.0f,  1.0f,  1.0f,   t2);
            }
            this.f_107230_ = 1.0f;
        } else {
            // The remaining two thirds map onto t from 0 to 1, going white to green and then back
            // to the starting teal while alpha falls linearly to 0. Example: age 10 of 20 gives
            // ratio 0.5, t about 0.254 and t2 about 0.507, so red is about 0.625 and alpha about
            // 0.746.
            float t = (ageRatio - 0.33f) / 0.67f;

            if (t < 0.5f) {
                float t2 = t * 2.0f;
                lerpColor(this, 1.0f, 1.0f, 1.0f,   0.26f, 0.84f, 0.49f,   t2);
            } else {
                float t2 = (t - 0.5f) * 2.0f;
                lerpColor(this, 0.26f, 0.84f, 0.49f,   0.09f, 0.58f, 0.52f,   t2);
            }

            this.f_107230_ = 1.0f - t;
        }

        rotationAngle += 0.5f;
    }

    /**
     * Linear interpolation: t of 0 gives a and t of 1 gives b, with no clamping.
     */
    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Writes the interpolated color straight into the particle's red, green and blue fields, which
     * rendering reads back.
     */
    private static void lerpColor(TruyenTongBeamParticle p, float r1, float g1, float b1,
                                  float r2, float g2, float b2, float t) {
        p.f_107227_ = lerp(r1, r2, t);
        p.f_107228_ = lerp(g1, g2, t);
        p.f_107229_ = lerp(b1, b2, t);
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        final Vec3 camPos = camera.m_90583_();
        float camX = (float) camPos.f_82479_;
        float camY = (float) camPos.f_82480_;
        float camZ = (float) camPos.f_82481_;

        // Interpolates between the previous and current tick positions and subtracts the camera
        // position, so vertices are expressed relative to the camera.
        float px = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camX);
        float py = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camY);
        float pz = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camZ);

        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;

        // Width shrinks linearly with age, so at half its life a plane reaches 0.25 from the axis
        // on each side. The clamp keeps it from going negative if the age ratio passes 1.
        float width = this.initialWidth * (1.0f - ageRatio);
        if (width < 0.0f) width = 0.0f;

        // The beam reaches 100 units forward along its axis and one fifth of that, 20 units,
        // backward.
        float heightUp   = 100.0f;
        float heightDown = heightUp / 5.0f;

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f dir = new Vector3f(this.direction).normalize();

        // Crossing a nearly parallel up vector with the axis gives a near-zero vector that cannot
        // be normalized, so the X axis is used when the beam is almost vertical.
        Vector3f up = new Vector3f(0, 1, 0);
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        // right and forward come out perpendicular to the axis and to each other, giving the two
        // plane directions at right angles.
        Vector3f right = new Vector3f(up).cross(dir).normalize();
        Vector3f forward = new Vector3f(dir).cross(right).normalize();

        // Both plane directions turn together about the axis, so the cross shape spins while
        // staying perpendicular.
        Quaternionf spin = new Quaternionf().fromAxisAngleRad(dir, rotationAngle);
        right.rotate(spin);
        forward.rotate(spin);

        // A fresh stack holding only the translation, so the normal matrix stays identity and the
        // fixed normals below pass through unchanged.
        PoseStack ps = new PoseStack();
        ps.m_85836_();
        ps.m_252880_(px, py, pz);

        Matrix4f mat = ps.m_85850_().m_252922_();
        Matrix3f normal = ps.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);

        float r = this.f_107227_;
        float g = this.f_107228_;
        float b = this.f_107229_;
        float alpha = this.f_107230_;

        // Two crossed planes along the beam axis so it looks solid from any side
        Vector3f A_right = new Vector3f(right).mul(width);
        Vector3f A_up    = new Vector3f(dir).mul(heightUp);
        Vector3f A_down  = new Vector3f(dir).mul(heightDown);

        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b,
                   A_right, A_up, A_down);

        // The second plane uses forward instead of right to complete the cross; its extents along
        // the axis match the first plane.
        Vector3f B_right = new Vector3f(forward).mul(width);
        Vector3f B_up    = new Vector3f(dir).mul(heightUp);
        Vector3f B_down  = new Vector3f(dir).mul(heightDown);

        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b,
                   B_right, B_up, B_down);

        ps.m_85849_();
    }

    private void renderBeam(VertexConsumer buffer, Matrix4f mat, Matrix3f normal, int light, float alpha,
                            float u0, float u1, float v0, float v1,
                            float r, float g, float b,
                            Vector3f right, Vector3f upExt, Vector3f downExt)
    {
        // Corners of one rectangle: two at the back end, 20 units along the negative axis, and two
        // at the front end, 100 units forward, each pair spread by plus and minus the width
        // vector.
        Vector3f p1 = new Vector3f(right).negate().sub(downExt);
        Vector3f p2 = new Vector3f(right).negate().add(upExt);
        Vector3f p3 = new Vector3f(right).add(upExt);
        Vector3f p4 = new Vector3f(right).sub(downExt);

        // Front face
        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // Back face
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
    }
}
