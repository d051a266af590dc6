package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.EventOnOffProcedure;
import net.mcreator.waifuofgod.procedures.GuiHealthOnOffProcedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaChungProcedure;
import net.mcreator.waifuofgod.procedures.OpenNormalMagicProcedure;
import net.mcreator.waifuofgod.procedures.OpenShoutTabProcedure;
import net.mcreator.waifuofgod.procedures.OpenUIpositionProcedure;
import net.mcreator.waifuofgod.procedures.OpenUltimateMagicProcedure;
import net.mcreator.waifuofgod.procedures.PlayerStartProcedure;
import net.mcreator.waifuofgod.procedures.ProcNangLuongLinhThachProcedure;
import net.mcreator.waifuofgod.procedures.RunGodCommandProcedure;
import net.mcreator.waifuofgod.procedures.SetLevelProcedure;
import net.mcreator.waifuofgod.procedures.TeleAllWaifuSurfaceProcedure;
import net.mcreator.waifuofgod.world.inventory.SettingModMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message for the settings menu: buttonID, x, y, z as four ints.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SettingModButtonMessage {
	private final int buttonID, x, y, z;

	public SettingModButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SettingModButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Field order is the wire format and must stay in step with the reading constructor.
	 */
	public static void buffer(SettingModButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SettingModButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; the sender is looked up there and a null one is ignored.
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
		// The block position is client-supplied; actions run only when its chunk is loaded.
		HashMap guistate = SettingModMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 11 each map to one procedure; since IDs are compared one by one, at most one
		// branch runs and any other ID does nothing.
		if (buttonID == 0) {
			GuiHealthOnOffProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PlayerStartProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			TeleAllWaifuSurfaceProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			// IDs 3 to 6 and 9 forward the packet position; the rest use only the player or world.
			OpenMoTaChungProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenNormalMagicProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenShoutTabProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenUltimateMagicProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			ProcNangLuongLinhThachProcedure.execute(entity);
		}
		if (buttonID == 8) {
			// IDs 8 and 11 also read the menu's guistate map.
			SetLevelProcedure.execute(entity, guistate);
		}
		if (buttonID == 9) {
			OpenUIpositionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			EventOnOffProcedure.execute(entity);
		}
		if (buttonID == 11) {
			RunGodCommandProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(SettingModButtonMessage.class, SettingModButtonMessage::buffer, SettingModButtonMessage::new, SettingModButtonMessage::handler);
	}
}
