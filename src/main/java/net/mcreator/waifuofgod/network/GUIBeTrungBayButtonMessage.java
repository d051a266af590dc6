package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.BeTrungBaySetupProcedure;
import net.mcreator.waifuofgod.procedures.SetupItemBeTrungBayProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIBeTrungBayMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button packet for this menu. x, y, z name the block the menu was opened for, and most buttons
 * act on it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIBeTrungBayButtonMessage {
	private final int buttonID, x, y, z;

	public GUIBeTrungBayButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIBeTrungBayButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Must write fields in the same order the reading constructor reads them.
	 */
	public static void buffer(GUIBeTrungBayButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GUIBeTrungBayButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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

	/**
	 * Returns early on a null sender or a position that fails the check, before any setup call.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = GUIBeTrungBayMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// ID 0 is the only button here that also receives the player.
		if (buttonID == 0) {
			SetupItemBeTrungBayProcedure.execute(world, x, y, z, entity);
		}
		// Buttons 1 to 4 pass a key and an amount of -1 or +1, e.g. ID 2 sends ("he_so", 1) and ID
		// 3 sends ("so_mu", -1). The player is not passed, so these calls depend only on the world
		// and x, y, z.
		if (buttonID == 1) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "he_so", -1);
		}
		if (buttonID == 2) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "he_so", 1);
		}
		if (buttonID == 3) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "so_mu", -1);
		}
		if (buttonID == 4) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "so_mu", 1);
		}
		// IDs 5 and 6 pass 0 as the amount, with keys "sell_on" and "require_on".
		if (buttonID == 5) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "sell_on", 0);
		}
		if (buttonID == 6) {
			BeTrungBaySetupProcedure.execute(world, x, y, z, "require_on", 0);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(GUIBeTrungBayButtonMessage.class, GUIBeTrungBayButtonMessage::buffer, GUIBeTrungBayButtonMessage::new, GUIBeTrungBayButtonMessage::handler);
	}
}
