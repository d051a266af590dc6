// Stand-in for Brigadier (com.mojang.brigadier.tree.ArgumentCommandNode): only the members this mod calls.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.name = name;
		this.type = type;
	}

	public ArgumentType<T> getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException {
		int start = reader.getCursor();
		T result = type.parse(reader);
		ParsedArgument<S, T> parsed = new ParsedArgument<>(start, reader.getCursor(), result);
		contextBuilder.withArgument(name, parsed);
		contextBuilder.withNode(this, parsed.getRange());
	}

	protected String getSortedKey() {
		return name;
	}

	@Override
	public String toString() {
		return "<argument " + name + ":" + type + ">";
	}
}
