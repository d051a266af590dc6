/*
 * Strips entity persistent data at the end of each server-side tick, keeping only keys on a
 * whitelist or keys that look like coordinates. The tick hook decides which whitelist applies, and
 * shouldKeepKey judges each key against it. A positive tick_block_nhan_qua value on any entity
 * selects the karma whitelist and ends that tick's work. Otherwise only entity types in the
 * waifu_of_god:clear_nbt tag are stripped, using the general whitelist.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class ServerDataEntityMixin {

	/**
	 * Entity-type tag that selects which entities have their data cleared when the karma branch
	 * does not apply.
	 */
	private static final TagKey<EntityType<?>> CLEAR_NBT_TAG = TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256939_, new ResourceLocation("waifu_of_god:clear_nbt"));
	/**
	 * General keys kept on clear_nbt entities; other mixins in this package read or write several
	 * of them, such as accept_remove, fixed_tick and follow_player_tag.
	 */
	private static final Set<String> WHITE_LIST = new HashSet<String>() {
		{
			add("type");
			add("canh_gioi");
			add("accept");
			add("accept_remove");
			add("tick");
			add("fixed_tick");
			add("lock");
			add("absolute_fixed_tick");
			add("x1");
			add("y1");
			add("z1");
			add("name_tong_mon");
			add("follow_player_tag");
			add("accept_magic");
			add("max_rotate");
		}
	};
	// Whitelist riêng cho luật nhân quả
	private static final Set<String> KARMA_WHITE_LIST = Set.of("tick_block_nhan_qua", "tick_luan_hoi", "max_recovery", "speed_luan_hoi", "nhan_qua_fixed_tick", "nhan_qua_snap_data", "nhan_qua_active", "exile_active", "temp_tick_out_world");

	/**
	 * A key survives if it is in the given whitelist, is exactly X, Y or Z, or contains a
	 * coordinate-like fragment.
	 */
	private boolean shouldKeepKey(String key, Set<String> currentWhiteList) {
		if (currentWhiteList.contains(key))
			return true;
		if (key.equals("X") || key.equals("Y") || key.equals("Z"))
			return true;
		String lowerKey = key.toLowerCase(Locale.ROOT);
		// Substring test on the lower-cased key, so "pos_x" and "X_Surface" are both kept, while
		// "speed" is removed unless whitelisted.
		return lowerKey.contains("x_") || lowerKey.contains("y_") || lowerKey.contains("z_") || lowerKey.contains("_x") || lowerKey.contains("_y") || lowerKey.contains("_z");
	}

	@Inject(method = "tick", at = @At("TAIL"))
	private void clearPersistentNBTAtEndOfTick(CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		// Runs only on the server and only for living entities, so dead entities keep their data.
		if (self.m_9236_().m_5776_() || !self.m_6084_())
			return;
		var data = self.getPersistentData();
		if (data.m_128456_())
			return;
		// Missing keys read as 0, so this branch needs an explicit positive value; it returns
		// early and skips the clear_nbt branch.
		if (data.m_128441_("tick_block_nhan_qua") && data.m_128459_("tick_block_nhan_qua") > 0) {
			// Copies the key names first so keys can be removed from the tag while looping.
			Set<String> keys = new HashSet<>(data.m_128431_());
			for (String key : keys) {
				if (!shouldKeepKey(key, KARMA_WHITE_LIST)) {
					data.m_128473_(key);
				}
			}
			return;
		}
		if (self.m_6095_().m_204039_(CLEAR_NBT_TAG)) {
			Set<String> keys = new HashSet<>(data.m_128431_());
			for (String key : keys) {
				if (!shouldKeepKey(key, WHITE_LIST)) {
					data.m_128473_(key);
				}
			}
		}
	}
}
