package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.DOWNBUTTONProcedure;
import net.mcreator.waifuofgod.procedures.LEFTBUTTONProcedure;
import net.mcreator.waifuofgod.procedures.RIGHTBUTTONProcedure;
import net.mcreator.waifuofgod.procedures.UPBUTTONProcedure;
import net.mcreator.waifuofgod.world.inventory.UIpositionMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet sent from the UI position screen to the server, carrying a button id and a block
 * position; handleButtonAction turns the id into a move.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UIpositionButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer() writes; changing one side alone shifts every field.
	 */
	public UIpositionButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public UIpositionButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(UIpositionButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(UIpositionButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is deferred to the main server thread, because world and entity state must not be
		// touched from the network thread.
		context.enqueueWork(() -> {
			// getSender() is null unless a server player sent the packet, which handleButtonAction
			// checks.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = UIpositionMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 3 are left, right, down and up; any other id does nothing.
		if (buttonID == 0) {
			LEFTBUTTONProcedure.execute(entity);
		}
		if (buttonID == 1) {
			RIGHTBUTTONProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DOWNBUTTONProcedure.execute(entity);
		}
		if (buttonID == 3) {
			UPBUTTONProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup so the encoder, decoder and handler stay paired on both
		// sides.
		WaifuOfGodMod.addNetworkMessage(UIpositionButtonMessage.class, UIpositionButtonMessage::buffer, UIpositionButtonMessage::new, UIpositionButtonMessage::handler);
	}
}
