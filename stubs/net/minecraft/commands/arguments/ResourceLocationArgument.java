// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.ResourceLocationArgument): a namespaced id argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	// id
	public static ResourceLocationArgument m_106984_() {
		return new ResourceLocationArgument();
	}

	// getId
	public static ResourceLocation m_107011_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && ResourceLocation.m_135841_(reader.peek()))
			reader.skip();
		String text = reader.getString().substring(start, reader.getCursor());
		try {
			return new ResourceLocation(text);
		} catch (IllegalArgumentException e) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Invalid ID", reader);
		}
	}
}
