/*
 * Passes nine fixed resource ids to m_7902_ for a server player whenever that player's f_36096_ is
 * a CraftingMenu. A Forge event subscriber runs the check at the end of every player tick, so the
 * calls repeat on each tick while such a menu stays open. The public single-argument execute runs
 * the same check without an event.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartCraftingtableProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player tick triggers one check rather than two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		// Callers without an event pass null; the check never reads the event.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-players yield null and fail the instanceof test, as does any player whose menu is
		// not a CraftingMenu.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof CraftingMenu) {
			// Client-side players are not ServerPlayer, so every call below happens only on the
			// server, and each id is passed in its own single-element array.
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("minecraft:boobs_diamond")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("minecraft:boobs_gold")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("minecraft:boobs_iron")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("minecraft:boobs_chain")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("waifu_of_god:linh_thach_trung_pham")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("waifu_of_god:linhthachcaophamcraft")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("waifu_of_god:linhthachthuongphamcraft")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("waifu_of_god:linhthachhuyenphamcraft")});
			if (entity instanceof ServerPlayer player)
				player.m_7902_(new ResourceLocation[] {new ResourceLocation("waifu_of_god:thuan_di_lien_hoan_craft")});
		}
	}
}
