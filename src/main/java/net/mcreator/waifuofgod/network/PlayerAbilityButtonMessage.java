package net.mcreator.waifuofgod.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.procedures.Ability7LogicProcedure;
import net.mcreator.waifuofgod.procedures.Ability9LogicProcedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic1Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic2Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic3Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic4Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic5Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic6Procedure;
import net.mcreator.waifuofgod.procedures.AbilityLogic8Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility1Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility2Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility3Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility4Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility5Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility6Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility7Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility8Procedure;
import net.mcreator.waifuofgod.procedures.DecreaseAbility9Procedure;
import net.mcreator.waifuofgod.procedures.Increase2AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase3abilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase4AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase5AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase6AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase7AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Increase9AbilityProcedure;
import net.mcreator.waifuofgod.procedures.IncreaseAbility8Procedure;
import net.mcreator.waifuofgod.procedures.IncreaseabilityProcedure;
import net.mcreator.waifuofgod.procedures.OpenGUIAbilityProcedure;
import net.mcreator.waifuofgod.world.inventory.PlayerAbilityMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one button press from the PlayerAbility screen to the server as a button index plus an
 * x, y, z position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerAbilityButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer exactly; a mismatch would scramble the button ID.
	 */
	public PlayerAbilityButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PlayerAbilityButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, sixteen bytes, in the order the FriendlyByteBuf constructor reads them.
	 */
	public static void buffer(PlayerAbilityButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PlayerAbilityButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Stat changes run on the main game thread, not the network thread.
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
		HashMap guistate = PlayerAbilityMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 17 come in pairs per ability n from 1 to 9: ID 2(n-1) runs that ability's
		// Decrease procedure and ID 2(n-1)+1 its Increase procedure. For example, ID 6 decreases
		// ability 4 and ID 7 increases it. The Increase class names are not uniform, so a new pair
		// must be matched by hand.
		if (buttonID == 0) {
			DecreaseAbility1Procedure.execute(entity);
		}
		if (buttonID == 1) {
			IncreaseabilityProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DecreaseAbility2Procedure.execute(entity);
		}
		if (buttonID == 3) {
			Increase2AbilityProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DecreaseAbility3Procedure.execute(entity);
		}
		if (buttonID == 5) {
			Increase3abilityProcedure.execute(entity);
		}
		if (buttonID == 6) {
			DecreaseAbility4Procedure.execute(entity);
		}
		if (buttonID == 7) {
			Increase4AbilityProcedure.execute(entity);
		}
		if (buttonID == 8) {
			DecreaseAbility5Procedure.execute(entity);
		}
		if (buttonID == 9) {
			Increase5AbilityProcedure.execute(entity);
		}
		if (buttonID == 10) {
			DecreaseAbility6Procedure.execute(entity);
		}
		if (buttonID == 11) {
			Increase6AbilityProcedure.execute(entity);
		}
		if (buttonID == 12) {
			DecreaseAbility7Procedure.execute(entity);
		}
		if (buttonID == 13) {
			Increase7AbilityProcedure.execute(entity);
		}
		if (buttonID == 14) {
			DecreaseAbility8Procedure.execute(entity);
		}
		if (buttonID == 15) {
			IncreaseAbility8Procedure.execute(entity);
		}
		if (buttonID == 16) {
			DecreaseAbility9Procedure.execute(entity);
		}
		if (buttonID == 17) {
			Increase9AbilityProcedure.execute(entity);
		}
		// ID 18 is the only branch that uses the world and position; it reopens the ability
		// screen.
		if (buttonID == 18) {
			OpenGUIAbilityProcedure.execute(world, x, y, z, entity);
		}
		// IDs 19 to 27 run the logic procedure for ability ID minus 18, so ID 25 runs ability 7.
		// Any ID above 27 or below 0 does nothing.
		if (buttonID == 19) {
			AbilityLogic1Procedure.execute(entity);
		}
		if (buttonID == 20) {
			AbilityLogic2Procedure.execute(entity);
		}
		if (buttonID == 21) {
			AbilityLogic3Procedure.execute(entity);
		}
		if (buttonID == 22) {
			AbilityLogic4Procedure.execute(entity);
		}
		if (buttonID == 23) {
			AbilityLogic5Procedure.execute(entity);
		}
		if (buttonID == 24) {
			AbilityLogic6Procedure.execute(entity);
		}
		if (buttonID == 25) {
			Ability7LogicProcedure.execute(entity);
		}
		if (buttonID == 26) {
			AbilityLogic8Procedure.execute(entity);
		}
		if (buttonID == 27) {
			Ability9LogicProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifuOfGodMod.addNetworkMessage(PlayerAbilityButtonMessage.class, PlayerAbilityButtonMessage::buffer, PlayerAbilityButtonMessage::new, PlayerAbilityButtonMessage::handler);
	}
}
