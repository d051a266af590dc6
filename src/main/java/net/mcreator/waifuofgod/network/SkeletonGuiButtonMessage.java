package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.SkeletonGuiStepProcedure;
import net.mcreator.waifuofgod.world.inventory.SkeletonGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message for the skeleton menu; each button passes a key and a signed step to one
 * procedure.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkeletonGuiButtonMessage {
	private final int buttonID, x, y, z;

	public SkeletonGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SkeletonGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Wire format is buttonID, x, y, z as four ints; keep in step with the reading constructor.
	 */
	public static void buffer(SkeletonGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SkeletonGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread; a null sender ends handling before any step runs.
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
		// Position comes from the packet and is also handed to the step procedure; an unloaded
		// chunk drops the press.
		HashMap guistate = SkeletonGuiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs pair up: the even ID is the negative step and the odd ID the positive one of the
		// same key, so ID / 2 picks the key. Example: 10 / 2 = 5, the sixth pair, "scale" with
		// -0.1.
		if (buttonID == 0) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "y_rot", -15);
		}
		if (buttonID == 1) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "y_rot", 15);
		}
		if (buttonID == 2) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "x_rot", -15);
		}
		if (buttonID == 3) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "x_rot", 15);
		}
		if (buttonID == 4) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "z_rot", -15);
		}
		if (buttonID == 5) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "z_rot", 15);
		}
		if (buttonID == 6) {
			// Position and scale steps are 0.1, against 15 for rotations; state steps by 1 at IDs
			// 14 and 15.
			SkeletonGuiStepProcedure.execute(world, x, y, z, "y_pos", -0.1);
		}
		if (buttonID == 7) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "y_pos", 0.1);
		}
		if (buttonID == 8) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "x_pos", -0.1);
		}
		if (buttonID == 9) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "x_pos", 0.1);
		}
		if (buttonID == 10) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "scale", -0.1);
		}
		if (buttonID == 11) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "scale", 0.1);
		}
		if (buttonID == 12) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "z_pos", -0.1);
		}
		if (buttonID == 13) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "z_pos", 0.1);
		}
		if (buttonID == 14) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "state", -1);
		}
		if (buttonID == 15) {
			SkeletonGuiStepProcedure.execute(world, x, y, z, "state", 1);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(SkeletonGuiButtonMessage.class, SkeletonGuiButtonMessage::buffer, SkeletonGuiButtonMessage::new, SkeletonGuiButtonMessage::handler);
	}
}
