package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.function.Supplier;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

// Plays a PlayerAnimator animation of this mod on a player. The server sends WaifuOfGodModAnimationMessage to each
// client; the client plays it on the "player_animation" layer of the player whose entity id it names.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationProcedure {
	// Gives every player the "player_animation" layer that the procedures and the message play on.
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// This id must be the one playAnimation and the skill procedures read. 42 is the layer's
		// priority among other registered layers.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("waifu_of_god", "player_animation"), 42, SetupAnimationProcedure::registerPlayerAnimation);
	}

	/**
	 * Each player gets a fresh, empty layer, which stays idle until an animation is set on it.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	/**
	 * Only client-side players are played on. On the server this does nothing, and the message has
	 * to be sent instead.
	 */
	public static void execute(Entity entity, String animation, boolean override) {
		if (entity == null || animation == null)
			return;
		if (entity instanceof AbstractClientPlayer player)
			playAnimation(player, animation, override);
	}

	// Without override the animation starts only when the layer is idle, so a running one is not restarted.
	public static boolean playAnimation(AbstractClientPlayer player, String name, boolean override) {
		// This is null for a player whose layer was never created, and then nothing plays.
		ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
		if (animation == null)
			return false;
		if (!override && animation.isActive())
			return false;
		// Names are looked up in this mod's namespace. An unknown name returns false and leaves
		// the running animation alone.
		KeyframeAnimation data = PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name));
		if (data == null)
			return false;
		animation.setAnimation(new KeyframeAnimationPlayer(data));
		return true;
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class WaifuOfGodModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public WaifuOfGodModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * The reads must match the write order in buffer(): the name, then the entity id, then the
		 * override flag.
		 */
		public WaifuOfGodModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(WaifuOfGodModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(WaifuOfGodModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued so that the client level and player are touched on the game
			// thread.
			context.enqueueWork(() -> {
				// Only the client plays animations; a message arriving on the server is ignored.
				if (context.getDirection().getReceptionSide().isServer())
					return;
				Level level = Minecraft.m_91087_().f_91073_;
				if (level == null)
					return;
				// An id unknown to this client, or one naming a non-player, plays nothing.
				Entity entity = level.m_6815_(message.target);
				// The client's own player carries the same id as on the server.
				if (entity == null && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_19879_() == message.target)
					entity = Minecraft.m_91087_().f_91074_;
				if (entity instanceof AbstractClientPlayer player)
					playAnimation(player, message.animation.getString(), message.override);
			});
			// The packet is marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}

		public Component getAnimation() {
			return animation;
		}

		public int getTarget() {
			return target;
		}

		public boolean isOverride() {
			return override;
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			WaifuOfGodMod.addNetworkMessage(WaifuOfGodModAnimationMessage.class, WaifuOfGodModAnimationMessage::buffer, WaifuOfGodModAnimationMessage::new, WaifuOfGodModAnimationMessage::handler);
		}
	}
}
