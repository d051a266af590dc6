// Stand-in for Brigadier (com.mojang.brigadier.context.CommandContextBuilder): only the members this mod calls.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

public class CommandContextBuilder<S> {
	private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
	private final CommandDispatcher<S> dispatcher;
	private final S source;
	private Command<S> command;
	private StringRange range;

	public CommandContextBuilder(CommandDispatcher<S> dispatcher, S source, int start) {
		this.dispatcher = dispatcher;
		this.source = source;
		this.range = StringRange.at(start);
	}

	public S getSource() {
		return source;
	}

	public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) {
		arguments.put(name, argument);
		return this;
	}

	public Map<String, ParsedArgument<S, ?>> getArguments() {
		return arguments;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange range) {
		// The node is ignored here and only the range widens; Brigadier also records parsed nodes.
		this.range = StringRange.between(Math.min(this.range.getStart(), range.getStart()), Math.max(this.range.getEnd(), range.getEnd()));
		return this;
	}

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(dispatcher, source, range.getStart());
		copy.command = command;
		copy.arguments.putAll(arguments);
		copy.range = range;
		return copy;
	}

	public Command<S> getCommand() {
		return command;
	}

	public StringRange getRange() {
		return range;
	}

	public CommandDispatcher<S> getDispatcher() {
		return dispatcher;
	}

	public CommandContext<S> build(String input) {
		return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), command, range);
	}
}
