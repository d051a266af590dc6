package net.mcreator.waifuofgod.network;

import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.DistancelaserKhiThaPhimProcedure;
import net.mcreator.waifuofgod.procedures.LowerDistanceLaserKhiNhanPhimProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Key packet carrying two ints, written type first and then pressedms. Unlike the button messages,
 * it has no position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FallDistanceMessage {
	/**
	 * These are not final, unlike the button messages, but only the constructors assign them.
	 */
	int type, pressedms;

	public FallDistanceMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public FallDistanceMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(FallDistanceMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(FallDistanceMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The checked position is the player's own, taken from the entity rather than the packet. Type
	 * 0 and type 1 select the procedure, and any other value does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		if (type == 0) {
			LowerDistanceLaserKhiNhanPhimProcedure.execute(entity);
		}
		if (type == 1) {
			DistancelaserKhiThaPhimProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(FallDistanceMessage.class, FallDistanceMessage::buffer, FallDistanceMessage::new, FallDistanceMessage::handler);
	}
}
