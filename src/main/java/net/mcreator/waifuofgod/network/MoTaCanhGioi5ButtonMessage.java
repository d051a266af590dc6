package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.DaiThanhButtonProcedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaCanhGioi2Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaCanhGioi3Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaChungProcedure;
import net.mcreator.waifuofgod.procedures.ThanhButtonProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi5Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one button press from the MoTaCanhGioi5 screen to the server: the button index plus the
 * x, y, z position that travels with it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoTaCanhGioi5ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads four ints in the same order buffer writes them; swapping either side shifts every
	 * field into the wrong slot.
	 */
	public MoTaCanhGioi5ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MoTaCanhGioi5ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always sixteen bytes: buttonID, x, y, z as four ints, matching the FriendlyByteBuf
	 * constructor.
	 */
	public static void buffer(MoTaCanhGioi5ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MoTaCanhGioi5ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs the action on the main game thread, not the network thread that decoded the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * A press with no sending player is dropped, as is one whose position fails the check below.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = MoTaCanhGioi5Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The IDs are exclusive, so at most one branch runs; any ID outside 0 to 4 does nothing.
		if (buttonID == 0) {
			ThanhButtonProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DaiThanhButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {
			OpenMoTaCanhGioi3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenMoTaCanhGioi2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenMoTaChungProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(MoTaCanhGioi5ButtonMessage.class, MoTaCanhGioi5ButtonMessage::buffer, MoTaCanhGioi5ButtonMessage::new, MoTaCanhGioi5ButtonMessage::handler);
	}
}
