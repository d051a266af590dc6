// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.NbtTagArgument): any SNBT value as an argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;

public class NbtTagArgument implements ArgumentType<Tag> {
	// nbtTag
	public static NbtTagArgument m_100659_() {
		return new NbtTagArgument();
	}

	// getNbtTag
	public static <S> Tag m_100661_(CommandContext<S> context, String name) {
		return context.getArgument(name, Tag.class);
	}

	@Override
	public Tag parse(StringReader reader) throws CommandSyntaxException {
		return new TagParser(reader).readValue();
	}
}
