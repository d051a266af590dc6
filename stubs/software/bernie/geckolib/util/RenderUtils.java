// Stand-in for GeckoLib 4 (software.bernie.geckolib.util.RenderUtils): only the members this mod calls.
package software.bernie.geckolib.util;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/** Moves a pose stack to a bone's place, as the bone's position, pivot, rotation and scale say. */
public final class RenderUtils {
	private static final long START = System.nanoTime();

	private RenderUtils() {
	}

	public static void translateMatrixToBone(PoseStack poseStack, CoreGeoBone bone) {
		poseStack.m_252880_(-bone.getPosX() / 16f, bone.getPosY() / 16f, bone.getPosZ() / 16f);
	}

	public static void rotateMatrixAroundBone(PoseStack poseStack, CoreGeoBone bone) {
		if (bone.getRotZ() != 0)
			poseStack.m_252781_(new Quaternionf().rotationZ(bone.getRotZ()));
		if (bone.getRotY() != 0)
			poseStack.m_252781_(new Quaternionf().rotationY(bone.getRotY()));
		if (bone.getRotX() != 0)
			poseStack.m_252781_(new Quaternionf().rotationX(bone.getRotX()));
	}

	public static void scaleMatrixForBone(PoseStack poseStack, CoreGeoBone bone) {
		poseStack.m_85841_(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
	}

	public static void translateToPivotPoint(PoseStack poseStack, CoreGeoBone bone) {
		poseStack.m_252880_(bone.getPivotX() / 16f, bone.getPivotY() / 16f, bone.getPivotZ() / 16f);
	}

	public static void translateAwayFromPivotPoint(PoseStack poseStack, CoreGeoBone bone) {
		poseStack.m_252880_(-bone.getPivotX() / 16f, -bone.getPivotY() / 16f, -bone.getPivotZ() / 16f);
	}

	/** Ticks of wall-clock time since start (20 a second), the clock of animations that have no world tick. */
	public static double getCurrentTick() {
		// Counts from this class's load, so it starts near 0. GeckoLib divides the raw
		// System.nanoTime(), which gives an arbitrary origin.
		return (System.nanoTime() - START) / 50_000_000d;
	}
}
