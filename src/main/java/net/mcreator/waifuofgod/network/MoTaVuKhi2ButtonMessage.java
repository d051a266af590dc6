package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.ItemLevels10Procedure;
import net.mcreator.waifuofgod.procedures.ItemLevels6Procedure;
import net.mcreator.waifuofgod.procedures.ItemLevels7Procedure;
import net.mcreator.waifuofgod.procedures.ItemLevels8Procedure;
import net.mcreator.waifuofgod.procedures.ItemLevels9Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaChungProcedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaVuKhiProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhi2Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one button press from the MoTaVuKhi2 screen to the server as a button index plus an x,
 * y, z position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoTaVuKhi2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes; both sides must change together.
	 */
	public MoTaVuKhi2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MoTaVuKhi2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, sixteen bytes, in the order the FriendlyByteBuf constructor reads them.
	 */
	public static void buffer(MoTaVuKhi2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MoTaVuKhi2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the main game thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Drops the press with no sending player or when the position fails the check below.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = MoTaVuKhi2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 4 map to ItemLevels procedures 6 to 10, the ID plus six, so ID 2 runs
		// ItemLevels8.
		if (buttonID == 0) {
			ItemLevels6Procedure.execute(entity);
		}
		if (buttonID == 1) {
			ItemLevels7Procedure.execute(entity);
		}
		if (buttonID == 2) {
			ItemLevels8Procedure.execute(entity);
		}
		if (buttonID == 3) {
			ItemLevels9Procedure.execute(entity);
		}
		if (buttonID == 4) {
			ItemLevels10Procedure.execute(entity);
		}
		// ID 5 goes back to the first weapon page, ID 6 to the general screen.
		if (buttonID == 5) {
			OpenMoTaVuKhiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenMoTaChungProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(MoTaVuKhi2ButtonMessage.class, MoTaVuKhi2ButtonMessage::buffer, MoTaVuKhi2ButtonMessage::new, MoTaVuKhi2ButtonMessage::handler);
	}
}
