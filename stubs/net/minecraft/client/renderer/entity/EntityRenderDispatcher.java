// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.entity.EntityRenderDispatcher): only the members this mod calls.
// Holds the renderer registered per entity type, and the player renderers per skin model (the host's players use "default").
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Quaternionf;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final Map<String, EntityRenderer<? extends Player>> playerRenderers = new LinkedHashMap<>();
	private final Quaternionf cameraOrientation = new Quaternionf();

	public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
		return renderers;
	}

	// Forge's getSkinMap: the player renderer of each skin model
	public Map<String, EntityRenderer<? extends Player>> getSkinMap() {
		return playerRenderers;
	}

	public <T extends Entity> void register(EntityType<? extends T> type, EntityRenderer<T> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// Players always get "default" here; Minecraft picks "default" or "slim" by skin model.
		if (entity instanceof AbstractClientPlayer && playerRenderers.containsKey("default"))
			return (EntityRenderer<? super T>) playerRenderers.get("default");
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return m_114382_(entity);
	}

	// render: the entity's renderer draws it at (x, y, z) from the camera
	public <E extends Entity> void render(E entity, double x, double y, double z, float yRot, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight) {
		EntityRenderer<? super E> renderer = m_114382_(entity);
		if (renderer == null)
			return;
		poseStack.m_85836_();
		poseStack.m_85837_(x, y, z);
		renderer.m_7392_(entity, yRot, partialTick, poseStack, buffer, packedLight);
		poseStack.m_85849_();
	}

	/**
	 * Stays identity here; Minecraft updates it from the camera every frame.
	 */
	public Quaternionf m_253208_() {
		return cameraOrientation;
	}
}
