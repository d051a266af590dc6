/*
 * This registers setinnerdemon for sources with permission level 1 or higher. It takes a player
 * and a level from 0 to 1,000,000, and passes the whole context to SetInnerDemonProcedure, which
 * reads both arguments from it by name. Before that call, the executor also finds the source's
 * level, position, entity and facing direction.
 */
package net.mcreator.waifuofgod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.waifuofgod.procedures.SetInnerDemonProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTamMaCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// This command needs only permission level 1, unlike level 4 for setcultivatelevel. Its
		// cap of 1,000,000 is also a thousand times lower than that command's cap.
		event.getDispatcher().register(Commands.m_82127_("setinnerdemon")

				.requires(s -> s.m_6761_(1)).then(Commands.m_82129_("player", EntityArgument.m_91466_())

						.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg(0, 1000000))

								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();

									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();

									// A console or command block source has no entity, so a fake
									// player of the server level is used instead.
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);

									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();

									SetInnerDemonProcedure.execute(arguments);
									// The result is 0 whatever SetInnerDemonProcedure does.
									return 0;
								}))));
	}
}
