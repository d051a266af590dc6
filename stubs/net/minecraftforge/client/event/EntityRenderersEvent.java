// Stand-in for Forge 1.20.1 (net.minecraftforge.client.event.EntityRenderersEvent): only the members this mod calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

/** The renderer registration events; each keeps what the host builds from them. */
public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			layerDefinitions.put(layerLocation, supplier);
		}

		public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
			return layerDefinitions;
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			entityRenderers.put(entityType, entityRendererProvider);
		}

		// The host makes no block entity renderers (nothing draws them), so these registrations are not kept.
		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> blockEntityRendererProvider) {
		}

		public Map<EntityType<?>, EntityRendererProvider<?>> getEntityRenderers() {
			return entityRenderers;
		}
	}

	/** Lets mods add layers to the built renderers: the host passes the player renderers by skin name. */
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRenderer<?>> renderers;
		private final Map<String, EntityRenderer<? extends Player>> skinMap;
		private final EntityModelSet entityModels;

		public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> playerRenderers, EntityModelSet entityModels) {
			this.renderers = renderers;
			this.skinMap = playerRenderers;
			this.entityModels = entityModels;
		}

		public Set<String> getSkins() {
			return skinMap.keySet();
		}

		@SuppressWarnings("unchecked")
		public <R extends EntityRenderer<? extends Player>> R getSkin(String skinName) {
			return (R) skinMap.get(skinName);
		}

		@SuppressWarnings("unchecked")
		public <T extends Entity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> entityType) {
			return (R) renderers.get(entityType);
		}

		public EntityModelSet getEntityModels() {
			return entityModels;
		}
	}
}
