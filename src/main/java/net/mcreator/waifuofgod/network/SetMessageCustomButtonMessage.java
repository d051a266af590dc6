package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.OpenWaifuHuyenAmThanhNuProcedure;
import net.mcreator.waifuofgod.procedures.ReTextButtonProcedure;
import net.mcreator.waifuofgod.procedures.SetTextButtonProcedure;
import net.mcreator.waifuofgod.world.inventory.SetMessageCustomMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message from the menu screen: button ID plus a block position, four ints, 16 bytes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetMessageCustomButtonMessage {
	private final int buttonID, x, y, z;

	public SetMessageCustomButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SetMessageCustomButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Write order buttonID, x, y, z must match the reading constructor exactly.
	 */
	public static void buffer(SetMessageCustomButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SetMessageCustomButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is resolved inside the deferred task; null means no player sent it and the
		// action is skipped.
		context.enqueueWork(() -> {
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
		// The position comes from the packet; if its chunk is not loaded, no button acts. guistate
		// is the menu's static map, passed to the text procedures.
		HashMap guistate = SetMessageCustomMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 5 select the key "text" + (ID + 1), e.g. ID 3 writes "text4"; unknown IDs are
		// ignored.
		if (buttonID == 0) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text1");
		}
		if (buttonID == 1) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text2");
		}
		if (buttonID == 2) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text3");
		}
		if (buttonID == 3) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text4");
		}
		if (buttonID == 4) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text5");
		}
		if (buttonID == 5) {
			SetTextButtonProcedure.execute(world, x, y, z, entity, guistate, "text6");
		}
		if (buttonID == 6) {
			ReTextButtonProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			OpenWaifuHuyenAmThanhNuProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration pairs the writer, reading constructor and handler for this message type.
		WaifuOfGodMod.addNetworkMessage(SetMessageCustomButtonMessage.class, SetMessageCustomButtonMessage::buffer, SetMessageCustomButtonMessage::new, SetMessageCustomButtonMessage::handler);
	}
}
