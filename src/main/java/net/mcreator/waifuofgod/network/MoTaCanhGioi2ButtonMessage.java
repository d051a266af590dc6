package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.ChanTienButtonProcedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaCanhGioi4Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaCanhGioi5Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaChungProcedure;
import net.mcreator.waifuofgod.procedures.ThaiAtKimTienButtonProcedure;
import net.mcreator.waifuofgod.procedures.ThienTienButtonProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi2Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet for the MoTaCanhGioi2 screen's buttons: a button id plus an x, y, z block position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoTaCanhGioi2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer() writes: buttonID, x, y, z. Changing one side only misreads every
	 * field.
	 */
	public MoTaCanhGioi2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MoTaCanhGioi2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MoTaCanhGioi2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MoTaCanhGioi2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main thread. The packet is marked handled before the queued action runs.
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
		// getSender() is null when no server player sent the packet, so nothing runs.
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = MoTaCanhGioi2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 2 pass only the player. Ids 3 to 5 also pass world and the sender-supplied x,
		// y, z. Other ids do nothing.
		if (buttonID == 0) {
			ChanTienButtonProcedure.execute(entity);
		}
		if (buttonID == 1) {
			ThienTienButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {
			ThaiAtKimTienButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			// Id 3 runs the Gioi5 procedure and id 4 runs Gioi4, so ids do not follow the numbers
			// in the procedure names.
			OpenMoTaCanhGioi5Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenMoTaCanhGioi4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenMoTaChungProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(MoTaCanhGioi2ButtonMessage.class, MoTaCanhGioi2ButtonMessage::buffer, MoTaCanhGioi2ButtonMessage::new, MoTaCanhGioi2ButtonMessage::handler);
	}
}
