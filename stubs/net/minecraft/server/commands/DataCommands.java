// Stand-in for Minecraft 1.20.1 (DataCommands, here beside the other commands): data merge entity <target> <nbt> and
// data modify entity <target> <path> set value <value>, on the entity's saved data, which it then loads.
package net.minecraft.server.commands;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.NbtTagArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DataCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("data").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("merge").then(Commands.m_82127_("entity").then(Commands.m_82129_("target", EntityArgument.m_91449_())
						.then(Commands.m_82129_("nbt", CompoundTagArgument.m_87657_()).executes(c -> {
							Entity target = EntityArgument.m_91452_(c, "target");
							CompoundTag data = target.m_20240_(new CompoundTag());
							return store(c, target, data, data.m_6426_().m_128391_(CompoundTagArgument.m_87660_(c, "nbt")));
						})))))
				.then(Commands.m_82127_("modify").then(Commands.m_82127_("entity").then(Commands.m_82129_("target", EntityArgument.m_91449_())
						.then(Commands.m_82129_("path", StringArgumentType.word()).then(Commands.m_82127_("set").then(Commands.m_82127_("value").then(Commands.m_82129_("value", NbtTagArgument.m_100659_()).executes(c -> {
							Entity target = EntityArgument.m_91452_(c, "target");
							CompoundTag data = target.m_20240_(new CompoundTag());
							CompoundTag changed = data.m_6426_();
							// The path is split on dots into compound keys, creating missing ones;
							// Minecraft's NBT paths also take list indices, filters and quoted
							// names.
							String[] keys = StringArgumentType.getString(c, "path").split("\\.");
							CompoundTag at = changed;
							for (int i = 0; i < keys.length - 1; i++) {
								if (!at.m_128441_(keys[i]))
									at.m_128365_(keys[i], new CompoundTag());
								at = at.m_128469_(keys[i]);
							}
							at.m_128365_(keys[keys.length - 1], NbtTagArgument.m_100661_(c, "value").m_6426_());
							return store(c, target, data, changed);
						})))))))));
	}

	// the entity loads the changed data and keeps its UUID; players' data cannot be changed
	private static int store(CommandContext<CommandSourceStack> c, Entity target, CompoundTag before, CompoundTag after) throws CommandSyntaxException {
		if (target instanceof Player)
			throw CommandSyntaxException.error("Unable to modify player data");
		if (after.equals(before))
			throw CommandSyntaxException.error("Nothing changed. The specified properties already have these values");
		UUID uuid = target.m_20148_();
		target.m_20258_(after);
		target.m_20084_(uuid);
		c.getSource().m_288197_(() -> Component.m_237113_("Modified entity data of " + target.m_7755_().getString()), true);
		return 1;
	}
}
