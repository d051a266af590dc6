package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

// Hoa Han Song Cuc Kiem's ultimate on the magic key: starts the sword's ultimate timeline
// (HoaHanSongCucKiemUltiTickProcedure) by setting its "cdr_ulti" to the first tick of the ultimate window.
public class HoaHanSongCucKiemUltiProcedure {
	// Survival players up to cultivate_level 1e8 pay the cost from "recovery_linh_thach" (as the other skills
	// do); everyone else casts for free. False, with a message, when the player cannot pay.
	private static boolean pay(Entity entity, double cost) {
		// A server player is judged by its own game mode, and a client player by its entry in the
		// player list. Any other entity counts as not survival and casts for free.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1e8) {
			// The cost is taken only when it is fully covered, so the balance is never driven
			// below zero here.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= cost) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - cost);
				return true;
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Don't have enough " + (int) cost + " S-I-E to activate"), false);
			return false;
		}
		// Creative players, spectators and those above 1e8 pay nothing.
		return true;
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This is the main-hand stack, or an empty stack for an entity that is not living.
		// "cdr_ulti" lives on the stack, so each sword keeps its own timer.
		ItemStack itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		// HoaHanSongCucKiemUltiTickProcedure counts the sword's "cdr_ulti": the ultimate runs from 51, and a
		// counter that is not 0 is still running or cooling down.
		if (itemstack.m_41784_().m_128459_("cdr_ulti") != 0)
			return;
		// Payment comes before anything is written, so a refused cast leaves "cdr_ulti" at 0 and
		// the key can be pressed again.
		if (!pay(entity, 30000))
			return;
		// The caster's yaw is kept for the ticks the ultimate pins it (51 to 66).
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		// Set last, after the payment and the stored yaw, so the timeline never starts without
		// both.
		itemstack.m_41784_().m_128347_("cdr_ulti", 51);
	}
}
