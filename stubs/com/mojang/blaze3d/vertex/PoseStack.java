// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.vertex.PoseStack): only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		poseStack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	public void m_252880_(float x, float y, float z) {
		poseStack.getLast().pose.translate(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		Pose pose = poseStack.getLast();
		pose.pose.scale(x, y, z);
		if (x == y && y == z) {
			if (x < 0.0F)
				pose.normal.scale(-1.0F);
		} else {
			float ix = 1.0F / x, iy = 1.0F / y, iz = 1.0F / z;
			// Exact cube root where Minecraft uses Mth.fastInvCubeRoot.
			float cube = (float) (1.0 / Math.cbrt(ix * iy * iz));
			pose.normal.scale(cube * ix, cube * iy, cube * iz);
		}
	}

	public void m_252781_(Quaternionf rotation) {
		Pose pose = poseStack.getLast();
		pose.pose.rotate(rotation);
		pose.normal.rotate(rotation);
	}

	public void m_85836_() {
		Pose pose = poseStack.getLast();
		poseStack.addLast(new Pose(new Matrix4f(pose.pose), new Matrix3f(pose.normal)));
	}

	public void m_85849_() {
		if (poseStack.size() <= 1)
			throw new IllegalStateException("Pose stack underflow");
		poseStack.removeLast();
	}

	public void pushPose() {
		m_85836_();
	}

	public void popPose() {
		m_85849_();
	}

	public void translate(double x, double y, double z) {
		m_85837_(x, y, z);
	}

	public Pose m_85850_() {
		return poseStack.getLast();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f m_252922_() {
			return pose;
		}

		public Matrix3f m_252943_() {
			return normal;
		}
	}
}
