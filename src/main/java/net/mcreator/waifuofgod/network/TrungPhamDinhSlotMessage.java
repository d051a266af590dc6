/*
 * Carries a slot event over the network as six ints and, when handled, runs a pickup procedure at
 * the block position it names. The byte-buffer constructor must read the fields in the order the
 * buffer method writes them. The handler queues the work on the main thread and passes it to
 * handleSlotAction, which checks the sender's menu and the position, then picks a procedure from
 * slot and change type. registerMessage registers the encoder, decoder and handler with the mod's
 * network channel at common setup.
 */
package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.PhamDinh5PickUpProcedure;
import net.mcreator.waifuofgod.procedures.PhamDinh6PickUpProcedure;
import net.mcreator.waifuofgod.world.inventory.TrungPhamDinhMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrungPhamDinhSlotMessage {
	private final int slotID, x, y, z, changeType, meta;

	public TrungPhamDinhSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
		this.slotID = slotID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.changeType = changeType;
		this.meta = meta;
	}

	/**
	 * Field order here must match buffer exactly (slot, x, y, z, change type, meta); any change on
	 * only one side misreads every field after it.
	 */
	public TrungPhamDinhSlotMessage(FriendlyByteBuf buffer) {
		this.slotID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.changeType = buffer.readInt();
		this.meta = buffer.readInt();
	}

	public static void buffer(TrungPhamDinhSlotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
	}

	/**
	 * The body runs later on the main thread through enqueueWork, so world access happens there;
	 * setPacketHandled is called at once and does not wait for that work.
	 */
	public static void handler(TrungPhamDinhSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int slot = message.slotID;
			int changeType = message.changeType;
			int meta = message.meta;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleSlotAction(entity, slot, changeType, meta, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Stops early when f_36096_ is not a TrungPhamDinhMenu or when the level's check on the block
	 * position fails. For slots 1 to 9 and 11, change type 0 or 1 runs PhamDinh5PickUpProcedure;
	 * slot 10 runs PhamDinh6PickUpProcedure only with change type 1. Other pairs fall through with
	 * no effect, such as slot 10 with change type 0, slot 0 or 12, or change type 3 on any slot.
	 * No two conditions overlap, so each matching pair triggers one procedure call.
	 */
	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TrungPhamDinhMenu.guistate;
		if (!(entity.f_36096_ instanceof TrungPhamDinhMenu))
			return;
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (slot == 1 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 1 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 2 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 2 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 3 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 3 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 4 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 4 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 5 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 5 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 6 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 6 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 7 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 7 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 8 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 8 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 9 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 9 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 10 && changeType == 1) {
			PhamDinh6PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 11 && changeType == 0) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
		if (slot == 11 && changeType == 1) {
			PhamDinh5PickUpProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(TrungPhamDinhSlotMessage.class, TrungPhamDinhSlotMessage::buffer, TrungPhamDinhSlotMessage::new, TrungPhamDinhSlotMessage::handler);
	}
}
