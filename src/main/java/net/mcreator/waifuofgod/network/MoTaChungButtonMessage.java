package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.OpenGuildEntity1Procedure;
import net.mcreator.waifuofgod.procedures.OpenHuongDanSkill1Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaCanhGioiProcedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaVuKhiProcedure;
import net.mcreator.waifuofgod.procedures.OpenSettingModProcedure;
import net.mcreator.waifuofgod.procedures.OpenUMinhKhaiGioiProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaChungMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one button press from the MoTaChung screen to the server as a button index plus an x, y,
 * z position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoTaChungButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in the same order buffer writes: buttonID, x, y, z.
	 */
	public MoTaChungButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MoTaChungButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Sixteen bytes per message, in the order the FriendlyByteBuf constructor expects.
	 */
	public static void buffer(MoTaChungButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MoTaChungButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The screen change runs on the main game thread, not the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set before the queued work runs.
		context.setPacketHandled(true);
	}

	/**
	 * Nothing happens without a sending player or when the position fails the check below.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = MoTaChungMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Every ID from 0 to 5 opens another screen and passes the world and the received position
		// on; other IDs do nothing.
		if (buttonID == 0) {
			OpenMoTaCanhGioiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenMoTaVuKhiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenHuongDanSkill1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenGuildEntity1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenUMinhKhaiGioiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenSettingModProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(MoTaChungButtonMessage.class, MoTaChungButtonMessage::buffer, MoTaChungButtonMessage::new, MoTaChungButtonMessage::handler);
	}
}
