package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.OpenGUIAbilityProcedure;
import net.mcreator.waifuofgod.procedures.OpenLoiDinhTheProcedure;
import net.mcreator.waifuofgod.world.inventory.DanHoaTheGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button packet for the DanHoaTheGUI menu: buttonID, x, y, z as four ints, 16 bytes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DanHoaTheGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoder. Reading order must stay identical to buffer().
	 */
	public DanHoaTheGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DanHoaTheGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DanHoaTheGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Deferred to the main game thread. The packet counts as handled before the deferred work
	 * runs.
	 */
	public static void handler(DanHoaTheGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		// Coordinates are client-supplied. A press is dropped without reply when its position
		// fails the check below.
		Level world = entity.m_9236_();
		HashMap guistate = DanHoaTheGUIMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only buttons 0 and 1 act. Any other ID falls through untouched.
		if (buttonID == 0) {
			OpenGUIAbilityProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenLoiDinhTheProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers the encoder, decoder and handler at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(DanHoaTheGUIButtonMessage.class, DanHoaTheGUIButtonMessage::buffer, DanHoaTheGUIButtonMessage::new, DanHoaTheGUIButtonMessage::handler);
	}
}
