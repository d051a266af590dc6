// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.entity.ItemRenderer): only the members this mod calls.
// Item models are looked up by item; drawing does nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType renderType, boolean noEntity, boolean withGlint) {
		return buffer.m_6299_(renderType);
	}

	/**
	 * Always an empty model here; Minecraft returns the item's baked model.
	 */
	public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
		return BakedModel.EMPTY;
	}

	public void m_269128_(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
	}

	public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, Level level, int packedLight, int packedOverlay, int seed) {
	}
}
