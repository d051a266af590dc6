package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.AttackedBySkyProcedure;
import net.mcreator.waifuofgod.procedures.DarkProcedure;
import net.mcreator.waifuofgod.procedures.DarkHoleProcedure;
import net.mcreator.waifuofgod.procedures.DecreaseSwordsProcedure;
import net.mcreator.waifuofgod.procedures.DecreaseTnTProcedure;
import net.mcreator.waifuofgod.procedures.ExplosionMagicProcedure;
import net.mcreator.waifuofgod.procedures.HealthMagicSpellProcedure;
import net.mcreator.waifuofgod.procedures.IncreaseSwordsProcedure;
import net.mcreator.waifuofgod.procedures.IncreaseTnTProcedure;
import net.mcreator.waifuofgod.procedures.KiemVucThanPhat1Procedure;
import net.mcreator.waifuofgod.procedures.LightLaserProcedure;
import net.mcreator.waifuofgod.procedures.OpenSettingModProcedure;
import net.mcreator.waifuofgod.procedures.RainOfThundersProcedure;
import net.mcreator.waifuofgod.procedures.SwordOfLightGodProcedure;
import net.mcreator.waifuofgod.procedures.TuDuongHonNguyenCau1Procedure;
import net.mcreator.waifuofgod.world.inventory.UltimateMagicMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet sent from the Ultimate Magic screen to the server: a button id plus a block position,
 * dispatched to counter and spell procedures.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UltimateMagicButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer() writes; changing one side alone shifts every field.
	 */
	public UltimateMagicButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public UltimateMagicButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(UltimateMagicButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(UltimateMagicButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is deferred to the main server thread, because spells change world and entity
		// state.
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
		HashMap guistate = UltimateMagicMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 3 raise or lower the TnT and sword counts and take only the player.
		if (buttonID == 0) {
			IncreaseTnTProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DecreaseTnTProcedure.execute(entity);
		}
		if (buttonID == 2) {
			IncreaseSwordsProcedure.execute(entity);
		}
		if (buttonID == 3) {
			DecreaseSwordsProcedure.execute(entity);
		}
		if (buttonID == 4) {
			// Id 4 is the only branch here given the sent x, y, z.
			OpenSettingModProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			LightLaserProcedure.execute(entity);
		}
		// Ids 5 to 14 cast spells; those taking world get the sender's level, never the sent
		// coordinates.
		if (buttonID == 6) {
			DarkProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			SwordOfLightGodProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			RainOfThundersProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			DarkHoleProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			AttackedBySkyProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			HealthMagicSpellProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ExplosionMagicProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			KiemVucThanPhat1Procedure.execute(world, entity);
		}
		if (buttonID == 14) {
			TuDuongHonNguyenCau1Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup so the encoder, decoder and handler stay paired.
		WaifuOfGodMod.addNetworkMessage(UltimateMagicButtonMessage.class, UltimateMagicButtonMessage::buffer, UltimateMagicButtonMessage::new, UltimateMagicButtonMessage::handler);
	}
}
