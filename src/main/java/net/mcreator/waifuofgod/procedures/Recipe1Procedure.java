/*
 * Grants a player a fixed set of recipes one time only. The gate is whether the player's recipe
 * book lacks "waifu_of_god:ha_dinh_craft". When it does, each listed recipe key is awarded to a
 * server player, one call per key. Because ha_dinh_craft is itself in the list, later calls find
 * it present and award nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Recipe1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!new Object() {
			// Reads the server player's recipe book or, on the client, the local player's book;
			// any other entity gives false.
			public boolean hasRecipe(Entity _ent, ResourceLocation recipe) {
				if (_ent instanceof ServerPlayer _player) {
					return _player.getRecipeBook().contains(recipe);
				} else if (_ent.level().isClientSide() && _ent instanceof LocalPlayer _player) {
					return _player.getRecipeBook().contains(recipe);
				}
				// The negated check then passes for non-players and for clients without the
				// recipe, but no award follows, because every grant below requires a ServerPlayer.
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("waifu_of_god:ha_dinh_craft"))) {
			// Each grant repeats its own ServerPlayer check, so a client-side call changes nothing
			// even when the gate is open. The awards run in listed order, one key per call.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("minecraft:boobs_diamond")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("minecraft:boobs_gold")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("minecraft:boobs_iron")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("minecraft:boobs_chain")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:linh_thach_trung_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:linhthachcaophamcraft")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:linhthachthuongphamcraft")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:linhthachhuyenphamcraft")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:craft_dem_ngoi_tu_luyen")});
			// Awarding this key is what closes the gate for future calls; if it were removed from
			// the list, every call would grant the whole set again.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:ha_dinh_craft")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:bach_luyen_dinh_craft")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_ha_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_trung_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_cao_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_thuong_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_huyen_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_tien_pham")});
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:fire_thanh_pham")});
			// This is the last grant; a new recipe added here is given only to players whose book
			// still lacks ha_dinh_craft.
			if (entity instanceof ServerPlayer _player)
				_player.awardRecipesByKey(new ResourceLocation[]{new ResourceLocation("waifu_of_god:dai_dien_dinh_craft")});
		}
	}
}
