// Stand-in for Minecraft 1.20.1 (net.minecraft.client.Camera): only the members this mod calls.
// Keeps position and rotation; setup() places it at the eyes of the entity it follows.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = Vec3.f_82478_;
	private final Quaternionf rotation = new Quaternionf();

	public void m_90575_(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick) {
		// Ignores detached, mirrored and partialTick; Minecraft interpolates and backs a detached
		// camera away.
		this.m_90572_(entity.m_146908_(), entity.m_146909_());
		this.m_90584_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	public void setup(BlockGetter level, Entity entity, boolean detached, boolean mirrored, float partialTick) {
		m_90575_(level, entity, detached, mirrored, partialTick);
	}

	// move: shifts the camera by x forwards, y up and z to the left, along its own rotation
	protected void move(double x, double y, double z) {
		org.joml.Vector3f d = new org.joml.Vector3f((float) z, (float) y, (float) x).rotate(this.rotation);
		this.m_90581_(this.position.m_82520_(d.x(), d.y(), d.z()));
	}

	// getMaxZoom: how far back the camera may sit; the stand-in keeps no level to clip against
	protected double getMaxZoom(double distance) {
		return distance;
	}

	protected void m_90572_(float yRot, float xRot) {
		this.rotation.rotationYXZ(-yRot * Mth.DEG_TO_RAD, xRot * Mth.DEG_TO_RAD, 0.0F);
	}

	protected void m_90584_(double x, double y, double z) {
		this.m_90581_(new Vec3(x, y, z));
	}

	protected void m_90581_(Vec3 position) {
		this.position = position;
	}

	public Vec3 m_90583_() {
		return position;
	}
}
