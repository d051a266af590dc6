package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.SetNameWaifuProcedure;
import net.mcreator.waifuofgod.procedures.SupportAttackWaifuProcedure;
import net.mcreator.waifuofgod.world.inventory.AttackUMinhNuDeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttackUMinhNuDeButtonMessage {
	/**
	 * Sent as four ints in this order, 16 bytes. The buffer constructor reads them back in the
	 * same order, so reordering one side alone scrambles the ID and the position.
	 */
	private final int buttonID, x, y, z;

	public AttackUMinhNuDeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AttackUMinhNuDeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AttackUMinhNuDeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * getSender is null when the packet did not come from a server player, and handleButtonAction
	 * returns early then. The queued work runs on the main thread after the packet is marked
	 * handled.
	 */
	public static void handler(AttackUMinhNuDeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		Level world = entity.m_9236_();
		// A static map taken from the menu and passed only to button 0. The chunk check below
		// tests the coordinates from the packet, not the player's position.
		HashMap guistate = AttackUMinhNuDeMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only buttons 0 and 2 have branches; any other ID does nothing.
		if (buttonID == 0) {
			SetNameWaifuProcedure.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 2) {
			SupportAttackWaifuProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(AttackUMinhNuDeButtonMessage.class, AttackUMinhNuDeButtonMessage::buffer, AttackUMinhNuDeButtonMessage::new, AttackUMinhNuDeButtonMessage::handler);
	}
}
