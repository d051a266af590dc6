// Stand-in for Brigadier (com.mojang.brigadier.CommandDispatcher): real parsing of the literal/argument tree and execution.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR_CHAR = ' ';
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
	private final RootCommandNode<S> root;

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(new StringReader(input), source);
	}

	public int execute(StringReader input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getReader().canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			if (parse.getContext().getRange().isEmpty())
				throw UNKNOWN_COMMAND.createWithContext(parse.getReader());
			throw UNKNOWN_ARGUMENT.createWithContext(parse.getReader());
		}
		String command = parse.getReader().getString();
		CommandContext<S> context = parse.getContext().build(command);
		if (context.getCommand() == null)
			throw UNKNOWN_COMMAND.createWithContext(parse.getReader());
		// Only this context's command runs; Brigadier would also follow redirects and forks.
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		return parse(new StringReader(command), source);
	}

	public ParseResults<S> parse(StringReader command, S source) {
		CommandContextBuilder<S> context = new CommandContextBuilder<>(this, source, command.getCursor());
		return parseNodes(root, command, context);
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader, CommandContextBuilder<S> contextSoFar) {
		S source = contextSoFar.getSource();
		Map<CommandNode<S>, CommandSyntaxException> errors = null;
		List<ParseResults<S>> potentials = null;
		int cursor = originalReader.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
			if (!child.canUse(source))
				continue;
			CommandContextBuilder<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(originalReader);
			try {
				// A RuntimeException from a node's parse escapes here; Brigadier records it as
				// that node's CommandSyntaxException.
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR)
					throw EXPECTED_SEPARATOR.createWithContext(reader);
			} catch (CommandSyntaxException ex) {
				if (errors == null)
					errors = new LinkedHashMap<>();
				errors.put(child, ex);
				reader.setCursor(cursor);
				continue;
			}
			context.withCommand(child.getCommand());
			if (reader.canRead(2)) {
				reader.skip();
				if (potentials == null)
					potentials = new ArrayList<>();
				potentials.add(parseNodes(child, reader, context));
			} else {
				if (potentials == null)
					potentials = new ArrayList<>();
				potentials.add(new ParseResults<>(context, reader, Collections.emptyMap()));
			}
		}
		if (potentials != null) {
			if (potentials.size() > 1) {
				potentials.sort((a, b) -> {
					if (!a.getReader().canRead() && b.getReader().canRead())
						return -1;
					if (a.getReader().canRead() && !b.getReader().canRead())
						return 1;
					if (a.getExceptions().isEmpty() && !b.getExceptions().isEmpty())
						return -1;
					if (!a.getExceptions().isEmpty() && b.getExceptions().isEmpty())
						return 1;
					return 0;
				});
			}
			return potentials.get(0);
		}
		return new ParseResults<>(contextSoFar, originalReader, errors == null ? Collections.emptyMap() : errors);
	}
}
