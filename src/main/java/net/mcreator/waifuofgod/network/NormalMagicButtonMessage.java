package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.BallsMagicSpellProcedure;
import net.mcreator.waifuofgod.procedures.ExplosionProcedure;
import net.mcreator.waifuofgod.procedures.InfinityJumpProcedure;
import net.mcreator.waifuofgod.procedures.LightningSpellProcedure;
import net.mcreator.waifuofgod.procedures.NoMagicProcedure;
import net.mcreator.waifuofgod.procedures.OpenSettingModProcedure;
import net.mcreator.waifuofgod.procedures.RainOfSwordsSpellProcedure;
import net.mcreator.waifuofgod.procedures.RockNormalAttackSpellProcedure;
import net.mcreator.waifuofgod.procedures.SummonProcedure;
import net.mcreator.waifuofgod.procedures.VanKhiPhiDangMagicProcedure;
import net.mcreator.waifuofgod.world.inventory.NormalMagicMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one button press from the NormalMagic screen to the server as a button index plus an x,
 * y, z position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NormalMagicButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer exactly: buttonID, x, y, z.
	 */
	public NormalMagicButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NormalMagicButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Sixteen bytes per message, read back in this order by the FriendlyByteBuf constructor.
	 */
	public static void buffer(NormalMagicButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NormalMagicButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Spell selection runs on the main game thread, not the network thread.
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
	 * No sending player, or a position that fails the check below, means no spell change.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = NormalMagicMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only ID 0 uses the world and position, to open the settings screen; IDs 1 to 9 act on
		// the player alone.
		if (buttonID == 0) {
			OpenSettingModProcedure.execute(world, x, y, z, entity);
		}
		// IDs are exclusive, so one press runs at most one procedure; anything outside 0 to 9 does
		// nothing.
		if (buttonID == 1) {
			NoMagicProcedure.execute(entity);
		}
		if (buttonID == 2) {
			ExplosionProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SummonProcedure.execute(entity);
		}
		if (buttonID == 4) {
			RockNormalAttackSpellProcedure.execute(entity);
		}
		if (buttonID == 5) {
			BallsMagicSpellProcedure.execute(entity);
		}
		if (buttonID == 6) {
			LightningSpellProcedure.execute(entity);
		}
		if (buttonID == 7) {
			RainOfSwordsSpellProcedure.execute(entity);
		}
		if (buttonID == 8) {
			VanKhiPhiDangMagicProcedure.execute(entity);
		}
		if (buttonID == 9) {
			InfinityJumpProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(NormalMagicButtonMessage.class, NormalMagicButtonMessage::buffer, NormalMagicButtonMessage::new, NormalMagicButtonMessage::handler);
	}
}
