// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.AttributeCommand): attribute <target> <attribute> base set <value>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class AttributeCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only base set is registered; Minecraft also offers get, base get and the modifier
		// subcommands.
		dispatcher.register(Commands.m_82127_("attribute").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("target", EntityArgument.m_91449_()).then(Commands.m_82129_("attribute", ResourceLocationArgument.m_106984_())
				.then(Commands.m_82127_("base").then(Commands.m_82127_("set").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(c -> setBase(c.getSource(), EntityArgument.m_91452_(c, "target"),
						ResourceLocationArgument.m_107011_(c, "attribute"), DoubleArgumentType.getDouble(c, "value")))))))));
	}

	private static int setBase(CommandSourceStack source, Entity target, ResourceLocation id, double value) throws CommandSyntaxException {
		Attribute attribute = BuiltInRegistries.f_256951_.m_7745_(id);
		if (attribute == null)
			throw CommandSyntaxException.error("Can't find element '" + id + "' of type 'minecraft:attribute'");
		if (!(target instanceof LivingEntity living))
			throw CommandSyntaxException.error("Target is not a living entity");
		AttributeInstance instance = living.m_21051_(attribute);
		if (instance == null)
			throw CommandSyntaxException.error("Entity " + target.m_7755_().getString() + " has no attribute " + id);
		instance.m_22100_(value);
		source.m_288197_(() -> Component.m_237113_("Set base value for attribute " + id + " for entity " + target.m_7755_().getString() + " to " + value), false);
		return 1;
	}
}
