// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.entity.EntityRendererProvider): only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final ItemRenderer itemRenderer;
		private final ModelManager modelManager;
		private final EntityModelSet modelSet;

		public Context(ItemRenderer itemRenderer, ModelManager modelManager, EntityModelSet modelSet) {
			this.itemRenderer = itemRenderer;
			this.modelManager = modelManager;
			this.modelSet = modelSet;
		}

		public ItemRenderer m_174025_() {
			return itemRenderer;
		}

		public ModelManager m_266367_() {
			return modelManager;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}
	}
}
