package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.ButtonSkill1Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill2Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill3Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill4Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill5Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill6Procedure;
import net.mcreator.waifuofgod.procedures.ButtonSkill7Procedure;
import net.mcreator.waifuofgod.procedures.LeftHuongDanSkill1Procedure;
import net.mcreator.waifuofgod.procedures.OpenMoTaChungProcedure;
import net.mcreator.waifuofgod.procedures.RightHuongDanSkill1Procedure;
import net.mcreator.waifuofgod.world.inventory.HuongDanSkill1Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet for the HuongDanSkill1 screen's buttons, carrying a button id and an x, y, z block
 * position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HuongDanSkill1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order here must match buffer(): buttonID, x, y, z, each a four-byte int.
	 */
	public HuongDanSkill1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HuongDanSkill1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HuongDanSkill1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HuongDanSkill1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main thread. setPacketHandled is called before the queued action runs.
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
		// getSender() is null when no server player sent this packet, and such packets do nothing.
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = HuongDanSkill1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 6 map to ButtonSkill1 to ButtonSkill7, offset by one; for example, id 3 runs
		// ButtonSkill4Procedure. Only the player is passed to these.
		if (buttonID == 0) {
			ButtonSkill1Procedure.execute(entity);
		}
		if (buttonID == 1) {
			ButtonSkill2Procedure.execute(entity);
		}
		if (buttonID == 2) {
			ButtonSkill3Procedure.execute(entity);
		}
		if (buttonID == 3) {
			ButtonSkill4Procedure.execute(entity);
		}
		if (buttonID == 4) {
			ButtonSkill5Procedure.execute(entity);
		}
		if (buttonID == 5) {
			ButtonSkill6Procedure.execute(entity);
		}
		if (buttonID == 6) {
			ButtonSkill7Procedure.execute(entity);
		}
		// Id 7 is the only action here that also receives world and the packet's x, y, z.
		if (buttonID == 7) {
			OpenMoTaChungProcedure.execute(world, x, y, z, entity);
		}
		// Id 8 runs the Right procedure and id 9 the Left one. Ids outside 0 to 9 do nothing.
		if (buttonID == 8) {
			RightHuongDanSkill1Procedure.execute(entity);
		}
		if (buttonID == 9) {
			LeftHuongDanSkill1Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(HuongDanSkill1ButtonMessage.class, HuongDanSkill1ButtonMessage::buffer, HuongDanSkill1ButtonMessage::new, HuongDanSkill1ButtonMessage::handler);
	}
}
