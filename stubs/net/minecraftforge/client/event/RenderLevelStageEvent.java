// Stand-in for Forge 1.20.1 (net.minecraftforge.client.event.RenderLevelStageEvent): only the members this mod calls.
package net.minecraftforge.client.event;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraftforge.eventbus.api.Event;

/** One stage of drawing the level; listeners draw their extras at the stage they want. */
public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final PoseStack poseStack;
	private final Matrix4f projectionMatrix;
	private final int renderTick;
	private final float partialTick;
	private final Camera camera;
	private final Frustum frustum;

	public RenderLevelStageEvent(Stage stage, PoseStack poseStack, Matrix4f projectionMatrix, int renderTick, float partialTick, Camera camera, Frustum frustum) {
		this.stage = stage;
		this.poseStack = poseStack;
		this.projectionMatrix = projectionMatrix;
		this.renderTick = renderTick;
		this.partialTick = partialTick;
		this.camera = camera;
		this.frustum = frustum;
	}

	public Stage getStage() {
		return stage;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public Matrix4f getProjectionMatrix() {
		return projectionMatrix;
	}

	public int getRenderTick() {
		return renderTick;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public Camera getCamera() {
		return camera;
	}

	public Frustum getFrustum() {
		return frustum;
	}

	public static class Stage {
		public static final Stage AFTER_SKY = new Stage("after_sky");
		public static final Stage AFTER_SOLID_BLOCKS = new Stage("after_solid_blocks");
		public static final Stage AFTER_CUTOUT_MIPPED_BLOCKS_BLOCKS = new Stage("after_cutout_mipped_blocks");
		public static final Stage AFTER_CUTOUT_BLOCKS = new Stage("after_cutout_blocks");
		public static final Stage AFTER_ENTITIES = new Stage("after_entities");
		public static final Stage AFTER_BLOCK_ENTITIES = new Stage("after_block_entities");
		public static final Stage AFTER_TRANSLUCENT_BLOCKS = new Stage("after_translucent_blocks");
		public static final Stage AFTER_TRIPWIRE_BLOCKS = new Stage("after_tripwire_blocks");
		public static final Stage AFTER_PARTICLES = new Stage("after_particles");
		public static final Stage AFTER_WEATHER = new Stage("after_weather");
		public static final Stage AFTER_LEVEL = new Stage("after_level");

		private final String name;

		private Stage(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
